/*
 * Lists five chemistry PDFs, each with a status label and a button, and either opens a PDF that is
 * already on external storage or downloads it there. onCreate creates the Cynevex/TET folder,
 * colours each label by whether its file exists, and wires each button. A click checks the file
 * again: if present it is sent to a PDF viewer through a FileProvider content URI, otherwise a
 * DownloadFileFromURL task streams the matching URL into that folder behind a progress dialog.
 * When a download ends, the task checks all five files again and redraws the labels.
 * mProgressDialog is shared so onDestroy can dismiss whichever dialog was shown last.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class StudyMaterialSChemistryActivity extends AppCompatActivity {


    /**
     * The last path segment of each URL becomes the saved file name in doInBackground, so it must
     * equal the name checked for the same row in onCreate, in the click handlers and in
     * onPostExecute. For example, this URL is saved as 6th_Standard_Chemistry.pdf.
     */
    private static String file_url = "https://tet-materials.example/TET/StudyMaterials/Science/Chemistry/6th_Standard_Chemistry.pdf";
    private static String file_url2 = "https://tet-materials.example/TET/StudyMaterials/Science/Chemistry/7th_Standard_Chemistry.pdf";
    private static String file_url3 = "https://tet-materials.example/TET/StudyMaterials/Science/Chemistry/8th_Standard_Chemistry.pdf";
    private static String file_url4 = "https://tet-materials.example/TET/StudyMaterials/Science/Chemistry/9th_Standard_Chemistry.pdf";
    private static String file_url5 = "https://tet-materials.example/TET/StudyMaterials/Science/Chemistry/chemistry7th.pdf";

    public static final int progress_bar_type = 0;
    /**
     * Only the folder creation in onCreate reads this name; every other path spells out
     * Cynevex/TET itself, so renaming it alone would not move where files are checked or saved.
     */
    String folder_main = "Cynevex";
    /**
     * Set by every onPreExecute, so it points at the dialog of the download started most recently.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Loaded in onCreate and shown only from onBackPressed.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialschemistry);

        //---------------admob interstitial---------------------
        mInterstitialAd = new InterstitialAd(this);
        // Loading starts when the screen is created, so the ad has the whole visit to become ready
        // before the back press checks isLoaded.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        //------------------admob banner--------- -----------
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);


        final TextView notify1 = findViewById(R.id.notify1);
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);

        //-----if no internet connectivity-----------
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come first to keep the later calls from throwing. A missing connection only shows a
        // toast: the buttons stay active, and a download started offline fails inside
        // doInBackground.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();

        //---------------Application folders-------------
        File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File newFolder = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!newFolder.exists()) {
            newFolder.mkdirs();
        }
        //-----------if file exist in memory-----------
        File SDCardRoot = Environment.getExternalStorageDirectory();
        // Row N pairs file N with notifyN, buttonN and file_urlN; the same five paths appear again
        // in the click handlers and in onPostExecute, so all of them have to change together.
        File file = new File(SDCardRoot + "/Cynevex/TET/6th_Standard_Chemistry.pdf");
        File file2 = new File(SDCardRoot + "/Cynevex/TET/7th_Standard_Chemistry.pdf");
        File file3 = new File(SDCardRoot + "/Cynevex/TET/8th_Standard_Chemistry.pdf");
        File file4 = new File(SDCardRoot + "/Cynevex/TET/9th_Standard_Chemistry.pdf");
        File file5 = new File(SDCardRoot + "/Cynevex/TET/chemistry7th.pdf");


        // The label rule used for all five rows: an existing file gives a green Downloaded, a
        // missing one a red Download File. The null checks let a layout without a given label skip
        // that row instead of throwing.
        if (file.exists()) {
            if (notify1 != null) {
                notify1.setText("Downloaded");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.GREEN);
            }
        } else {
            if (notify1 != null) {
                notify1.setText("Download File");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.RED);
            }
        }

        if (file2.exists()) {
            if (notify2 != null) {
                notify2.setText("Downloaded");
            }
            if (notify2 != null) {

                notify2.setTextColor(Color.GREEN);
            }
        } else {
            if (notify2 != null) {

                notify2.setText("Download File");
            }
            if (notify2 != null) {

                notify2.setTextColor(Color.RED);
            }
        }

        if (file3.exists()) {
            if (notify3 != null) {

                notify3.setText("Downloaded");
            }
            if (notify3 != null) {

                notify3.setTextColor(Color.GREEN);
            }
        } else {
            if (notify3 != null) {

                notify3.setText("Download File");
            }
            if (notify3 != null) {

                notify3.setTextColor(Color.RED);
            }
        }

        if (file4.exists()) {
            if (notify4 != null) {

                notify4.setText("Downloaded");
            }
            if (notify4 != null) {

                notify4.setTextColor(Color.GREEN);
            }
        } else {
            if (notify4 != null) {

                notify4.setText("Download File");
            }
            if (notify4 != null) {

                notify4.setTextColor(Color.RED);
            }
        }

        if (file5.exists()) {
            if (notify5 != null) {

                notify5.setText("Downloaded");
            }
            if (notify5 != null) {

                notify5.setTextColor(Color.GREEN);
            }
        } else {
            if (notify5 != null) {

                notify5.setText("Download File");
            }
            if (notify5 != null) {

                notify5.setTextColor(Color.RED);
            }
        }
        Button button = findViewById(R.id.button1);

        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The file is checked again at click time, not taken from the onCreate check,
                    // so a file downloaded or deleted since then is handled correctly.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_Standard_Chemistry.pdf");
                    if (file.exists()) {
                        // The authority string must match the provider declared for this app, and
                        // the file must lie under a path that provider shares; otherwise
                        // getUriForFile throws IllegalArgumentException. A content URI is used
                        // because a file URI passed to another app throws on Android 7 and later.
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSChemistryActivity.this, "com.cynevex.tettamil.provider", file));
                        // Without this grant, the viewer app that receives the content URI could
                        // not read the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // Thrown when no installed app handles ACTION_VIEW for this URI; the
                            // toast then asks the user to install a reader.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        // Each click builds a new task. With the default executor, AsyncTask runs
                        // its tasks one after another on a single background thread, so a second
                        // click queues its download behind the first. Its onPreExecute still runs
                        // at once and shows a second dialog.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        Button button2 = findViewById(R.id.button2);

        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/7th_Standard_Chemistry.pdf");
                    if (file.exists()) {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSChemistryActivity.this, "com.cynevex.tettamil.provider", file));
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url2);

                    }
                }
            });
        }
        Button button3 = findViewById(R.id.button3);

        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/8th_Standard_Chemistry.pdf");
                    if (file.exists()) {
                        Intent intent3 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSChemistryActivity.this, "com.cynevex.tettamil.provider", file));
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent3);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url3);

                    }
                }
            });
        }
        Button button4 = findViewById(R.id.button4);

        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/9th_Standard_Chemistry.pdf");
                    if (file.exists()) {
                        Intent intent4 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSChemistryActivity.this, "com.cynevex.tettamil.provider", file));
                        intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent4);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url4);

                    }
                }
            });
        }

        Button button5 = findViewById(R.id.button5);

        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/chemistry7th.pdf");
                    if (file.exists()) {
                        Intent intent5 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSChemistryActivity.this, "com.cynevex.tettamil.provider", file));
                        intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent5);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // chemistry7th.pdf is a separate file from 7th_Standard_Chemistry.pdf, so
                        // rows 2 and 5 are downloaded and tracked independently.
                        new DownloadFileFromURL().execute(file_url5);

                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // If the interstitial has not finished loading, the activity just closes without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        // finish is called directly instead of super.onBackPressed, so the screen closes whether
        // or not an ad was shown.
        StudyMaterialSChemistryActivity.this.finish();

    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Each execute call downloads one URL into Cynevex/TET behind a horizontal percentage
     * dialog. A click on a missing file starts a new instance.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Both fields get the new dialog: progressDialog so this task always updates and
            // dismisses its own dialog, and mProgressDialog so onDestroy can reach it.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSChemistryActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // Matches the 0 to 100 percentages that doInBackground publishes.
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not dismiss it while the file is being written.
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
                // Only the first argument is used; each click passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength returns -1 when the server sends no length, or when the length
                // does not fit in an int. The guard before publishProgress covers that case.
                int lenghtOfFile = connection.getContentLength();
                input = new BufferedInputStream(url.openStream());
                // With null content disposition and MIME type, the name comes from the URL path.
                // For example, .../Chemistry/chemistry7th.pdf gives chemistry7th.pdf, which is the
                // name button5 checks.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // Writes into Cynevex/TET, which onCreate creates beforehand; FileOutputStream
                // does not create missing folders.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                output = new FileOutputStream(file);
                byte data[] = new byte[1024];

                // A long keeps total * 100 from overflowing. As a worked case, 524288 bytes read
                // of 2097152 gives 52428800 / 2097152 = 25 percent. With an int, a file over about
                // 21 MB would pass the int limit once multiplied by 100.
                long total = 0;

                // read returns the number of bytes placed in data, or -1 at end of stream, which
                // ends the loop.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    // Only the first count bytes are written, because the last read usually does
                    // not fill the whole 1024-byte buffer.
                    output.write(data, 0, count);
                }

                // On success the streams are closed here; the catch block closes them only when an
                // exception skipped these lines.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text null before it is
                // logged.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    // Output is closed before the file is deleted below, so no open stream still
                    // holds the partial file.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is always null. onPostExecute ignores it and judges success only by
            // whether the file now exists.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the 0 to 100 percentage computed in doInBackground.
            progressDialog.setProgress(progress[0]);

        }

        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses this task's own dialog; mProgressDialog may already point at a later
            // download's dialog.
            progressDialog.dismiss();

            // The labels are looked up again, and all five rows are checked again, not only the
            // one just fetched. A finished download turns its row green, while a failed one stays
            // red because its partial file was deleted.
            final TextView notify1 = findViewById(R.id.notify1);
            final TextView notify2 = findViewById(R.id.notify2);
            final TextView notify3 = findViewById(R.id.notify3);
            final TextView notify4 = findViewById(R.id.notify4);
            final TextView notify5 = findViewById(R.id.notify5);
            //------recheck if file exists------
            File SDCardRoot = Environment.getExternalStorageDirectory();
            File file = new File(SDCardRoot + "/Cynevex/TET/6th_Standard_Chemistry.pdf");
            File file2 = new File(SDCardRoot + "/Cynevex/TET/7th_Standard_Chemistry.pdf");
            File file3 = new File(SDCardRoot + "/Cynevex/TET/8th_Standard_Chemistry.pdf");
            File file4 = new File(SDCardRoot + "/Cynevex/TET/9th_Standard_Chemistry.pdf");
            File file5 = new File(SDCardRoot + "/Cynevex/TET/chemistry7th.pdf");
            // Same existence rule as in onCreate, applied again to row 1 now that a download has
            // finished.
            if (file.exists()) {
                if (notify1 != null) {

                    notify1.setText("Downloaded");
                }
                if (notify1 != null) {

                    notify1.setTextColor(Color.GREEN);
                }
            } else {
                if (notify1 != null) {

                    notify1.setText("Download File");
                }
                if (notify1 != null) {

                    notify1.setTextColor(Color.RED);
                }
            }
            // Row 2 follows the same rule as row 1.
            if (file2.exists()) {
                if (notify2 != null) {

                    notify2.setText("Downloaded");
                }
                if (notify2 != null) {

                    notify2.setTextColor(Color.GREEN);
                }
            } else {
                if (notify2 != null) {

                    notify2.setText("Download File");
                }
                if (notify2 != null) {

                    notify2.setTextColor(Color.RED);
                }
            }
            if (file3.exists()) {
                if (notify3 != null) {

                    notify3.setText("Downloaded");
                }
                if (notify3 != null) {

                    notify3.setTextColor(Color.GREEN);
                }
            } else {
                if (notify3 != null) {

                    notify3.setText("Download File");
                }
                if (notify3 != null) {

                    notify3.setTextColor(Color.RED);
                }
            }
            if (file4.exists()) {
                if (notify4 != null) {

                    notify4.setText("Downloaded");
                }
                if (notify4 != null) {

                    notify4.setTextColor(Color.GREEN);
                }
            } else {
                if (notify4 != null) {

                    notify4.setText("Download File");
                }
                if (notify4 != null) {

                    notify4.setTextColor(Color.RED);
                }
            }
            // Row 5, chemistry7th.pdf, is checked separately from row 2,
            // 7th_Standard_Chemistry.pdf, so each row's state follows only its own file.
            if (file5.exists()) {
                if (notify5 != null) {

                    notify5.setText("Downloaded");
                }
                if (notify5 != null) {

                    notify5.setTextColor(Color.GREEN);
                }
            } else {
                if (notify5 != null) {

                    notify5.setText("Download File");
                }
                if (notify5 != null) {

                    notify5.setTextColor(Color.RED);
                }
            }
        }


    }
}
