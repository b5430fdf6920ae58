/*
 * Shows seven study PDFs, each with a status label and a button. If the matching file is already
 * in the app's TET folder on external storage, the button opens it in an external PDF viewer
 * through a FileProvider content URI; otherwise it starts a background download of the matching
 * URL into that folder. The download task shows a horizontal progress dialog, deletes the file if
 * the transfer fails, and then re-checks all seven files so each label reads Downloaded or
 * Download File. Button n, label n, file_url n and the nth local file name are paired only by
 * position, so any change must keep all four in step.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

/**
 * The activity holds the dialog field that its inner download tasks share. Every click that needs
 * a download builds a fresh DownloadFileFromURL, because an AsyncTask instance can be executed
 * only once.
 */
public class StudyMaterialGTSchoolSixthActivity extends AppCompatActivity {

    /**
     * Points at the dialog of the most recently started download. onDestroy dismisses only the
     * dialog this field points at.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The download task names the saved file after the last segment of the URL. That segment must
     * therefore equal the local name that the matching button and label check, for example
     * 6th_seyyul.pdf for this first URL.
     */
    private static String file_url = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_seyyul.pdf";
    private static String file_url2 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_seyyul_2.pdf";
    private static String file_url3 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_seyyul_3.pdf";
    private static String file_url4 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_urainadai.pdf";
    private static String file_url5 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_urainadai_2.pdf";
    private static String file_url6 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_thunaipadam.pdf";
    private static String file_url7 = "https://materials.example/TET/StudyMaterials/Schoolbooks/6th_std/6th_thunaipadam_2.pdf";
    // Progress Dialog type
    public static final int progress_bar_type = 0;

    /**
     * Used only when the folders are created. Every other path in this class spells out the same
     * folder name literally, so a rename here must be repeated in those paths.
     */
    String folder_main = "Cynevex";
    private AdView mAdView;

    /**
     * Loaded in onCreate and shown from onBackPressed if the load has finished by then.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.studymaterialgtschoolsixth);

        // The full-screen ad starts loading as soon as the screen is created. Nothing waits for
        // it, so it may or may not be ready when back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequestFull = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequestFull);

        // The banner is looked up in the layout and sent its own request, separate from the
        // interstitial's request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView Notify1 = findViewById(R.id.notify1);
        TextView Notify2 = findViewById(R.id.notify2);
        TextView Notify3 = findViewById(R.id.notify3);
        TextView Notify4 = findViewById(R.id.notify4);
        TextView Notify5 = findViewById(R.id.notify5);
        TextView Notify6 = findViewById(R.id.notify6);
        TextView Notify7 = findViewById(R.id.notify7);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The null test comes first so the later isConnected and isAvailable calls are never made
        // on a missing network. Being offline only shows a toast: the folders, labels and buttons
        // are still set up, and a download attempted offline fails inside the task.
        if (connectivityManager.getActiveNetworkInfo() == null || !(connectivityManager.getActiveNetworkInfo().isConnected()) || !(connectivityManager.getActiveNetworkInfo().isAvailable()))
        {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
            // The parent folder is created before its TET subfolder.
            File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        // The download task opens its FileOutputStream directly in this subfolder and does not
        // create it, so the folder has to exist before any download starts.
        File folder2 = new File(Environment.getExternalStorageDirectory()+"/"+folder_main, "TET");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
        File externalStorageDir = Environment.getExternalStorageDirectory();
        // These File objects only build paths; no file is created here. Existence is tested just
        // below to choose each label's initial state.
        final File myFile = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul.pdf");
        final File myFile2 = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul_2.pdf");
        final File myFile3 = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul_3.pdf");
        final File myFile4 = new File(externalStorageDir + "/Cynevex/TET/6th_urainadai.pdf");
        final File myFile5 = new File(externalStorageDir + "/Cynevex/TET/6th_urainadai_2.pdf");
        final File myFile6 = new File(externalStorageDir + "/Cynevex/TET/6th_thunaipadam.pdf");
        final File myFile7 = new File(externalStorageDir + "/Cynevex/TET/6th_thunaipadam_2.pdf");
        // Each of the seven blocks sets label n from whether file n exists. A present file gives
        // Downloaded in opaque green (ARGB 0xFF00FF00); a missing file gives Download File in
        // opaque red. The null checks let a layout that lacks a label id skip that label.
        // onPostExecute repeats the same seven checks after every download.
        if (myFile.exists()) {
            if (Notify1 != null) {
                Notify1.setText("Downloaded");
            }
            if (Notify1 != null) {
                Notify1.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify1 != null) {
                Notify1.setText("Download File");
            }
            if (Notify1 != null) {
                Notify1.setTextColor(0xFFFF0000);
            }
        }

        if (myFile2.exists()) {
            if (Notify2 != null) {
                Notify2.setText("Downloaded");
            }
            if (Notify2 != null) {
                Notify2.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify2 != null) {
                Notify2.setText("Download File");
            }
            if (Notify2 != null) {
                Notify2.setTextColor(0xFFFF0000);
            }
        }

        if (myFile3.exists()) {
            if (Notify3 != null) {
                Notify3.setText("Downloaded");
            }
            if (Notify3 != null) {
                Notify3.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify3 != null) {
                Notify3.setText("Download File");
            }
            if (Notify3 != null) {
                Notify3.setTextColor(0xFFFF0000);
            }
        }

        if (myFile4.exists()) {
            if (Notify4 != null) {
                Notify4.setText("Downloaded");
            }
            if (Notify4 != null) {
                Notify4.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify4 != null) {
                Notify4.setText("Download File");
            }
            if (Notify4 != null) {
                Notify4.setTextColor(0xFFFF0000);
            }
        }

        if (myFile5.exists()) {
            if (Notify5 != null) {
                Notify5.setText("Downloaded");
            }
            if (Notify5 != null) {
                Notify5.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify5 != null) {
                Notify5.setText("Download File");
            }
            if (Notify5 != null) {
                Notify5.setTextColor(0xFFFF0000);
            }
        }

        if (myFile6.exists()) {
            if (Notify6 != null) {
                Notify6.setText("Downloaded");
            }
            if (Notify6 != null) {
                Notify6.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify6 != null) {
                Notify6.setText("Download File");
            }
            if (Notify6 != null) {
                Notify6.setTextColor(0xFFFF0000);
            }
        }

        if (myFile7.exists()) {
            if (Notify7 != null) {
                Notify7.setText("Downloaded");
            }
            if (Notify7 != null) {
                Notify7.setTextColor(0xFF00FF00);
            }
        }
        else
        {
            if (Notify7 != null) {
                Notify7.setText("Download File");
            }
            if (Notify7 != null) {
                Notify7.setTextColor(0xFFFF0000);
            }
        }

        // A missing button id leaves that entry without a click handler instead of crashing.
        Button Down = findViewById(R.id.button1);
        if (Down != null) {
            Down.setOnClickListener(new View.OnClickListener() {
                // The click decides between opening the file and downloading it, so a second tap
                // after a finished download opens the file.
                public void onClick(View v) {
                    // The path is checked again at click time instead of reusing the File built in
                    // onCreate, so a download that finished after the screen opened is noticed.
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/6th_seyyul.pdf");

                    if (myFile.exists()) {
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths configured for this provider authority. The authority string
                        // must equal the one the provider is declared with.
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Without this grant, the viewer app could not read the content URI it
                        // receives.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // ActivityNotFoundException means no installed app handles ACTION_VIEW
                            // for this URI. The user is told to install a PDF reader.
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Same open-or-download flow as the first button, for 6th_seyyul_2.pdf and file_url2.
        Button Down2 = findViewById(R.id.button2);
        if (Down2 != null) {
            Down2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_seyyul_2.pdf");

                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent2 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent2);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // Same flow for 6th_seyyul_3.pdf and file_url3.
        Button Down3 = findViewById(R.id.button3);
        if (Down3 != null) {
            Down3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_seyyul_3.pdf");

                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent3 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent3);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        // Same flow for 6th_urainadai.pdf and file_url4.
        Button Down4 = findViewById(R.id.button4);
        if (Down4 != null) {
            Down4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_urainadai.pdf");

                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent4 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent4);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        // Same flow for 6th_urainadai_2.pdf and file_url5.
        Button Down5 = findViewById(R.id.button5);
        if (Down5 != null) {
            Down5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_urainadai_2.pdf");

                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent5 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent5);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        // Same flow for 6th_thunaipadam.pdf and file_url6.
        Button Down6 = findViewById(R.id.button6);
        if (Down6 != null) {
            Down6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_thunaipadam.pdf");
                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent6 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent6);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        // Same flow for 6th_thunaipadam_2.pdf and file_url7.
        Button Down7 = findViewById(R.id.button7);
        if (Down7 != null) {
            Down7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/6th_thunaipadam_2.pdf");

                    if (myFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this, "com.cynevex.tettamil.provider", myFile);
                        Intent pdfIntent7 = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent7.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent7);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Download
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

    }
    @Override
    public void onBackPressed() {

        // The ad is shown only if loading has finished. finish runs in both cases, so the screen
        // closes whether or not an ad appears.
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

    /**
     * Background Async Task to download file
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The chained assignment stores the new dialog both in this task and in the shared
            // field. The task's later updates and dismiss then reach its own dialog even if
            // another download replaces the field.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolSixthActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // The bar is determinate with a maximum of 100 because doInBackground publishes whole
            // percentages.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it, so it stays up until onPostExecute
            // dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the byte count of each read; -1 marks the end of the stream.
            int count;
            // Left null until the output file is chosen, so the catch block deletes a file only if
            // one was actually started.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL passed to execute is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This connection supplies only the content length; the bytes themselves are read
                // through a second stream opened on the same URL.
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition and no MIME type supplied, the name comes from the
                // URL path, which for these URLs ends in the PDF name the labels check.
                String fileName= URLUtil.guessFileName(f_url[0], null, null);
                // Output stream to write file
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                // Opening the stream creates the file or truncates an existing one, so the label
                // turns to Downloaded once the transfer ends.
                output = new FileOutputStream(file);

                // A 1 KB buffer is refilled on each read, and only the first count bytes are
                // written.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow. Example: with 512000 bytes
                // read of 1024000, (512000 * 100) / 1024000 = 50, so the bar shows 50.
                long total = 0;
                // A length of 0 or less, which is -1 when the server sends none, skips every
                // progress update, and the bar stays at 0 while the file still downloads.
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
                // Output is flushed and closed before input. On success the catch block is
                // skipped, so these closes are the only ones.
                input.close();

            } catch (Exception e) {
                // String.valueOf prints "null" when the exception has no message, so Log.e always
                // receives a string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Both streams are closed before the delete so the file is no longer held open. A
                // close error is swallowed so the cleanup still reaches the delete.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The result carries no information. onPostExecute works out success only from whether
            // the files exist on disk.
            return null;
         }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // progress[0] is the percentage from doInBackground. The task's own dialog is updated,
            // not the shared field.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();
            // The task does not record which file it fetched, so all seven labels are recomputed
            // from disk. This runs on the UI thread, so updating the views here is allowed.
            TextView Notify1 = findViewById(R.id.notify1);
            TextView Notify2 = findViewById(R.id.notify2);
            TextView Notify3 = findViewById(R.id.notify3);
            TextView Notify4 = findViewById(R.id.notify4);
            TextView Notify5 = findViewById(R.id.notify5);
            TextView Notify6 = findViewById(R.id.notify6);
            TextView Notify7 = findViewById(R.id.notify7);
            // A download that failed and was deleted leaves its file missing, so its label stays
            // at Download File.
            File externalStorageDir = Environment.getExternalStorageDirectory();
            final File myFile = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul.pdf");
            final File myFile2 = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul_2.pdf");
            final File myFile3 = new File(externalStorageDir + "/Cynevex/TET/6th_seyyul_3.pdf");
            final File myFile4 = new File(externalStorageDir + "/Cynevex/TET/6th_urainadai.pdf");
            final File myFile5 = new File(externalStorageDir + "/Cynevex/TET/6th_urainadai_2.pdf");
            final File myFile6 = new File(externalStorageDir + "/Cynevex/TET/6th_thunaipadam.pdf");
            final File myFile7 = new File(externalStorageDir + "/Cynevex/TET/6th_thunaipadam_2.pdf");
            // Same rule as in onCreate: present gives green Downloaded, missing gives red Download
            // File.
            if (myFile.exists()) {
                if (Notify1 != null) {
                    Notify1.setText("Downloaded");
                }
                if (Notify1 != null) {
                    Notify1.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify1 != null) {
                    Notify1.setText("Download File");
                }
                if (Notify1 != null) {
                    Notify1.setTextColor(0xFFFF0000);
                }
            }

            if (myFile2.exists()) {
                if (Notify2 != null) {
                    Notify2.setText("Downloaded");
                }
                if (Notify2 != null) {
                    Notify2.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify2 != null) {
                    Notify2.setText("Download File");
                }
                if (Notify2 != null) {
                    Notify2.setTextColor(0xFFFF0000);
                }
            }

            if (myFile3.exists()) {
                if (Notify3 != null) {
                    Notify3.setText("Downloaded");
                }
                if (Notify3 != null) {
                    Notify3.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify3 != null) {
                    Notify3.setText("Download File");
                }
                if (Notify3 != null) {
                    Notify3.setTextColor(0xFFFF0000);
                }
            }

            if (myFile4.exists()) {
                if (Notify4 != null) {
                    Notify4.setText("Downloaded");
                }
                if (Notify4 != null) {
                    Notify4.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify4 != null) {
                    Notify4.setText("Download File");
                }
                if (Notify4 != null) {
                    Notify4.setTextColor(0xFFFF0000);
                }
            }

            if (myFile5.exists()) {
                if (Notify5 != null) {
                    Notify5.setText("Downloaded");
                }
                if (Notify5 != null) {
                    Notify5.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify5 != null) {
                    Notify5.setText("Download File");
                }
                if (Notify5 != null) {
                    Notify5.setTextColor(0xFFFF0000);
                }
            }
            // Labels six and seven follow the same pattern as the ones above.
            if (myFile6.exists()) {
                if (Notify6 != null) {
                    Notify6.setText("Downloaded");
                }
                if (Notify6 != null) {
                    Notify6.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify6 != null) {
                    Notify6.setText("Download File");
                }
                if (Notify6 != null) {
                    Notify6.setTextColor(0xFFFF0000);
                }
            }

            if (myFile7.exists()) {
                if (Notify7 != null) {
                    Notify7.setText("Downloaded");
                }
                if (Notify7 != null) {
                    Notify7.setTextColor(0xFF00FF00);
                }
            } else {
                if (Notify7 != null) {
                    Notify7.setText("Download File");
                }
                if (Notify7 != null) {
                    Notify7.setTextColor(0xFFFF0000);
                }
            }
        }
    }
}
