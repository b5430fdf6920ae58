/*
 * Shows seven downloadable PDF files, each with a status label and a button, and either opens a
 * file with an external viewer or downloads it into the StudyFiles/TET folder on external storage.
 * onCreate creates the folders, sets each label from whether its local file exists, and wires each
 * button to its own local path and URL. A button whose file is missing starts a
 * DownloadFileFromURL task, which streams the bytes to disk behind a horizontal progress dialog.
 * When the task finishes it re-checks all seven files and relabels them. A banner ad loads on
 * creation, and a full-screen ad shows on back press if it has loaded by then.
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
 * Screen state lives in the layout's views and on disk; the only fields that change after creation
 * are the ad objects and the most recent progress dialog.
 */
public class StudyMaterialGTSchoolEighthActivity extends AppCompatActivity {

    // Declare Variables
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;
    private AdView mAdView;
    /**
     * Created and loaded in onCreate and shown only from onBackPressed, so it must not be used
     * before onCreate has run.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Button N downloads file_urlN (file_url for button 1). The last path segment of each URL
     * becomes the local file name, so it must equal the name that button and the labels check;
     * otherwise the label never turns green.
     */
    private static String file_url = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_Seyyul.pdf";
    private static String file_url2 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_Standard_General.pdf";
    private static String file_url3 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_tamil_text_book_notes.pdf";
    private static String file_url4 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_Thunaipadam.pdf";
    private static String file_url5 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_Urainadai_part-1.pdf";
    private static String file_url6 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_Urainadai_part-2.pdf";
    private static String file_url7 = "https://study-files.example/TET/StudyMaterials/Schoolbooks/8th_std/8th_generalnotes.pdf";

    /**
     * Parent folder under the external storage root; the TET subfolder inside it holds every PDF.
     */
    String folder_main = "StudyFiles";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the view from studymaterialgtschooleighth.xml
        setContentView(R.layout.studymaterialgtschooleighth);

        // Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so isLoaded() in onBackPressed stays false until this request
        // completes.
        mInterstitialAd.loadAd(adRequest);

        // Admob Ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner gets its own request object, separate from the one used for the interstitial.
        mAdView.loadAd(adRequest1);

        // Status labels
        TextView notifyText1 = findViewById(R.id.notify1);
        TextView notifyText2 = findViewById(R.id.notify2);
        TextView notifyText3 = findViewById(R.id.notify3);
        TextView notifyText4 = findViewById(R.id.notify4);
        TextView notifyText5 = findViewById(R.id.notify5);
        TextView notifyText6 = findViewById(R.id.notify6);
        TextView notifyText7 = findViewById(R.id.notify7);

        // Check Internet Connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // All three checks need the same non-null active network. A failed check only shows a
        // toast: the screen still builds, and a download started offline fails inside
        // doInBackground, gets logged, and leaves the label red.
        if (!(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected() && cm.getActiveNetworkInfo().isAvailable())) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

//Create Folder
        //Create main Folder
        File folder = new File(Environment.getExternalStorageDirectory(),
                folder_main);
        // mkdirs returns false rather than throwing when it cannot create the folder, so a failure
        // here shows up only later, when the download cannot open its output file.
        if (!folder.exists()) {
            folder.mkdirs();
        }

//Create TET Folder
        File folder1 = new File(Environment.getExternalStorageDirectory() + "/"
                + folder_main, "TET");
        // FileOutputStream does not create missing parent folders, so this folder must exist
        // before any download writes into it.
        if (!folder1.exists()) {
            folder1.mkdirs();
        }

// Defining files path
        File SD_CARD_ROOT = Environment.getExternalStorageDirectory();
        // These seven paths are the same ones the buttons and onPostExecute build. Keep all three
        // places in step with the URL names if a file is added or renamed.
        File file1 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Seyyul.pdf");
        File file2 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Standard_General.pdf");
        File file3 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_tamil_text_book_notes.pdf");
        File file4 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Thunaipadam.pdf");
        File file5 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Urainadai_part-1.pdf");
        File file6 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Urainadai_part-2.pdf");
        File file7 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_generalnotes.pdf");

//To check whether the file is already downloaded or not
        if (file1.exists()) {
            // A missing label view (findViewById returns null) is skipped silently, so the layout
            // may leave out any of the seven status labels.
            if(notifyText1 != null) notifyText1.setText("Downloaded");
            if(notifyText1 != null) notifyText1.setTextColor(Color.GREEN);
        } else {
            if(notifyText1 != null) notifyText1.setText("Download File");
            if(notifyText1 != null) notifyText1.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file2.exists()) {
            if(notifyText2 != null) notifyText2.setText("Downloaded");
            if(notifyText2 != null) notifyText2.setTextColor(Color.GREEN);
        } else {
            if(notifyText2 != null) notifyText2.setText("Download File");
            if(notifyText2 != null) notifyText2.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file3.exists()) {
            if(notifyText3 != null) notifyText3.setText("Downloaded");
            if(notifyText3 != null) notifyText3.setTextColor(Color.GREEN);
        } else {
            if(notifyText3 != null) notifyText3.setText("Download File");
            if(notifyText3 != null) notifyText3.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file4.exists()) {
            if(notifyText4 != null) notifyText4.setText("Downloaded");
            if(notifyText4 != null) notifyText4.setTextColor(Color.GREEN);
        } else {
            if(notifyText4 != null) notifyText4.setText("Download File");
            if(notifyText4 != null) notifyText4.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file5.exists()) {
            if(notifyText5 != null) notifyText5.setText("Downloaded");
            if(notifyText5 != null) notifyText5.setTextColor(Color.GREEN);
        } else {
            if(notifyText5 != null) notifyText5.setText("Download File");
            if(notifyText5 != null) notifyText5.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file6.exists()) {
            if(notifyText6 != null) notifyText6.setText("Downloaded");
            if(notifyText6 != null) notifyText6.setTextColor(Color.GREEN);
        } else {
            if(notifyText6 != null) notifyText6.setText("Download File");
            if(notifyText6 != null) notifyText6.setTextColor(Color.RED);
        }

//To check whether the file is already downloaded or not
        if (file7.exists()) {
            if(notifyText7 != null) notifyText7.setText("Downloaded");
            if(notifyText7 != null) notifyText7.setTextColor(Color.GREEN);
        } else {
            if(notifyText7 != null) notifyText7.setText("Download File");
            if(notifyText7 != null) notifyText7.setTextColor(Color.RED);
        }

        // On Button Click
        Button button1 = findViewById(R.id.button1);
        // Each button is wired only if the layout contains it; a missing button leaves its file
        // without any action.
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // The path is rebuilt at click time, so a file downloaded after onCreate is
                    // found and opened rather than downloaded again.
                    File file1 = new File(path + "/StudyFiles/TET/8th_Seyyul.pdf");
                    if (file1.exists()) {

                        // FileProvider turns the file into a content URI under the given
                        // authority. The authority must match a provider declared for this app,
                        // and the folder must be in its configured paths, or getUriForFile throws
                        // IllegalArgumentException.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file1));
                        // Without this flag the receiving viewer has no permission to read the
                        // content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // ACTION_VIEW throws ActivityNotFoundException when no installed app
                        // handles the intent, so the user gets a toast instead of a crash.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Each click on a button whose file is still absent starts a new task
                        // instance, because an AsyncTask can be executed only once.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // On Button Click
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file2 = new File(path + "/StudyFiles/TET/8th_Standard_General.pdf");
                    if (file2.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file2));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The same open-or-download flow as button 1, for the second path and
                        // file_url2.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // On Button Click
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file3 = new File(path + "/StudyFiles/TET/8th_tamil_text_book_notes.pdf");
                    if (file3.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file3));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The third path pairs with file_url3; the status label for it is
                        // refreshed only when a download task finishes.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        // On Button Click
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file4 = new File(path + "/StudyFiles/TET/8th_Thunaipadam.pdf");
                    if (file4.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file4));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The fourth path pairs with file_url4.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        // On Button Click
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file5 = new File(path + "/StudyFiles/TET/8th_Urainadai_part-1.pdf");
                    if (file5.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file5));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The fifth path pairs with file_url5.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        // On Button Click
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file6 = new File(path + "/StudyFiles/TET/8th_Urainadai_part-2.pdf");
                    if (file6.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file6));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The sixth path pairs with file_url6.
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        // On Button Click
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if already downloaded. Then just open, else download
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file7 = new File(path + "/StudyFiles/TET/8th_generalnotes.pdf");
                    if (file7.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tettamil.provider", file7));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The seventh path pairs with file_url7.
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
    }

    // Show the interstitial ad, if loaded, when leaving
    @Override
    public void onBackPressed() {
        // If the ad has not finished loading, nothing is shown and the screen closes directly.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // finish() runs even when the ad is shown, so the ad appears over whatever screen comes
        // next.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Only the latest dialog is dismissed here, since each new task overwrites
        // mProgressDialog; earlier tasks' dialogs are closed by their own onPostExecute.
        super.onDestroy();
    }

    // DownloadFileFromURL AsyncTask (the downloading progress)
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        /**
         * Runs on the UI thread before doInBackground, so the dialog is visible before any bytes
         * arrive.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The same dialog goes into the task's field for its own later updates and into the
            // activity field so that onDestroy can reach it.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolEighthActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The maximum of 100 matches the whole-percent values that doInBackground publishes.
            mProgressDialog.setMax(100);
            // Only touches outside the dialog are blocked; dismissing the dialog does not stop the
            // download thread.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {

            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each task downloads a single URL.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // getContentLength returns -1 when the server sends no length, and that case is
                // handled in the loop below.
                conection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());

                // With no content disposition and no MIME type, the name comes from the URL's last
                // path segment, for example "8th_Seyyul.pdf", which is exactly the file that
                // button 1 checks.
                String fileName = URLUtil.guessFileName(f_url[0],null,null);
                file = new File(Environment.getExternalStorageDirectory().getPath()+"/StudyFiles/TET/" + fileName);
                // Opening the stream creates the file at once, or truncates an existing one, so
                // from here on a partial file can exist on disk.
                output = new FileOutputStream(file);

                // A fixed 1024-byte buffer; count tells how many of its bytes each read actually
                // filled.
                byte data[] = new byte[1024];

                // A long keeps total * 100 from overflowing an int for files larger than about 21
                // MB.
                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // Integer percentage, for example 512000 bytes of 1024000 gives 51200000 /
                        // 1024000 = 50.
                        int progress  = (int) ((total * 100) / lenghtOfFile);
                        publishProgress(progress);
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // The output is flushed and closed before the input is closed, so the data is
                // fully written before the task returns.
                input.close();

            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null", so the log
                // call still works when an exception carries no message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    // Closes whichever stream was opened before the failure; a failure while
                    // closing is ignored so that the partial file below is still deleted.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is always null; onPostExecute ignores it and relies on the files on disk
            // instead.
            return null;
        }

        // update the progress
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread and updates this task's own dialog, not mProgressDialog, which
            // a later click may already have replaced.
            super.onProgressUpdate(progress);
            // setting progress percentage
            progressDialog.setProgress(progress[0]);
        }

        /**
         * Runs on the UI thread after both success and failure, since doInBackground catches every
         * exception.
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Dismiss the progress dialog
            progressDialog.dismiss();

            // Status labels
            TextView notifyText1 = findViewById(R.id.notify1);
            // The views are looked up again here because the task keeps no references to them;
            // null means the layout lacks that label.
            TextView notifyText2 = findViewById(R.id.notify2);
            TextView notifyText3 = findViewById(R.id.notify3);
            TextView notifyText4 = findViewById(R.id.notify4);
            TextView notifyText5 = findViewById(R.id.notify5);
            TextView notifyText6 = findViewById(R.id.notify6);
            TextView notifyText7 = findViewById(R.id.notify7);

            // Defining files path
            File SD_CARD_ROOT = Environment.getExternalStorageDirectory();
            // The paths must match the names that guessFileName derives from the URLs, or a
            // finished download would still show as Download File.
            File file1 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Seyyul.pdf");
            File file2 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Standard_General.pdf");
            File file3 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_tamil_text_book_notes.pdf");
            File file4 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Thunaipadam.pdf");
            File file5 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Urainadai_part-1.pdf");
            File file6 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_Urainadai_part-2.pdf");
            File file7 = new File(SD_CARD_ROOT + "/StudyFiles/TET/8th_generalnotes.pdf");

            // To check whether the file is already downloaded or not
            if (file1.exists()) {
                // Every label is refreshed, not just the one for this download, so labels for
                // other tasks that finished earlier also stay current.
                if(notifyText1 != null) notifyText1.setText("Downloaded");
                if(notifyText1 != null) notifyText1.setTextColor(Color.GREEN);
            } else {
                if(notifyText1 != null) notifyText1.setText("Download File");
                if(notifyText1 != null) notifyText1.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file2.exists()) {
                // A file deleted after a failed download fails this check, so its label goes back
                // to red Download File.
                if(notifyText2 != null) notifyText2.setText("Downloaded");
                if(notifyText2 != null) notifyText2.setTextColor(Color.GREEN);
            } else {
                if(notifyText2 != null) notifyText2.setText("Download File");
                if(notifyText2 != null) notifyText2.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file3.exists()) {
                // The same existence rule sets the third label.
                if(notifyText3 != null) notifyText3.setText("Downloaded");
                if(notifyText3 != null) notifyText3.setTextColor(Color.GREEN);
            } else {
                if(notifyText3 != null) notifyText3.setText("Download File");
                if(notifyText3 != null) notifyText3.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file4.exists()) {
                // The same existence rule sets the fourth label.
                if(notifyText4 != null) notifyText4.setText("Downloaded");
                if(notifyText4 != null) notifyText4.setTextColor(Color.GREEN);
            } else {
                if(notifyText4 != null) notifyText4.setText("Download File");
                if(notifyText4 != null) notifyText4.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file5.exists()) {
                // The same existence rule sets the fifth label.
                if(notifyText5 != null) notifyText5.setText("Downloaded");
                if(notifyText5 != null) notifyText5.setTextColor(Color.GREEN);
            } else {
                if(notifyText5 != null) notifyText5.setText("Download File");
                if(notifyText5 != null) notifyText5.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file6.exists()) {
                // The same existence rule sets the sixth label.
                if(notifyText6 != null) notifyText6.setText("Downloaded");
                if(notifyText6 != null) notifyText6.setTextColor(Color.GREEN);
            } else {
                if(notifyText6 != null) notifyText6.setText("Download File");
                if(notifyText6 != null) notifyText6.setTextColor(Color.RED);
            }

            // To check whether the file is already downloaded or not
            if (file7.exists()) {
                // The same existence rule sets the seventh label; a download still running
                // elsewhere already has a partial file here, so its label may turn green before
                // that download completes.
                if(notifyText7 != null) notifyText7.setText("Downloaded");
                if(notifyText7 != null) notifyText7.setTextColor(Color.GREEN);
            } else {
                if(notifyText7 != null) notifyText7.setText("Download File");
                if(notifyText7 != null) notifyText7.setTextColor(Color.RED);
            }
        }
    }
}
