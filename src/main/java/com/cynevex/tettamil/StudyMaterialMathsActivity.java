/*
 * Lists nine maths PDFs, each paired with a label that shows whether the file is already on
 * external storage under TetStudy/TET and a button that opens it or downloads it. onCreate creates
 * the folders, colours each label from a file-existence check, and wires each button. A button
 * opens an existing file in a viewer through a FileProvider content URI, or else starts a
 * DownloadFileFromURL task for its fixed URL. That task streams the file to disk on a worker
 * thread under the name taken from the URL, shows percent progress in a dialog, then dismisses the
 * dialog and re-runs the same existence check for all nine labels. An interstitial ad is requested
 * at start and shown on back press if it has loaded.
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

public class StudyMaterialMathsActivity extends AppCompatActivity {

    /**
     * Requested once in onCreate and shown only from onBackPressed; isLoaded covers the case where
     * the request has not finished or has failed.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Used only for the folder creation in onCreate; every other path in this class spells
     * "/TetStudy/TET/" out literally, so renaming the folder means changing those strings too.
     */
    String folder_main = "TetStudy";
    // File url to download
    private static String file_url = "https://studymaterials.example/TET/StudyMaterials/Maths/6th_maths.pdf";
    /**
     * The last path segment of each URL becomes the saved file name, so it must equal the local
     * name checked for its label and button, e.g. file_url2 ends in 7th_maths.pdf, which notify2
     * and button2 look for.
     */
    private static String file_url2 = "https://studymaterials.example/TET/StudyMaterials/Maths/7th_maths.pdf";
    private static String file_url3 = "https://studymaterials.example/TET/StudyMaterials/Maths/8th_maths.pdf";
    private static String file_url4 = "https://studymaterials.example/TET/StudyMaterials/Maths/aptitude1.pdf";
    private static String file_url5 = "https://studymaterials.example/TET/StudyMaterials/Maths/aptitude2.pdf";
    private static String file_url6 = "https://studymaterials.example/TET/StudyMaterials/Maths/maths_symbols.pdf";
    private static String file_url7 = "https://studymaterials.example/TET/StudyMaterials/Maths/tetmaths.pdf";
    private static String file_url8 = "https://studymaterials.example/TET/StudyMaterials/Maths/stats.pdf";
    private static String file_url9 = "https://studymaterials.example/TET/StudyMaterials/Maths/trignometry.pdf";

    public static final int progress_bar_type = 0;

    /**
     * Set by every DownloadFileFromURL.onPreExecute and read only by onDestroy, so it holds the
     * dialog of the latest download, or null if none has started.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the ad, warns when offline, makes sure the storage folders exist, marks each
        // label from what is on disk, and binds the nine buttons, in that order.
        super.onCreate(savedInstanceState);

        // The layout supplies notify1 to notify9 and button1 to button9; a button id the layout
        // lacks is skipped by the null checks below.
        setContentView(R.layout.studymaterialmaths);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested here, well before it is needed, so it has time to load before the
        // user presses back.
        mInterstitialAd.loadAd(adRequest);


        final TextView notify1 = findViewById(R.id.notify1);
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);
        final TextView notify6 = findViewById(R.id.notify6);
        final TextView notify7 = findViewById(R.id.notify7);
        final TextView notify8 = findViewById(R.id.notify8);
        final TextView notify9 = findViewById(R.id.notify9);

        // NETWORK CONNECTIVITY CHECK
        boolean isConnected = false;
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check comes first so the short-circuit stops the later calls from running on a
        // missing network.
        if (connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isConnected() && connec.getActiveNetworkInfo().isAvailable())
            isConnected = true;
        // Being offline only produces this toast; the screen still loads, and a later download
        // attempt fails inside doInBackground, where it is logged.
        if (!isConnected) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // FOLDER CHECK & CREATION:
        File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!folder.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so a folder that
            // cannot be made shows up only when a download later fails to open its output file.
            folder.mkdirs();
        }

        // This TetStudy/TET folder is where every PDF is read from and written to.
        File folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }

        // FILE EXISTENCE CHECK & NOTIFICATION IN TEXTVIEW
        File dirpath = Environment.getExternalStorageDirectory();
        // The nine paths line up by number with notify1..notify9, button1..button9 and
        // file_url..file_url9; the same list appears again in the button handlers and in
        // onPostExecute, and all copies must stay in step.
        File file1 = new File(dirpath + "/TetStudy/TET/6th_maths.pdf");
        File file2 = new File(dirpath + "/TetStudy/TET/7th_maths.pdf");
        File file3 = new File(dirpath + "/TetStudy/TET/8th_maths.pdf");
        File file4 = new File(dirpath + "/TetStudy/TET/aptitude1.pdf");
        File file5 = new File(dirpath + "/TetStudy/TET/aptitude2.pdf");
        File file6 = new File(dirpath + "/TetStudy/TET/maths_symbols.pdf");
        File file7 = new File(dirpath + "/TetStudy/TET/tetmaths.pdf");
        File file8 = new File(dirpath + "/TetStudy/TET/stats.pdf");
        File file9 = new File(dirpath + "/TetStudy/TET/trignometry.pdf");

        // Presence alone decides the label: any file at the path, whatever its size, turns it
        // green with "Downloaded", otherwise it is red with "Download File". The same nine blocks
        // are repeated in onPostExecute.
        if (file1.exists()) {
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
        // Same check for 7th_maths.pdf and notify2.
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
        // Same check for aptitude2.pdf and notify5.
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
        if (file6.exists()) {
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
        if (file7.exists()) {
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
        if (file8.exists()) {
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
        // Same check for trignometry.pdf and notify9.
        if (file9.exists()) {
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

        // Each handler checks the disk at click time rather than reading its label, so a file
        // removed after the labels were set is simply downloaded again.
        Button b1 = findViewById(R.id.button1);
        if (b1 != null) {
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/6th_maths.pdf");
                    if (pdf.exists()) {
                        // getUriForFile needs a provider declared in the manifest under this
                        // authority with a path that covers this folder, otherwise it throws
                        // IllegalArgumentException; the read grant lets the viewer app open the
                        // content URI.
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // ActivityNotFoundException means no installed app handles ACTION_VIEW
                            // for this URI, so the user is asked to install a PDF reader instead
                            // of the app crashing.
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        // Same open-or-download flow for 7th_maths.pdf with file_url2.
        Button b2 = findViewById(R.id.button2);
        if (b2 != null) {
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/7th_maths.pdf");
                    if (pdf2.exists()) {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf2));
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }
        // Same flow for 8th_maths.pdf with file_url3.
        Button b3 = findViewById(R.id.button3);
        if (b3 != null) {
            b3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/8th_maths.pdf");
                    if (pdf3.exists()) {
                        Intent intent3 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf3));
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent3);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }
        // Same flow for aptitude1.pdf with file_url4.
        Button b4 = findViewById(R.id.button4);
        if (b4 != null) {
            b4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf4 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/aptitude1.pdf");
                    if (pdf4.exists()) {
                        Intent intent4 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf4));
                        intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent4);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url4);
                    }

                }
            });
        }
        // Same flow for aptitude2.pdf with file_url5.
        Button b5 = findViewById(R.id.button5);
        if (b5 != null) {
            b5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf5 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/aptitude2.pdf");
                    if (pdf5.exists()) {
                        Intent intent5 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf5));
                        intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent5);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url5);
                    }

                }
            });
        }
        // Same flow for maths_symbols.pdf with file_url6.
        Button b6 = findViewById(R.id.button6);
        if (b6 != null) {
            b6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf6 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/maths_symbols.pdf");
                    if (pdf6.exists()) {
                        Intent intent6 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf6));
                        intent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent6);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url6);
                    }

                }
            });
        }
        // Same flow for tetmaths.pdf with file_url7.
        Button b7 = findViewById(R.id.button7);
        if (b7 != null) {
            b7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf7 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/tetmaths.pdf");
                    if (pdf7.exists()) {
                        Intent intent7 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf7));
                        intent7.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent7);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

        // Same flow for stats.pdf with file_url8.
        Button b8 = findViewById(R.id.button8);
        if (b8 != null) {
            b8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf8 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/stats.pdf");
                    if (pdf8.exists()) {
                        Intent intent8 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf8));
                        intent8.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent8);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url8);
                    }

                }
            });
        }
        // Same flow for trignometry.pdf with file_url9.
        Button b9 = findViewById(R.id.button9);
        if (b9 != null) {
            b9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdf9 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/trignometry.pdf");
                    if (pdf9.exists()) {
                        Intent intent9 = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialMathsActivity.this, "com.cynevex.tettamil.provider", pdf9));
                        intent9.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent9);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // showing progress bar
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // The ad is shown only if it has loaded, and finish runs either way, so the back press
        // always closes this screen.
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
     * Takes a URL string, reports progress as an Integer percent, and returns a String that is
     * always null. onPreExecute, onProgressUpdate and onPostExecute run on the UI thread;
     * doInBackground runs on a worker thread.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The task keeps its own reference, so its onProgressUpdate and onPostExecute act on
            // this dialog even after a later download has replaced mProgressDialog.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialMathsActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The maximum of 100 matches the percentage that doInBackground publishes.
            mProgressDialog.setMax(100);
            // This blocks only touches outside the dialog; it does not stop the download.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Bytes read by the last read call, or -1 at end of stream.
            int count;
            // Kept outside the try so the catch block can close the streams and delete the partly
            // written file.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL is used, because each button passes exactly one.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This first connection is used only to read the length; url.openStream below
                // opens the connection the bytes actually come from.
                connection.connect();

                // this will be useful so that you can show a typical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition and no MIME type, the name comes from the URL's last
                // segment, e.g. ".../Maths/stats.pdf" gives stats.pdf, which is the path notify8
                // checks.
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                file = new File(Environment.getExternalStorageDirectory().getPath() + "/TetStudy/TET/" + filename);
                // An existing file of the same name is truncated and overwritten.
                output = new FileOutputStream(file);

                // The file is copied in chunks of at most 1024 bytes.
                byte data[] = new byte[1024];

                // total is a long so total * 100 cannot overflow; e.g. after 500,000 of 2,000,000
                // bytes, 50,000,000 / 2,000,000 gives 25 percent.
                long total = 0;

                // read may return fewer than 1024 bytes, which is why only count bytes are written
                // each time.
                while ((count = input.read(data)) != -1) {
                    // getContentLength returns -1 when the length is unknown, and the guard below
                    // then publishes nothing, leaving the bar at 0 until the download ends.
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
                // On success both streams are closed here; any exception thrown earlier goes
                // straight to the catch block instead.
                input.close();

            } catch (Exception e) {
                // Any failure, including no network or an unwritable folder, is logged. The
                // task still returns normally, so onPostExecute dismisses the dialog and refreshes
                // the labels.
                Log.e("Error", String.valueOf(e.getMessage()));
                // After the log line, the full stack trace is printed to standard error.
                e.printStackTrace();
                try {
                    // Either stream may still be null if the failure came before it was opened,
                    // hence the checks; closing the output first releases the file before it is
                    // deleted.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The result carries no information; onPostExecute learns the outcome by checking the
            // disk.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread once for each publishProgress call made by doInBackground.
            super.onProgressUpdate(progress);

            // setting progress percentage
            progressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPostExecute(String nothing) {
            // Dismisses this task's own dialog, leaving alone any dialog belonging to a download
            // started later.
            progressDialog.dismiss();
            // The onCreate locals are out of scope here, so the labels are looked up again; all
            // nine are rechecked, not just the file this task fetched.
            final TextView notify1 = findViewById(R.id.notify1);
            final TextView notify2 = findViewById(R.id.notify2);
            final TextView notify3 = findViewById(R.id.notify3);
            final TextView notify4 = findViewById(R.id.notify4);
            final TextView notify5 = findViewById(R.id.notify5);
            final TextView notify6 = findViewById(R.id.notify6);
            final TextView notify7 = findViewById(R.id.notify7);
            final TextView notify8 = findViewById(R.id.notify8);
            final TextView notify9 = findViewById(R.id.notify9);

            // A failed download has already deleted its file, so its label returns to red
            // "Download File".
            File dirpath = Environment.getExternalStorageDirectory();
            File file1 = new File(dirpath + "/TetStudy/TET/6th_maths.pdf");
            File file2 = new File(dirpath + "/TetStudy/TET/7th_maths.pdf");
            File file3 = new File(dirpath + "/TetStudy/TET/8th_maths.pdf");
            File file4 = new File(dirpath + "/TetStudy/TET/aptitude1.pdf");
            File file5 = new File(dirpath + "/TetStudy/TET/aptitude2.pdf");
            File file6 = new File(dirpath + "/TetStudy/TET/maths_symbols.pdf");
            File file7 = new File(dirpath + "/TetStudy/TET/tetmaths.pdf");
            File file8 = new File(dirpath + "/TetStudy/TET/stats.pdf");
            File file9 = new File(dirpath + "/TetStudy/TET/trignometry.pdf");

            // Repeats the onCreate rule for every file, so a change to the label text or colours
            // must be made in both places.
            if (file1.exists()) {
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
            // Same check for aptitude1.pdf and notify4.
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
            if (file6.exists()) {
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
            // Same check for tetmaths.pdf and notify7.
            if (file7.exists()) {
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
            if (file8.exists()) {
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
            // Same check for trignometry.pdf and notify9, which completes the refresh.
            if (file9.exists()) {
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
        }
    }


}
