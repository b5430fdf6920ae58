/*
 * Lists six seventh-standard PDF study files, each with a status label and a button that opens the
 * local copy or downloads it first. On creation the screen loads a banner and an interstitial ad,
 * warns when offline, creates the folder_main/TET folder on external storage, and colours each
 * label by whether its file exists there. A click that finds no local file starts
 * DownloadFileFromURL with the matching URL. The task streams that URL to a file named after the
 * URL's last path segment, then checks all six paths again to refresh the labels. The only link
 * between a URL and its local file is that shared name.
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

/**
 * Rows are paired by index: button1, notify1, file_url and the first file name belong together,
 * then button2, notify2, file_url2 and the second name, and so on up to six.
 */
public class StudyMaterialGTSchoolSeventhActivity extends AppCompatActivity {

    public static final int progress_bar_type = 0;

    /**
     * Its last path segment, 7th_samacheer_kalvi_notes.pdf, becomes the saved file's name. The
     * existence checks below look for that same name, so changing the file name here without
     * changing the paths leaves the label red and the button downloading again.
     */
    private static String file_url = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_samacheer_kalvi_notes.pdf";
    /**
     * file_url2 to file_url6 follow the same rule for button2 to button6, in that order.
     */
    private static String file_url2 = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_Seyyul.pdf";
    private static String file_url3 = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_thunaipadam.pdf";
    private static String file_url4 = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_Urainadai_part-1.pdf";
    private static String file_url5 = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_Urainadai_part-2.pdf";
    private static String file_url6 = "https://files.example/TET/StudyMaterials/Schoolbooks/7th_std/7th_generalnotes.pdf";

    /**
     * Null until the first download starts. onPreExecute points it at the newest download's dialog
     * so that onDestroy can dismiss it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Only folder creation in onCreate uses this name. Every file path elsewhere spells the folder
     * literally, so changing it here alone would create a folder that no download writes to.
     */
    String folder_main = "Cynevex";
    private AdView mAdView;
    /**
     * Requested in onCreate and shown only from onBackPressed.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Ads are requested first. The folders are created before any button can start a download,
     * because FileOutputStream cannot create a file whose parent directory is missing.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialgtschoolseventh);

        // Requesting the interstitial here gives it the whole visit to load before the back press
        // that shows it.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        mAdView=findViewById(R.id.adView);
        AdRequest adRequest1=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        // One label per PDF. Every use below is null-checked, so a layout that lacks one of these
        // ids skips that label instead of crashing.
        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);
        TextView notify6 = findViewById(R.id.notify6);

        // The connectivity check only warns. The buttons are still wired, and a download started
        // offline fails inside the task's catch block, which leaves no file.
        ConnectivityManager connect = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // first for the || to short-circuit before isConnected is called.
        if (connect.getActiveNetworkInfo() == null ||
                !connect.getActiveNetworkInfo().isConnected() ||
                !connect.getActiveNetworkInfo().isAvailable()) {

            Toast.makeText(getApplicationContext(), "No Internet Connectivity",
                    Toast.LENGTH_LONG).show();
        }

        //creates folder named "Cynevex" under storage
        File folder = new File(Environment.getExternalStorageDirectory(),
                folder_main);

        // mkdirs also creates any missing parents. Its result is not checked, so a failure shows
        // up later as a failed download.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // creates folder named "TET" under "Cynevex"
        File TETfolder = new File(Environment.getExternalStorageDirectory() + "/"
                + folder_main, "TET");

        if (!TETfolder.exists()) {
            TETfolder.mkdirs();
        }

        // Each name equals the last path segment of its URL, which is how a finished download is
        // recognised.
        File file1, file2,file3,file4, file5,file6;
        file1 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_samacheer_kalvi_notes.pdf");
        file2 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_Seyyul.pdf");
        file3 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_thunaipadam.pdf");
        file4 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_Urainadai_part-1.pdf");
        file5 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_Urainadai_part-2.pdf");
        file6 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                + "/TET/7th_generalnotes.pdf");

        // A present file gives a green "Downloaded" label and an absent one gives a red "Download
        // File". The same six blocks are repeated in onPostExecute, so a change to the wording or
        // colours must be made in both places.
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
        // Same check for the second file, 7th_Seyyul.pdf. The blocks for the third to sixth files
        // below follow the same pattern.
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

        // The listener's only test is whether the file exists. Any existing file counts as
        // downloaded, whatever its size or contents.
        Button buttonDownload1 = findViewById(R.id.button1);
        if (buttonDownload1 != null) {
            buttonDownload1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The path is rebuilt on each click rather than taken from file1, so a
                    // download that finished after onCreate is opened instead of fetched again.
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_samacheer_kalvi_notes.pdf";
                    File file3 = new File(path);
                    if (file3.exists()) {
                        // getUriForFile turns the path into a content URI under the given
                        // authority. That authority must match a provider declared for the app
                        // whose paths cover this folder, otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file3));
                        // Without this flag the viewer app receives the content URI but is not
                        // allowed to read it.
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles ACTION_VIEW for the URI. The catch turns that into a toast.
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // The task receives only the URL and derives the save path from it, so the
                        // URL alone decides which file this row later finds.
                        new DownloadFileFromURL()
                                .execute(file_url);
                    }

                }
            });

        }

        // Second row: opens or downloads 7th_Seyyul.pdf using file_url2.
        Button buttonDownload2 = findViewById(R.id.button2);
        if (buttonDownload2 != null) {
            buttonDownload2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_Seyyul.pdf";
                    File file3 = new File(path);
                    if (file3.exists()) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file3));

                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // pdf is not downloaded yet so download it first
                        new DownloadFileFromURL()

                                .execute(file_url2);
                    }
                }
            });

        }

        // Third row: opens or downloads 7th_thunaipadam.pdf using file_url3.
        Button buttonDownload3 = findViewById(R.id.button3);
        if (buttonDownload3 != null) {
            buttonDownload3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_thunaipadam.pdf";
                    File file3 = new File(path);
                    if (file3.exists()) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file3));

                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // pdf is not downloaded yet so download it first
                        new DownloadFileFromURL()

                                .execute(file_url3);
                    }
                }
            });

        }
        // Fourth row: opens or downloads 7th_Urainadai_part-1.pdf using file_url4.
        Button buttonDownload4 = findViewById(R.id.button4);
        if (buttonDownload4 != null) {
            buttonDownload4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_Urainadai_part-1.pdf";
                    File file3 = new File(path);
                    if (file3.exists()) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file3));

                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // pdf is not downloaded yet so download it first
                        new DownloadFileFromURL()

                                .execute(file_url4);
                    }
                }
            });

        }
        // Fifth row: opens or downloads 7th_Urainadai_part-2.pdf using file_url5.
        Button buttonDownload5 = findViewById(R.id.button5);
        if (buttonDownload5 != null) {
            buttonDownload5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_Urainadai_part-2.pdf";
                    File file3 = new File(path);
                    if (file3.exists()) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file3));

                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // pdf is not downloaded yet so download it first
                        new DownloadFileFromURL()

                                .execute(file_url5);
                    }
                }
            });

        }

        // Sixth row: opens or downloads 7th_generalnotes.pdf using file_url6.
        Button buttonDownload6 = findViewById(R.id.button6);
        if (buttonDownload6 != null) {
            buttonDownload6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/Cynevex/TET/7th_generalnotes.pdf";
                    File file7 = new File(path);
                    if (file7.exists()) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this,
                                        "com.cynevex.tettamil.provider",
                                        file7));

                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // pdf is not downloaded yet so download it first
                        new DownloadFileFromURL()

                                .execute(file_url6);
                    }
                }
            });

        }
    }

    // Shows the interstitial ad, if loaded, before closing
    @Override
    public void onBackPressed() {
        // isLoaded is false while the ad request is still pending or after it failed. In that case
        // the screen closes without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // finish runs whether or not the ad was shown. super.onBackPressed is never called, so
        // this line alone closes the screen.
        finish();

    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // The dialog is dismissed before super.onDestroy so it is closed while the window still
        // exists.
        super.onDestroy();
    }

    /**
     * Downloads one URL per execute call. The URL is the first argument, progress is published as
     * a whole percentage from 0 to 100, and the String result is always null.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Both fields are set to the same dialog. mProgressDialog lets onDestroy reach the
            // newest dialog, while progressDialog lets this task keep updating and dismissing its
            // own even if a later download replaces mProgressDialog.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolSeventhActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate mode with a maximum of 100 makes the bar show the percentages published
            // from doInBackground.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so the progress stays visible while the
            // copy runs.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            // These are declared outside the try so the catch can close whichever stream was
            // opened and delete the partial file.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only f_url[0] is read. Calling execute with no arguments throws an
                // ArrayIndexOutOfBoundsException inside the try, which the catch handles like any
                // other failure.
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length. The bytes are read from
                // a separate stream opened by url.openStream below.
                URLConnection connection = url.openConnection();
                // getContentLength returns -1 when the length is unknown, which is why progress is
                // published only when lenghtOfFile is above zero.
                connection.connect();
                // used to show the 0-100% progress
                int lenghtOfFile = connection.getContentLength();
                // download the file

                input = new BufferedInputStream(url.openStream());
                // With no content disposition or MIME type, guessFileName uses the URL's last path
                // segment. For example, file_url2 yields 7th_Seyyul.pdf, exactly the name its
                // button checks.
                String path = URLUtil.guessFileName(f_url[0], null, null);
                file = new File(Environment.getExternalStorageDirectory().getPath()
                        + "/Cynevex/TET/" + path);
                // FileOutputStream creates the file or truncates an existing one, so a download
                // always starts from an empty file.
                output = new FileOutputStream(file);

                // read may return fewer bytes than the 1024-byte buffer holds and returns -1 at
                // end of stream, which is why write uses count rather than data.length.
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    // total is a long, so total * 100 is computed in long arithmetic. For a
                    // 2,000,000-byte file, after 500,000 bytes the progress is 500,000 * 100 /
                    // 2,000,000 = 25.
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
                // On success both streams are closed here. Any exception before this point goes to
                // the catch, which closes them instead.
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", because some
                // exceptions carry no message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Close failures are swallowed so the partial file below is still deleted.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is null on every path. onPostExecute ignores it and judges success by
            // checking the files on disk.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread and updates this task's own dialog, even after mProgressDialog
            // points to a newer download.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {

            // Reached after success and after failure alike, because doInBackground catches every
            // Exception and then returns. The dialog is therefore always dismissed.
            progressDialog.dismiss();

//Changes status of the text view after download

            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);

            // These must match the paths in onCreate and the button handlers, as well as the URLs'
            // file names, or the label will disagree with what a click does.
            File file1, file2, file3, file4, file5, file6;

            file1 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_samacheer_kalvi_notes.pdf");
            file2 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_Seyyul.pdf");
            file3 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_thunaipadam.pdf");
            file4 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_Urainadai_part-1.pdf");
            file5 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_Urainadai_part-2.pdf");
            file6 = new File(Environment.getExternalStorageDirectory() + "/" + "Cynevex"
                    + "/TET/7th_generalnotes.pdf");

            // A failed download leaves no file behind, because doInBackground deletes it, so that
            // row stays red with "Download File".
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

            // Last row, same rule. It turns green only once 7th_generalnotes.pdf exists on disk.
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

}
