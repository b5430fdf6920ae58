/*
 * Lists six exam question papers, each tied to a button and a status label, and keeps PDF copies
 * in a TET folder under external storage. onCreate creates the folders and sets each label to
 * green Downloaded or red Download File, depending on whether its file exists. It then sets each
 * button to open the local file in a PDF viewer or, when the file is absent, to start a
 * DownloadFileFromURL task with that paper's URL. The task writes into the same folder under a
 * name taken from the URL, shows a progress dialog, then re-checks all six files to refresh the
 * labels. Ads load on start, and a loaded full-screen ad shows on back.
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

public class QuestionPapersActivity extends AppCompatActivity {

    /**
     * The last path segment of each URL is the same file name that the matching button checks for
     * in the TET folder, which is how a finished download is found again. Changing one without the
     * other breaks that link.
     */
    private static String file_url = "https://examplesite.example/TET/QuestionPapers/TETOctober2012Questionpaper1.pdf";
    private static String file_url2 = "https://examplesite.example/TET/QuestionPapers/TETOctober2012Questionpaper2.pdf";
    private static String file_url3 = "https://examplesite.example/TET/QuestionPapers/2017_tetpaper1.pdf";
    private static String file_url4 = "https://examplesite.example/TET/QuestionPapers/2017_tetpaper2_maths_science.pdf";
    private static String file_url5 = "https://examplesite.example/TET/QuestionPapers/2017_tetpaper2_psychology_tamil_english.pdf";
    private static String file_url6 = "https://examplesite.example/TET/QuestionPapers/2017_tetpaper2_socialscience.pdf";
    public static final int progress_bar_type = 0;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    private ProgressDialog mProgressDialog;
    /**
     * Name of the folder created directly under external storage. The file paths below spell the
     * same name out in full rather than reading this field.
     */
    String folder_main = "Examplesite";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionpapers);

        mAdView = findViewById(R.id.adView);
        // The banner and the full-screen ad each get their own request. The full-screen ad is only
        // loaded here and is shown from onBackPressed.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        final TextView notify1 = findViewById(R.id.notify1);
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);
        final TextView notify6 = findViewById(R.id.notify6);

        // This only warns when no network is usable. The screen still loads, and a download
        // started offline fails inside the task, where the exception is logged.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // The base folder and its TET subfolder must exist before a download opens a
        // FileOutputStream in them, because that stream does not create directories.
        File folder_GOs = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!folder_GOs.exists()) {
            folder_GOs.mkdirs();
        }

        // Built from folder_main plus TET, the directory that every path below points into.
        File folder_DIR = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder_DIR.exists()) {
            folder_DIR.mkdirs();
        }

        // Each of these six paths pairs with a notify label and a button by number. The same list
        // is rebuilt in onPostExecute.
        File sdCard = Environment.getExternalStorageDirectory();
        File file1 = new File(sdCard + "/Examplesite/TET/" + "TETOctober2012Questionpaper1.pdf");
        File file2 = new File(sdCard + "/Examplesite/TET/" + "TETOctober2012Questionpaper2.pdf");
        File file3 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper1.pdf");
        File file4 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_maths_science.pdf");
        File file5 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_psychology_tamil_english.pdf");
        File file6 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_socialscience.pdf");

        // findViewById gives null when the layout lacks the id, so each label is touched only if
        // present. Example: if file1 exists, notify1 reads Downloaded in green; otherwise it reads
        // Download File in red.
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

        // The same existence test repeats for papers two to six, and each block reads only its own
        // file and label.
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

        // Buttons one to six map in order to file_url through file_url6, and a button missing from
        // the layout simply gets no handler.
        Button myButton = findViewById(R.id.button1);

        if (myButton != null) {
            myButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The file is looked up again at click time rather than taken from the check
                    // above, so a paper downloaded since onCreate opens instead of downloading
                    // again.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "TETOctober2012Questionpaper1.pdf");
                    if (file.exists()) {
                        // FileProvider turns the path into a content URI under this authority. The
                        // authority must match a provider the app registers, and that provider's
                        // paths must cover this folder; otherwise getUriForFile throws.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        // Without this flag the viewer app gets no read access to the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            // No MIME type is set, so the viewer is chosen by the type the
                            // provider reports for the URI. If no installed app can handle it, the
                            // catch shows a toast.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // execute queues the task on AsyncTask's default serial executor, so a
                        // second tap while a download runs starts another one that waits its turn.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Buttons two to six repeat button one's open-or-download logic, each with its own file
        // name and URL.
        Button myButton2 = findViewById(R.id.button2);

        if (myButton2 != null) {
            myButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "TETOctober2012Questionpaper2.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        Button myButton3 = findViewById(R.id.button3);

        if (myButton3 != null) {
            myButton3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "2017_tetpaper1.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button myButton4 = findViewById(R.id.button4);

        if (myButton4 != null) {
            myButton4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "2017_tetpaper2_maths_science.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        Button myButton5 = findViewById(R.id.button5);

        if (myButton5 != null) {
            myButton5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "2017_tetpaper2_psychology_tamil_english.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        Button myButton6 = findViewById(R.id.button6);

        if (myButton6 != null) {
            myButton6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Examplesite/TET/" + "2017_tetpaper2_socialscience.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(QuestionPapersActivity.this, "com.cynevex.tettamil.provider", file));

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Last paper. The file name checked above must stay equal to the final
                        // path segment of this URL.
                        new DownloadFileFromURL().execute(file_url6);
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
        super.onDestroy();
    }

    /**
     * Downloads one URL into the TET folder. doInBackground runs off the main thread, while
     * onPreExecute, onProgressUpdate and onPostExecute run on the main thread around it. The first
     * string passed to execute is the only input used, and the result is always null.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each run makes a new dialog, kept by the task and in the shared field. Progress
            // updates and dismiss act on this task's own dialog.
            progressDialog = mProgressDialog = new ProgressDialog(QuestionPapersActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar from 0 to 100 matches the percentage computed in doInBackground.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only touches outside the dialog are blocked from closing it. The dialog is not
            // linked to the task, so closing it by other means leaves the download running.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Runs on a worker thread, so it touches no views and reports progress only through
         * publishProgress.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only f_url[0] is read, and any further URLs passed to execute are ignored.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server gives no length or the length
                // exceeds the int range, and that turns off progress reporting below.
                int lenghtOfFile = connection.getContentLength();

                // The bytes come from url.openStream, which opens its own connection apart from
                // the one whose length was read above.
                input = new BufferedInputStream(url.openStream());

                // With no content disposition or MIME type, the name comes from the URL's last
                // path segment. For example, a URL ending in 2017_tetpaper1.pdf gives
                // 2017_tetpaper1.pdf, the name the matching button looks for.
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Examplesite/TET/" + filename);
                // FileOutputStream replaces any existing file of that name, and it needs the TET
                // folder to exist already.
                output = new FileOutputStream(file);

                // The file is copied in 1 KB chunks. read returns -1 at the end of the stream and
                // may return fewer than 1024 bytes, so only count bytes are written each time.
                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 does not overflow for large files. Example:
                    // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50 percent.
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                // Flush and close run only on success; the catch closes the streams on the failure
                // path.
                output.flush();

                output.close();
                input.close();

            } catch (Exception e) {
                // Any failure is logged. onPostExecute still runs and re-checks which files exist.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The null result carries nothing to onPostExecute, which works out the state from the
            // files on disk instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the single 0 to 100 value sent by each publishProgress call.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {

            progressDialog.dismiss();

            // The labels are looked up again, and all six files are re-checked, because the task
            // does not record which paper it fetched. A failed download has had its file removed,
            // so its label stays red.
            final TextView notify1 = findViewById(R.id.notify1);
            final TextView notify2 = findViewById(R.id.notify2);
            final TextView notify3 = findViewById(R.id.notify3);
            final TextView notify4 = findViewById(R.id.notify4);
            final TextView notify5 = findViewById(R.id.notify5);
            final TextView notify6 = findViewById(R.id.notify6);

            File sdCard = Environment.getExternalStorageDirectory();
            File file1 = new File(sdCard + "/Examplesite/TET/" + "TETOctober2012Questionpaper1.pdf");
            File file2 = new File(sdCard + "/Examplesite/TET/" + "TETOctober2012Questionpaper2.pdf");
            File file3 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper1.pdf");
            File file4 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_maths_science.pdf");
            File file5 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_psychology_tamil_english.pdf");
            File file6 = new File(sdCard + "/Examplesite/TET/" + "2017_tetpaper2_socialscience.pdf");

            // Same rule as in onCreate: a present file gives green Downloaded, and an absent one
            // gives red Download File.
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

            // Sixth paper. Adding a paper means adding a block here as well as in onCreate, along
            // with a button handler and a URL field.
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

        }

    }

    @Override
    public void onBackPressed() {
        // Unlike the notification screen, back always finishes this activity at once. A loaded
        // full-screen ad is shown first, but it does not delay finish.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

}
