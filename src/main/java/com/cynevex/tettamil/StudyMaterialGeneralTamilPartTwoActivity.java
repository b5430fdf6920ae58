/*
 * Lists ten PDF study files, each with a button and a status label, and either opens a file
 * already saved on external storage or downloads it first. onCreate creates the storage folders,
 * sets each label from whether its file exists, and wires each button to open or download its
 * file. DownloadFileFromURL copies one URL to disk on a background thread while a horizontal
 * progress dialog shows the percentage, then refreshes all ten labels. The activity and the task
 * share mProgressDialog so that onDestroy can dismiss the latest dialog. An interstitial ad is
 * requested on creation and shown, if ready, when the user presses back.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
 * Ten parallel slots share one index N from 1 to 10: the URL field (file_url for slot 1, file_urlN
 * for the rest), the views notifyN and buttonN, and the stored name tN.pdf. Adding or renaming a
 * slot means changing the URL field, both label-refresh blocks and the click handler together.
 */
public class StudyMaterialGeneralTamilPartTwoActivity extends AppCompatActivity {

    /**
     * Created and loaded in onCreate and shown only in onBackPressed; if the load has not finished
     * by then, isLoaded is false and no ad appears.
     */
    InterstitialAd mInterstitialAd;
    // Progress Dialog
    private ProgressDialog mProgressDialog;

    public static final int progress_bar_type = 0;
    // File url to download
    private static String file_url = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t1.pdf";
    /**
     * The saved file name is guessed from the last segment of each URL, so each URL must end in
     * the same tN.pdf name the existence checks look for; otherwise a download succeeds but the
     * label and button still treat the file as missing.
     */
    private static String file_url2 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t2.pdf";
    private static String file_url3 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t3.pdf";
    private static String file_url4 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t4.pdf";
    private static String file_url5 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t5.pdf";
    private static String file_url6 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t6.pdf";
    private static String file_url7 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t7.pdf";
    private static String file_url8 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t8.pdf";
    private static String file_url9 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t9.pdf";
    private static String file_url10 = "https://study-downloads.example/TET/StudyMaterials/Generaltamil/t10.pdf";

    /**
     * This folder name is only used when creating folders in onCreate. Every other path in this
     * class spells out "/Cynevex/TET/" directly, so changing the name here means changing those
     * paths too.
     */
    String folder_main = "Cynevex";


    /**
     * Builds the whole screen once: ad, connectivity notice, folders, initial labels and click
     * listeners. Labels are set again only in onPostExecute, so a file deleted while the screen is
     * open keeps showing Downloaded until the screen is recreated or another download finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every view looked up below, labels and buttons alike, comes from this layout.
        setContentView(R.layout.studymaterialgeneraltamilparttwo);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id comes from a string resource; the request is sent here so the ad has the
        // whole visit to load before back is pressed.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // These references are local; onPostExecute looks up the same ten views again rather than
        // sharing them.
        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);
        TextView notify6 = findViewById(R.id.notify6);
        TextView notify7 = findViewById(R.id.notify7);
        TextView notify8 = findViewById(R.id.notify8);
        TextView notify9 = findViewById(R.id.notify9);
        TextView notify10 = findViewById(R.id.notify10);


        //To check the device is connected to Internet or not
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so that case is
        // tested first to avoid calling isConnected on null. The check only warns: buttons are
        // still wired, and a download attempted offline fails inside doInBackground.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()
                || !cm.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // Creates the base folder and then its TET subfolder on external storage. Downloads write
        // straight into that subfolder with FileOutputStream, which does not create missing parent
        // folders, so without these steps every download would throw and end in the catch block.
        File folderCynevex = new File(android.os.Environment.getExternalStorageDirectory(), folder_main);
        if (!folderCynevex.exists()) {
            folderCynevex.mkdirs();
        }

        // Built from folder_main plus TET, the same directory that the hard-coded paths below and
        // in doInBackground point at.
        File folder = new File(android.os.Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // These ten paths are rebuilt the same way in onPostExecute; the names must match both the
        // URLs and the click handlers.
        File path = Environment.getExternalStorageDirectory();
        File fileOne = new File(path + "/Cynevex/TET/t1.pdf");
        File fileTwo = new File(path + "/Cynevex/TET/t2.pdf");
        File fileThree = new File(path + "/Cynevex/TET/t3.pdf");
        File fileFour = new File(path + "/Cynevex/TET/t4.pdf");
        File fileFive = new File(path + "/Cynevex/TET/t5.pdf");
        File fileSix = new File(path + "/Cynevex/TET/t6.pdf");
        File fileSeven = new File(path + "/Cynevex/TET/t7.pdf");
        File fileEight = new File(path + "/Cynevex/TET/t8.pdf");
        File fileNine = new File(path + "/Cynevex/TET/t9.pdf");
        File fileTen = new File(path + "/Cynevex/TET/t10.pdf");

        //For fileOne
        if (fileOne.exists()) {
            // Each slot maps file existence to one of two states: Downloaded in green or Download
            // File in red. The null checks let the screen load even if the layout lacks a label.
            if (notify1 != null) {
                notify1.setText("Downloaded");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.GREEN);
            }
        }else{
            if (notify1 != null) {
                notify1.setText("Download File");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.RED);
            }
        }

        //For fileTwo
        if (fileTwo.exists()) {
            if (notify2 != null) {
                notify2.setText("Downloaded");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.GREEN);
            }
        }else {
            if (notify2 != null) {
                notify2.setText("Download File");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.RED);
            }
        }

        //For fileThree
        if (fileThree.exists()) {
            if (notify3 != null) {
                notify3.setText("Downloaded");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.GREEN);
            }
        }else{
            if (notify3 != null) {
                notify3.setText("Download File");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.RED);
            }
        }

        //For fileFour
        if (fileFour.exists()) {
            if (notify4 != null) {
                notify4.setText("Downloaded");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.GREEN);
            }
        }else{
            if (notify4 != null) {
                notify4.setText("Download File");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.RED);
            }
        }

        //For fileFive
        if (fileFive.exists()) {
            if (notify5 != null) {
                notify5.setText("Downloaded");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.GREEN);
            }
        }else{
            if (notify5 != null) {
                notify5.setText("Download File");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.RED);
            }
        }

        //For fileSix
        if (fileSix.exists()) {
            if (notify6 != null) {
                notify6.setText("Downloaded");
            }
            if (notify6 != null) {
                notify6.setTextColor(Color.GREEN);
            }
        }else{
            if (notify6 != null) {
                notify6.setText("Download File");
            }
            if (notify6 != null) {
                notify6.setTextColor(Color.RED);
            }
        }

        //For fileSeven
        if (fileSeven.exists()) {
            if (notify7 != null) {
                notify7.setText("Downloaded");
            }
            if (notify7 != null) {
                notify7.setTextColor(Color.GREEN);
            }
        }else{
            if (notify7 != null) {
                notify7.setText("Download File");
            }
            if (notify7 != null) {
                notify7.setTextColor(Color.RED);
            }
        }

        //For fileEight
        if (fileEight.exists()) {
            if (notify8 != null) {
                notify8.setText("Downloaded");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.GREEN);
            }
        }else {
            if (notify8 != null) {
                notify8.setText("Download File");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.RED);
            }
        }

        //For fileNine
        if (fileNine.exists()) {
            notify9.setText("Downloaded");
            notify9.setTextColor(Color.GREEN);
        }else{
            if (notify9 != null) {
                notify9.setText("Download File");
            }
            if (notify9 != null) {
                notify9.setTextColor(Color.RED);
            }
        }

        //For fileTen
        if (fileTen.exists()) {
            notify10.setText("Downloaded");
            notify10.setTextColor(Color.GREEN);
        }else{
            if (notify10 != null) {
                notify10.setText("Download File");
            }
            if (notify10 != null) {
                notify10.setTextColor(Color.RED);
            }
        }


        // Code part - 1
        Button show1 = findViewById(R.id.button1);
        // Each of the ten listeners makes the same decision for its own slot: open the local copy
        // if it exists, otherwise start a download of the matching URL.
        if (show1 != null) {
            show1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Existence is checked again at click time rather than taken from onCreate, so
                    // a file downloaded earlier in this visit opens instead of downloading again.
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t1.pdf");
                    // If file is already downloaded then do not download again
                    if (pdfFile.exists()) {
                        // FileProvider gives the viewer a content URI instead of a file path. The
                        // authority string must match the provider declared in the manifest, and
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths that provider is set up to share.
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        // Without this flag the receiving PDF app has no permission to read the
                        // content URI.
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // ActivityNotFoundException means no installed app handles ACTION_VIEW
                            // for this URI, which the toast reports as a missing PDF reader.
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        //If pdf file not exist then call the method to download the file.
                        new DownloadFileFromURL().execute(file_url);
                    }

                }
            });
        }

        // Code part - 2
        Button show2 = findViewById(R.id.button2);
        if (show2 != null) {
            show2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as slot 1, using t2.pdf and file_url2; the remaining slots differ
                    // only in their index.
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t2.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A new task is created on each click because an AsyncTask instance can be
                        // executed only once; a second execute on the same instance throws.
                        new DownloadFileFromURL().execute(file_url2);
                    }

                }
            });
        }

        // Code part - 3
        Button show3 = findViewById(R.id.button3);
        if (show3 != null) {
            show3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t3.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }

                }
            });
        }

        // Code part - 4
        Button show4 = findViewById(R.id.button4);
        if (show4 != null) {
            show4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t4.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }

                }
            });
        }

        // Code part - 5
        Button show5 = findViewById(R.id.button5);
        if (show5 != null) {
            show5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t5.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }

                }
            });
        }

        // Code part - 6
        Button show6 = findViewById(R.id.button6);
        if (show6 != null) {
            show6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t6.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }

                }
            });
        }

        // Code part - 7
        Button show7 = findViewById(R.id.button7);
        if (show7 != null) {
            show7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t7.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }

                }
            });
        }

        // Code part - 8
        Button show8 = findViewById(R.id.button8);
        if (show8 != null) {
            show8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t8.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }

                }
            });
        }

        // Code part - 9
        Button show9 = findViewById(R.id.button9);
        if (show9 != null) {
            show9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t9.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }

                }
            });
        }

        // Code part - 10
        Button show10 = findViewById(R.id.button10);
        if (show10 != null) {
            show10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/t10.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGeneralTamilPartTwoActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent objintent = new Intent(Intent.ACTION_VIEW, path);
                        objintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialGeneralTamilPartTwoActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url10);
                    }

                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Only mProgressDialog, the dialog of the most recently started download, can be reached
        // from here; it is dismissed before the base class tears the activity down.
        super.onDestroy();
    }

    /**
     * Background Async Task to download file
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        /**
         * Runs on the UI thread before doInBackground. The dialog is stored in the activity field,
         * so that field always refers to the most recently started download. onProgressUpdate and
         * onPostExecute both act on the task's own progressDialog.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            // Both references point to one new dialog: progressDialog stays with this task for
            // progress and dismissal, while the activity field is what onDestroy dismisses.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGeneralTamilPartTwoActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The bar runs from 0 to 100 so it can take the integer percentage from doInBackground
            // directly; setIndeterminate(false) makes the bar show that value instead of an
            // animation.
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so it normally stays up until
            // onPostExecute dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(
                    ProgressDialog.STYLE_HORIZONTAL);

            mProgressDialog.show();
        }

        /**
         * Downloads the single URL in f_url[0] into the TET folder and publishes percentages as it
         * goes. It returns null in both the success and the failure path, so onPostExecute learns
         * the outcome only by checking which files now exist; exceptions are caught here and never
         * reach the UI thread.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; any further URLs passed to execute are ignored.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // The length is read from this connection's headers, while the bytes are read
                // below through url.openStream, which opens its own connection to the same URL.
                connection.connect();

                // With a null content disposition and a null MIME type, the name is taken from the
                // URL path, for example t3.pdf for file_url3, which matches the path the labels
                // and click handlers check.
                String pdfName = URLUtil.guessFileName(f_url[0], null, null);
                // getting file length
                int lengthOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());

                // Starts and ends with a slash so it joins cleanly between the storage root path
                // and the file name.
                String folderPath = "/Cynevex/TET/";

                // Output stream to write file
                file = new File(Environment.getExternalStorageDirectory().getPath()
                        + folderPath + pdfName);
                // Opening the stream creates the file, or truncates an existing file with the same
                // name, before any byte arrives; from this point the file exists and would count
                // as Downloaded if it were left behind.
                output = new FileOutputStream(file);

                // Chunk buffer of 1024 bytes; read may fill less than the whole array, which is
                // why the write below uses count rather than the array length.
                byte data[] = new byte[1024];

                // Held in a long so that total * 100 cannot overflow: for a 30,000,000-byte file,
                // 30,000,000 * 100 is 3,000,000,000, beyond the int range.
                long total = 0;

                // read returns -1 only at the end of the stream. Progress is published only when
                // the server sent a positive length, because getContentLength returns -1 when the
                // length is unknown, and in that case the bar stays at 0. Example: lengthOfFile
                // 2,000,000 and total 500,000 give 500,000 * 100 / 2,000,000 = 25 percent.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called


                    if (lengthOfFile > 0)
                        publishProgress((int) ((total * 100) / lengthOfFile));


                    // writing data to file
                    output.write(data, 0, count);


                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // On the success path both streams are closed here; on failure the catch block
                // closes them instead.
                input.close();


            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text null before it is
                // logged.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // The streams are closed before the delete so the file handle is released first;
                // errors from close are ignored because the download has already failed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            return null;
        }


        /**
         * Called on the UI thread for each publishProgress; values[0] is the percentage computed
         * in doInBackground, from 0 to 100.
         */
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // setting progress percentage
            progressDialog.setProgress(values[0]);

        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {

            // dismiss the dialog after the file is downloaded

            progressDialog.dismiss();

            // Runs on the UI thread after doInBackground, whether the download succeeded or
            // failed. All ten labels are recomputed, not only the downloaded one, because the task
            // does not carry its slot index; after a failed download the file has been deleted, so
            // its label shows red again.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);
            TextView notify7 = findViewById(R.id.notify7);
            TextView notify8 = findViewById(R.id.notify8);
            TextView notify9 = findViewById(R.id.notify9);
            TextView notify10 = findViewById(R.id.notify10);

            // Same ten paths and the same status rules as in onCreate; keep both lists matching.
            File path = Environment.getExternalStorageDirectory();
            File fileOne = new File(path + "/Cynevex/TET/t1.pdf");
            File fileTwo = new File(path + "/Cynevex/TET/t2.pdf");
            File fileThree = new File(path + "/Cynevex/TET/t3.pdf");
            File fileFour = new File(path + "/Cynevex/TET/t4.pdf");
            File fileFive = new File(path + "/Cynevex/TET/t5.pdf");
            File fileSix = new File(path + "/Cynevex/TET/t6.pdf");
            File fileSeven = new File(path + "/Cynevex/TET/t7.pdf");
            File fileEight = new File(path + "/Cynevex/TET/t8.pdf");
            File fileNine = new File(path + "/Cynevex/TET/t9.pdf");
            File fileTen = new File(path + "/Cynevex/TET/t10.pdf");

            //For fileOne
            if (fileOne.exists()) {
                if (notify1 != null) {
                    notify1.setText("Downloaded");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.GREEN);
                }
            }else{
                if (notify1 != null) {
                    notify1.setText("Download File");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.RED);
                }
            }

            //For fileTwo
            if (fileTwo.exists()) {
                if (notify2 != null) {
                    notify2.setText("Downloaded");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.GREEN);
                }
            }else {
                if (notify2 != null) {
                    notify2.setText("Download File");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.RED);
                }
            }

            //For fileThree
            if (fileThree.exists()) {
                if (notify3 != null) {
                    notify3.setText("Downloaded");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.GREEN);
                }
            }else{
                if (notify3 != null) {
                    notify3.setText("Download File");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.RED);
                }
            }

            //For fileFour
            if (fileFour.exists()) {
                if (notify4 != null) {
                    notify4.setText("Downloaded");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.GREEN);
                }
            }else{
                if (notify4 != null) {
                    notify4.setText("Download File");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.RED);
                }
            }

            //For fileFive
            if (fileFive.exists()) {
                if (notify5 != null) {
                    notify5.setText("Downloaded");
                }
                if (notify5 != null) {
                    notify5.setTextColor(Color.GREEN);
                }
            }else {
                if (notify5 != null) {
                    notify5.setText("Download File");
                }
                if (notify5 != null) {
                    notify5.setTextColor(Color.RED);
                }
            }

            //For fileSix
            if (fileSix.exists()) {
                if (notify6 != null) {
                    notify6.setText("Downloaded");
                }
                if (notify6 != null) {
                    notify6.setTextColor(Color.GREEN);
                }
            } else {
                if (notify6 != null) {
                    notify6.setText("Download File");
                }
                if (notify6 != null) {
                    notify6.setTextColor(Color.RED);
                }
            }

            //For fileSeven
            if (fileSeven.exists()) {
                if (notify7 != null) {
                    notify7.setText("Downloaded");
                }
                if (notify7 != null) {
                    notify7.setTextColor(Color.GREEN);
                }
            } else {
                if (notify7 != null) {
                    notify7.setText("Download File");
                }
                if (notify7 != null) {
                    notify7.setTextColor(Color.RED);
                }
            }

            //For fileEight
            if (fileEight.exists()) {
                if (notify8 != null) {
                    notify8.setText("Downloaded");
                }
                if (notify8 != null) {
                    notify8.setTextColor(Color.GREEN);
                }
            }else {
                if (notify8 != null) {
                    notify8.setText("Download File");
                }
                if (notify8 != null) {
                    notify8.setTextColor(Color.RED);
                }
            }

            //For fileNine
            if (fileNine.exists()) {
                notify9.setText("Downloaded");
                notify9.setTextColor(Color.GREEN);
            } else{
                if (notify9 != null) {
                    notify9.setText("Download File");
                }
                if (notify9 != null) {
                    notify9.setTextColor(Color.RED);
                }
            }

            //For fileTen
            if (fileTen.exists()) {
                notify10.setText("Downloaded");
                notify10.setTextColor(Color.GREEN);
            } else {
                if (notify10 != null) {
                    notify10.setText("Download File");
                }
                if (notify10 != null) {
                    notify10.setTextColor(Color.RED);
                }
            }

        }

    }


    /**
     * Shows the interstitial only if it has finished loading, then closes the screen in either
     * case; finish does not wait for the ad to be dismissed.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

}
