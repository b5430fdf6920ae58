/*
 * Lists eight English model question PDFs, each with a button and a status label, and downloads a
 * missing PDF into StudyFiles/TET on external storage or opens a present one in an outside viewer.
 * onCreate prepares the folders and paints each label from whether its file exists. It then wires
 * each button to open or download its PDF. A download runs in the inner AsyncTask, which shows a
 * horizontal progress dialog, streams the bytes on a worker thread and, once finished, repaints
 * all eight labels from the disk. The activity and the task share the latest dialog through
 * mProgressDialog so onDestroy can dismiss it, and an interstitial ad loaded at start is shown on
 * back press if it is ready.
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
 * Keeps no record of which PDFs are downloaded: the file on disk is the only record, so every
 * status check and every button click looks at the file again.
 */
public class ModelQuestionsEnglishActivity extends AppCompatActivity {


    /**
     * Remote sources for the eight PDFs, one per button; the last path segment of each URL becomes
     * the saved file name, so it must stay equal to the tetmodelengN.pdf name that the labels and
     * buttons check, or a finished download would still show as missing.
     */
    private static String file_url = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng1.pdf";
    private static String file_url2 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng2.pdf";
    private static String file_url3 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng3.pdf";
    private static String file_url4 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng4.pdf";
    private static String file_url5 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng5.pdf";
    private static String file_url6 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng6.pdf";
    private static String file_url7 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng7.pdf";
    private static String file_url8 = "https://downloads.example/TET/ModelQuestions/English/tetmodeleng8.pdf";

    /**
     * Created and loaded in onCreate and read in onBackPressed, so it is already set for any back
     * press after onCreate has run.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Name of the top folder under the external storage root; only the folder creation reads it,
     * while the file paths spell out StudyFiles literally, so renaming it alone would split the
     * two.
     */
    String folder_main = "StudyFiles";

    public static final int progress_bar_type = 0;

    /**
     * Points at the dialog of the most recently started download; onPreExecute replaces it each
     * time, and onDestroy dismisses whatever it points at then.
     */
    private ProgressDialog mProgressDialog;


    /**
     * Builds the screen in a fixed order: start loading the ad, warn when offline, make sure the
     * target folder exists, paint the labels from the disk, then attach the eight click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the notify1 to notify8 labels and button1 to button8; every use
        // below checks for null, so an id missing from the layout is skipped instead of crashing.
        setContentView(R.layout.modelquestionsenglish);


        // The ad loads asynchronously from here, which gives it time to be ready by the time the
        // user presses back.
        mInterstitialAd = new InterstitialAd(ModelQuestionsEnglishActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        final TextView notifyText = findViewById(R.id.notify1);
        final TextView notifyText2 = findViewById(R.id.notify2);
        final TextView notifyText3 = findViewById(R.id.notify3);
        final TextView notifyText4 = findViewById(R.id.notify4);
        final TextView notifyText5 = findViewById(R.id.notify5);
        final TextView notifyText6 = findViewById(R.id.notify6);
        final TextView notifyText7 = findViewById(R.id.notify7);
        final TextView notifyText8 = findViewById(R.id.notify8);

        // The check only shows a toast and leaves the buttons enabled, so a download started
        // offline fails inside doInBackground and is cleaned up there.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and the short-circuit ||
        // keeps the later calls from running on that null.
        if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected() || !conMgr.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }


        // The download writes with FileOutputStream, which does not create missing folders, so
        // StudyFiles/TET must exist before any download starts; without it the stream would throw
        // and the download would end in the catch block.
        File mainFolder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }

        // mkdirs also creates missing parents, so this step alone would make StudyFiles too; both
        // checks cost little when the folders already exist.
        File subFolder = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!subFolder.exists()) {
            subFolder.mkdirs();
        }

        // These eight paths mirror the URLs' file names; a file counts as downloaded only by
        // existing at its path, with no check of size or content.
        File sdcard = Environment.getExternalStorageDirectory();
        File file = new File(sdcard + "/StudyFiles/TET/tetmodeleng1.pdf");
        File file2 = new File(sdcard + "/StudyFiles/TET/tetmodeleng2.pdf");
        File file3 = new File(sdcard + "/StudyFiles/TET/tetmodeleng3.pdf");
        File file4 = new File(sdcard + "/StudyFiles/TET/tetmodeleng4.pdf");
        File file5 = new File(sdcard + "/StudyFiles/TET/tetmodeleng5.pdf");
        File file6 = new File(sdcard + "/StudyFiles/TET/tetmodeleng6.pdf");
        File file7 = new File(sdcard + "/StudyFiles/TET/tetmodeleng7.pdf");
        File file8 = new File(sdcard + "/StudyFiles/TET/tetmodeleng8.pdf");


        // Each label follows the same two-state rule: an existing file gives green "Downloaded", a
        // missing one red "Download File".
        if (file.exists()) {
            if (notifyText != null) {
                notifyText.setText("Downloaded");
            }
            if (notifyText != null) {
                notifyText.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText != null) {
                notifyText.setText("Download File");
            }
            if (notifyText != null) {
                notifyText.setTextColor(Color.RED);
            }
        }

        if (file2.exists()) {
            if (notifyText2 != null) {
                notifyText2.setText("Downloaded");
            }
            if (notifyText2 != null) {
                notifyText2.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText2 != null) {
                notifyText2.setText("Download File");
            }
            if (notifyText2 != null) {
                notifyText2.setTextColor(Color.RED);
            }
        }

        if (file3.exists()) {
            if (notifyText3 != null) {
                notifyText3.setText("Downloaded");
            }
            if (notifyText3 != null) {
                notifyText3.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText3 != null) {
                notifyText3.setText("Download File");
            }
            if (notifyText3 != null) {
                notifyText3.setTextColor(Color.RED);
            }
        }

        if (file4.exists()) {
            if (notifyText3 != null) {
                notifyText4.setText("Downloaded");
            }
            if (notifyText3 != null) {
                notifyText4.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText4 != null) {
                notifyText4.setText("Download File");
            }
            if (notifyText4 != null) {
                notifyText4.setTextColor(Color.RED);
            }
        }

        if (file5.exists()) {
            if (notifyText5 != null) {
                notifyText5.setText("Downloaded");
            }
            if (notifyText5 != null) {
                notifyText5.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText5 != null) {
                notifyText5.setText("Download File");
            }
            if (notifyText5 != null) {
                notifyText5.setTextColor(Color.RED);
            }
        }

        if (file6.exists()) {
            if (notifyText6 != null) {
                notifyText6.setText("Downloaded");
            }
            if (notifyText6 != null) {
                notifyText6.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText6 != null) {
                notifyText6.setText("Download File");
            }
            if (notifyText6 != null) {
                notifyText6.setTextColor(Color.RED);
            }
        }

        if (file7.exists()) {
            if (notifyText7 != null) {
                notifyText7.setText("Downloaded");
            }
            if (notifyText7 != null) {
                notifyText7.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText7 != null) {
                notifyText7.setText("Download File");
            }
            if (notifyText7 != null) {
                notifyText7.setTextColor(Color.RED);
            }
        }

        if (file8.exists()) {
            if (notifyText8 != null) {
                notifyText8.setText("Downloaded");
            }
            if (notifyText8 != null) {
                notifyText8.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText8 != null) {
                notifyText8.setText("Download File");
            }
            if (notifyText8 != null) {
                notifyText8.setTextColor(Color.RED);
            }
        }


        // The eight handlers share one pattern, shown here for the first PDF: rebuild the path on
        // click, open the file if it exists, otherwise download it; because the check runs at
        // click time, a file deleted since onCreate is fetched again.
        Button button = findViewById(R.id.button1);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng1.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        // The viewer gets a content URI in place of a raw file path; FileProvider
                        // throws IllegalArgumentException if this authority does not match a
                        // provider declared for the app or its configured paths do not cover this
                        // folder.
                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        // Grants the receiving viewer read access to this one URI; without it the
                        // viewer could not open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If no installed app handles ACTION_VIEW for the URI, startActivity
                        // throws ActivityNotFoundException, and the toast below replaces a crash.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A new task instance for each click, since an AsyncTask can run only
                        // once; the label keeps reading "Download File" until onPostExecute
                        // repaints it.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Same pattern as the first handler, for the second PDF and file_url2; the path checked
        // here and the URL must name the same file.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng2.pdf";
                    File file = new File(path);

                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {

                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // Third PDF, paired with file_url3 and the tetmodeleng3.pdf path.
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng3.pdf";
                    File file = new File(path);

                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng4.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }


        // Fifth PDF, paired with file_url5; the open-or-download choice is made fresh on every
        // click.
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng5.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }


        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng6.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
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
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng7.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }


        // Last handler, for the eighth PDF; a ninth would need its own URL, label, button, startup
        // check and post-download check, since each list is written out by hand.
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StudyFiles/TET/tetmodeleng8.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        Uri pdfUri = FileProvider.getUriForFile(
                                ModelQuestionsEnglishActivity.this,
                                "com.cynevex.tettamil.provider",file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app available to open the PDF
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
    }

    /**
     * finish runs whether or not the ad was loaded, so back always leaves this screen, and the ad
     * appears only when isLoaded reports it ready.
     */
    @Override
    public void onBackPressed() {
        // Show ad and finish activity when back button is pressed
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    /**
     * The dismiss runs before super.onDestroy, while the window the dialog is attached to still
     * belongs to this activity.
     */
    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Takes the URL as its one parameter, reports whole percentages as progress and returns no
     * result; onPreExecute, onProgressUpdate and onPostExecute run on the main thread,
     * doInBackground on a worker thread.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Assigns one new dialog to both fields: the task keeps its own reference for progress
            // and closing, while the activity field lets onDestroy reach it.
            progressDialog = mProgressDialog = new ProgressDialog(ModelQuestionsEnglishActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The maximum of 100 matches the percentages computed in doInBackground, so a progress
            // of 50 fills half the bar.
            mProgressDialog.setMax(100);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Reads only the first URL of the arguments and returns null in every case; success or
         * failure shows afterwards only as whether the file exists.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            // file, input and output start as null and are declared outside the try so the catch
            // block can close whatever was opened and delete the file if it was created.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // A malformed URL, a connection or read error, or a storage error all throw into
                // the catch block below, which closes the streams and deletes the partial file.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());

                // Output stream to write file
                String filename = URLUtil.guessFileName(f_url[0], null, null);
                // URLUtil.guessFileName takes the last segment of the URL path, such as
                // tetmodeleng3.pdf, so the saved name matches the paths checked in onCreate and
                // onPostExecute; an existing file of that name is overwritten.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/StudyFiles/TET/" + filename);
                output = new FileOutputStream(file);


                // Copies in 1 KB chunks; read returns -1 only at end of stream and may fill less
                // than the buffer, which is why count, not data.length, is added to total and
                // passed to write.
                byte data[] = new byte[1024];

                // total is a long, so total * 100 cannot overflow an int for files above about 21
                // MB; for example, 512000 bytes of a 1024000-byte file gives 51200000 / 1024000 =
                // 50 percent.
                long total = 0;

                // When getContentLength reports -1 (unknown length) or zero, the guard skips
                // publishProgress, so the bar stays at zero while the file is still written in
                // full, and no division by zero happens.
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
                // On the success path both streams are closed here and the catch block is skipped,
                // so the finished file stays in place.
                input.close();

            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null", since some
                // exceptions carry no message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // The streams are closed before the delete so the file handle is released; errors
                // from close are ignored because the download has already failed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // This value reaches onPostExecute as its parameter, which does not read it.
            return null;
        }

        /**
         * Runs on the main thread with each value passed to publishProgress, and updates this
         * task's own dialog rather than mProgressDialog, so a later download cannot take over this
         * bar.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // setting progress percentage
            progressDialog.setProgress(progress[0]);
        }

        /**
         * Runs on the main thread after doInBackground returns, whether the download succeeded or
         * failed, so the dialog always closes.
         */
        @Override
        protected void onPostExecute(String file_url) {
            progressDialog.dismiss();
            // All eight labels are looked up and repainted, not only the one for this file,
            // because the task keeps no record of which button started it; the result follows the
            // disk, so a failed download whose partial file was deleted stays red.
            final TextView notifyText = findViewById(R.id.notify1);
            final TextView notifyText2 = findViewById(R.id.notify2);
            final TextView notifyText3 = findViewById(R.id.notify3);
            final TextView notifyText4 = findViewById(R.id.notify4);
            final TextView notifyText5 = findViewById(R.id.notify5);
            final TextView notifyText6 = findViewById(R.id.notify6);
            final TextView notifyText7 = findViewById(R.id.notify7);
            final TextView notifyText8 = findViewById(R.id.notify8);


            File sdcard = Environment.getExternalStorageDirectory();
            File file = new File(sdcard + "/StudyFiles/TET/tetmodeleng1.pdf");
            File file2 = new File(sdcard + "/StudyFiles/TET/tetmodeleng2.pdf");
            File file3 = new File(sdcard + "/StudyFiles/TET/tetmodeleng3.pdf");
            File file4 = new File(sdcard + "/StudyFiles/TET/tetmodeleng4.pdf");
            File file5 = new File(sdcard + "/StudyFiles/TET/tetmodeleng5.pdf");
            File file6 = new File(sdcard + "/StudyFiles/TET/tetmodeleng6.pdf");
            File file7 = new File(sdcard + "/StudyFiles/TET/tetmodeleng7.pdf");
            File file8 = new File(sdcard + "/StudyFiles/TET/tetmodeleng8.pdf");

            // Same two-state rule as in onCreate: green "Downloaded" when the file exists, red
            // "Download File" otherwise, skipping any label missing from the layout.
            if (file.exists()) {
                if (notifyText != null) {
                    notifyText.setText("Downloaded");
                }
                if (notifyText != null) {
                    notifyText.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText != null) {
                    notifyText.setText("Download File");
                }
                if (notifyText != null) {
                    notifyText.setTextColor(Color.RED);
                }
            }

            if (file2.exists()) {
                if (notifyText2 != null) {
                    notifyText2.setText("Downloaded");
                }
                if (notifyText2 != null) {
                    notifyText2.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText2 != null) {
                    notifyText2.setText("Download File");
                }
                if (notifyText2 != null) {
                    notifyText2.setTextColor(Color.RED);
                }
            }

            if (file3.exists()) {
                if (notifyText3 != null) {
                    notifyText3.setText("Downloaded");
                }
                if (notifyText3 != null) {
                    notifyText3.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText3 != null) {
                    notifyText3.setText("Download File");
                }
                if (notifyText3 != null) {
                    notifyText3.setTextColor(Color.RED);
                }
            }

            if (file4.exists()) {
                if (notifyText4 != null) {
                    notifyText4.setText("Downloaded");
                }
                if (notifyText4 != null) {
                    notifyText4.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText4 != null) {
                    notifyText4.setText("Download File");
                }
                if (notifyText4 != null) {
                    notifyText4.setTextColor(Color.RED);
                }
            }

            if (file5.exists()) {
                if (notifyText5 != null) {
                    notifyText5.setText("Downloaded");
                }
                if (notifyText5 != null) {
                    notifyText5.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText5 != null) {
                    notifyText5.setText("Download File");
                }
                if (notifyText5 != null) {
                    notifyText5.setTextColor(Color.RED);
                }
            }

            if (file6.exists()) {
                if (notifyText6 != null) {
                    notifyText6.setText("Downloaded");
                }
                if (notifyText6 != null) {
                    notifyText6.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText6 != null) {
                    notifyText6.setText("Download File");
                }
                if (notifyText6 != null) {
                    notifyText6.setTextColor(Color.RED);
                }
            }

            if (file7.exists()) {
                if (notifyText7 != null) {
                    notifyText7.setText("Downloaded");
                }
                if (notifyText7 != null) {
                    notifyText7.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText7 != null) {
                    notifyText7.setText("Download File");
                }
                if (notifyText7 != null) {
                    notifyText7.setTextColor(Color.RED);
                }
            }

            // Last label; after this step the labels match the disk when this task finished,
            // including files fetched by other tasks that finished earlier.
            if (file8.exists()) {
                if (notifyText8 != null) {
                    notifyText8.setText("Downloaded");
                }
                if (notifyText8 != null) {
                    notifyText8.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText8 != null) {
                    notifyText8.setText("Download File");
                }
                if (notifyText8 != null) {
                    notifyText8.setTextColor(Color.RED);
                }
            }


        }
    }


}
