/*
 * Lists fourteen PDF study documents and either opens each one from local storage or downloads it.
 * On creation the screen makes sure the StudyPortal/TET folder exists under the external storage
 * root. It colours each notify label green "Downloaded" or red "Download File" depending on
 * whether the matching PDF is already in that folder. It also gives each button a listener that
 * opens the local file in an external viewer, or starts a DownloadFileFromURL task when the file
 * is absent. The task streams the URL into the same folder behind a progress dialog, then repeats
 * the existence checks so every label matches what is now on disk. An interstitial ad is requested
 * on creation and shown, if ready, when the user leaves with the back key.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * One activity holds everything: the static URL table, the ad, the shared progress-dialog field
 * and the inner download task, which reaches back into the activity for views and dialogs.
 */
public class StudyMaterialCDPActivity extends AppCompatActivity {

    // Progress Dialog
    private ProgressDialog mProgressDialog;

    // File url to download
    private static String file_url = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd1.pdf";
    /**
     * Each URL is paired by number with buttonN and notifyN. Its last path segment must equal the
     * local name checked for that number (smcd2.pdf here), because the download task names the
     * saved file after the URL while the labels and buttons look for hard-coded names.
     */
    private static String file_url2 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd2.pdf";
    private static String file_url3 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd3.pdf";
    private static String file_url4 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd4.pdf";
    private static String file_url5 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd5.pdf";
    private static String file_url6 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd6.pdf";
    private static String file_url7 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd7.pdf";
    private static String file_url8 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd8.pdf";
    private static String file_url9 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd9.pdf";
    private static String file_url10 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd10.pdf";
    private static String file_url11 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd11.pdf";
    private static String file_url12 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/smcd12.pdf";
    /**
     * This entry breaks the smcdN pattern. It is still paired by position: button13 and notify13
     * look for childdevelopment1.pdf, which is the last segment of this URL.
     */
    private static String file_url13 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/childdevelopment1.pdf";
    /**
     * Number fourteen, stored and checked as tetanswerbank.pdf; the same last-segment rule
     * applies.
     */
    private static String file_url14 = "https://studyportal.example/TET/StudyMaterials/ChildDevelopment_Pedagogy/tetanswerbank.pdf";

    final Context context = this;
    /**
     * This is the first directory level under the external storage root, and TET is created inside
     * it. Every other path in this class spells "/StudyPortal/TET/" out literally, so changing
     * this value alone would make the folder creation and the file checks point to different
     * places.
     */
    String folder_main = "StudyPortal";

    /**
     * Created and loaded in onCreate and read in onBackPressed. Because the lifecycle runs
     * onCreate first, the back handler can use it without a null check.
     */
    InterstitialAd mInterstitialAd;

    // progress bar type
    public static final int progress_bar_type = 0;

    /**
     * Work happens in a fixed order: layout, ad request, connectivity notice, folder creation,
     * initial label states, then one listener per button. The views have to exist before any
     * findViewById call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before every findViewById below; until the layout is inflated, those
        // lookups return null.
        setContentView(R.layout.studymaterialcdp);

        // The ad object is tied to this activity, and its unit id is read from a string resource.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading is asynchronous. isLoaded in onBackPressed becomes true only after this request
        // finishes successfully, so leaving early shows no ad.
        mInterstitialAd.loadAd(adRequest);

        // The fourteen status labels, one per document, matched to the files by number. The
        // branches below check most of them for null before use, so a layout without a given label
        // is tolerated there.
        final TextView notify1 = findViewById(R.id.notify1);
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);
        final TextView notify6 = findViewById(R.id.notify6);
        final TextView notify7 = findViewById(R.id.notify7);
        final TextView notify8 = findViewById(R.id.notify8);
        final TextView notify9 = findViewById(R.id.notify9);
        final TextView notify10 = findViewById(R.id.notify10);
        final TextView notify11 = findViewById(R.id.notify11);
        final TextView notify12 = findViewById(R.id.notify12);
        final TextView notify13 = findViewById(R.id.notify13);
        final TextView notify14 = findViewById(R.id.notify14);

        // The check only informs the user. The buttons are still wired, and a download started
        // offline fails inside doInBackground, which logs the error and deletes any partial file,
        // so the label stays red.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so that test comes
        // first; the other two calls run only when it is non-null.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()
                || !cm.getActiveNetworkInfo().isAvailable())
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();

        // mkdirs creates any missing parents. Running it when the folder already exists is skipped
        // by the exists check.
        File Folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if(!Folder.exists()) Folder.mkdirs();

        // Creates the TET subfolder that every download writes into. FileOutputStream does not
        // create missing parent directories, so a download into a missing folder would throw and
        // be deleted as a failure.
        File Folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if(!Folder2.exists()) Folder2.mkdirs();

        // These names must mirror the last path segments of file_url through file_url14 in the
        // same order. The label for number N turns green only if the file the task saved under
        // that URL's name sits at the Nth path.
        File root = Environment.getExternalStorageDirectory();
        File myFile1 = new File(root +"/StudyPortal/TET/smcd1.pdf");
        File myFile2 = new File(root + "/StudyPortal/TET/smcd2.pdf");
        File myFile3 = new File(root + "/StudyPortal/TET/smcd3.pdf");
        File myFile4 = new File(root + "/StudyPortal/TET/smcd4.pdf");
        File myFile5 = new File(root + "/StudyPortal/TET/smcd5.pdf");
        File myFile6 = new File(root + "/StudyPortal/TET/smcd6.pdf");
        File myFile7 = new File(root + "/StudyPortal/TET/smcd7.pdf");
        File myFile8 = new File(root + "/StudyPortal/TET/smcd8.pdf");
        File myFile9 = new File(root + "/StudyPortal/TET/smcd9.pdf");
        File myFile10 = new File(root + "/StudyPortal/TET/smcd10.pdf");
        File myFile11 = new File(root + "/StudyPortal/TET/smcd11.pdf");
        File myFile12 = new File(root + "/StudyPortal/TET/smcd12.pdf");
        File myFile13 = new File(root + "/StudyPortal/TET/childdevelopment1.pdf");
        File myFile14 = new File(root + "/StudyPortal/TET/tetanswerbank.pdf");

        // Two states per label: present shows "Downloaded" in opaque green (0xff00ff00 is ARGB
        // with full alpha and full green), and absent shows "Download File" in Color.RED. For
        // example, if smcd1.pdf was saved by an earlier run, notify1 starts green.
        if (myFile1.exists()) {
            if (notify1 != null) notify1.setText("Downloaded");
            if (notify1 != null) notify1.setTextColor(0xff00ff00);
        } else {
            if (notify1 != null) notify1.setText("Download File");
            if (notify1 != null) notify1.setTextColor(Color.RED);
        }
        // The same two-state rule for smcd2.pdf and notify2.
        if (myFile2.exists()) {
            if (notify2 != null) notify2.setText("Downloaded");
            if (notify2 != null) notify2.setTextColor(0xff00ff00);
        } else {
            if (notify2 != null) notify2.setText("Download File");
            if (notify2 != null) notify2.setTextColor(Color.RED);
        }
        // The same rule for smcd3.pdf and notify3.
        if (myFile3.exists()) {
            if (notify3 != null) notify3.setText("Downloaded");
            if (notify3 != null) notify3.setTextColor(0xff00ff00);
        } else {
            if (notify3 != null) notify3.setText("Download File");
            if (notify3 != null) notify3.setTextColor(Color.RED);
        }
        // The same rule for smcd4.pdf and notify4.
        if (myFile4.exists()) {
            if (notify4 != null) notify4.setText("Downloaded");
            if (notify4 != null) notify4.setTextColor(0xff00ff00);
        } else {
            if (notify4 != null) notify4.setText("Download File");
            if (notify4 != null) notify4.setTextColor(Color.RED);
        }
        // The same rule for smcd5.pdf and notify5.
        if (myFile5.exists()) {
            if (notify5 != null) notify5.setText("Downloaded");
            if (notify5 != null) notify5.setTextColor(0xff00ff00);
        } else {
            if (notify5 != null) notify5.setText("Download File");
            if (notify5 != null) notify5.setTextColor(Color.RED);
        }
        // The same rule for smcd6.pdf and notify6.
        if (myFile6.exists()) {
            if (notify6 != null) notify6.setText("Downloaded");
            if (notify6 != null) notify6.setTextColor(0xff00ff00);
        } else {
            if (notify6 != null) notify6.setText("Download File");
            if (notify6 != null) notify6.setTextColor(Color.RED);
        }
        // The same rule for smcd7.pdf and notify7.
        if (myFile7.exists()) {
            if (notify7 != null) notify7.setText("Downloaded");
            if (notify7 != null) notify7.setTextColor(0xff00ff00);
        } else {
            if (notify7 != null) notify7.setText("Download File");
            if (notify7 != null) notify7.setTextColor(Color.RED);
        }
        // The same rule for smcd8.pdf and notify8.
        if (myFile8.exists()) {
            if (notify8 != null) notify8.setText("Downloaded");
            if (notify8 != null) notify8.setTextColor(0xff00ff00);
        } else {
            if (notify8 != null) notify8.setText("Download File");
            if (notify8 != null) notify8.setTextColor(Color.RED);
        }
        // The same rule for smcd9.pdf and notify9.
        if (myFile9.exists()) {
            notify9.setText("Downloaded");
            notify9.setTextColor(0xff00ff00);
        } else {
            if (notify9 != null) notify9.setText("Download File");
            if (notify9 != null) notify9.setTextColor(Color.RED);
        }
        // The same rule for smcd10.pdf and notify10; a lexical listing would place this name
        // before smcd2.pdf, but the numbering here is by position.
        if (myFile10.exists()) {
            notify10.setText("Downloaded");
            notify10.setTextColor(0xff00ff00);
        } else {
            if (notify10 != null) notify10.setText("Download File");
            if (notify10 != null) notify10.setTextColor(Color.RED);
        }
        // The same rule for smcd11.pdf and notify11.
        if (myFile11.exists()) {
            notify11.setText("Downloaded");
            notify11.setTextColor(0xff00ff00);
        } else {
            if (notify11 != null) notify11.setText("Download File");
            if (notify11 != null) notify11.setTextColor(Color.RED);
        }
        // The same rule for smcd12.pdf and notify12.
        if (myFile12.exists()) {
            notify12.setText("Downloaded");
            notify12.setTextColor(0xff00ff00);
        } else {
            if (notify12 != null) notify12.setText("Download File");
            if (notify12 != null) notify12.setTextColor(Color.RED);
        }
        // The same rule for childdevelopment1.pdf and notify13.
        if (myFile13.exists()) {
            notify13.setText("Downloaded");
            notify13.setTextColor(0xff00ff00);
        } else {
            if (notify13 != null) notify13.setText("Download File");
            if (notify13 != null) notify13.setTextColor(Color.RED);
        }
        // The same rule for tetanswerbank.pdf and notify14.
        if (myFile14.exists()) {
            notify14.setText("Downloaded");
            notify14.setTextColor(0xff00ff00);
        } else {
            if (notify14 != null) notify14.setText("Download File");
            if (notify14 != null) notify14.setTextColor(Color.RED);
        }

        // Every button follows one pattern: if the local file exists, view it; otherwise download
        // it. A missing button is skipped instead of crashing.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The file is looked up again at click time instead of reusing myFile1. A
                    // download that finished after onCreate then opens directly instead of being
                    // fetched again.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd1.pdf");
                    if (file.exists()){
                            // A content URI is built instead of a file path. getUriForFile throws
                            // IllegalArgumentException unless the authority matches a provider
                            // declared for this app whose configured paths cover StudyPortal/TET.
                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                    "com.cynevex.tettamil.provider", file));
                            // Without this read grant, the receiving viewer could not open the
                            // content URI, because the provider is private to this app.
                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // ActivityNotFoundException is thrown when no installed app
                                // handles ACTION_VIEW for this URI, and it becomes a toast here.
                                startActivity(pdfIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                    } else {
                        // Each click makes a fresh task, because an AsyncTask instance can be
                        // executed only once. execute runs onPreExecute at once on this thread, so
                        // the progress dialog appears before any bytes are read.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }

            });
        }

        // Same flow as button1, for smcd2.pdf and file_url2.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Rebuilt at click time so a file saved by a finished download is found.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd2.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd2.pdf, the name guessed from the URL's last segment.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }

            });
        }

        // Same flow as button1, for smcd3.pdf and file_url3.
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd3.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd3.pdf, matching notify3's check.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }

            });
        }

        // Same flow as button1, for smcd4.pdf and file_url4.
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd4.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd4.pdf, matching notify4's check.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }

            });
        }

        // Same flow as button1, for smcd5.pdf and file_url5.
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd5.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd5.pdf, matching notify5's check.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }

            });
        }

        // Same flow as button1, for smcd6.pdf and file_url6.
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd6.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd6.pdf, matching notify6's check.
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }

            });
        }

        // Same flow as button1, for smcd7.pdf and file_url7.
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd7.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd7.pdf, matching notify7's check.
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }

            });
        }

        // Same flow as button1, for smcd8.pdf and file_url8.
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd8.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd8.pdf, matching notify8's check.
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }

            });
        }

        // Same flow as button1, for smcd9.pdf and file_url9.
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd9.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd9.pdf, matching notify9's check.
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }

            });
        }

        // Same flow as button1, for smcd10.pdf and file_url10.
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd10.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd10.pdf, matching notify10's check.
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }

            });
        }

        // Same flow as button1, for smcd11.pdf and file_url11.
        Button button11 = findViewById(R.id.button11);
        if (button11 != null) {
            button11.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd11.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd11.pdf, matching notify11's check.
                        new DownloadFileFromURL().execute(file_url11);
                    }
                }

            });
        }

        // Same flow as button1, for smcd12.pdf and file_url12.
        Button button12 = findViewById(R.id.button12);
        if (button12 != null) {
            button12.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/smcd12.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saves to smcd12.pdf, matching notify12's check.
                        new DownloadFileFromURL().execute(file_url12);
                    }
                }

            });
        }

        // Same flow as button1, but the local name is childdevelopment1.pdf, taken from the last
        // segment of file_url13.
        Button button13 = findViewById(R.id.button13);
        if (button13 != null) {
            button13.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/childdevelopment1.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The task's guessed name for this URL is childdevelopment1.pdf, which is
                        // the path checked above and for notify13.
                        new DownloadFileFromURL().execute(file_url13);
                    }
                }

            });
        }

        // Same flow as button1, for tetanswerbank.pdf and file_url14.
        Button button14 = findViewById(R.id.button14);
        if (button14 != null) {
            button14.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyPortal/TET/tetanswerbank.pdf");
                    if (file.exists()){
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialCDPActivity.this,
                                "com.cynevex.tettamil.provider", file));
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The task's guessed name for this URL is tetanswerbank.pdf, which is the
                        // path checked above and for notify14.
                        new DownloadFileFromURL().execute(file_url14);
                    }
                }

            });
        }

    }

    /**
     * Runs when the activity is torn down, whether by finish in onBackPressed or by the system.
     */
    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // The dialog is dismissed first, while this activity's window still exists, and the
        // superclass teardown follows.
        super.onDestroy();
    }

        /**
         * Background Async Task to download file
         **/
        private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
            // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
            private ProgressDialog progressDialog;

            /**
             * Before starting background thread Show Progress Bar Dialog
             * */
            @Override
            protected void onPreExecute() {
                // onPreExecute runs on the UI thread inside execute, before doInBackground starts
                // on the worker thread, so touching dialogs here is allowed.
                super.onPreExecute();

                // A new dialog is created for every task. onProgressUpdate and onPostExecute reach
                // it through the task's progressDialog.
                progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialCDPActivity.this);
                // The title and message are fixed for every document; the dialog does not say
                // which file is downloading.
                mProgressDialog.setTitle("TET Tamil App");
                mProgressDialog.setMessage("Downloading File, Please Wait!");
                // The bar is determinate, so it fills by the values passed from onProgressUpdate
                // instead of animating on its own.
                mProgressDialog.setIndeterminate(false);
                // A maximum of 100 matches the percentages computed in doInBackground, so a value
                // of 50 fills half the bar.
                mProgressDialog.setMax(100);
                // Taps outside the dialog do not dismiss it, so it stays in front of the buttons
                // while the download runs.
                mProgressDialog.setCanceledOnTouchOutside(false);
                // The horizontal style is the one that draws the numeric bar; the default spinner
                // style would ignore setProgress.
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Shown before the worker thread starts, so the user sees feedback even if opening
                // the connection takes a while.
                mProgressDialog.show();
            }

            /**
             * Downloading file in background thread
             * */
            @Override
            protected String doInBackground(String... f_url) {
                // Runs on a worker thread. It must not touch views; all UI updates go through
                // publishProgress and onPostExecute.
                int count;
                // Declared outside the try so the catch block can close the streams and delete the
                // file it may have created.
                File file = null;
                InputStream input = null;
                OutputStream output = null;
                try {
                    // Only the first argument is used; every caller passes exactly one URL. A
                    // malformed string throws MalformedURLException, which lands in the catch
                    // block.
                    URL url = new URL(f_url[0]);
                    // This first connection is used to read the Content-Length header.
                    URLConnection connection = url.openConnection();
                    // connect performs the request. On a network error it throws here, before any
                    // file is created, so nothing is deleted.
                    connection.connect();

                    // this will be useful so that you can show a typical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream());

                    // Output stream
                    String fileName = URLUtil.guessFileName(f_url[0], null, null);
                    // For a URL ending in /smcd3.pdf, URLUtil.guessFileName gives smcd3.pdf, so
                    // the file lands at exactly the path that button3 and notify3 check.
                    file = new File(Environment
                            .getExternalStorageDirectory().getPath()
                            + "/StudyPortal/TET/" + fileName);
                    // Opening the stream creates the file, or truncates an existing one. It
                    // requires StudyPortal/TET to exist, which onCreate ensures.
                    output = new FileOutputStream(file);

                    // Data is copied in chunks of up to 1024 bytes; read may return fewer, so
                    // count, not the array length, says how many bytes are valid.
                    byte data[] = new byte[1024];

                    // total is a long so that total * 100 cannot overflow. For a 30,000,000-byte
                    // file, the last step would give 3,000,000,000, which exceeds the int range.
                    long total = 0;

                    // read returns -1 at end of stream. Each chunk adds to total and yields a
                    // percentage; for example, 150,000 of 600,000 bytes gives 25. The percentage
                    // is posted only when the server reported a length, because getContentLength
                    // returns -1 when it is unknown, and then the bar stays at 0.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress((int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // Both streams are closed on the success path. The catch block closes them
                    // only when an exception skipped these lines.
                    input.close();

                } catch (Exception e) {
                    // String.valueOf turns a null message, which some exceptions have, into the
                    // text "null", so Log.e always receives a string.
                    Log.e("Error", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    // Streams are closed before the delete so the partial file is no longer held
                    // open. Close errors are ignored because the download has already failed.
                    try {
                        if (output != null) output.close();
                        if (input != null) input.close();
                    } catch (IOException ignored) {
                    }
                    // A partial file would show as Downloaded and open broken, so it is removed.
                    if (file != null) file.delete();
                }

                // The result is always null. onPostExecute does not tell success from failure by
                // it, but by whether each file now exists.
                return null;
            }

            /**
             * Updating progress bar
             * */
            protected void onProgressUpdate(Integer... progress) {
                // setting progress percentage
                super.onProgressUpdate(progress);
                // progress[0] is the 0-100 percentage published by doInBackground. It goes to this
                // task's own dialog, not to the shared field, so an overlapping download cannot
                // redirect it.
                progressDialog.setProgress(progress[0]);
            }

            /**
             * After completing background task Dismiss the progress dialog
             * **/
            @Override
            protected void onPostExecute(String file_url) {
                // Closes only the dialog this task opened, which leaves a dialog belonging to a
                // later queued download untouched.
                progressDialog.dismiss();

                // Views are looked up again instead of being passed in, because the task has no
                // reference to onCreate's local variables.
                final TextView notify1 = findViewById(R.id.notify1);
                final TextView notify2 = findViewById(R.id.notify2);
                final TextView notify3 = findViewById(R.id.notify3);
                final TextView notify4 = findViewById(R.id.notify4);
                final TextView notify5 = findViewById(R.id.notify5);
                final TextView notify6 = findViewById(R.id.notify6);
                final TextView notify7 = findViewById(R.id.notify7);
                final TextView notify8 = findViewById(R.id.notify8);
                final TextView notify9 = findViewById(R.id.notify9);
                final TextView notify10 = findViewById(R.id.notify10);
                final TextView notify11 = findViewById(R.id.notify11);
                final TextView notify12 = findViewById(R.id.notify12);
                final TextView notify13 = findViewById(R.id.notify13);
                final TextView notify14 = findViewById(R.id.notify14);

                // All fourteen paths are rebuilt and rechecked, not just the one that was
                // downloaded, so every label reflects the folder as it is now.
                File root = Environment.getExternalStorageDirectory();
                File myFile1 = new File(root +"/StudyPortal/TET/smcd1.pdf");
                File myFile2 = new File(root + "/StudyPortal/TET/smcd2.pdf");
                File myFile3 = new File(root + "/StudyPortal/TET/smcd3.pdf");
                File myFile4 = new File(root + "/StudyPortal/TET/smcd4.pdf");
                File myFile5 = new File(root + "/StudyPortal/TET/smcd5.pdf");
                File myFile6 = new File(root + "/StudyPortal/TET/smcd6.pdf");
                File myFile7 = new File(root + "/StudyPortal/TET/smcd7.pdf");
                File myFile8 = new File(root + "/StudyPortal/TET/smcd8.pdf");
                File myFile9 = new File(root + "/StudyPortal/TET/smcd9.pdf");
                File myFile10 = new File(root + "/StudyPortal/TET/smcd10.pdf");
                File myFile11 = new File(root + "/StudyPortal/TET/smcd11.pdf");
                File myFile12 = new File(root + "/StudyPortal/TET/smcd12.pdf");
                File myFile13 = new File(root + "/StudyPortal/TET/childdevelopment1.pdf");
                File myFile14 = new File(root + "/StudyPortal/TET/tetanswerbank.pdf");

                // After a successful download of smcd1.pdf the file exists and notify1 turns
                // green. After a failure the partial file has been deleted, so it stays red.
                if (myFile1.exists()) {
                    if (notify1 != null) notify1.setText("Downloaded");
                    if (notify1 != null) notify1.setTextColor(0xff00ff00);
                } else {
                    if (notify1 != null) notify1.setText("Download File");
                    if (notify1 != null) notify1.setTextColor(Color.RED);
                }
                // Same check for smcd2.pdf and notify2.
                if (myFile2.exists()) {
                    if (notify2 != null) notify2.setText("Downloaded");
                    if (notify2 != null) notify2.setTextColor(0xff00ff00);
                } else {
                    if (notify2 != null) notify2.setText("Download File");
                    if (notify2 != null) notify2.setTextColor(Color.RED);
                }
                // Same check for smcd3.pdf and notify3.
                if (myFile3.exists()) {
                    if (notify3 != null) notify3.setText("Downloaded");
                    if (notify3 != null) notify3.setTextColor(0xff00ff00);
                } else {
                    if (notify3 != null) notify3.setText("Download File");
                    if (notify3 != null) notify3.setTextColor(Color.RED);
                }
                // Same check for smcd4.pdf and notify4.
                if (myFile4.exists()) {
                    if (notify4 != null) notify4.setText("Downloaded");
                    if (notify4 != null) notify4.setTextColor(0xff00ff00);
                } else {
                    if (notify4 != null) notify4.setText("Download File");
                    if (notify4 != null) notify4.setTextColor(Color.RED);
                }
                // Same check for smcd5.pdf and notify5.
                if (myFile5.exists()) {
                    if (notify5 != null) notify5.setText("Downloaded");
                    if (notify5 != null) notify5.setTextColor(0xff00ff00);
                } else {
                    if (notify5 != null) notify5.setText("Download File");
                    if (notify5 != null) notify5.setTextColor(Color.RED);
                }
                // Same check for smcd6.pdf and notify6.
                if (myFile6.exists()) {
                    if (notify6 != null) notify6.setText("Downloaded");
                    if (notify6 != null) notify6.setTextColor(0xff00ff00);
                } else {
                    if (notify6 != null) notify6.setText("Download File");
                    if (notify6 != null) notify6.setTextColor(Color.RED);
                }
                // Same check for smcd7.pdf and notify7.
                if (myFile7.exists()) {
                    if (notify7 != null) notify7.setText("Downloaded");
                    if (notify7 != null) notify7.setTextColor(0xff00ff00);
                } else {
                    if (notify7 != null) notify7.setText("Download File");
                    if (notify7 != null) notify7.setTextColor(Color.RED);
                }
                // Same check for smcd8.pdf and notify8.
                if (myFile8.exists()) {
                    if (notify8 != null) notify8.setText("Downloaded");
                    if (notify8 != null) notify8.setTextColor(0xff00ff00);
                } else {
                    if (notify8 != null) notify8.setText("Download File");
                    if (notify8 != null) notify8.setTextColor(Color.RED);
                }
                // Same check for smcd9.pdf and notify9.
                if (myFile9.exists()) {
                    notify9.setText("Downloaded");
                    notify9.setTextColor(0xff00ff00);
                } else {
                    if (notify9 != null) notify9.setText("Download File");
                    if (notify9 != null) notify9.setTextColor(Color.RED);
                }
                // Same check for smcd10.pdf and notify10.
                if (myFile10.exists()) {
                    notify10.setText("Downloaded");
                    notify10.setTextColor(0xff00ff00);
                } else {
                    if (notify10 != null) notify10.setText("Download File");
                    if (notify10 != null) notify10.setTextColor(Color.RED);
                }
                // Same check for smcd11.pdf and notify11.
                if (myFile11.exists()) {
                    notify11.setText("Downloaded");
                    notify11.setTextColor(0xff00ff00);
                } else {
                    if (notify11 != null) notify11.setText("Download File");
                    if (notify11 != null) notify11.setTextColor(Color.RED);
                }

                // Same check for smcd12.pdf and notify12.
                if (myFile12.exists()) {
                    notify12.setText("Downloaded");
                    notify12.setTextColor(0xff00ff00);
                } else {
                    if (notify12 != null) notify12.setText("Download File");
                    if (notify12 != null) notify12.setTextColor(Color.RED);
                }

                // Same check for childdevelopment1.pdf and notify13.
                if (myFile13.exists()) {
                    notify13.setText("Downloaded");
                    notify13.setTextColor(0xff00ff00);
                } else {
                    if (notify13 != null) notify13.setText("Download File");
                    if (notify13 != null) notify13.setTextColor(Color.RED);
                }

                // Same check for tetanswerbank.pdf and notify14.
                if (myFile14.exists()) {
                    notify14.setText("Downloaded");
                    notify14.setTextColor(0xff00ff00);
                } else {
                    if (notify14 != null) notify14.setText("Download File");
                    if (notify14 != null) notify14.setTextColor(Color.RED);
                }

            }
        }

    /**
     * Replaces the default back behaviour: the interstitial is shown if it has finished loading,
     * and the screen is closed either way.
     */
    @Override
    public void onBackPressed() {
        // isLoaded is false while the request from onCreate is still in flight or has failed. In
        // that case no ad appears and the user simply leaves.
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        // finish is called right after show without waiting for the ad to close, so the activity
        // is destroyed while the ad covers it, and onDestroy dismisses any open progress dialog.
        finish();
    }


}
