/*
 * Lists eleven history PDFs, each tied to one button and one status label, and shows for each
 * whether a local copy exists under a TET subfolder of folder_main on external storage. A click
 * opens the local copy in an external PDF viewer through a content URI, or, when the file is
 * absent, starts a DownloadFileFromURL task that shows a progress dialog, streams the URL to disk
 * and, on finishing, rechecks every label against the disk. The saved file name comes from the
 * URL's last path segment, and that name is the only link between a download, the label checks and
 * the click handlers. An interstitial ad is requested on create and shown on back if it has loaded
 * by then.
 */
package com.cynevex.tettamil;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class StudyMaterialSSHistoryActivity extends AppCompatActivity {

    /**
     * Points at the dialog of whichever download started last; each DownloadFileFromURL overwrites
     * it in onPreExecute, and onDestroy dismisses whatever it points to at that moment.
     */
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;
    /**
     * file_url, then file_url2 to file_url11, pair by position with button1 to button11, notify1
     * to notify11 and filess1 to filess11. Renaming a remote file means renaming the matching
     * local path in onCreate, in its click handler and in onPostExecute, since the saved name is
     * taken from the URL.
     */
    private static String file_url = "https://downloads.example/TET/StudyMaterials/Socialscience/History/6th_Standard_History_1.pdf";
    private static String file_url2 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/6th_Standard_History_2.pdf";
    private static String file_url3 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/7th_Standard_History.pdf";
    private static String file_url4 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/8th_Standard_History_1.pdf";
    private static String file_url5 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/8th_Standard_History_2.pdf";
    private static String file_url6 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/9th_Standard_History.pdf";
    private static String file_url7 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/European_History.pdf";
    private static String file_url8 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/History_Study_Materials.pdf";
    private static String file_url9 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/INC.pdf";
    private static String file_url10 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/historyage.pdf";
    private static String file_url11 = "https://downloads.example/TET/StudyMaterials/Socialscience/History/historyeastindiacompany.pdf";
    /**
     * Top folder name under external storage, created in onCreate together with its TET child. The
     * download and lookup paths spell this name out literally instead of reading the field, so
     * changing it here alone would create one folder while files go to another.
     */
    String folder_main = "Cynevex";
    /**
     * Loaded once in onCreate and shown from onBackPressed only if that load has completed by
     * then.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise all
        // return null.
        setContentView(R.layout.studymaterialsshistory);

        // Starting the request here gives the ad the whole time the screen is open to load before
        // onBackPressed checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // One status label per PDF. findViewById returns null for an id the layout lacks, which is
        // why every use below is null-checked.
        final TextView notify1,notify2,notify3,notify4,notify5,notify6,notify7,notify8,notify9,notify10,notify11;

        notify1 = findViewById(R.id.notify1);
        notify2 = findViewById(R.id.notify2);
        notify3 = findViewById(R.id.notify3);
        notify4 = findViewById(R.id.notify4);
        notify5 = findViewById(R.id.notify5);
        notify6 = findViewById(R.id.notify6);
        notify7 = findViewById(R.id.notify7);
        notify8 = findViewById(R.id.notify8);
        notify9 = findViewById(R.id.notify9);
        notify10 = findViewById(R.id.notify10);
        notify11 = findViewById(R.id.notify11);

        // Only warns: nothing below is skipped when offline, so a later download attempt fails
        // inside doInBackground, is logged, and leaves the label red.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // The null test must come first; getActiveNetworkInfo returns null when there is no
        // default network, and the short-circuit keeps isConnected and isAvailable from being
        // called on it.
        if ((networkInfo == null) || (!networkInfo.isConnected() || !networkInfo.isAvailable())) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // The download writes straight into Cynevex/TET with FileOutputStream, which does not
        // create missing parent directories. These folders must exist before any button can start
        // a download.
        final File folder = new File(Environment.getExternalStorageDirectory(),folder_main);
        if (!folder.exists())
            folder.mkdirs();
        // mkdirs also creates missing parents, so this call alone would create folder_main as
        // well; the exists check only skips the call when TET is already there.
        File folder1 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if (!folder1.exists())
            folder1.mkdirs();

        // filess1 to filess11 serve only the label check just below; each click handler builds its
        // own File when clicked, so a file downloaded later is found without rebuilding these.
        final File file = Environment.getExternalStorageDirectory();
        final File filess1 = new File(file + "/Cynevex/TET/6th_Standard_History_1.pdf");
        final File filess2 = new File(file + "/Cynevex/TET/6th_Standard_History_2.pdf");
        final File filess3 = new File(file + "/Cynevex/TET/7th_Standard_History.pdf");
        final File filess4 = new File(file + "/Cynevex/TET/8th_Standard_History_1.pdf");
        final File filess5 = new File(file + "/Cynevex/TET/8th_Standard_History_2.pdf");
        final File filess6 = new File(file + "/Cynevex/TET/9th_Standard_History.pdf");
        final File filess7 = new File(file + "/Cynevex/TET/European_History.pdf");
        final File filess8 = new File(file + "/Cynevex/TET/History_Study_Materials.pdf");
        final File filess9 = new File(file + "/Cynevex/TET/INC.pdf");
        final File filess10 = new File(file + "/Cynevex/TET/historyage.pdf");
        final File filess11 = new File(file + "/Cynevex/TET/historyeastindiacompany.pdf");

        // Label state depends only on whether the file exists: present gives green Downloaded,
        // absent gives red Download File. Size is not checked, but a failed download removes its
        // partial file, so that case shows red. The same block repeats per label and runs again in
        // onPostExecute.
        if (filess1.exists()) {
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
        // Same rule for the second 6th-standard file on notify2.
        if (filess2.exists()) {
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
        if (filess3.exists()) {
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
        if (filess4.exists()) {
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
        if (filess5.exists()) {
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
        // Same rule for the 9th-standard file on notify6.
        if (filess6.exists()) {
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
        if (filess7.exists()) {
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
        if (filess8.exists()) {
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
        if (filess9.exists()) {
            if (notify9 != null) {
                notify9.setText("Downloaded");
            }
            if (notify9 != null) {
                notify9.setTextColor(Color.GREEN);
            }
        } else {
            if (notify9 != null) {
                notify9.setText("Download File");
            }
            if (notify9 != null) {
                notify9.setTextColor(Color.RED);
            }
        }
        if (filess10.exists()) {
            if (notify10 != null) {
                notify10.setText("Downloaded");
            }
            if (notify10 != null) {
                notify10.setTextColor(Color.GREEN);
            }
        } else {
            if (notify10 != null) {
                notify10.setText("Download File");
            }
            if (notify10 != null) {
                notify10.setTextColor(Color.RED);
            }
        }
        // Last of the eleven checks, for notify11.
        if (filess11.exists()) {
            if (notify11 != null) {
                notify11.setText("Downloaded");
            }
            if (notify11 != null) {
                notify11.setTextColor(Color.GREEN);
            }
        } else {
            if (notify11 != null) {
                notify11.setText("Download File");
            }
            if (notify11 != null) {
                notify11.setTextColor(Color.RED);
            }
        }

        // Each button decides on every click, by checking the disk, whether to open or download,
        // so a file removed outside the app is fetched again on its next click.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    // Rebuilt at click time with getAbsolutePath; it names the same file as
                    // filess1 and as the target the download of file_url writes to.
                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/6th_Standard_History_1.pdf");
                    if (source.exists()) {
                        // Turns the file into a content URI another app can read. The authority
                        // string must match a provider declared for this app whose configured
                        // paths cover this folder, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        // No MIME type is set on the intent; the system asks the provider for it,
                        // and FileProvider derives it from the .pdf extension, so only apps that
                        // view PDFs match.
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        // Without this flag the viewer app gets no read access to the content URI
                        // and cannot open the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            // Throws ActivityNotFoundException when no installed app handles
                            // viewing this URI, which the catch turns into a toast instead of a
                            // crash.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        // A new task on every click, because an AsyncTask instance can execute
                        // only once and a second execute on it throws IllegalStateException. The
                        // label is not changed here; onPostExecute refreshes it when the task
                        // ends.
                        new DownloadFileFromURL().execute(file_url);

                    }
                }

            });
        }
        // Same open-or-download flow as button1, for 6th_Standard_History_2.pdf and file_url2.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/6th_Standard_History_2.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url2);

                    }
                }

            });
        }
        // Same flow, for 7th_Standard_History.pdf and file_url3.
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/7th_Standard_History.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url3);

                    }
                }

            });
        }
        // Same flow, for 8th_Standard_History_1.pdf and file_url4.
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/8th_Standard_History_1.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url4);

                    }
                }

            });
        }
        // Same flow, for 8th_Standard_History_2.pdf and file_url5.
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/8th_Standard_History_2.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url5);

                    }
                }

            });
        }
        // Same flow, for 9th_Standard_History.pdf and file_url6.
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/9th_Standard_History.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url6);

                    }
                }

            });
        }
        // Same flow, for European_History.pdf and file_url7.
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/European_History.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url7);

                    }
                }

            });
        }
        // Same flow, for History_Study_Materials.pdf and file_url8.
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/History_Study_Materials.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url8);

                    }
                }

            });
        }
        // Same flow, for INC.pdf and file_url9.
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/INC.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url9);

                    }
                }

            });
        }
        // Same flow, for historyage.pdf and file_url10.
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/historyage.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url10);

                    }
                }

            });
        }
        // Same flow, for historyeastindiacompany.pdf and file_url11.
        Button button11 = findViewById(R.id.button11);
        if (button11 != null) {
            button11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){

                    File source = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Cynevex/TET/historyeastindiacompany.pdf");
                    if (source.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(
                                StudyMaterialSSHistoryActivity.this,
                                "com.cynevex.tettamil.provider", source);
                        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Instruct the user to install a PDF reader
                            Context context = getApplicationContext();
                            Toast toast1 = Toast.makeText(context, "Install PDF Reader", Toast.LENGTH_LONG);
                            toast1.show();
                        }

                    } else {
                        new DownloadFileFromURL().execute(file_url11);

                    }
                }

            });
        }

    }

    @Override
    public void onBackPressed()
    {
        // isLoaded is false while the request is still pending or after it failed; then no ad is
        // shown and the screen simply closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Runs whether or not the ad was shown, and super.onBackPressed is not called, so this
        // line is what closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Called after the dismiss so the dialog is closed while the activity's window still
        // exists.
        super.onDestroy();
    }

    /**
     * Runs each download off the main thread. As a non-static inner class it uses the activity's
     * findViewById and the shared mProgressDialog field. Each new task replaces the dialog
     * reference set by the one before it there, and keeps its own in progressDialog.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground starts, so the dialog is already
            // visible before any bytes arrive or the first onProgressUpdate lands.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSSHistoryActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate horizontal bar from 0 to 100; the max matches the percentage that
            // doInBackground computes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is read; every call site passes exactly one URL. A
                // malformed string throws here and lands in the catch before any file object
                // exists, so nothing is deleted.
                URL url = new URL(f_url[0]);
                // This connection supplies only the length; the bytes themselves are read through
                // a second stream from url.openStream below.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getContentLength is -1 when the server sends no length or it does not fit in an
                // int; the progress step below is then skipped and the bar stays at 0 until the
                // dialog closes.
                int lenghtOfFile = conection.getContentLength();

                // Download the file
                input = new BufferedInputStream(url.openStream());
                // URLUtil.guessFileName takes the last path segment of the URL, so
                // ".../History/INC.pdf" is saved as "INC.pdf" under Cynevex/TET. That name is
                // the only link between a download and the paths checked in onCreate, in the click
                // handlers and in onPostExecute. The last segment of each file_urlN must equal the
                // file name in filessN and in the matching button's source path. Otherwise the
                // label stays red and every click starts a new download.
                String name = URLUtil.guessFileName(f_url[0], null, null);

                // Save the downloaded file
                file = new File(
                        Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + name);
                // Creates the file, or truncates one already there. From here on the file exists
                // on disk, so an interrupted run would leave a partial file that counts as
                // Downloaded without the cleanup in the catch.
                output = new FileOutputStream(file);

                // 1 KB chunks. read may fill fewer bytes than the buffer holds, so only count
                // bytes are written each turn.
                byte data[] = new byte[1024];

                // A long so that total * 100 cannot overflow; as an int it would pass the int
                // limit once about 21.4 MB had been read.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Example: for a 4000-byte file, after the first 1024 bytes total is 1024 and
                    // the progress is 102400 / 4000 = 25; once all 4000 bytes are read it is 100.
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
                // The streams are closed here only on success; on any failure the catch closes
                // whichever of them was opened.
                input.close();

            } catch (Exception e) {
                // String.valueOf turns a null message into the text null, since Log.e needs a
                // non-null message string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // The output is closed before the delete below so the file is no longer held open;
                // a failure while closing is ignored so the delete still runs.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result is always null; onPostExecute ignores it and reads the outcome from the
            // disk instead.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the main thread for each publishProgress call, so touching the dialog is
            // allowed here; it uses this task's own dialog rather than the shared field.
            progressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();

            // Runs on the main thread after doInBackground returns, on success and on failure
            // alike. It does not know which file was fetched, since its parameter is always null
            // and hides the static file_url, so it rechecks all eleven paths.
            final TextView notify1,notify2,notify3,notify4,notify5,notify6,notify7,notify8,notify9,notify10,notify11;
            notify1 = findViewById(R.id.notify1);
            notify2 = findViewById(R.id.notify2);
            notify3 = findViewById(R.id.notify3);
            notify4 = findViewById(R.id.notify4);
            notify5 = findViewById(R.id.notify5);
            notify6 = findViewById(R.id.notify6);
            notify7 = findViewById(R.id.notify7);
            notify8 = findViewById(R.id.notify8);
            notify9 = findViewById(R.id.notify9);
            notify10 = findViewById(R.id.notify10);
            notify11 = findViewById(R.id.notify11);

            // Same paths as in onCreate; they must stay identical to those, to the click handlers
            // and to the last segment of each URL.
            final File file = Environment.getExternalStorageDirectory();
            final File filess1 = new File(file + "/Cynevex/TET/6th_Standard_History_1.pdf");
            final File filess2 = new File(file + "/Cynevex/TET/6th_Standard_History_2.pdf");
            final File filess3 = new File(file + "/Cynevex/TET/7th_Standard_History.pdf");
            final File filess4 = new File(file + "/Cynevex/TET/8th_Standard_History_1.pdf");
            final File filess5 = new File(file + "/Cynevex/TET/8th_Standard_History_2.pdf");
            final File filess6 = new File(file + "/Cynevex/TET/9th_Standard_History.pdf");
            final File filess7 = new File(file + "/Cynevex/TET/European_History.pdf");
            final File filess8 = new File(file + "/Cynevex/TET/History_Study_Materials.pdf");
            final File filess9 = new File(file + "/Cynevex/TET/INC.pdf");
            final File filess10 = new File(file + "/Cynevex/TET/historyage.pdf");
            final File filess11 = new File(file + "/Cynevex/TET/historyeastindiacompany.pdf");

            // A failed download deleted its partial file, so its label turns or stays red; a
            // completed one turns green. The labels of all other files are rewritten with their
            // current state as well.
            if (filess1.exists()) {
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
            // Same refresh for the second 6th-standard file.
            if (filess2.exists()) {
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
            if (filess3.exists()) {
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
            if (filess4.exists()) {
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
            if (filess5.exists()) {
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
            // Same refresh for the 9th-standard file.
            if (filess6.exists()) {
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
            if (filess7.exists()) {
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
            if (filess8.exists()) {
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
            // Same refresh for INC.pdf on notify9.
            if (filess9.exists()) {
                if (notify9 != null) {
                    notify9.setText("Downloaded");
                }
                if (notify9 != null) {
                    notify9.setTextColor(Color.GREEN);
                }
            } else {
                if (notify9 != null) {
                    notify9.setText("Download File");
                }
                if (notify9 != null) {
                    notify9.setTextColor(Color.RED);
                }
            }
            if (filess10.exists()) {
                if (notify10 != null) {
                    notify10.setText("Downloaded");
                }
                if (notify10 != null) {
                    notify10.setTextColor(Color.GREEN);
                }
            } else {
                if (notify10 != null) {
                    notify10.setText("Download File");
                }
                if (notify10 != null) {
                    notify10.setTextColor(Color.RED);
                }
            }
            // Last of the eleven refreshes, for notify11.
            if (filess11.exists()) {
                if (notify11 != null) {
                    notify11.setText("Downloaded");
                }
                if (notify11 != null) {
                    notify11.setTextColor(Color.GREEN);
                }
            } else {
                if (notify11 != null) {
                    notify11.setText("Download File");
                }
                if (notify11 != null) {
                    notify11.setTextColor(Color.RED);
                }
            }

        }

    }
}
