/*
 * Shows nine downloadable study PDFs, each with a status label and a button, and keeps a local
 * copy of each under TetStudy/TET on external storage. onCreate warns when there is no network,
 * creates that folder, paints each label by whether its local file exists, and wires each button
 * to open the local file or start a DownloadFileFromURL task for its URL. The task streams the URL
 * into the folder behind a progress dialog, deletes a partial file on error, then repeats the
 * label check. An interstitial ad is loaded on create and shown on back.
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
 * Most screen state lives in local variables of onCreate. The fields hold only the URLs, the
 * folder name, the ad and the latest progress dialog, and the inner download task reads the
 * activity's views and fields directly.
 */
public class StudyMaterialPsychologyActivity extends AppCompatActivity {
    /**
     * Remote PDF for item 1, downloaded by button1. Each file_urlN pairs with buttonN and notifyN,
     * and its last path segment must be psyN.pdf: the task saves under the name it takes from the
     * URL, while the status checks and buttons look for psyN.pdf.
     */
    private static String file_url = "https://downloads.example/TET/StudyMaterials/Psychology/psy1.pdf";
    private static String file_url2 = "https://downloads.example/TET/StudyMaterials/Psychology/psy2.pdf";
    private static String file_url3 = "https://downloads.example/TET/StudyMaterials/Psychology/psy3.pdf";
    private static String file_url4 = "https://downloads.example/TET/StudyMaterials/Psychology/psy4.pdf";
    private static String file_url5 = "https://downloads.example/TET/StudyMaterials/Psychology/psy5.pdf";
    private static String file_url6 = "https://downloads.example/TET/StudyMaterials/Psychology/psy6.pdf";
    private static String file_url7 = "https://downloads.example/TET/StudyMaterials/Psychology/psy7.pdf";
    private static String file_url8 = "https://downloads.example/TET/StudyMaterials/Psychology/psy8.pdf";
    private static String file_url9 = "https://downloads.example/TET/StudyMaterials/Psychology/psy9.pdf";

    public static final int progress_bar_type = 0;
    /**
     * Top folder on external storage, used only when onCreate creates folders. Every other path
     * spells TetStudy out literally, so a rename must change all of them together.
     */
    String folder_main = "TetStudy";
    /**
     * Loaded once in onCreate, and shown in onBackPressed only if loading has finished by then.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Points to the dialog of the most recently started download, so onDestroy can dismiss it.
     */
    private ProgressDialog mProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.studymaterialpsychology);
// Instantiate an InterstitialAd object.
        mInterstitialAd = new InterstitialAd(this);

// The ad unit ID for interstitial ads is read from the string resources.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

// Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

// Begin loading your ad.
        mInterstitialAd.loadAd(adRequest);

        // Status labels for items 1 to 9, looked up here for the initial pass; onPostExecute looks
        // them up again itself.
        final TextView notify1 = findViewById(R.id.notify1);
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);
        final TextView notify6 = findViewById(R.id.notify6);
        final TextView notify7 = findViewById(R.id.notify7);
        final TextView notify8 = findViewById(R.id.notify8);
        final TextView notify9 = findViewById(R.id.notify9);

        // This check only warns. A missing or disconnected network shows a toast, but the buttons
        // are still wired, and a download tried offline fails inside doInBackground, where it is
        // logged and its partial file removed.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so that test comes
        // first and short-circuits before isConnected or isAvailable is called on null.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()) {
            // Uses the application context, so the toast does not depend on this activity's
            // window.
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // mkdirs also creates missing parents, and its result is not checked. If the folder cannot
        // be made, a later download fails when opening its FileOutputStream and lands in the
        // task's catch.
        File folder1 = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!folder1.exists()) {
            folder1.mkdirs();
        }
        // This TetStudy/TET folder is where doInBackground writes and where every existence check
        // and button looks.
        File folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
        // The external storage root that the nine psyN.pdf paths below are built on.
        File sdCard = Environment.getExternalStorageDirectory();

        // Fixed local names for items 1 to 9, used only for the status pass below; the button
        // handlers build their own File at click time.
        final File pdf1 = new File(sdCard + "/TetStudy/TET/psy1.pdf");
        final File pdf2 = new File(sdCard + "/TetStudy/TET/psy2.pdf");
        final File pdf3 = new File(sdCard + "/TetStudy/TET/psy3.pdf");
        final File pdf4 = new File(sdCard + "/TetStudy/TET/psy4.pdf");
        final File pdf5 = new File(sdCard + "/TetStudy/TET/psy5.pdf");
        final File pdf6 = new File(sdCard + "/TetStudy/TET/psy6.pdf");
        final File pdf7 = new File(sdCard + "/TetStudy/TET/psy7.pdf");
        final File pdf8 = new File(sdCard + "/TetStudy/TET/psy8.pdf");
        final File pdf9 = new File(sdCard + "/TetStudy/TET/psy9.pdf");

        // Status pass: an existing file gives a green Downloaded label, a missing one a red
        // Download File label. For example, with only psy3.pdf on disk, notify3 turns green and
        // the other eight show red.
        if (pdf1.exists()) {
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
        if (pdf2.exists()) {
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
        if (pdf3.exists()) {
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
        if (pdf4.exists()) {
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
        if (pdf5.exists()) {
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
        if (pdf6.exists()) {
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
        if (pdf7.exists()) {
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
        if (pdf8.exists()) {
            if (notify8 != null) {
                notify8.setText("Downloaded");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.GREEN);
            }
        } else {
            if (notify8 != null) {
                notify8.setText("Download File");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.RED);
            }
        }
        if (pdf9.exists()) {
            notify9.setText("Downloaded");
            notify9.setTextColor(Color.GREEN);
        } else {
            if (notify9 != null) {
                notify9.setText("Download File");
            }
            if (notify9 != null) {
                notify9.setTextColor(Color.RED);
            }
        }


        // The path is rebuilt on every click rather than reusing pdf1. A file finished by a
        // download after onCreate therefore opens instead of being downloaded again.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy1.pdf");
                    if (file.exists()) {
                        // The file is shared as a content URI from FileProvider. The authority
                        // string must match the provider declared for the app, and the path must
                        // fall under that provider's configured paths, or getUriForFile throws
                        // IllegalArgumentException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        // The read grant lets the receiving viewer open the content URI.
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles ACTION_VIEW for it, and that case becomes the toast below.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); try { startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        } }
                    else {

                        // The file is missing, so it is downloaded. The label does not change now;
                        // onPostExecute refreshes it once the task ends, and a second tap before
                        // then starts another task.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        // Buttons 2 to 9 repeat button1's open-or-download flow. Each differs only in its psyN.pdf
        // name and the file_urlN it downloads, and those two must stay paired.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy2.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();

                        }
                    } else {

                        // Passes file_url2. The task saves under the name taken from that URL,
                        // which must be psy2.pdf for this button to find the file next time.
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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy3.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); try { startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();

                        } }
                    else {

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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy4.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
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
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy5.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Downloads item 5; the result appears as notify5 turning green after
                        // onPostExecute.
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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy6.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy7.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy8.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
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
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/psy9.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialPsychologyActivity.this,"com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // file_url9 downloads into the same folder, where psy9.pdf is expected.
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }

    }
    /**
     * Shows the interstitial only when it has loaded. finish() runs either way, so back closes
     * this screen whether or not an ad appeared.
     */
    @Override
    public void onBackPressed() {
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
     * Runs one download. onPreExecute, onProgressUpdate and onPostExecute run on the UI thread,
     * and doInBackground on a worker thread. The URL arrives as the String parameter, progress is
     * reported as whole percentages, and the String result is always null. As an inner class it
     * reaches the activity's views and mProgressDialog directly.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept by the task so onProgressUpdate and onPostExecute can reach it. If two tasks
            // overlap, the later one replaces the activity field's reference, while each task
            // still tracks its own.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialPsychologyActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate with a max of 100, matching the percentages published from
            // doInBackground. If the server sends no length, the bar stays at 0 until the dialog
            // is dismissed.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Outside touches do not dismiss it, so the buttons behind stay covered while the
            // download runs.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Shown on the UI thread before doInBackground starts, so the dialog is up before any
            // bytes are read.
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL is used, matching the single argument each button passes to
                // execute.
                URL url = new URL(sUrl[0]);
                // This connection is opened only to read the content length. The body is read
                // through url.openStream, which opens a second connection.
                URLConnection connection = url.openConnection();
                connection.connect();
                // used to show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition and no MIME type, guessFileName takes the last path
                // segment. A URL ending in psy5.pdf is saved as psy5.pdf, the exact name the
                // status checks and button5 look for.
                String filename = URLUtil.guessFileName(sUrl[0], null, null);
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/TetStudy/TET/" + filename);
                // Opening the stream creates the file, or truncates an older copy with the same
                // name.
                output = new FileOutputStream(file);
                // Data is copied in 1024-byte chunks, and each chunk publishes progress, so a
                // 2,048,000-byte file posts about 2000 updates.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // getContentLength is -1 when the server sends no length, and then no progress
                    // is published. total is a long so total * 100 cannot overflow; for a
                    // 30,000,000-byte file, int arithmetic would pass 2^31 near the end. Example:
                    // 1,024,000 of 2,048,000 bytes gives 50.
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                // The success path closes both streams here. If one of these calls throws, the
                // catch below still deletes the file even though all bytes were read.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text null, since many exceptions
                // carry no message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Streams are closed before the delete below. Close failures are ignored because
                // the file is discarded anyway.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is always null; onPostExecute ignores it and decides what to show from
            // which files exist.
            return null;
        }
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Updates this task's own dialog rather than mProgressDialog, so an overlapping later
            // download never shows this task's percentage.
            progressDialog.setProgress(values[0]);
        }
        @Override
        protected void onPostExecute(String result) {
            // Dismisses only this task's dialog; a dialog from another overlapping task stays up
            // until that task ends.
            progressDialog.dismiss();
            // Views are looked up again because the task keeps no references to them. All nine
            // labels are refreshed, not just the item that was downloaded.
            final TextView notify1 = findViewById(R.id.notify1);

            final TextView notify2 = findViewById(R.id.notify2);
            final TextView notify3 = findViewById(R.id.notify3);
            final TextView notify4 = findViewById(R.id.notify4);
            final TextView notify5 = findViewById(R.id.notify5);
            final TextView notify6 = findViewById(R.id.notify6);
            final TextView notify7 = findViewById(R.id.notify7);
            final TextView notify8 = findViewById(R.id.notify8);
            final TextView notify9 = findViewById(R.id.notify9);

            File sdCard = Environment.getExternalStorageDirectory();
            // Same fixed names as in onCreate. After a failed download the catch has already
            // deleted the file, so that item stays red.
            final File pdf1 = new File(sdCard + "/TetStudy/TET/psy1.pdf");
            final File pdf2 = new File(sdCard + "/TetStudy/TET/psy2.pdf");
            final File pdf3 = new File(sdCard + "/TetStudy/TET/psy3.pdf");
            final File pdf4 = new File(sdCard + "/TetStudy/TET/psy4.pdf");
            final File pdf5 = new File(sdCard + "/TetStudy/TET/psy5.pdf");
            final File pdf6 = new File(sdCard + "/TetStudy/TET/psy6.pdf");
            final File pdf7 = new File(sdCard + "/TetStudy/TET/psy7.pdf");
            final File pdf8 = new File(sdCard + "/TetStudy/TET/psy8.pdf");
            final File pdf9 = new File(sdCard + "/TetStudy/TET/psy9.pdf");
            // Same rule as onCreate's status pass: green Downloaded if the file exists, red
            // Download File otherwise.
            if (pdf1.exists()) {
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
            if (pdf2.exists()) {
                {
                    if (notify2 != null) {
                        notify2.setText("Downloaded");
                    }
                    if (notify2 != null) {
                        notify2.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify2 != null) {
                        notify2.setText("Download File");
                    }
                    if (notify2 != null) {
                        notify2.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf3.exists()) {
                {
                    if (notify3 != null) {
                        notify3.setText("Downloaded");
                    }
                    if (notify3 != null) {
                        notify3.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify3 != null) {
                        notify3.setText("Download File");
                    }
                    if (notify3 != null) {
                        notify3.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf4.exists()) {
                {
                    if (notify4 != null) {
                        notify4.setText("Downloaded");
                    }
                    if (notify4 != null) {
                        notify4.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify4 != null) {
                        notify4.setText("Download File");
                    }
                    if (notify4 != null) {
                        notify4.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf5.exists()) {
                {
                    if (notify5 != null) {
                        notify5.setText("Downloaded");
                    }
                    if (notify5 != null) {
                        notify5.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify5 != null) {
                        notify5.setText("Download File");
                    }
                    if (notify5 != null) {
                        notify5.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf6.exists()) {
                {
                    if (notify6 != null) {
                        notify6.setText("Downloaded");
                    }
                    if (notify6 != null) {
                        notify6.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify6 != null) {
                        notify6.setText("Download File");
                    }
                    if (notify6 != null) {
                        notify6.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf7.exists()) {
                {
                    if (notify7 != null) {
                        notify7.setText("Downloaded");
                    }
                    if (notify7 != null) {
                        notify7.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify7 != null) {
                        notify7.setText("Download File");
                    }
                    if (notify7 != null) {
                        notify7.setTextColor(Color.RED);
                    }
                }
            }
            if (pdf8.exists()) {
                {
                    if (notify8 != null) {
                        notify8.setText("Downloaded");
                    }
                    if (notify8 != null) {
                        notify8.setTextColor(Color.GREEN);
                    }
                }
            } else {
                {
                    if (notify8 != null) {
                        notify8.setText("Download File");
                    }
                    if (notify8 != null) {
                        notify8.setTextColor(Color.RED);
                    }
                }
            }
            // Item nine ends the refresh; a completed psy9.pdf download makes notify9 green here.
            if (pdf9.exists()) {
                {
                    notify9.setText("Downloaded");
                    notify9.setTextColor(Color.GREEN);
                }
            } else {
                {
                    if (notify9 != null) {
                        notify9.setText("Download File");
                    }
                    if (notify9 != null) {
                        notify9.setTextColor(Color.RED);
                    }
                }
            }
        }
    }
}
