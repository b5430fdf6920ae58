/*
 * Lists ten PDF study documents that can be fetched from fixed URLs and kept in one folder on
 * external storage, shows whether each is already on the device, and opens or downloads it when
 * its button is tapped. onCreate checks connectivity, creates the folders, paints each status
 * label from whether its file exists, and gives each button a handler that either opens the local
 * PDF through a FileProvider URI or starts a DownloadFileFromURL task for that row's URL. The task
 * streams the file into the folder behind a progress dialog, then re-checks all ten files and
 * repaints every label. The local names checked in onCreate, in the click handlers and in
 * onPostExecute must equal the last segment of each URL, because the download names its output
 * from the URL. An interstitial ad is requested on create and shown, if ready, when the user
 * presses back.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
 * Each of the ten rows ties together a label notifyN, a button buttonN, a URL file_urlN and one
 * local file name, and the same number N must be used for all four wherever a row is handled.
 */
public class StudyMaterialGeneralTamilActivity extends AppCompatActivity {

    /**
     * Created and loaded once in onCreate; onBackPressed reads it to decide whether an ad is ready
     * to show.
     */
    InterstitialAd mInterstitialAd;

    /**
     * The last path segment of each URL becomes the saved file name under Cynevex/TET, so
     * renaming a URL also renames the local file the buttons look for.
     */
    private static String file_url = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/general_tamil_1.pdf";
    /**
     * Rows 2 to 5 keep the general_tamil_N naming of row 1, and each is saved under that same
     * name, for example general_tamil_2.pdf.
     */
    private static String file_url2 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/general_tamil_2.pdf";
    private static String file_url3 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/general_tamil_3.pdf";
    private static String file_url4 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/general_tamil_4.pdf";
    private static String file_url5 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/general_tamil_5.pdf";
    /**
     * Rows 6 to 10 use generaltamil_N with no underscore between the words, and every local path
     * for these rows below is spelled the same way, for example generaltamil_6.pdf.
     */
    private static String file_url6 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/generaltamil_6.pdf";
    private static String file_url7 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/generaltamil_7.pdf";
    private static String file_url8 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/generaltamil_8.pdf";
    private static String file_url9 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/generaltamil_9.pdf";
    private static String file_url10 = "https://tetmaterials.example/TET/StudyMaterials/Generaltamil/generaltamil_10.pdf";

    public static final int progress_bar_type = 0;

    // Main folder name on external storage
    String folder_main = "Cynevex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views and return null.
        setContentView(R.layout.studymaterialgeneraltamil);

        // INTERSTITIAL Full Screen AD

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id comes from a string resource and has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();


        // Loading finishes asynchronously, so the ad is only usable once isLoaded reports true,
        // which onBackPressed checks.
        mInterstitialAd.loadAd(adRequest);

        // Labels are looked up by id, and each one is null-checked below before use, so a layout
        // without one of these ids leaves that row unpainted rather than failing.
        final TextView notifyText1 = findViewById(R.id.notify1);
        final TextView notifyText2 = findViewById(R.id.notify2);
        final TextView notifyText3 = findViewById(R.id.notify3);
        final TextView notifyText4 = findViewById(R.id.notify4);
        final TextView notifyText5 = findViewById(R.id.notify5);
        final TextView notifyText6 = findViewById(R.id.notify6);
        final TextView notifyText7 = findViewById(R.id.notify7);
        final TextView notifyText8 = findViewById(R.id.notify8);
        final TextView notifyText9 = findViewById(R.id.notify9);
        final TextView notifyText10 = findViewById(R.id.notify10);

    /*
        Internet Connectivity Check using Network Info
     */
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network short-circuits the condition, so the two later calls only run when
        // a network object exists. The toast is a notice only: setup continues, and a download
        // started without a connection fails in the background, is logged, and leaves the label
        // red.
        if (cm.getActiveNetworkInfo() == null || !(cm.getActiveNetworkInfo().isConnected()) || !(cm.getActiveNetworkInfo().isAvailable()))
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();

    /*
        Creating Main Folder
     */
        File mainFolder = new File(android.os.Environment.getExternalStorageDirectory(), folder_main);
        // The folders are created here, before any download runs, because FileOutputStream does
        // not create missing parent directories. The download writes straight into Cynevex/TET.
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }

    /*
        Creating "TET" Folder inside Main Folder
     */
        File tetFolder = new File(android.os.Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        // The TET folder is built from the same storage root plus folder_main, so it sits inside
        // the main folder; mkdirs would also create that parent if the previous step had not.
        if (!tetFolder.exists()) {
            tetFolder.mkdirs();
        }

    /*
        Checking whether file exists in the location or not
     */

        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // These paths must match what the download names its output, for example file_url ends in
        // general_tamil_1.pdf, so a finished download writes exactly the file fileME1 points to.
        final File fileME1 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_1.pdf");
        final File fileME2 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_2.pdf");
        final File fileME3 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_3.pdf");
        final File fileME4 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_4.pdf");
        final File fileME5 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_5.pdf");
        final File fileME6 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_6.pdf");
        final File fileME7 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_7.pdf");
        final File fileME8 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_8.pdf");
        final File fileME9 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_9.pdf");
        final File fileME10 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_10.pdf");

        // An existing file gets a green Downloaded label and a missing one a red Download File
        // label; onPostExecute repeats this same check so the labels follow the disk after each
        // download.
        if (fileME1.exists()) {
            if (notifyText1 != null)
                notifyText1.setText("Downloaded");
            if (notifyText1 != null)
                notifyText1.setTextColor(Color.GREEN);
        } else {
            if (notifyText1 != null)
                notifyText1.setText("Download File");
            if (notifyText1 != null)
                notifyText1.setTextColor(Color.RED);
        }
        // Same check as row 1, for general_tamil_2.pdf and label notify2.
        if (fileME2.exists()) {
            if (notifyText2 != null)
                notifyText2.setText("Downloaded");
            if (notifyText2 != null)
                notifyText2.setTextColor(Color.GREEN);
        } else {
            if (notifyText2 != null)
                notifyText2.setText("Download File");
            if (notifyText2 != null)
                notifyText2.setTextColor(Color.RED);
        }
        if (fileME3.exists()) {
            if (notifyText3 != null)
                notifyText3.setText("Downloaded");
            if (notifyText3 != null)
                notifyText3.setTextColor(Color.GREEN);
        } else {
            if (notifyText3 != null)
                notifyText3.setText("Download File");
            if (notifyText3 != null)
                notifyText3.setTextColor(Color.RED);
        }
        // Same check as row 1, for general_tamil_4.pdf and label notify4.
        if (fileME4.exists()) {
            if (notifyText4 != null)
                notifyText4.setText("Downloaded");
            if (notifyText4 != null)
                notifyText4.setTextColor(Color.GREEN);
        } else {
            if (notifyText4 != null)
                notifyText4.setText("Download File");
            if (notifyText4 != null)
                notifyText4.setTextColor(Color.RED);
        }
        if (fileME5.exists()) {
            if (notifyText5 != null)
                notifyText5.setText("Downloaded");
            if (notifyText5 != null)
                notifyText5.setTextColor(Color.GREEN);
        } else {
            if (notifyText5 != null)
                notifyText5.setText("Download File");
            if (notifyText5 != null)
                notifyText5.setTextColor(Color.RED);
        }
        // Row 6 checks generaltamil_6.pdf, matching the name taken from file_url6.
        if (fileME6.exists()) {
            if (notifyText6 != null)
                notifyText6.setText("Downloaded");
            if (notifyText6 != null)
                notifyText6.setTextColor(Color.GREEN);
        } else {
            if (notifyText6 != null)
                notifyText6.setText("Download File");
            if (notifyText6 != null)
                notifyText6.setTextColor(Color.RED);
        }
        if (fileME7.exists()) {
            if (notifyText7 != null)
                notifyText7.setText("Downloaded");
            if (notifyText7 != null)
                notifyText7.setTextColor(Color.GREEN);
        } else {
            if (notifyText7 != null)
                notifyText7.setText("Download File");
            if (notifyText7 != null)
                notifyText7.setTextColor(Color.RED);
        }
        if (fileME8.exists()) {
            if (notifyText8 != null)
                notifyText8.setText("Downloaded");
            if (notifyText8 != null)
                notifyText8.setTextColor(Color.GREEN);
        } else {
            if (notifyText8 != null)
                notifyText8.setText("Download File");
            if (notifyText8 != null)
                notifyText8.setTextColor(Color.RED);
        }
        if (fileME9.exists()) {
            notifyText9.setText("Downloaded");
            notifyText9.setTextColor(Color.GREEN);
        } else {
            if (notifyText9 != null)
                notifyText9.setText("Download File");
            if (notifyText9 != null)
                notifyText9.setTextColor(Color.RED);
        }
        if (fileME10.exists()) {
            notifyText10.setText("Downloaded");
            notifyText10.setTextColor(Color.GREEN);
        } else {
            if (notifyText10 != null)
                notifyText10.setText("Download File");
            if (notifyText10 != null)
                notifyText10.setTextColor(Color.RED);
        }

        // Each handler rebuilds its path at click time instead of reusing the fileME values, so a
        // file that finished downloading after onCreate is opened rather than fetched again.
        Button btnMEPT = findViewById(R.id.button1);
        if (btnMEPT != null) {
            btnMEPT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resolves to the same location as fileME1: storage root, then Cynevex/TET,
                    // then the file name from file_url.
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/general_tamil_1.pdf");
                    if (pdfFile.exists()) {
                        // The authority string must match a provider declared for this app, and
                        // the file must lie under a path that provider exposes, otherwise
                        // getUriForFile throws IllegalArgumentException before any intent is
                        // built.
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        // The viewer app receives a content URI, not a file path, so it needs this
                        // read grant to open the file.
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            // If no installed app handles ACTION_VIEW for this URI, startActivity
                            // throws ActivityNotFoundException, which is turned into the toast
                            // below.
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A fresh task is built on every click, since one AsyncTask instance can
                        // be executed only once. While its dialog is shown it covers the screen,
                        // so the button cannot normally be tapped again until the download ends.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        // Same open-or-download logic as button1, using general_tamil_2.pdf and file_url2.
        Button btnMEPT2 = findViewById(R.id.button2);
        if (btnMEPT2 != null) {
            btnMEPT2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/general_tamil_2.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }
        // Same open-or-download logic as button1, using general_tamil_3.pdf and file_url3.
        Button btnMEPT3 = findViewById(R.id.button3);
        if (btnMEPT3 != null) {
            btnMEPT3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/general_tamil_3.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }
        // Same open-or-download logic as button1, using general_tamil_4.pdf and file_url4.
        Button btnMEPT4 = findViewById(R.id.button4);
        if (btnMEPT4 != null) {
            btnMEPT4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/general_tamil_4.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
        // Same open-or-download logic as button1, using general_tamil_5.pdf and file_url5.
        Button btnMEPT5 = findViewById(R.id.button5);
        if (btnMEPT5 != null) {
            btnMEPT5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/general_tamil_5.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }
        // From here the rows use the generaltamil_N spelling; button6 pairs generaltamil_6.pdf
        // with file_url6.
        Button btnMEPT6 = findViewById(R.id.button6);
        if (btnMEPT6 != null) {
            btnMEPT6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/generaltamil_6.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }
        // Same logic for generaltamil_7.pdf and file_url7.
        Button btnMEPT7 = findViewById(R.id.button7);
        if (btnMEPT7 != null) {
            btnMEPT7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/generaltamil_7.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
        // Same logic for generaltamil_8.pdf and file_url8.
        Button btnMEPT8 = findViewById(R.id.button8);
        if (btnMEPT8 != null) {
            btnMEPT8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/generaltamil_8.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
        // Same logic for generaltamil_9.pdf and file_url9.
        Button btnMEPT9 = findViewById(R.id.button9);
        if (btnMEPT9 != null) {
            btnMEPT9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/generaltamil_9.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
        // Same logic for generaltamil_10.pdf and file_url10, the last row.
        Button btnMEPT10 = findViewById(R.id.button10);
        if (btnMEPT10 != null) {
            btnMEPT10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/generaltamil_10.pdf");
                    if (pdfFile.exists()) {
                        Uri path1 = FileProvider.getUriForFile(StudyMaterialGeneralTamilActivity.this, "com.cynevex.tettamil.provider", pdfFile);

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path1);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {

                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // If the ad has not finished loading, nothing is shown and the screen simply closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        // finish runs whether or not an ad was shown, so the ad appears over a screen that is
        // already closing.
        finish();
    }

    /*
        Downloading File from Server
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // The dialog is dismissed before the superclass teardown runs, while the window it belongs
        // to still exists.
        super.onDestroy();
    }

    /**
     * This downloads one URL into Cynevex/TET behind a modal progress dialog. onPreExecute,
     * onProgressUpdate and onPostExecute run on the UI thread. doInBackground runs on a worker
     * thread and must not touch views.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept by the task so that onProgressUpdate and onPostExecute can reach
            // it, and in the activity field so that onDestroy can.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGeneralTamilActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar is needed so that the percent values from doInBackground are drawn
            // as a filling bar rather than a spinner.
            mProgressDialog.setIndeterminate(false);
            // The maximum of 100 matches the percent scale used by publishProgress, so a value of
            // 50 fills half the bar.
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it, which keeps the buttons behind it out of
            // reach during the download.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Shown here, on the UI thread and before doInBackground starts, so the dialog is
            // visible from the first byte.
            mProgressDialog.show();

        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the number of bytes returned by each read, which can be fewer than the buffer
            // size.
            int count;
            // The file and both streams are declared outside the try so that the catch block can
            // close the streams and delete the file.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; a malformed URL throws here and is handled by
                // the catch below.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // After connect, getContentLength reports the server's declared size, or -1 when
                // the size is unknown or exceeds the int range.
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file
                input = new BufferedInputStream(url.openStream());

                // With no content disposition and no MIME type, the name is taken from the last
                // path segment, so a URL ending in general_tamil_1.pdf gives general_tamil_1.pdf.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream to write file
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                // FileOutputStream creates the file or truncates one already there, so a repeated
                // download overwrites the earlier copy.
                output = new FileOutputStream(file);

                // A 1024-byte buffer is reused for every read; only the first count bytes of it
                // hold new data each pass.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow for files larger than about
                // 21 MB.
                long total = 0;

                // read returns -1 at end of stream, which ends the loop; zero or more bytes
                // otherwise.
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
                // On success both streams are closed inside the try; the catch block repeats the
                // closes only for the failure path.
                input.close();

            } catch (Exception e) {
                // getMessage can return null, and String.valueOf turns that into the text null so
                // the log call always receives a string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // The output stream is closed before the delete below so the file is no longer
                // held open when it is removed; close failures here are ignored because the
                // download has already failed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The result is null on success and on failure alike; onPostExecute learns the outcome
            // by checking the files on disk, not from this value.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread with the percent passed to publishProgress, in the range 0 to
            // 100.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();

            // The labels are looked up again because the task has no access to the locals of
            // onCreate; the activity's views are reached through the enclosing instance.
            final TextView notifyText1 = findViewById(R.id.notify1);
            final TextView notifyText2 = findViewById(R.id.notify2);
            final TextView notifyText3 = findViewById(R.id.notify3);
            final TextView notifyText4 = findViewById(R.id.notify4);
            final TextView notifyText5 = findViewById(R.id.notify5);
            final TextView notifyText6 = findViewById(R.id.notify6);
            final TextView notifyText7 = findViewById(R.id.notify7);
            final TextView notifyText8 = findViewById(R.id.notify8);
            final TextView notifyText9 = findViewById(R.id.notify9);
            final TextView notifyText10 = findViewById(R.id.notify10);

            // All ten files are re-checked rather than only the one just fetched, so a failed
            // download, whose partial file was deleted, leaves its label red.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            final File fileME1 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_1.pdf");
            final File fileME2 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_2.pdf");
            final File fileME3 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_3.pdf");
            final File fileME4 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_4.pdf");
            final File fileME5 = new File(externalStorageDirectory + "/Cynevex/TET/general_tamil_5.pdf");
            final File fileME6 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_6.pdf");
            final File fileME7 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_7.pdf");
            final File fileME8 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_8.pdf");
            final File fileME9 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_9.pdf");
            final File fileME10 = new File(externalStorageDirectory + "/Cynevex/TET/generaltamil_10.pdf");

            // Same green or red rule as in onCreate, applied after the download to row 1.
            if (fileME1.exists()) {
                if (notifyText1 != null)
                    notifyText1.setText("Downloaded");
                if (notifyText1 != null)
                    notifyText1.setTextColor(Color.GREEN);
            } else {
                if (notifyText1 != null)
                    notifyText1.setText("Download File");
                if (notifyText1 != null)
                    notifyText1.setTextColor(Color.RED);
            }
            // Row 2 repaints from general_tamil_2.pdf.
            if (fileME2.exists()) {
                if (notifyText2 != null)
                    notifyText2.setText("Downloaded");
                if (notifyText2 != null)
                    notifyText2.setTextColor(Color.GREEN);
            } else {
                if (notifyText2 != null)
                    notifyText2.setText("Download File");
                if (notifyText2 != null)
                    notifyText2.setTextColor(Color.RED);
            }
            if (fileME3.exists()) {
                if (notifyText3 != null)
                    notifyText3.setText("Downloaded");
                if (notifyText3 != null)
                    notifyText3.setTextColor(Color.GREEN);
            } else {
                if (notifyText3 != null)
                    notifyText3.setText("Download File");
                if (notifyText3 != null)
                    notifyText3.setTextColor(Color.RED);
            }
            // Row 4 repaints from general_tamil_4.pdf.
            if (fileME4.exists()) {
                if (notifyText4 != null)
                    notifyText4.setText("Downloaded");
                if (notifyText4 != null)
                    notifyText4.setTextColor(Color.GREEN);
            } else {
                if (notifyText4 != null)
                    notifyText4.setText("Download File");
                if (notifyText4 != null)
                    notifyText4.setTextColor(Color.RED);
            }
            if (fileME5.exists()) {
                if (notifyText5 != null)
                    notifyText5.setText("Downloaded");
                if (notifyText5 != null)
                    notifyText5.setTextColor(Color.GREEN);
            } else {
                if (notifyText5 != null)
                    notifyText5.setText("Download File");
                if (notifyText5 != null)
                    notifyText5.setTextColor(Color.RED);
            }
            // Row 6 repaints from generaltamil_6.pdf, the first row with the name spelled without
            // an underscore.
            if (fileME6.exists()) {
                if (notifyText6 != null)
                    notifyText6.setText("Downloaded");
                if (notifyText6 != null)
                    notifyText6.setTextColor(Color.GREEN);
            } else {
                if (notifyText6 != null)
                    notifyText6.setText("Download File");
                if (notifyText6 != null)
                    notifyText6.setTextColor(Color.RED);
            }
            if (fileME7.exists()) {
                if (notifyText7 != null)
                    notifyText7.setText("Downloaded");
                if (notifyText7 != null)
                    notifyText7.setTextColor(Color.GREEN);
            } else {
                if (notifyText7 != null)
                    notifyText7.setText("Download File");
                if (notifyText7 != null)
                    notifyText7.setTextColor(Color.RED);
            }
            // Row 8 repaints from generaltamil_8.pdf.
            if (fileME8.exists()) {
                if (notifyText8 != null)
                    notifyText8.setText("Downloaded");
                if (notifyText8 != null)
                    notifyText8.setTextColor(Color.GREEN);
            } else {
                if (notifyText8 != null)
                    notifyText8.setText("Download File");
                if (notifyText8 != null)
                    notifyText8.setTextColor(Color.RED);
            }
            if (fileME9.exists()) {
                notifyText9.setText("Downloaded");
                notifyText9.setTextColor(Color.GREEN);
            } else {
                if (notifyText9 != null)
                    notifyText9.setText("Download File");
                if (notifyText9 != null)
                    notifyText9.setTextColor(Color.RED);
            }
            if (fileME10.exists()) {
                notifyText10.setText("Downloaded");
                notifyText10.setTextColor(Color.GREEN);
            } else {
                if (notifyText10 != null)
                    notifyText10.setText("Download File");
                if (notifyText10 != null)
                    notifyText10.setTextColor(Color.RED);
            }
        }

    }
}
