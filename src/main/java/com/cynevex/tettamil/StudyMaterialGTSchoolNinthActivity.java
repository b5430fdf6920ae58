/*
 * Lists five fixed PDF study files, shows for each whether it is already saved under
 * StudyNotes/TET on external storage, and on a button tap either opens the saved copy in an
 * outside viewer or downloads it. onCreate creates the folders, paints each label green or red
 * from a file-existence check, and wires five buttons that follow one pattern and differ only in
 * file name and URL. A missing file starts a DownloadFileFromURL task, which shows a progress
 * dialog and streams the URL to disk on a background thread. When the task completes, it repeats
 * the same five existence checks to repaint the labels. Banner and interstitial ads load at start,
 * and the interstitial is shown on back.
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

public class StudyMaterialGTSchoolNinthActivity extends AppCompatActivity {

    /**
     * Holds the dialog of the most recently started download. Each new task overwrites it, and
     * onDestroy dismisses whichever dialog it holds last.
     */
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;
    private AdView mAdView;

    /**
     * Folder name under the external storage root. onCreate creates it and its TET subfolder,
     * which is where downloads are written and where every existence check looks.
     */
    String folder_main = "StudyNotes";
    /**
     * Loaded in onCreate and shown from onBackPressed, but only if loading has finished by then.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Each URL's last path segment equals the local file name its button checks, because the
     * download task derives the saved name from the URL. If one is changed without the other, the
     * label stays red after a successful download.
     */
    private static String file_url =
            "https://files.example/TET/StudyMaterials/Schoolbooks/9th_std/9th_samacheer_kalvi_notes.pdf";

    private static String file_url2 =
            "https://files.example/TET/StudyMaterials/Schoolbooks/9th_std/9th_seyyul.pdf";

    private static String file_url3 =
            "https://files.example/TET/StudyMaterials/Schoolbooks/9th_std/9th_Thunaipadam.pdf";

    private static String file_url4 =
            "https://files.example/TET/StudyMaterials/Schoolbooks/9th_std/9th_urainadai.pdf";

    private static String file_url5 =
            "https://files.example/TET/StudyMaterials/Schoolbooks/9th_std/9th_generalnotes.pdf";

    /**
     * Builds the screen in a fixed order: ads, network warning, folders, initial label states,
     * then click handlers.
     */
    @SuppressWarnings("deprecation")

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.studymaterialgtschoolninth);

        // The interstitial is requested at start so it has time to load before the user presses
        // back.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView notifyTV = findViewById(R.id.notify1);
        TextView notifyTV2 = findViewById(R.id.notify2);
        TextView notifyTV3 = findViewById(R.id.notify3);
        TextView notifyTV4 = findViewById(R.id.notify4);
        TextView notifyTV5 = findViewById(R.id.notify5);

        // The connectivity result only triggers a warning toast. The screen still builds, and a
        // download started offline fails inside the task, whose catch block logs the error and
        // keeps no file.
        ConnectivityManager checkNetwork = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        // The null test must come first: getActiveNetworkInfo returns null when no network is
        // active, and without it the two later calls would throw.
        if (null == checkNetwork.getActiveNetworkInfo() ||
                !checkNetwork.getActiveNetworkInfo().isConnected() ||
                !checkNetwork.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity",
                    Toast.LENGTH_LONG).show();
        }
        // Both folders must exist before any download, because FileOutputStream does not create
        // parent directories. It would throw instead, sending the task to its error path.
        File direct = new File(Environment.getExternalStorageDirectory(), folder_main);

        if (!direct.exists()) {
            direct.mkdirs();
        }

        File folder = new File(Environment.getExternalStorageDirectory() +
                "/" + folder_main, "TET");

        if (!folder.exists())
            folder.mkdirs();

        // These five paths must stay identical to the ones in the button handlers and in
        // onPostExecute, which repeat them instead of sharing them.
        File root = android.os.Environment.getExternalStorageDirectory();
        File file1 = new File(root + "/StudyNotes/TET/9th_samacheer_kalvi_notes.pdf");
        File file2 = new File(root + "/StudyNotes/TET/9th_seyyul.pdf");
        File file3 = new File(root + "/StudyNotes/TET/9th_Thunaipadam.pdf");
        File file4 = new File(root + "/StudyNotes/TET/9th_urainadai.pdf");
        File file5 = new File(root + "/StudyNotes/TET/9th_generalnotes.pdf");

        // Shows green "Downloaded" when the file is present and red "Download File" otherwise. The
        // null guards let a layout that lacks one of these views skip its label instead of
        // crashing. The same block repeats for labels two to five.
        if (file1.exists()) {
            if (notifyTV != null)
                notifyTV.setText("Downloaded");
            if (notifyTV != null)
                notifyTV.setTextColor(Color.GREEN);
        } else {
            if (notifyTV != null)
                notifyTV.setText("Download File");
            if (notifyTV != null)
                notifyTV.setTextColor(Color.RED);
        }

        if (file2.exists()) {
            if (notifyTV2 != null)
                notifyTV2.setText("Downloaded");
            if (notifyTV2 != null)
                notifyTV2.setTextColor(Color.GREEN);
        } else {
            if (notifyTV2 != null)
                notifyTV2.setText("Download File");
            if (notifyTV2 != null)
                notifyTV2.setTextColor(Color.RED);
        }

        if (file3.exists()) {
            if (notifyTV3 != null)
                notifyTV3.setText("Downloaded");
            if (notifyTV3 != null)
                notifyTV3.setTextColor(Color.GREEN);
        } else {
            if (notifyTV3 != null)
                notifyTV3.setText("Download File");
            if (notifyTV3 != null)
                notifyTV3.setTextColor(Color.RED);
        }

        if (file4.exists()) {
            if (notifyTV4 != null)
                notifyTV4.setText("Downloaded");
            if (notifyTV4 != null)
                notifyTV4.setTextColor(Color.GREEN);
        } else {
            if (notifyTV4 != null)
                notifyTV4.setText("Download File");
            if (notifyTV4 != null)
                notifyTV4.setTextColor(Color.RED);
        }

        if (file5.exists()) {
            if (notifyTV5 != null)
                notifyTV5.setText("Downloaded");
            if (notifyTV5 != null)
                notifyTV5.setTextColor(Color.GREEN);
        } else {
            if (notifyTV5 != null)
                notifyTV5.setText("Download File");
            if (notifyTV5 != null)
                notifyTV5.setTextColor(Color.RED);
        }

        // Existence is rechecked at tap time rather than read from the label, so a file deleted
        // after the screen opened is downloaded again instead of opened.
        Button click_button = findViewById(R.id.button1);
        if (click_button != null) {
            click_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().
                            getAbsolutePath()
                            + "/StudyNotes/TET/9th_samacheer_kalvi_notes.pdf");
                    if (pdfFile.exists()) {
                        // The authority must match a FileProvider the app declares, and the file
                        // must lie under a path that provider shares. Otherwise getUriForFile
                        // throws IllegalArgumentException, which nothing here catches.
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this
                                , "com.cynevex.tettamil.provider", pdfFile);
                        Intent objIntent = new Intent(Intent.
                                ACTION_VIEW, path);
                        // This flag is what gives the viewer app read access to the content URI.
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // ActivityNotFoundException means no installed app handles ACTION_VIEW for
                        // this URI, so the user is asked to install a reader.
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Each tap creates a new task, because an AsyncTask instance can be
                        // executed only once.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Same flow as the first button, for the second URL and file. Buttons three to five repeat
        // it again.
        Button click_button2 = findViewById(R.id.button2);
        if (click_button2 != null) {
            click_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().
                            getAbsolutePath()
                            + "/StudyNotes/TET/9th_seyyul.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this
                                , "com.cynevex.tettamil.provider", pdfFile);
                        Intent objIntent = new Intent(Intent.
                                ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        Button click_button3 = findViewById(R.id.button3);
        if (click_button3 != null) {
            click_button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().
                            getAbsolutePath()
                            + "/StudyNotes/TET/9th_Thunaipadam.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this
                                , "com.cynevex.tettamil.provider", pdfFile);
                        Intent objIntent = new Intent(Intent.
                                ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button click_button4 = findViewById(R.id.button4);
        if (click_button4 != null) {
            click_button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().
                            getAbsolutePath()
                            + "/StudyNotes/TET/9th_urainadai.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this
                                , "com.cynevex.tettamil.provider", pdfFile);
                        Intent objIntent = new Intent(Intent.
                                ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        Button click_button5 = findViewById(R.id.button5);
        if (click_button5 != null) {
            click_button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File pdfFile = new File(Environment.getExternalStorageDirectory().
                            getAbsolutePath()
                            + "/StudyNotes/TET/9th_generalnotes.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this
                                , "com.cynevex.tettamil.provider", pdfFile);
                        Intent objIntent = new Intent(Intent.
                                ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs whether or not the ad was ready, so back always closes this screen.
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
     * Runs one download. The String parameter is the URL, Integer carries percentage progress, and
     * the String result is always null and ignored. Progress and dismissal go through this task's
     * own dialog, so a later task that replaces mProgressDialog does not redirect them.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override

        protected void onPreExecute() {

            super.onPreExecute();

            // Assigned to both fields: progressDialog serves this task's updates and dismissal,
            // and mProgressDialog lets onDestroy reach the newest dialog.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolNinthActivity.this);

            mProgressDialog.setTitle("TET Tamil App");

            mProgressDialog.setMessage("Downloading File, Please Wait!");

            // Determinate with a max of 100, so the values passed to setProgress are percentages
            // from 0 to 100.
            mProgressDialog.setIndeterminate(false);

            mProgressDialog.setMax(100);

            // Tapping outside does not close the dialog; it stays until onPostExecute dismisses
            // it.
            mProgressDialog.setCanceledOnTouchOutside(false);

            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            mProgressDialog.show();

        }


        @Override
        protected String doInBackground(String... f_url) {

            int count;

            File file = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {

                // Only the first argument is used, and the button handlers always pass exactly one
                // URL.
                URL url = new URL(f_url[0]);

                URLConnection connection = url.openConnection();

                connection.connect();

                // getContentLength returns -1 when the length is unknown or does not fit an int.
                // In that case no progress is published and the bar stays at 0.
                int lengthOfFile = connection.getContentLength();

                // The bytes come from a second stream opened by url.openStream, not from the
                // connection that supplied the length.
                inputStream = new BufferedInputStream(url.openStream());

                // With no content disposition or MIME type given, the name comes from the URL
                // path. That puts the file at the same path the buttons and labels check.
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                file = new File(Environment.getExternalStorageDirectory().getPath() + "/StudyNotes/TET/" + filename);
                outputStream = new FileOutputStream(file);

                // Each read fills between 1 and 1024 bytes of this buffer, or returns -1 at end of
                // stream.
                byte[] bytes = new byte[1024];

                long total = 0;

                // Copy the download to storage, reporting progress as a percentage of the content length
                while ((count = inputStream.read(bytes)) != -1) {

                    // total is a long and the multiplication comes before the division, so
                    // total*100 cannot overflow and small chunks still move the bar. For example,
                    // 1024 of 2048 bytes gives 102400/2048 = 50.
                    total += count;

                    if (lengthOfFile > 0) {
                        publishProgress((int) ((total * 100) / lengthOfFile));
                    }

                    outputStream.write(bytes, 0, count);

                }

                // On success the streams are closed here; on failure the catch block closes them
                // itself.
                outputStream.flush();

                outputStream.close();

                inputStream.close();

            } catch (Exception e) {

                // String.valueOf turns a null message into the text "null", so logging still works
                // for exceptions that carry no message.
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

            // Neither path produces a result. onPostExecute learns whether the download succeeded
            // from the file system instead.
            return null;
        }


        @Override

        protected void onProgressUpdate(Integer... values) {

            super.onProgressUpdate(values);

            // Runs on the UI thread. values[0] is the single percentage passed to publishProgress.
            progressDialog.setProgress(values[0]);

        }


        @Override

        protected void onPostExecute(String file_url) {

            // Dismisses this task's own dialog even if a later task has since replaced
            // mProgressDialog.
            progressDialog.dismiss();

            // All five labels are recomputed, not just the one for this URL, so this block works
            // the same whichever file was downloaded. After a failed download, the deleted file
            // leaves its label red.
            TextView notifyTV = findViewById(R.id.notify1);
            TextView notifyTV2 = findViewById(R.id.notify2);
            TextView notifyTV3 = findViewById(R.id.notify3);
            TextView notifyTV4 = findViewById(R.id.notify4);
            TextView notifyTV5 = findViewById(R.id.notify5);

            File root = android.os.Environment.getExternalStorageDirectory();
            File file1 = new File(root + "/StudyNotes/TET/9th_samacheer_kalvi_notes.pdf");
            File file2 = new File(root + "/StudyNotes/TET/9th_seyyul.pdf");
            File file3 = new File(root + "/StudyNotes/TET/9th_Thunaipadam.pdf");
            File file4 = new File(root + "/StudyNotes/TET/9th_urainadai.pdf");
            File file5 = new File(root + "/StudyNotes/TET/9th_generalnotes.pdf");

            // Same green/red rule as in onCreate; the two copies must be kept in step.
            if (file1.exists()) {
                if (notifyTV != null)
                    notifyTV.setText("Downloaded");
                if (notifyTV != null)
                    notifyTV.setTextColor(Color.GREEN);
            } else {
                if (notifyTV != null)
                    notifyTV.setText("Download File");
                if (notifyTV != null)
                    notifyTV.setTextColor(Color.RED);
            }

            if (file2.exists()) {
                if (notifyTV2 != null)
                    notifyTV2.setText("Downloaded");
                if (notifyTV2 != null)
                    notifyTV2.setTextColor(Color.GREEN);
            } else {
                if (notifyTV2 != null)
                    notifyTV2.setText("Download File");
                if (notifyTV2 != null)
                    notifyTV2.setTextColor(Color.RED);
            }

            if (file3.exists()) {
                if (notifyTV3 != null)
                    notifyTV3.setText("Downloaded");
                if (notifyTV3 != null)
                    notifyTV3.setTextColor(Color.GREEN);
            } else {
                if (notifyTV3 != null)
                    notifyTV3.setText("Download File");
                if (notifyTV3 != null)
                    notifyTV3.setTextColor(Color.RED);
            }

            if (file4.exists()) {
                if (notifyTV4 != null)
                    notifyTV4.setText("Downloaded");
                if (notifyTV4 != null)
                    notifyTV4.setTextColor(Color.GREEN);
            } else {
                if (notifyTV4 != null)
                    notifyTV4.setText("Download File");
                if (notifyTV4 != null)
                    notifyTV4.setTextColor(Color.RED);
            }
            if (file5.exists()) {
                if (notifyTV5 != null)
                    notifyTV5.setText("Downloaded");
                if (notifyTV5 != null)
                    notifyTV5.setTextColor(Color.GREEN);
            } else {
                if (notifyTV5 != null)
                    notifyTV5.setText("Download File");
                if (notifyTV5 != null)
                    notifyTV5.setTextColor(Color.RED);
            }
        }
    }
}
