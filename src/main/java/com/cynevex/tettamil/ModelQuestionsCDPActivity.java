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

public class ModelQuestionsCDPActivity extends AppCompatActivity {
    public static final int progress_bar_type = 0;
    /**
     * Each URL's last path segment becomes the local file name, so these URLs and the cdN.pdf
     * paths checked elsewhere must change together.
     */
    private static String file_url = "https://files.example/TET/ModelQuestions/ChildDevelopment_Pedagogy/cd1.pdf";
    private static String file_url2 = "https://files.example/TET/ModelQuestions/ChildDevelopment_Pedagogy/cd2.pdf";
    private static String file_url3 = "https://files.example/TET/ModelQuestions/ChildDevelopment_Pedagogy/cd3.pdf";
    private static String file_url4 = "https://files.example/TET/ModelQuestions/ChildDevelopment_Pedagogy/cd4.pdf";
    private static String file_url5 = "https://files.example/TET/ModelQuestions/ChildDevelopment_Pedagogy/cd5.pdf";
    String folder_main = "Cynevex";
    private ProgressDialog mProgressDialog;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.modelquestionscdp);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is requested here so it has the whole visit to load before
        // onBackPressed checks isLoaded().
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        TextView textView = findViewById(R.id.notify1);
        TextView textView2 = findViewById(R.id.notify2);
        TextView textView3 = findViewById(R.id.notify3);
        TextView textView4 = findViewById(R.id.notify4);
        TextView textView5 = findViewById(R.id.notify5);
        ConnectivityManager mConnect = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // This only warns the user. The buttons stay active and a download can still be started
        // while offline.
        if ((mConnect.getActiveNetworkInfo() == null) || !(mConnect.getActiveNetworkInfo().isConnected())
                || !(mConnect.getActiveNetworkInfo().isAvailable()))
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        // Both folders are created up front because FileOutputStream does not create missing
        // parent directories. Without them, the first download would fail when it opens the output
        // file.
        File EXTERNAL_STORAGE_DIR = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!EXTERNAL_STORAGE_DIR.exists())
            EXTERNAL_STORAGE_DIR.mkdirs();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!file.exists())
            file.mkdirs();
        File externalStorageDir1 = Environment.getExternalStorageDirectory();
        File file1 = new File(externalStorageDir1 + "/Cynevex/TET/cd1.pdf");
        File file2 = new File(externalStorageDir1 + "/Cynevex/TET/cd2.pdf");
        File file3 = new File(externalStorageDir1 + "/Cynevex/TET/cd3.pdf");
        File file4 = new File(externalStorageDir1 + "/Cynevex/TET/cd4.pdf");
        File file5 = new File(externalStorageDir1 + "/Cynevex/TET/cd5.pdf");

        // Labels reflect which files are on disk when the screen is created. Green "Downloaded"
        // means the file exists, red "Download File" means it does not. Each view is null-checked
        // so a layout without that id does not crash.
        if (file1.exists()) {
            if (textView != null) {
                textView.setText("Downloaded");
            }
            if (textView != null) {
                textView.setTextColor(Color.GREEN);
            }
        } else {
            if (textView != null) {
                textView.setText("Download File");
            }
            if (textView != null) {
                textView.setTextColor(Color.RED);
            }
        }
        if (file2.exists()) {
            if (textView2 != null) {
                textView2.setText("Downloaded");
            }
            if (textView2 != null) {
                textView2.setTextColor(Color.GREEN);
            }
        } else {
            if (textView2 != null) {
                textView2.setText("Download File");
            }
            if (textView2 != null) {
                textView2.setTextColor(Color.RED);
            }
        }
        if (file3.exists()) {
            if (textView3 != null) {
                textView3.setText("Downloaded");
            }
            if (textView3 != null) {
                textView3.setTextColor(Color.GREEN);
            }
        } else {
            if (textView3 != null) {
                textView3.setText("Download File");
            }
            if (textView3 != null) {
                textView3.setTextColor(Color.RED);
            }
        }
        if (file4.exists()) {
            if (textView4 != null) {
                textView4.setText("Downloaded");
            }
            if (textView4 != null) {
                textView4.setTextColor(Color.GREEN);
            }
        } else {
            if (textView4 != null) {
                textView4.setText("Download File");
            }
            if (textView4 != null) {
                textView4.setTextColor(Color.RED);
            }
        }
        if (file5.exists()) {
            if (textView5 != null) {
                textView5.setText("Downloaded");
            }
            if (textView5 != null) {
                textView5.setTextColor(Color.GREEN);
            }
        } else {
            if (textView5 != null) {
                textView5.setText("Download File");
            }
            if (textView5 != null) {
                textView5.setTextColor(Color.RED);
            }
        }
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Existence is checked again on every click, not taken from onCreate. This way
                    // a file downloaded after the screen opened is viewed instead of being fetched
                    // again.
                    String fileUrlString1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/cd1.pdf";
                    File file = new File(fileUrlString1);
                    if (file.exists()) {
                        // getUriForFile throws IllegalArgumentException unless this authority is
                        // declared as a FileProvider and its path configuration covers
                        // Cynevex/TET.
                        Uri uri = FileProvider.getUriForFile(ModelQuestionsCDPActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Without this grant, the viewer app receiving the content URI cannot read
                        // the file.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else
                        new DownloadFileFromURL().execute(file_url);
                }
            });
        }
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String fileUrlString2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/cd2.pdf";
                    File file = new File(fileUrlString2);
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModelQuestionsCDPActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else
                        new DownloadFileFromURL().execute(file_url2);
                }
            });
        }
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String fileUrlString3 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/cd3.pdf";
                    File file = new File(fileUrlString3);
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModelQuestionsCDPActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else
                        new DownloadFileFromURL().execute(file_url3);
                }
            });
        }
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String fileUrlString4 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/cd4.pdf";
                    File file = new File(fileUrlString4);
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModelQuestionsCDPActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else
                        new DownloadFileFromURL().execute(file_url4);
                }
            });
        }
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String fileUrlString5 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/cd5.pdf";
                    File file = new File(fileUrlString5);
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModelQuestionsCDPActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else
                        new DownloadFileFromURL().execute(file_url5);
                }
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        // The interstitial is shown only if it has finished loading. finish() runs either way, so
        // leaving the screen never waits on the ad.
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
     * Downloads the single URL passed to execute() into Cynevex/TET. It shows a horizontal 0–100
     * progress dialog while working, then refreshes the status labels. Each button click that
     * finds no local file starts a new instance.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = mProgressDialog = new ProgressDialog(ModelQuestionsCDPActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // Max is 100 because onProgressUpdate receives a percentage, not a byte count.
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so it stays up until onPostExecute
            // dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Only fileURLs[0] is used. Data is copied in 1024-byte chunks, and progress is published
         * after each chunk is read.
         */
        protected String doInBackground(String... fileURLs) {
            File file = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL sourceURL = new URL(fileURLs[0]);
                URLConnection myConnection = sourceURL.openConnection();
                myConnection.connect();
                int length = myConnection.getContentLength();
                inputStream = new BufferedInputStream(sourceURL.openStream());
                String filename = URLUtil.guessFileName(fileURLs[0], null, null);
                // The saved name comes from the URL's last path segment, so cd3.pdf on the server
                // becomes Cynevex/TET/cd3.pdf. That is the same path the click handlers and both
                // label refreshes check, so a URL's last segment must keep matching those cdN.pdf
                // names.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + filename);
                outputStream = new FileOutputStream(file);
                byte data[] = new byte[1024];
                long totalData = 0;
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    totalData += count;
                    // The percentage is computed in long arithmetic because totalData is a long,
                    // so totalData * 100 does not overflow for large files. For example, 256,000
                    // of 512,000 bytes gives 50.
                    if (length > 0)
                        publishProgress((int) ((totalData * 100) / length));
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the UI thread, so touching the dialog here is allowed, unlike in
            // doInBackground.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * This runs on the UI thread after doInBackground finishes, whether the download worked or
         * not. The result parameter is always null and is ignored. All five labels are recomputed
         * from what exists on disk, not from the outcome of this task.
         */
        protected void onPostExecute(String file_url) {
            progressDialog.dismiss();
            // These views are looked up again instead of reusing the ones from onCreate, because
            // those were locals there.
            TextView textView = findViewById(R.id.notify1);
            TextView textView2 = findViewById(R.id.notify2);
            TextView textView3 = findViewById(R.id.notify3);
            TextView textView4 = findViewById(R.id.notify4);
            TextView textView5 = findViewById(R.id.notify5);
            File externalStorageDir2 = Environment.getExternalStorageDirectory();
            File file1 = new File(externalStorageDir2 + "/Cynevex/TET/cd1.pdf");
            File file2 = new File(externalStorageDir2 + "/Cynevex/TET/cd2.pdf");
            File file3 = new File(externalStorageDir2 + "/Cynevex/TET/cd3.pdf");
            File file4 = new File(externalStorageDir2 + "/Cynevex/TET/cd4.pdf");
            File file5 = new File(externalStorageDir2 + "/Cynevex/TET/cd5.pdf");
            if (file1.exists()) {
                if (textView != null) {
                    textView.setText("Downloaded");
                }
                if (textView != null)
                    textView.setTextColor(Color.GREEN);
            } else {
                if (textView != null)
                    textView.setText("Download File");
                if (textView != null)
                    textView.setTextColor(Color.RED);
            }
            if (file2.exists()) {
                if (textView2 != null) {
                    textView2.setText("Downloaded");
                }
                if (textView2 != null)
                    textView2.setTextColor(Color.GREEN);
            } else {
                if (textView2 != null) {
                    textView2.setText("Download File");
                }
                if (textView2 != null) {
                    textView2.setTextColor(Color.RED);
                }
            }
            if (file3.exists()) {
                if (textView3 != null) {
                    textView3.setText("Downloaded");
                }
                if (textView3 != null) {
                    textView3.setTextColor(Color.GREEN);
                }
            } else {
                if (textView3 != null) {
                    textView3.setText("Download File");
                }
                if (textView3 != null) {
                    textView3.setTextColor(Color.RED);
                }
            }
            if (file4.exists()) {
                if (textView4 != null) {
                    textView4.setText("Downloaded");
                }
                if (textView4 != null) {
                    textView4.setTextColor(Color.GREEN);
                }
            } else {
                if (textView4 != null) {
                    textView4.setText("Download File");
                }
                if (textView4 != null) {
                    textView4.setTextColor(Color.RED);
                }
            }
            if (file5.exists()) {
                if (textView5 != null) {
                    textView5.setText("Downloaded");
                }
                if (textView5 != null) {
                    textView5.setTextColor(Color.GREEN);
                }
            } else {
                if (textView5 != null) {
                    textView5.setText("Download File");
                }
                if (textView5 != null) {
                    textView5.setTextColor(Color.RED);
                }
            }
        }

    }
}
