/*
 * Lists ten PDF files, each with a button and a status label, and either opens a file that is
 * already on external storage or downloads it first. onCreate loads an interstitial ad, warns when
 * offline, creates the download folder, and colors each label by whether its file exists. A click
 * opens the local PDF in a viewer through FileProvider, or else runs DownloadFileFromURL with that
 * file's URL. The task shows a progress dialog, streams the file into the folder and then rechecks
 * all ten files to refresh the labels. The ten file names are written out in onCreate, in the
 * click handlers and in onPostExecute, and the URL fields imply them too, so all four places must
 * agree.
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

public class StudyMaterialSSGeographyActivity extends AppCompatActivity {
    public static final int progress_bar_type = 0;
    /**
     * The last path segment of each URL becomes the saved file's name through
     * URLUtil.guessFileName, so it must equal the name that the matching button and label check.
     * For example, file_url9 ends in geo4.pdf, the file that button9 opens and that notify9
     * reports.
     */
    private static String file_url = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/6th_Standard_Geography.pdf";
    private static String file_url2 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/7th_Standard_Geography.pdf";
    private static String file_url3 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/8th_Standard_Geography_1.pdf";
    private static String file_url4 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/8th_Standard_Geography_2.pdf";
    private static String file_url5 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/9th_Standard_Geography.pdf";
    private static String file_url6 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/geo1.pdf";
    private static String file_url7 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/geo2.pdf";
    private static String file_url8 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/geo3.pdf";
    private static String file_url9 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/geo4.pdf";
    private static String file_url10 = "https://materials.example/TET/StudyMaterials/Socialscience/Geography/geo5.pdf";
    /**
     * Created and loaded in onCreate, and shown in onBackPressed only if loading has finished by
     * the time the user leaves.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Only the folder creation reads this field. Every other path writes "Cynevex" literally, so
     * the two must stay equal.
     */
    String folder_main = "Cynevex";
    /**
     * Each download task points this field at its own new dialog in onPreExecute, so it always
     * holds the most recently started dialog, and that is the one onDestroy dismisses.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null and no label or button gets wired.
        setContentView(R.layout.studymaterialssgeography);

        // Loading starts as soon as the screen is created, so the ad has the whole visit to finish
        // before onBackPressed checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        // The n-th label reports on the n-th file in the list further down. findViewById returns
        // null when the layout has no view with that id, which is why most uses check for null.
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

        // getActiveNetworkInfo returns null when no network is active, so the null test comes
        // first and short-circuits the two method calls. The check only shows a toast; the buttons
        // stay usable, and a download started offline fails inside doInBackground.
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr.getActiveNetworkInfo() == null || (!(connMgr.getActiveNetworkInfo().isConnected())) || (!(connMgr.getActiveNetworkInfo().isAvailable()))) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // The result of mkdirs is not checked. If the folder cannot be made, the later
        // FileOutputStream throws, the task catches the exception, and the label stays red.
        File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        // have the object build the directory structure, if needed.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // This is the download target folder. doInBackground writes every file straight into
        // Cynevex/TET.
        File folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        // have the object build the directory structure, if needed.
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
        // These ten paths follow the same order as notify1 to notify10 and button1 to button10, so
        // for example fileh and notify9 both refer to geo4.pdf.
        File storage = Environment.getExternalStorageDirectory();

        File file2 = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "6th_Standard_Geography.pdf");
        File filea = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "7th_Standard_Geography.pdf");
        File fileb = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_1.pdf");
        File filec = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_2.pdf");
        File filed = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "9th_Standard_Geography.pdf");
        File filee = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo1.pdf");
        File filef = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo2.pdf");
        File fileg = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo3.pdf");
        File fileh = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo4.pdf");
        File filei = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo5.pdf");
        // Each block below sets its label to green "Downloaded" when the file exists and to red
        // "Download File" otherwise. onPostExecute repeats the same ten blocks after every
        // download.
        if (file2.exists()) {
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
        if (filea.exists()) {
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
        if (fileb.exists()) {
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
        if (filec.exists()) {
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
        if (filed.exists()) {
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
        if (filee.exists()) {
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
        if (filef.exists()) {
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
        if (fileg.exists()) {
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
        if (fileh.exists()) {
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
        if (filei.exists()) {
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
        // Each of the ten buttons follows one pattern: open the file if it is on disk, otherwise
        // download it from the URL with the same index.
        Button button = findViewById(R.id.button1);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is built again on each click instead of reusing the File objects
                    // from onCreate, so a file that a download finished after the screen opened is
                    // found.
                    String f1 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(f1 + "/" + "Cynevex" + "/" + "TET" + "/" + "6th_Standard_Geography.pdf");
                    if (file.exists()) {
                        // getUriForFile wraps the file in a content URI under the given authority,
                        // which must match a FileProvider that this app declares. It throws
                        // IllegalArgumentException if the file lies outside the provider's
                        // configured paths.
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file));
                        // Without this flag the viewer app receives the content URI but may not
                        // read it.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // A new task is needed for each download, because an AsyncTask instance
                        // can run only once. Its modal dialog covers the screen until
                        // onPostExecute dismisses it.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        // Same flow as button1, for 7th_Standard_Geography.pdf and file_url2.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f2 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file2 = new File(f2 + "/" + "Cynevex" + "/" + "TET" + "/" + "7th_Standard_Geography.pdf");
                    if (file2.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file2));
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
        // Same flow, for 8th_Standard_Geography_1.pdf and file_url3.
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f3 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file3 = new File(f3 + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_1.pdf");
                    if (file3.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file3));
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
        // Same flow, for 8th_Standard_Geography_2.pdf and file_url4.
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f4 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file4 = new File(f4 + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_2.pdf");
                    if (file4.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file4));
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
        // Same flow, for 9th_Standard_Geography.pdf and file_url5.
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f5 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file5 = new File(f5 + "/" + "Cynevex" + "/" + "TET" + "/" + "9th_Standard_Geography.pdf");
                    if (file5.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file5));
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
        // Same flow, for geo1.pdf and file_url6.
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f6 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file6 = new File(f6 + "/" + "Cynevex" + "/" + "TET" + "/" + "geo1.pdf");
                    if (file6.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file6));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }
        // Same flow, for geo2.pdf and file_url7.
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f7 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file7 = new File(f7 + "/" + "Cynevex" + "/" + "TET" + "/" + "geo2.pdf");
                    if (file7.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file7));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
        // Same flow, for geo3.pdf and file_url8.
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f8 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file8 = new File(f8 + "/" + "Cynevex" + "/" + "TET" + "/" + "geo3.pdf");
                    if (file8.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file8));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
        // Same flow, for geo4.pdf and file_url9.
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f9 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file9 = new File(f9 + "/" + "Cynevex" + "/" + "TET" + "/" + "geo4.pdf");
                    if (file9.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file9));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
        // Same flow, for geo5.pdf and file_url10.
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String f10 = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file10 = new File(f10 + "/" + "Cynevex" + "/" + "TET" + "/" + "geo5.pdf");
                    if (file10.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSSGeographyActivity.this, "com.cynevex.tettamil.provider", file10));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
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


    /**
     * Leaving the screen is the one point where the ad is shown, and only if it has already
     * loaded; otherwise the screen simply closes.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // finish runs whether or not the ad was shown, so the back press always closes this
        // screen.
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
     * Downloads one PDF into Cynevex/TET off the UI thread and shows a horizontal 0–100 progress
     * dialog while it runs. Results are shown by rechecking the files rather than by the return
     * value.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground, so the dialog is visible before
            // any bytes are read.
            super.onPreExecute();
            // A new dialog is built for each task and shown before doInBackground starts. The
            // task keeps it so onProgressUpdate and onPostExecute can reach it.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSSGeographyActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentages that doInBackground publishes, so a value
            // of 25 fills a quarter of the bar.
            mProgressDialog.setMax(100);
            // With this setting, a tap outside the dialog does not dismiss it while the download
            // is running.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Runs on a worker thread, so it must not touch views. It reports progress only
            // through publishProgress, and a failure only deletes the partial file.
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used. Each execute call in the click handlers passes
                // exactly one URL.
                URL url = new URL(f_url[0]);

                URLConnection conection = url.openConnection();
                conection.connect();
                // getContentLength returns -1 when the server sends no length. In that case the
                // check below skips every progress update and the bar stays at 0 until the dialog
                // closes.
                int lengthOfFile = conection.getContentLength();
                input = new BufferedInputStream(url.openStream());

                // With no content disposition or MIME type given, the name comes from the URL
                // path, so a URL ending in geo1.pdf is saved as geo1.pdf, the name that button6
                // and notify6 look for.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // FileOutputStream does not create missing parent folders. It relies on onCreate
                // having already made Cynevex/TET, and an existing file with the same name is
                // overwritten.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                output = new FileOutputStream(file);
                // The buffer holds 1024 bytes, so each read returns at most 1024 bytes and the
                // loop publishes progress at most once per kilobyte.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow. An int would overflow once
                // more than about 21 MB had been read.
                long total = 0;

                // read returns -1 only at the end of the stream. Each pass adds the bytes actually
                // read, which can be fewer than 1024.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Worked example: with lengthOfFile 2,000,000 and total 512,000 after 500 full
                    // reads, (512,000 × 100) / 2,000,000 gives 25. Integer division rounds down,
                    // so 100 is reached only when total equals the length.
                    if (lengthOfFile > 0)
                        publishProgress((int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);


                }

                // Buffered bytes are flushed before the stream is closed, so the file on disk is
                // complete before onPostExecute checks whether it exists.
                output.flush();

                output.close();
                input.close();

            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to Log.e.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Both streams are closed before the delete, so the output stream no longer holds
                // the file when it is removed. A failure while closing is ignored, because the
                // delete still has to run.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // The result is always null. onPostExecute ignores it and reads the outcome from the
            // file system instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // AsyncTask delivers this on the UI thread, so the task's own dialog can be updated
            // directly. Only the first value is used, since each publishProgress call passes one
            // percentage.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // This closes the dialog that belongs to this task rather than mProgressDialog, which
            // may already point to the dialog of a later download.
            progressDialog.dismiss();
            // The task does not record which file it fetched, so all ten labels are refreshed. A
            // failed download leaves its label red, because the partial file was deleted.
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
            // These paths and their order repeat those in onCreate, so a file added or renamed
            // must be changed in both places and in its click handler.
            File storage = Environment.getExternalStorageDirectory();
            File file2 = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "6th_Standard_Geography.pdf");
            File filea = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "7th_Standard_Geography.pdf");
            File fileb = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_1.pdf");
            File filec = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "8th_Standard_Geography_2.pdf");
            File filed = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "9th_Standard_Geography.pdf");
            File filee = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo1.pdf");
            File filef = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo2.pdf");
            File fileg = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo3.pdf");
            File fileh = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo4.pdf");
            File filei = new File(storage + "/" + "Cynevex" + "/" + "TET" + "/" + "geo5.pdf");
            // Each block below sets its label from a fresh exists() check: green "Downloaded" when
            // the file is present, red "Download File" otherwise.
            if (file2.exists()) {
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
            if (filea.exists()) {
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
            if (fileb.exists()) {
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
            if (filec.exists()) {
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
            if (filed.exists()) {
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
            if (filee.exists()) {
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
            if (filef.exists()) {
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
            if (fileg.exists()) {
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
            if (fileh.exists()) {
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
            // This is the last label; after it, every label matches what is on disk when the task
            // finishes.
            if (filei.exists()) {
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


}
