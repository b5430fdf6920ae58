/*
 * An activity that lists two political science PDF files, opens whichever is already saved under
 * Cynevex/TET on external storage, and downloads it otherwise. onCreate loads a full-screen ad and
 * a banner ad, warns when there is no network, creates the folders and colours each status label
 * by whether its file exists. Each button either hands its file to a PDF viewer or starts a
 * DownloadFileFromURL task. That task shows a progress dialog, streams the file into the folder
 * and then recolours both labels. The activity and the task share mProgressDialog, so onDestroy
 * can dismiss the dialog of the latest download.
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
import android.view.View.OnClickListener;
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

public class StudyMaterialPoliticalScienceActivity extends AppCompatActivity {
    /**
     * The paths built elsewhere hard-code "Cynevex", so renaming this alone would split the
     * folder that is created from the folder that is read.
     */
    String folder_main = "Cynevex";
    public static final int progress_bar_type = 0;
    private ProgressDialog mProgressDialog;
    private static String file_url = "https://files.example/TET/StudyMaterials/PoliticalScience/politicalscience1.pdf";
    private static String file_url2 = "https://files.example/TET/StudyMaterials/PoliticalScience/politicalscience2.pdf";
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialpolticalscience);

        // The full-screen ad is only requested here; onBackPressed shows it if it has finished
        // loading by then.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest interstitialrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialrequest);


        // Admob Banner Ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextView textViewsmspol1 = findViewById(R.id.notify1);
        final TextView textViewsmspol2 = findViewById(R.id.notify2);

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test must come first because getActiveNetworkInfo returns null when no network
        // is active, and the other two calls would then throw. The toast is only a warning: the
        // buttons still try to download.
        if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected() || !conMgr.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // The results of mkdirs are not checked, so a folder that cannot be created shows up only
        // later, as a failed download.
        File cynevexFolder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!cynevexFolder.exists()) {
            cynevexFolder.mkdirs();
        }

        // The TET folder sits inside the Cynevex folder, and the downloader writes into it.
        File tetFolder = new File((Environment.getExternalStorageDirectory()) + "/" + folder_main, "TET");
        if (!tetFolder.exists()) {
            tetFolder.mkdirs();
        }

        File extpath = Environment.getExternalStorageDirectory();
        File file1 = new File(extpath + "/Cynevex/TET/politicalscience1.pdf");
        File file2 = new File(extpath + "/Cynevex/TET/politicalscience2.pdf");

        // A label shows only whether its file exists, not whether it is complete. This holds
        // because a failed download deletes its partial file.
        if (file1.exists()) {
            if (textViewsmspol1 != null) {
                textViewsmspol1.setText("Downloaded");
            }
            if (textViewsmspol1 != null) {
                textViewsmspol1.setTextColor(Color.GREEN);
            }
        } else {
            if (textViewsmspol1 != null) {
                textViewsmspol1.setText("Download File");
            }
            if (textViewsmspol1 != null) {
                textViewsmspol1.setTextColor(Color.RED);
            }
        }

        if (file2.exists()) {
            if (textViewsmspol2 != null) {
                textViewsmspol2.setText("Downloaded");
            }
            if (textViewsmspol2 != null) {
                textViewsmspol2.setTextColor(Color.GREEN);
            }
        } else {
            if (textViewsmspol2 != null) {
                textViewsmspol2.setText("Download File");
            }
            if (textViewsmspol2 != null) {
                textViewsmspol2.setTextColor(Color.RED);
            }
        }

        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String pathToPdf = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/politicalscience1.pdf";
                    File pdfFile = new File(pathToPdf);
                    if (pdfFile.exists()) {
                        // The authority string must match a provider declared for this app, or
                        // getUriForFile throws.
                        Uri path = FileProvider.getUriForFile(StudyMaterialPoliticalScienceActivity.this,
                                "com.cynevex.tettamil.provider",
                                pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        // The viewer gets a content URI rather than a file path, so it needs this
                        // read grant to open the file.
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A tap on a missing file only downloads it; a second tap after the
                        // download opens it.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pathToPdf = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/politicalscience2.pdf";
                    File pdfFile = new File(pathToPdf);
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialPoliticalScienceActivity.this,
                                "com.cynevex.tettamil.provider",
                                pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Both buttons use the same task class; only the URL differs. Two quick
                        // taps can therefore run two downloads at once.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {

        // The ad is shown only if it loaded in time, and finish runs either way, so going back
        // never waits on the ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both fields get the new dialog. The task keeps its own reference for later updates,
            // and the shared one is there so onDestroy can reach it.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialPoliticalScienceActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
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
                // Only the first URL is used; execute is always called with exactly one.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, and the loop below
                // checks for that.
                int lengthOfFile = connection.getContentLength();
                input = new BufferedInputStream(url.openStream());

                // The saved name comes from the URL, so for these two URLs it matches the file
                // names that onCreate and onPostExecute check.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // FileOutputStream does not create parent folders, so this relies on onCreate
                // having made Cynevex/TET first.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                output = new FileOutputStream(file);
                byte data[] = new byte[1024];
                long total = 0;
                // read returns -1 at end of stream. Each pass writes only the count bytes actually
                // read, because the last chunk may not fill the 1024-byte buffer.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lengthOfFile > 0)
                        publishProgress((int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so the logger always
                // gets a non-null string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    // The streams are closed before the delete below, and errors from closing are
                    // ignored so that the delete still runs.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is always null, so onPostExecute cannot tell success from failure and
            // instead checks which files exist.
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // This uses the task's own dialog, so a later download that replaced mProgressDialog
            // does not take over this task's progress.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // This runs on the UI thread after doInBackground returns, whether the download
            // succeeded or failed.
            progressDialog.dismiss();
            // The views are looked up again rather than taken from onCreate. If they are missing,
            // the null checks skip them.
            final TextView textViewsmspol1 = findViewById(R.id.notify1);
            final TextView textViewsmspol2 = findViewById(R.id.notify2);

            // refresh the download status labels
            File extpath = Environment.getExternalStorageDirectory();
            File file1 = new File(extpath + "/Cynevex/TET/politicalscience1.pdf");
            File file2 = new File(extpath + "/Cynevex/TET/politicalscience2.pdf");

            // The same existence checks as in onCreate: both labels are refreshed, not just the
            // one for the file that was downloaded.
            if (file1.exists()) {
                if (textViewsmspol1 != null) {
                    textViewsmspol1.setText("Downloaded");
                }
                if (textViewsmspol1 != null) {
                    textViewsmspol1.setTextColor(Color.GREEN);
                }
            } else {
                if (textViewsmspol1 != null) {
                    textViewsmspol1.setText("Download File");
                }
                if (textViewsmspol1 != null) {
                    textViewsmspol1.setTextColor(Color.RED);
                }
            }

            if (file2.exists()) {
                if (textViewsmspol2 != null) {
                    textViewsmspol2.setText("Downloaded");
                }
                if (textViewsmspol2 != null) {
                    textViewsmspol2.setTextColor(Color.GREEN);
                }
            } else {
                if (textViewsmspol2 != null) {
                    textViewsmspol2.setText("Download File");
                }
                if (textViewsmspol2 != null) {
                    textViewsmspol2.setTextColor(Color.RED);
                }
            }

        }

    }
}
