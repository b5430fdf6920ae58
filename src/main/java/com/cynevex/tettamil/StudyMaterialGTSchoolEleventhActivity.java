/*
 * Lists fifteen PDF files, each tied to a label, a button, a download URL and a fixed path under
 * the TET folder on external storage. onCreate makes the folders, paints each label green
 * "Downloaded" or red "Download File" by whether its file exists, and wires each button either to
 * open its file through FileProvider or to start a DownloadFileFromURL task with the matching URL.
 * The task streams that URL into the folder under the name guessFileName takes from it and shows a
 * percentage dialog. When the task ends it rescans all fifteen paths to repaint the labels. A
 * Mobile Ads interstitial loaded in onCreate is shown on back press, and mProgressDialog is shared
 * between the task and onDestroy.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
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
 * Holds the state that the screen and its download tasks share: the interstitial, the fifteen URLs
 * and the dialog of the latest download. The per-file labels and paths are rebuilt as locals in
 * onCreate, in each click handler and in onPostExecute, not kept in fields.
 */
public class StudyMaterialGTSchoolEleventhActivity extends AppCompatActivity {

    /**
     * Created and loaded once in onCreate, then read only in onBackPressed, so an ad that has not
     * finished loading by then is simply skipped.
     */
    InterstitialAd mInterstitialAd;

    /**
     * This is the top-level folder on external storage. Paths elsewhere in this class spell it out
     * literally as "Cynevex" instead of reading this field.
     */
    String folder_main = "Cynevex";

    /**
     * Each URL pairs with one button by number, from file_url with button1 up to file_url15 with
     * button15. Its last path segment becomes the saved file name, so "11_Tamil.pdf" here must
     * equal the name button1 and file1 look for.
     */
    private static String file_url = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Tamil.pdf";
    private static String file_url2 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Advance_Tamil.pdf";
    private static String file_url3 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Maths_1.pdf";
    private static String file_url4 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Maths_2.pdf";
    private static String file_url5 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Statistics.pdf";
    private static String file_url6 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Botany_1.pdf";
    private static String file_url7 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Botany_2.pdf";
    private static String file_url8 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Zoology_1.pdf";
    private static String file_url9 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Zoology_2.pdf";
    private static String file_url10 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Physics_1.pdf";
    private static String file_url11 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Physics_2.pdf";
    private static String file_url12 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Chemistry_1.pdf";
    private static String file_url13 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Chemistry_2.pdf";
    private static String file_url14 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Accountancy_1.pdf";
    private static String file_url15 = "https://studybooks.example/TET/StudyMaterials/Schoolbooks/11th_std/11_Accountancy_2.pdf";


    public static final int progress_bar_type = 0;
    /**
     * Always points at the dialog of the most recently started download, because every
     * onPreExecute overwrites it; onDestroy dismisses only that one, while each task dismisses its
     * own copy.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialgtschooleleventh);

        // Loading starts as soon as the screen opens, so the ad has the whole visit to become
        // ready before onBackPressed checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // findViewById returns null when the layout has no view with that id, which is why most
        // label updates below test for null before use.
        TextView textView1 = findViewById(R.id.notify1);
        TextView textView2 = findViewById(R.id.notify2);
        TextView textView3 = findViewById(R.id.notify3);
        TextView textView4 = findViewById(R.id.notify4);
        TextView textView5 = findViewById(R.id.notify5);
        TextView textView6 = findViewById(R.id.notify6);
        TextView textView7 = findViewById(R.id.notify7);
        TextView textView8 = findViewById(R.id.notify8);
        TextView textView9 = findViewById(R.id.notify9);
        TextView textView10 = findViewById(R.id.notify10);
        TextView textView11 = findViewById(R.id.notify11);
        TextView textView12 = findViewById(R.id.notify12);
        TextView textView13 = findViewById(R.id.notify13);
        TextView textView14 = findViewById(R.id.notify14);
        TextView textView15 = findViewById(R.id.notify15);

        // The check only shows a toast; the buttons are still wired below, so a click while
        // offline starts a download that fails inside doInBackground. getActiveNetworkInfo returns
        // null when no network is active, and that case is tested first so the later calls are not
        // made on null.
        ConnectivityManager check = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (check.getActiveNetworkInfo() == null || !check.getActiveNetworkInfo().isConnected()
                || !check.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // Both folders have to exist before any download, because the output stream in
        // DownloadFileFromURL writes into Cynevex/TET without creating it. mkdirs also creates
        // missing intermediate folders; its return value is not checked here.
        File foldermain = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!foldermain.exists()) {
            foldermain.mkdirs();
        }
        // The download, lookup and click paths all spell out "/Cynevex/TET" literally. So
        // folder_main and the "TET" name here must stay in step with those strings.
        File folder1 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder1.exists()) {
            folder1.mkdirs();
        }
        // Each of the fifteen paths below is the storage root plus the TET folder plus a name that
        // matches the last segment of the URL with the same number.
        File file_path = Environment.getExternalStorageDirectory();

        // For example, file1 resolves to the root plus "/Cynevex/TET/11_Tamil.pdf", which is
        // exactly where doInBackground writes file_url, so the label for row 1 turns green after
        // that download succeeds.
        File file1 = new File(file_path + "/Cynevex/TET/11_Tamil.pdf");
        File file2 = new File(file_path + "/Cynevex/TET/11_Advance_Tamil.pdf");
        File file3 = new File(file_path + "/Cynevex/TET/11_Maths_1.pdf");
        File file4 = new File(file_path + "/Cynevex/TET/11_Maths_2.pdf");
        File file5 = new File(file_path + "/Cynevex/TET/11_Statistics.pdf");
        File file6 = new File(file_path + "/Cynevex/TET/11_Botany_1.pdf");
        File file7 = new File(file_path + "/Cynevex/TET/11_Botany_2.pdf");
        File file8 = new File(file_path + "/Cynevex/TET/11_Zoology_1.pdf");
        File file9 = new File(file_path + "/Cynevex/TET/11_Zoology_2.pdf");
        File file10 = new File(file_path + "/Cynevex/TET/11_Physics_1.pdf");
        File file11 = new File(file_path + "/Cynevex/TET/11_Physics_2.pdf");
        File file12 = new File(file_path + "/Cynevex/TET/11_Chemistry_1.pdf");
        File file13 = new File(file_path + "/Cynevex/TET/11_Chemistry_2.pdf");
        File file14 = new File(file_path + "/Cynevex/TET/11_Accountancy_1.pdf");
        File file15 = new File(file_path + "/Cynevex/TET/11_Accountancy_2.pdf");

        // Every row follows the same rule: an existing file gives "Downloaded" in opaque green
        // (ARGB 0xFF00FF00), a missing one gives "Download File" in opaque red (0xFFFF0000). Only
        // existence is checked, not size or content.
        if (file1.exists()) {
            if (textView1 != null)
                textView1.setText("Downloaded");
            if (textView1 != null)
                textView1.setTextColor(0xFF00FF00);
        } else {
            if (textView1 != null)
                textView1.setText("Download File");
            if (textView1 != null)
                textView1.setTextColor(0xFFFF0000);
        }

        // Row 2 pairs file2 with textView2; rows 3 to 15 repeat the same pairing by number.
        if (file2.exists()) {
            if (textView2 != null)
                textView2.setText("Downloaded");
            if (textView2 != null)
                textView2.setTextColor(0xFF00FF00);
        } else {
            if (textView2 != null)
                textView2.setText("Download File");
            if (textView2 != null)
                textView2.setTextColor(0xFFFF0000);
        }

        if (file3.exists()) {
            if (textView3 != null)
                textView3.setText("Downloaded");
            if (textView3 != null)
                textView3.setTextColor(0xFF00FF00);
        } else {
            if (textView3 != null)
                textView3.setText("Download File");
            if (textView3 != null)
                textView3.setTextColor(0xFFFF0000);
        }

        if (file4.exists()) {
            if (textView4 != null)
                textView4.setText("Downloaded");
            if (textView4 != null)
                textView4.setTextColor(0xFF00FF00);
        } else {
            if (textView4 != null)
                textView4.setText("Download File");
            if (textView4 != null)
                textView4.setTextColor(0xFFFF0000);
        }

        if (file5.exists()) {
            if (textView5 != null)
                textView5.setText("Downloaded");
            if (textView5 != null)
                textView5.setTextColor(0xFF00FF00);
        } else {
            if (textView5 != null)
                textView5.setText("Download File");
            if (textView5 != null)
                textView5.setTextColor(0xFFFF0000);
        }

        if (file6.exists()) {
            if (textView6 != null)
                textView6.setText("Downloaded");
            if (textView6 != null)
                textView6.setTextColor(0xFF00FF00);
        } else {
            if (textView6 != null)
                textView6.setText("Download File");
            if (textView6 != null)
                textView6.setTextColor(0xFFFF0000);
        }

        if (file7.exists()) {
            if (textView7 != null)
                textView7.setText("Downloaded");
            if (textView7 != null)
                textView7.setTextColor(0xFF00FF00);
        } else {
            if (textView7 != null)
                textView7.setText("Download File");
            if (textView7 != null)
                textView7.setTextColor(0xFFFF0000);
        }

        if (file8.exists()) {
            if (textView8 != null)
                textView8.setText("Downloaded");
            if (textView8 != null)
                textView8.setTextColor(0xFF00FF00);
        } else {
            if (textView8 != null)
                textView8.setText("Download File");
            if (textView8 != null)
                textView8.setTextColor(0xFFFF0000);
        }

        if (file9.exists()) {
            if (textView9 != null)
                textView9.setText("Downloaded");
            if (textView9 != null)
                textView9.setTextColor(0xFF00FF00);
        } else {
            if (textView9 != null)
                textView9.setText("Download File");
            if (textView9 != null)
                textView9.setTextColor(0xFFFF0000);
        }

        if (file10.exists()) {
            if (textView10 != null)
                textView10.setText("Downloaded");
            if (textView10 != null)
                textView10.setTextColor(0xFF00FF00);
        } else {
            if (textView10 != null)
                textView10.setText("Download File");
            if (textView10 != null)
                textView10.setTextColor(0xFFFF0000);
        }

        if (file11.exists()) {
            if (textView11 != null)
                textView11.setText("Downloaded");
            if (textView11 != null)
                textView11.setTextColor(0xFF00FF00);
        } else {
            if (textView11 != null)
                textView11.setText("Download File");
            if (textView11 != null)
                textView11.setTextColor(0xFFFF0000);
        }

        if (file12.exists()) {
            textView12.setText("Downloaded");
            textView12.setTextColor(0xFF00FF00);
        } else {
            if (textView12 != null)
                textView12.setText("Download File");
            if (textView12 != null)
                textView12.setTextColor(0xFFFF0000);
        }

        if (file13.exists()) {
            textView13.setText("Downloaded");
            textView13.setTextColor(0xFF00FF00);
        } else {
            if (textView13 != null)
                textView13.setText("Download File");
            if (textView13 != null)
                textView13.setTextColor(0xFFFF0000);
        }

        if (file14.exists()) {
            textView14.setText("Downloaded");
            textView14.setTextColor(0xFF00FF00);
        } else {
            if (textView14 != null)
                textView14.setText("Download File");
            if (textView14 != null)
                textView14.setTextColor(0xFFFF0000);
        }

        if (file15.exists()) {
            textView15.setText("Downloaded");
            textView15.setTextColor(0xFF00FF00);
        } else {
            if (textView15 != null)
                textView15.setText("Download File");
            if (textView15 != null)
                textView15.setTextColor(0xFFFF0000);
        }

        // The handlers read the disk at click time, not the state painted above. So a file that
        // finished downloading after onCreate opens on the next click even before any label was
        // repainted.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is rebuilt on each click, from getAbsolutePath of the storage root,
                    // rather than captured from file1, so the check always sees the current disk.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Tamil.pdf");
                    if (file.exists()) {
                        // The authority string must equal the one the FileProvider is registered
                        // under, and the file must lie inside a path that provider is set up to
                        // share; otherwise getUriForFile throws and the click fails.
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        // ACTION_VIEW with a content URI lets the system pick any installed app
                        // that can show the file.
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        // Without this flag the viewer app gets a content URI that it has no
                        // permission to read.
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // startActivity throws ActivityNotFoundException when no installed app
                            // handles the intent, which is caught here and reported as a toast
                            // instead of ending the activity.
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A fresh task is built per click because an AsyncTask instance can only
                        // be executed once. Its label stays red until onPostExecute rescans the
                        // folder.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same open-or-download logic as button1, for the second file name.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Advance_Tamil.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url2 ends in "11_Advance_Tamil.pdf", which is the name checked just
                        // above, so a finished download opens here on the next click.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Maths_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url3 ends in "11_Maths_1.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Maths_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url4 ends in "11_Maths_2.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Statistics.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url5 ends in "11_Statistics.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Botany_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url6 ends in "11_Botany_1.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Botany_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url7 ends in "11_Botany_2.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Zoology_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url8 ends in "11_Zoology_1.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }

        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Zoology_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url9 ends in "11_Zoology_2.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }

        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Physics_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url10 ends in "11_Physics_1.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }

        Button button11 = findViewById(R.id.button11);
        if (button11 != null) {
            button11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Physics_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url11 ends in "11_Physics_2.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url11);
                    }
                }
            });
        }

        Button button12 = findViewById(R.id.button12);
        if (button12 != null) {
            button12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Chemistry_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url12 ends in "11_Chemistry_1.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url12);
                    }
                }
            });
        }

        Button button13 = findViewById(R.id.button13);
        if (button13 != null) {
            button13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Chemistry_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url13 ends in "11_Chemistry_2.pdf", matching the path this handler
                        // checks.
                        new DownloadFileFromURL().execute(file_url13);
                    }
                }
            });
        }

        Button button14 = findViewById(R.id.button14);
        if (button14 != null) {
            button14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Accountancy_1.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url14 ends in "11_Accountancy_1.pdf", matching the path this
                        // handler checks.
                        new DownloadFileFromURL().execute(file_url14);
                    }
                }
            });
        }

        Button button15 = findViewById(R.id.button15);
        if (button15 != null) {
            button15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/11_Accountancy_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolEleventhActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url15 ends in "11_Accountancy_2.pdf", matching the path this
                        // handler checks; this is the last of the fifteen pairings.
                        new DownloadFileFromURL().execute(file_url15);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // isLoaded is false while loading is still under way or after it failed, and in both cases
        // no ad is shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Called whether or not the ad was shown, so the activity finishes while the ad is on
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // The dialog is dismissed first, while the window it belongs to still exists.
        super.onDestroy();
    }

    /**
     * Fetches one URL per execute into Cynevex/TET on external storage and shows a percentage
     * dialog while it runs. onPreExecute, onProgressUpdate and onPostExecute run on the UI thread.
     * doInBackground runs on a worker thread and touches no views.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each execute builds a new dialog into the shared field and the task's own, and
            // onProgressUpdate and onPostExecute of that task then use the task's own.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolEleventhActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate mode with a maximum of 100 matches the whole percentages that
            // doInBackground publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only touches outside the dialog are blocked; cancelable is not changed here, so the
            // back key can still close the dialog, which leaves the download running.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used, since each execute call passes one URL. A
                // malformed URL throws here, before any file is created, so file is still null in
                // the catch.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength returns -1 when the server sends no length, or when the length
                // does not fit in an int; the guard inside the loop relies on that.
                int lenghtOfFile = connection.getContentLength();

                // The size comes from the connection opened above, while the bytes are read
                // through url.openStream; the buffering wrapper cuts the number of small reads.
                input = new BufferedInputStream(url.openStream());
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                // The saved name comes from guessFileName on the URL. For example, file_url ends
                // in "11_Tamil.pdf", so it is written to <external
                // storage>/Cynevex/TET/11_Tamil.pdf, which is the exact path that file1 and
                // button1 check. If a name changes on the server side or in those checks but not
                // in both, the "Downloaded" label and the open-on-click branch stop matching.
                // FileOutputStream does not create parent folders, so Cynevex/TET must already
                // exist; onCreate makes it.
                file = new File(Environment.getExternalStorageDirectory().getPath()
                        + "/Cynevex/TET/" + filename);
                output = new FileOutputStream(file);
                // Each read fills at most 1024 bytes, so progress is published roughly once per
                // kilobyte.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 is computed in long arithmetic; with an int,
                // a file of about 22 MB would overflow past the int maximum at the end of its
                // download.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Example: with lenghtOfFile = 2,048,000 and total = 1,024,000, the value is
                    // 102,400,000 / 2,048,000 = 50, so the bar shows 50. When the length is
                    // unknown (-1) nothing is published and the bar stays at 0 until the dialog
                    // closes.
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));

                    // Only the first count bytes of the buffer are written, because the last read
                    // of a file usually fills it only in part.
                    output.write(data, 0, count);
                }
                // writing data to file
                output.flush();
                // If close throws, control jumps to the catch, which closes the streams again and
                // deletes the file, so a file whose final flush or close fails does not stay on
                // disk.
                output.close();
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message, which many exceptions carry, into the text
                // "null" so the log call gets a string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Closing can throw again here, which is ignored so the delete below still runs.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The result is ignored by onPostExecute, which takes its state from the disk instead.
            return null;
        }

        /**
         * Uses this task's own dialog, so two downloads running at once each move their own bar
         * rather than both driving the newest one.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the single percentage passed by each publishProgress call, in the
            // range 0 to 100.
            progressDialog.setProgress(progress[0]);

        }

        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses this task's own dialog; a dialog started later by another click stays up
            // until its own task ends.
            progressDialog.dismiss();
            // The views are looked up again because onCreate kept them only as locals; a missing
            // id gives null, as in onCreate.
            TextView textView1 = findViewById(R.id.notify1);
            TextView textView2 = findViewById(R.id.notify2);
            TextView textView3 = findViewById(R.id.notify3);
            TextView textView4 = findViewById(R.id.notify4);
            TextView textView5 = findViewById(R.id.notify5);
            TextView textView6 = findViewById(R.id.notify6);
            TextView textView7 = findViewById(R.id.notify7);
            TextView textView8 = findViewById(R.id.notify8);
            TextView textView9 = findViewById(R.id.notify9);
            TextView textView10 = findViewById(R.id.notify10);
            TextView textView11 = findViewById(R.id.notify11);
            TextView textView12 = findViewById(R.id.notify12);
            TextView textView13 = findViewById(R.id.notify13);
            TextView textView14 = findViewById(R.id.notify14);
            TextView textView15 = findViewById(R.id.notify15);

            // All fifteen paths are rescanned, not just the one this task wrote, so one finished
            // download also repaints rows whose files appeared or vanished for any other reason.
            File file_path = Environment.getExternalStorageDirectory();

            // These names must stay identical to those in onCreate and the click handlers; a row
            // whose name differs would stay red here even after its download succeeded.
            File file1 = new File(file_path + "/Cynevex/TET/11_Tamil.pdf");
            File file2 = new File(file_path + "/Cynevex/TET/11_Advance_Tamil.pdf");
            File file3 = new File(file_path + "/Cynevex/TET/11_Maths_1.pdf");
            File file4 = new File(file_path + "/Cynevex/TET/11_Maths_2.pdf");
            File file5 = new File(file_path + "/Cynevex/TET/11_Statistics.pdf");
            File file6 = new File(file_path + "/Cynevex/TET/11_Botany_1.pdf");
            File file7 = new File(file_path + "/Cynevex/TET/11_Botany_2.pdf");
            File file8 = new File(file_path + "/Cynevex/TET/11_Zoology_1.pdf");
            File file9 = new File(file_path + "/Cynevex/TET/11_Zoology_2.pdf");
            File file10 = new File(file_path + "/Cynevex/TET/11_Physics_1.pdf");
            File file11 = new File(file_path + "/Cynevex/TET/11_Physics_2.pdf");
            File file12 = new File(file_path + "/Cynevex/TET/11_Chemistry_1.pdf");
            File file13 = new File(file_path + "/Cynevex/TET/11_Chemistry_2.pdf");
            File file14 = new File(file_path + "/Cynevex/TET/11_Accountancy_1.pdf");
            File file15 = new File(file_path + "/Cynevex/TET/11_Accountancy_2.pdf");

            // A failed download has already deleted its file in doInBackground, so its row falls
            // into the red "Download File" branch and the button will download again on the next
            // click.
            if (file1.exists()) {
                if (textView1 != null)
                    textView1.setText("Downloaded");
                if (textView1 != null)
                    textView1.setTextColor(0xFF00FF00);
            } else {
                if (textView1 != null)
                    textView1.setText("Download File");
                if (textView1 != null)
                    textView1.setTextColor(0xFFFF0000);
            }

            // Row 2 is repainted by the same rule as row 1.
            if (file2.exists()) {
                if (textView2 != null)
                    textView2.setText("Downloaded");
                if (textView2 != null)
                    textView2.setTextColor(0xFF00FF00);
            } else {
                if (textView2 != null)
                    textView2.setText("Download File");
                if (textView2 != null)
                    textView2.setTextColor(0xFFFF0000);
            }

            if (file3.exists()) {
                if (textView3 != null)
                    textView3.setText("Downloaded");
                if (textView3 != null)
                    textView3.setTextColor(0xFF00FF00);
            } else {
                if (textView3 != null)
                    textView3.setText("Download File");
                if (textView3 != null)
                    textView3.setTextColor(0xFFFF0000);
            }

            if (file4.exists()) {
                if (textView4 != null)
                    textView4.setText("Downloaded");
                if (textView4 != null)
                    textView4.setTextColor(0xFF00FF00);
            } else {
                if (textView4 != null)
                    textView4.setText("Download File");
                if (textView4 != null)
                    textView4.setTextColor(0xFFFF0000);
            }

            if (file5.exists()) {
                if (textView5 != null)
                    textView5.setText("Downloaded");
                if (textView5 != null)
                    textView5.setTextColor(0xFF00FF00);
            } else {
                if (textView5 != null)
                    textView5.setText("Download File");
                if (textView5 != null)
                    textView5.setTextColor(0xFFFF0000);
            }

            if (file6.exists()) {
                if (textView6 != null)
                    textView6.setText("Downloaded");
                if (textView6 != null)
                    textView6.setTextColor(0xFF00FF00);
            } else {
                if (textView6 != null)
                    textView6.setText("Download File");
                if (textView6 != null)
                    textView6.setTextColor(0xFFFF0000);
            }

            if (file7.exists()) {
                if (textView7 != null)
                    textView7.setText("Downloaded");
                if (textView7 != null)
                    textView7.setTextColor(0xFF00FF00);
            } else {
                if (textView7 != null)
                    textView7.setText("Download File");
                if (textView7 != null)
                    textView7.setTextColor(0xFFFF0000);
            }

            if (file8.exists()) {
                if (textView8 != null)
                    textView8.setText("Downloaded");
                if (textView8 != null)
                    textView8.setTextColor(0xFF00FF00);
            } else {
                if (textView8 != null)
                    textView8.setText("Download File");
                if (textView8 != null)
                    textView8.setTextColor(0xFFFF0000);
            }

            if (file9.exists()) {
                if (textView9 != null)
                    textView9.setText("Downloaded");
                if (textView9 != null)
                    textView9.setTextColor(0xFF00FF00);
            } else {
                if (textView9 != null)
                    textView9.setText("Download File");
                if (textView9 != null)
                    textView9.setTextColor(0xFFFF0000);
            }

            if (file10.exists()) {
                if (textView10 != null)
                    textView10.setText("Downloaded");
                if (textView10 != null)
                    textView10.setTextColor(0xFF00FF00);
            } else {
                if (textView10 != null)
                    textView10.setText("Download File");
                if (textView10 != null)
                    textView10.setTextColor(0xFFFF0000);
            }

            if (file11.exists()) {
                if (textView11 != null)
                    textView11.setText("Downloaded");
                if (textView11 != null)
                    textView11.setTextColor(0xFF00FF00);
            } else {
                if (textView11 != null)
                    textView11.setText("Download File");
                if (textView11 != null)
                    textView11.setTextColor(0xFFFF0000);
            }

            // Rows 12 to 15 use the same green-or-red rule as the rows above.
            if (file12.exists()) {
                textView12.setText("Downloaded");
                textView12.setTextColor(0xFF00FF00);
            } else {
                if (textView12 != null)
                    textView12.setText("Download File");
                if (textView12 != null)
                    textView12.setTextColor(0xFFFF0000);
            }

            if (file13.exists()) {
                textView13.setText("Downloaded");
                textView13.setTextColor(0xFF00FF00);
            } else {
                if (textView13 != null)
                    textView13.setText("Download File");
                if (textView13 != null)
                    textView13.setTextColor(0xFFFF0000);
            }

            if (file14.exists()) {
                textView14.setText("Downloaded");
                textView14.setTextColor(0xFF00FF00);
            } else {
                if (textView14 != null)
                    textView14.setText("Download File");
                if (textView14 != null)
                    textView14.setTextColor(0xFFFF0000);
            }

            // Last row; after it every label matches what is on disk at the moment this task
            // finished.
            if (file15.exists()) {
                textView15.setText("Downloaded");
                textView15.setTextColor(0xFF00FF00);
            } else {
                if (textView15 != null)
                    textView15.setText("Download File");
                if (textView15 != null)
                    textView15.setTextColor(0xFFFF0000);
            }
        }
    }
}
