/*
 * Lists seven study-material PDFs, shows for each whether a copy already sits in a folder on
 * external storage, and lets its button either open that copy or download it. onCreate creates the
 * folders, paints each status label from File.exists, and gives each button one local path and one
 * URL. A missing file starts a DownloadFileFromURL task, which shows a progress dialog, streams
 * the URL into a file named after the URL's last path segment, and then repaints all seven labels
 * from disk. A button and its URL stay matched only because the name guessed from the URL equals
 * the file name the button checks. mProgressDialog is shared between the activity and its tasks so
 * onDestroy can dismiss the most recent dialog.
 */
package com.cynevex.tettamil;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
 * Download state is never stored in fields; it is read again from disk each time it is needed, so
 * a file deleted or added outside the screen is picked up on the next check.
 */
public class StudyMaterialGTSchoolTenthActivity extends AppCompatActivity {

    /**
     * Banner ad found in onCreate; it is used without a null check, so the layout must contain the
     * adView id.
     */
    private AdView mAdView;
    /**
     * Created and loaded once in onCreate, and shown by onBackPressed only if loading has finished
     * by then.
     */
    InterstitialAd mInterstitialAd;

    // Progress Dialog
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;

    /**
     * Each URL's last path segment must equal the file name its button checks: this one yields
     * 10th_general_notes.pdf, which button1 looks for, so renaming one side alone makes the button
     * download again on every click.
     */
    private static String file_url = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_general_notes.pdf";
    private static String file_url2 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_seyyul.pdf";
    private static String file_url3 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_tamil_paper_1.pdf";
    private static String file_url4 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_tamil_paper_2.pdf";
    private static String file_url5 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_thunaipadam.pdf";
    private static String file_url6 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_urainadai.pdf";
    /**
     * Differs from file_url only by the missing underscore in generalnotes, so the two are
     * separate files with separate labels, notify1 and notify7.
     */
    private static String file_url7 = "https://downloads.example/TET/StudyMaterials/Schoolbooks/10th_std/10th_generalnotes.pdf";

    /**
     * Top-level folder under the external storage root; the paths below spell the same name out as
     * a literal, so the two must be kept in step.
     */
    String folder_main = "Cynevex";

    /**
     * The labels receive literal English strings, which the lint check for SetTextI18n would
     * otherwise flag.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialgtschooltenth);

        // The interstitial is requested at screen start so it has time to load before the user
        // presses back.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);


        // Labels notify1 to notify7 pair in order with button1 to button7 and with file_url to
        // file_url7; each lookup may return null and is checked before use.
        final TextView notif1 = findViewById(R.id.notify1);
        final TextView notif2 = findViewById(R.id.notify2);
        final TextView notif3 = findViewById(R.id.notify3);
        final TextView notif4 = findViewById(R.id.notify4);
        final TextView notif5 = findViewById(R.id.notify5);
        final TextView notif6 = findViewById(R.id.notify6);
        final TextView notif7 = findViewById(R.id.notify7);

        // getActiveNetworkInfo returns null when no network is active; the check only shows a
        // toast and does not disable the buttons, so an offline download still starts, fails
        // inside doInBackground, and leaves its label red.
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo infomation = connectionManager.getActiveNetworkInfo();
        if (infomation == null || !infomation.isConnected() || !infomation.isAvailable()) {
            Toast.makeText(getApplicationContext(),
                    "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // mkdirs also creates any missing parents, and its result is not checked; if creation
        // fails, the FileOutputStream in doInBackground throws and that error is caught and logged
        // there.
        File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Downloads are written into this subfolder, so it must exist before any task opens its
        // output file.
        File folder1 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder1.exists()) {
            folder1.mkdirs();
        }

        // These seven paths are built from the same literal strings the buttons and onPostExecute
        // use; the three copies must stay identical.
        File extd = Environment.getExternalStorageDirectory();
        File TET_gt_notes_io = new File(extd + "/Cynevex/TET/10th_general_notes.pdf");
        File TET_syl_io = new File(extd + "/Cynevex/TET/10th_seyyul.pdf");
        File TET_t1_io = new File(extd + "/Cynevex/TET/10th_tamil_paper_1.pdf");
        File TET_t2_io = new File(extd + "/Cynevex/TET/10th_tamil_paper_2.pdf");
        File TET_thu_io = new File(extd + "/Cynevex/TET/10th_thunaipadam.pdf");
        File TET_aura_io = new File(extd + "/Cynevex/TET/10th_urainadai.pdf");
        File TET_gen_io = new File(extd + "/Cynevex/TET/10th_generalnotes.pdf");

        // Only whether the file exists decides the label, not its size; doInBackground deletes
        // partial files on failure so that they do not count here.
        if (TET_gt_notes_io.exists()) {
            if (notif1 != null) {
                notif1.setText("Downloaded");
            }
            if (notif1 != null) {
                notif1.setTextColor(Color.GREEN);
            }
        } else {
            if (notif1 != null) {
                notif1.setText("Download File");
            }
            if (notif1 != null) {
                notif1.setTextColor(Color.RED);
            }

        }

        // Same rule for the second file, shown in notify2 and opened or fetched by button2.
        if (TET_syl_io.exists()) {
            if (notif2 != null) {
                notif2.setText("Downloaded");
            }
            if (notif2 != null) {
                notif2.setTextColor(Color.GREEN);
            }
        } else {
            if (notif2 != null) {
                notif2.setText("Download File");
            }
            if (notif2 != null) {
                notif2.setTextColor(Color.RED);
            }

        }

        if (TET_t1_io.exists()) {
            if (notif3 != null) {
                notif3.setText("Downloaded");
            }
            if (notif3 != null) {
                notif3.setTextColor(Color.GREEN);
            }
        } else {
            if (notif3 != null) {
                notif3.setText("Download File");
            }
            if (notif3 != null) {
                notif3.setTextColor(Color.RED);
            }

        }

        if (TET_t2_io.exists()) {
            if (notif4 != null) {
                notif4.setText("Downloaded");
            }
            if (notif4 != null) {
                notif4.setTextColor(Color.GREEN);
            }
        } else {
            if (notif4 != null) {
                notif4.setText("Download File");
            }
            if (notif4 != null) {
                notif4.setTextColor(Color.RED);
            }

        }

        if (TET_thu_io.exists()) {
            if (notif5 != null) {
                notif5.setText("Downloaded");
            }
            if (notif5 != null) {
                notif5.setTextColor(Color.GREEN);
            }
        } else {
            if (notif5 != null) {
                notif5.setText("Download File");
            }
            if (notif5 != null) {
                notif5.setTextColor(Color.RED);
            }

        }

        if (TET_aura_io.exists()) {
            if (notif6 != null) {
                notif6.setText("Downloaded");
            }
            if (notif6 != null) {
                notif6.setTextColor(Color.GREEN);
            }
        } else {
            if (notif6 != null) {
                notif6.setText("Download File");
            }
            if (notif6 != null) {
                notif6.setTextColor(Color.RED);
            }

        }

        // The seventh file is checked separately from the first, even though the two names differ
        // only by an underscore.
        if (TET_gen_io.exists()) {
            if (notif7 != null) {
                notif7.setText("Downloaded");
            }
            if (notif7 != null) {
                notif7.setTextColor(Color.GREEN);
            }
        } else {
            if (notif7 != null) {
                notif7.setText("Download File");
            }
            if (notif7 != null) {
                notif7.setTextColor(Color.RED);
            }

        }

        // The file is looked up again on each click, not taken from onCreate, so a copy removed
        // after the screen opened leads to a new download instead of a broken open.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_general_notes.pdf");
                    if (file.exists()) {
                        // getUriForFile throws IllegalArgumentException if the authority is
                        // unknown or the file lies outside the paths the provider is configured to
                        // share.
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        // The intent has a content URI and no explicit MIME type, so the type that
                        // the receiving app sees comes from the provider.
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        // The read grant lets the viewing app open this one content URI without
                        // needing storage access of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // Throws ActivityNotFoundException when no installed app can view the
                            // file, which the catch turns into a toast.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The label is not changed here; it turns green only when the task's
                        // onPostExecute finds the finished file on disk.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }


        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pairs with file_url2, whose last segment is 10th_seyyul.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_seyyul.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pairs with file_url3, whose last segment is 10th_tamil_paper_1.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_tamil_paper_1.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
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
                    // Pairs with file_url4, whose last segment is 10th_tamil_paper_2.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_tamil_paper_2.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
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
                public void onClick(View v) {
                    // Pairs with file_url5, whose last segment is 10th_thunaipadam.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_thunaipadam.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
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
                    // Pairs with file_url6, whose last segment is 10th_urainadai.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_urainadai.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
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
                    // Pairs with file_url7, whose last segment is 10th_generalnotes.pdf.
                    final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_generalnotes.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this,
                                "com.cynevex.tettamil.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

    }

    /**
     * finish runs whether or not the ad was shown, so back always closes this screen; when the ad
     * is loaded, it appears as the screen closes.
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
        // The dialog is dismissed before the activity's own teardown runs.
        super.onDestroy();
    }

    /**
     * Background Async Task to download file
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built on the activity, so it needs the activity's window to still be
            // alive; mProgressDialog is also pointed at it so onDestroy can reach it.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolTenthActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate with a maximum of 100, to match the whole-number percentages published
            // by doInBackground.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside do not close the dialog, but the back key can still cancel it, since
            // cancelable is left at its default; cancelling only hides it, and the download and
            // onPostExecute still run.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        protected String doInBackground(String... f_url) {
            // Declared outside the try so the catch block can close the streams and delete the
            // file after any failure.
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each execute call passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This connection is used only to read the content length, which is -1 when the
                // server does not send one; the body is read through a second connection opened by
                // url.openStream.
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();
                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());
                // Output stream to write file
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // guessFileName with no content disposition or MIME type takes the last path
                // segment, for example 10th_seyyul.pdf from file_url2, and this is what ties the
                // saved file to its button's path.
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                // FileOutputStream truncates any existing file at this path before writing.
                output = new FileOutputStream(file);
                // read may fill less than the whole buffer, so each write uses count rather than
                // the buffer length.
                byte data[] = new byte[1024];
                long total = 0;
                // read returns -1 only at the end of the stream; a slow read blocks on the
                // background thread, not the UI.
                while ((count = input.read(data)) != -1) {
                    // total is a long so total * 100 cannot overflow; for example, 500,000 of
                    // 2,000,000 bytes gives 50,000,000 / 2,000,000 = 25 percent, and an unknown
                    // length of -1 publishes nothing, so the bar stays at 0.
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
                // On success both streams are closed here; any exception before this point goes to
                // the catch, which closes whichever streams were opened.
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text null, so the log call always
                // receives a non-null string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                try {
                    // The output is closed before the delete below so the file is no longer held
                    // open.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // Always null; onPostExecute ignores its argument and learns the outcome only by
            // checking which files exist.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread and updates this task's own dialog, not whatever dialog
            // mProgressDialog points to now.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();

            // All seven labels are refreshed, not only the one for this URL, so labels for files
            // finished by other tasks are brought up to date as well.
            final TextView notifaction1 = findViewById(R.id.notify1);
            final TextView notifaction2 = findViewById(R.id.notify2);
            final TextView notifaction3 = findViewById(R.id.notify3);
            final TextView notifaction4 = findViewById(R.id.notify4);
            final TextView notifaction5 = findViewById(R.id.notify5);
            final TextView notifaction6 = findViewById(R.id.notify6);
            final TextView notifaction7 = findViewById(R.id.notify7);

            // The same seven paths as in onCreate; a successful download leaves its file here and
            // turns its label green, while a failed one was deleted and stays red.
            File extd = Environment.getExternalStorageDirectory();
            File TET_gt_notes_io = new File(extd + "/Cynevex/TET/10th_general_notes.pdf");
            File TET_syl_io = new File(extd + "/Cynevex/TET/10th_seyyul.pdf");
            File TET_t1_io = new File(extd + "/Cynevex/TET/10th_tamil_paper_1.pdf");
            File TET_t2_io = new File(extd + "/Cynevex/TET/10th_tamil_paper_2.pdf");
            File TET_thu_io = new File(extd + "/Cynevex/TET/10th_thunaipadam.pdf");
            File TET_aura_io = new File(extd + "/Cynevex/TET/10th_urainadai.pdf");
            File TET_gen_io = new File(extd + "/Cynevex/TET/10th_generalnotes.pdf");

            // The first file again, shown in notify1, re-read from disk now that the download has
            // ended.
            if (TET_gt_notes_io.exists()) {
                if (notifaction1 != null) {
                    notifaction1.setText("Downloaded");
                }
                if (notifaction1 != null) {
                    notifaction1.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction1 != null) {
                    notifaction1.setText("Download File");
                }
                if (notifaction1 != null) {
                    notifaction1.setTextColor(Color.RED);
                }

            }

            // The second file; its label changes only if this or another download created or
            // removed it.
            if (TET_syl_io.exists()) {
                if (notifaction2 != null) {
                    notifaction2.setText("Downloaded");
                }
                if (notifaction2 != null) {
                    notifaction2.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction2 != null) {
                    notifaction2.setText("Download File");
                }
                if (notifaction2 != null) {
                    notifaction2.setTextColor(Color.RED);
                }

            }

            // The third file; the check is repeated so that all labels reflect the current disk
            // state.
            if (TET_t1_io.exists()) {
                if (notifaction3 != null) {
                    notifaction3.setText("Downloaded");
                }
                if (notifaction3 != null) {
                    notifaction3.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction3 != null) {
                    notifaction3.setText("Download File");
                }
                if (notifaction3 != null) {
                    notifaction3.setTextColor(Color.RED);
                }

            }

            // The fourth file; its color follows the same green-if-present, red-if-missing rule as
            // in onCreate.
            if (TET_t2_io.exists()) {
                if (notifaction4 != null) {
                    notifaction4.setText("Downloaded");
                }
                if (notifaction4 != null) {
                    notifaction4.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction4 != null) {
                    notifaction4.setText("Download File");
                }
                if (notifaction4 != null) {
                    notifaction4.setTextColor(Color.RED);
                }

            }

            // The fifth file; any change to label text must be made both here and in onCreate to
            // stay consistent.
            if (TET_thu_io.exists()) {
                if (notifaction5 != null) {
                    notifaction5.setText("Downloaded");
                }
                if (notifaction5 != null) {
                    notifaction5.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction5 != null) {
                    notifaction5.setText("Download File");
                }
                if (notifaction5 != null) {
                    notifaction5.setTextColor(Color.RED);
                }

            }

            // The sixth file; if the layout lacks notify6, the lookup returns null and this block
            // changes nothing.
            if (TET_aura_io.exists()) {
                if (notifaction6 != null) {
                    notifaction6.setText("Downloaded");
                }
                if (notifaction6 != null) {
                    notifaction6.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction6 != null) {
                    notifaction6.setText("Download File");
                }
                if (notifaction6 != null) {
                    notifaction6.setTextColor(Color.RED);
                }

            }

            // The seventh file; this is the last label refreshed before the task ends.
            if (TET_gen_io.exists()) {
                if (notifaction7 != null) {
                    notifaction7.setText("Downloaded");
                }
                if (notifaction7 != null) {
                    notifaction7.setTextColor(Color.GREEN);
                }
            } else {
                if (notifaction7 != null) {
                    notifaction7.setText("Download File");
                }
                if (notifaction7 != null) {
                    notifaction7.setTextColor(Color.RED);
                }

            }
        }

    }
}
