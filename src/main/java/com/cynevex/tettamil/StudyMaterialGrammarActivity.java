/*
 * Shows eleven grammar PDF rows and, for each one, either opens a file already saved in shared
 * external storage or downloads it there. onCreate requests an interstitial ad, shows a toast when
 * there is no network, creates the storage folders, colours each label by whether its file is on
 * disk, and gives each button a handler. A handler views the file through a FileProvider content
 * URI, or starts a DownloadFileFromURL task with the matching URL. That task shows a progress
 * dialog, streams the URL's bytes into a file named after the URL's last path segment, and when
 * done recolours all eleven labels from disk. A file's presence at its hard-coded path is
 * therefore the only download state. mProgressDialog is shared between the activity and the latest
 * task so onDestroy can dismiss it, and leaving by back shows the ad if it has loaded.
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
 * Screen listing eleven grammar PDFs. Each row pairs a notifyN label with a buttonN button. The
 * button opens the PDF if it is already in <external storage>/Cynevex/TET, and downloads it
 * otherwise.
 */
public class StudyMaterialGrammarActivity extends AppCompatActivity {

    /**
     * Requested once in onCreate, and shown only from onBackPressed, and only if it has loaded by
     * then.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Only the folder creation below reads this field. Every other path hard-codes
     * "/Cynevex/TET", so changing this value alone would create one folder and read and write
     * another.
     */
    String folder_main = "Cynevex";
    public static final int progress_bar_type = 0;
    /**
     * Assigned only in onPreExecute, so it holds the dialog of the most recently started download,
     * or null if no download has started on this screen.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Each file_urlN is used only by buttonN. Its last path segment becomes the saved file name,
     * so that segment must equal the name checked for notifyN. For example, this URL saves
     * 7th_Standard_Elakkanam.pdf, the file behind notify1.
     */
    private static String file_url = "https://files.example/TET/StudyMaterials/Grammar/7th_Standard_Elakkanam.pdf";
    private static String file_url2 = "https://files.example/TET/StudyMaterials/Grammar/8th_Standard_Elakkanam.pdf";
    private static String file_url3 = "https://files.example/TET/StudyMaterials/Grammar/9th_Standard_Elakkanam.pdf";
    private static String file_url4 = "https://files.example/TET/StudyMaterials/Grammar/10th_Standard_Elakkanam.pdf";
    /**
     * Rows five and six don't follow the Standard naming, but their saved names still come
     * straight from the URL: 10th_tamil_grammar_2.pdf and 10th_tamil_grammar_3.pdf.
     */
    private static String file_url5 = "https://files.example/TET/StudyMaterials/Grammar/10th_tamil_grammar_2.pdf";
    private static String file_url6 = "https://files.example/TET/StudyMaterials/Grammar/10th_tamil_grammar_3.pdf";
    private static String file_url7 = "https://files.example/TET/StudyMaterials/Grammar/Ilakkanam_1.pdf";
    private static String file_url8 = "https://files.example/TET/StudyMaterials/Grammar/Ilakkanam_Kurippukal_1.pdf";
    private static String file_url9 = "https://files.example/TET/StudyMaterials/Grammar/Ilakkanam_Kurippukal_2.pdf";
    private static String file_url10 = "https://files.example/TET/StudyMaterials/Grammar/Ilakkanam_Kurippukal_3.pdf";
    /**
     * Saved as porundhaadhasol_kandaridhal.pdf, the exact name checked for notify11 in onCreate
     * and onPostExecute.
     */
    private static String file_url11 = "https://files.example/TET/StudyMaterials/Grammar/porundhaadhasol_kandaridhal.pdf";


    /**
     * Runs in a fixed order: layout, ad request, connectivity warning, folder creation, label
     * colouring, then button wiring. Labels and buttons can only be found after setContentView has
     * inflated the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Supplies notify1 to notify11 and button1 to button11. findViewById returns null for any
        // id this layout lacks, and each button is wired only if it was found.
        setContentView(R.layout.studymaterialgrammar);


        // Starting the load here gives the ad the whole visit to arrive before onBackPressed
        // checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource, so changing units needs no code change.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        // These references serve only the first colouring. onPostExecute looks the labels up again
        // after each download.
        TextView noti1 = findViewById(R.id.notify1);
        TextView noti2 = findViewById(R.id.notify2);
        TextView noti3 = findViewById(R.id.notify3);
        TextView noti4 = findViewById(R.id.notify4);
        TextView noti5 = findViewById(R.id.notify5);
        TextView noti6 = findViewById(R.id.notify6);
        TextView noti7 = findViewById(R.id.notify7);
        TextView noti8 = findViewById(R.id.notify8);
        TextView noti9 = findViewById(R.id.notify9);
        TextView noti10 = findViewById(R.id.notify10);
        TextView noti11 = findViewById(R.id.notify11);


        // Connectivity only decides whether a toast appears. The buttons are wired either way, so
        // a download started offline fails inside doInBackground, where its catch block logs the
        // error and deletes any partial file.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The null test comes first
        // so the || short-circuits before isConnected and isAvailable are called on it.
        if (connectivityManager.getActiveNetworkInfo() == null ||
                !(connectivityManager.getActiveNetworkInfo().isConnected() &&
                        connectivityManager.getActiveNetworkInfo().isAvailable()))
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();

        // The parent folder is created before its subfolder. If creation fails, the
        // FileOutputStream in doInBackground throws, and the catch block there handles it.
        File folder = new File(Environment.getExternalStorageDirectory(),
                folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Every download writes into this folder, and every existence check and open reads from
        // it.
        File folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main,
                "TET");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }


        // Eleven fixed paths, one per row: notificationN pairs with notifyN, buttonN and
        // file_urlN.
        File storage = Environment.getExternalStorageDirectory();
        File notification = new File(storage + "/Cynevex/TET/7th_Standard_Elakkanam.pdf");
        File notification2 = new File(storage + "/Cynevex/TET/8th_Standard_Elakkanam.pdf");
        File notification3 = new File(storage + "/Cynevex/TET/9th_Standard_Elakkanam.pdf");
        File notification4 = new File(storage + "/Cynevex/TET/10th_Standard_Elakkanam.pdf");
        File notification5 = new File(storage + "/Cynevex/TET/10th_tamil_grammar_2.pdf");
        File notification6 = new File(storage + "/Cynevex/TET/10th_tamil_grammar_3.pdf");
        File notification7 = new File(storage + "/Cynevex/TET/Ilakkanam_1.pdf");
        File notification8 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_1.pdf");
        File notification9 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_2.pdf");
        File notification10 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_3.pdf");
        File notification11 = new File(storage + "/Cynevex/TET/porundhaadhasol_kandaridhal.pdf");


        // Existence alone decides the label, so a file of any size at the path counts as
        // Downloaded. For example, if only 8th_Standard_Elakkanam.pdf is on disk, notify2 turns
        // green and the other ten read Download File in red.
        if (notification.exists()) {
            // A label missing from the layout is null here, so it is only updated after a null
            // check.
            if (noti1 != null) {
                noti1.setText("Downloaded");
            }
            if (noti1 != null) {
                noti1.setTextColor(Color.GREEN);
            }
        } else {
            if (noti1 != null) {
                noti1.setText("Download File");
            }
            if (noti1 != null) {
                noti1.setTextColor(Color.RED);
            }
        }

        // Row two applies the same rule to 8th_Standard_Elakkanam.pdf.
        if (notification2.exists()) {
            if (noti2 != null) {
                noti2.setText("Downloaded");
            }
            if (noti2 != null) {
                noti2.setTextColor(Color.GREEN);
            }
        } else {
            if (noti2 != null) {
                noti2.setText("Download File");
            }
            if (noti2 != null) {
                noti2.setTextColor(Color.RED);
            }
        }
        if (notification3.exists()) {
            if (noti3 != null) {
                noti3.setText("Downloaded");
            }
            if (noti3 != null) {
                noti3.setTextColor(Color.GREEN);
            }
        } else {
            if (noti3 != null) {
                noti3.setText("Download File");
            }
            if (noti3 != null) {
                noti3.setTextColor(Color.RED);
            }
        }
        // Rows four to eleven repeat the check, each against its own file name from the list
        // above.
        if (notification4.exists()) {
            if (noti4 != null) {
                noti4.setText("Downloaded");
            }
            if (noti4 != null) {
                noti4.setTextColor(Color.GREEN);
            }
        } else {
            if (noti4 != null) {
                noti4.setText("Download File");
            }
            if (noti4 != null) {
                noti4.setTextColor(Color.RED);
            }
        }
        if (notification5.exists()) {
            if (noti5 != null) {
                noti5.setText("Downloaded");
            }
            if (noti5 != null) {
                noti5.setTextColor(Color.GREEN);
            }
        } else {
            if (noti5 != null) {
                noti5.setText("Download File");
            }
            if (noti5 != null) {
                noti5.setTextColor(Color.RED);
            }
        }
        if (notification6.exists()) {
            if (noti6 != null) {
                noti6.setText("Downloaded");
            }
            if (noti6 != null) {
                noti6.setTextColor(Color.GREEN);
            }
        } else {
            if (noti6 != null) {
                noti6.setText("Download File");
            }
            if (noti6 != null) {
                noti6.setTextColor(Color.RED);
            }
        }
        if (notification7.exists()) {
            if (noti7 != null) {
                noti7.setText("Downloaded");
            }
            if (noti7 != null) {
                noti7.setTextColor(Color.GREEN);
            }
        } else {
            if (noti7 != null) {
                noti7.setText("Download File");
            }
            if (noti7 != null) {
                noti7.setTextColor(Color.RED);
            }
        }
        if (notification8.exists()) {
            if (noti8 != null) {
                noti8.setText("Downloaded");
            }
            if (noti8 != null) {
                noti8.setTextColor(Color.GREEN);
            }
        } else {
            if (noti8 != null) {
                noti8.setText("Download File");
            }
            if (noti8 != null) {
                noti8.setTextColor(Color.RED);
            }
        }
        if (notification9.exists()) {
            noti9.setText("Downloaded");
            noti9.setTextColor(Color.GREEN);
        } else {
            if (noti9 != null) {
                noti9.setText("Download File");
            }
            if (noti9 != null) {
                noti9.setTextColor(Color.RED);
            }
        }
        if (notification10.exists()) {
            noti10.setText("Downloaded");
            noti10.setTextColor(Color.GREEN);
        } else {
            if (noti10 != null) {
                noti10.setText("Download File");
            }
            if (noti10 != null) {
                noti10.setTextColor(Color.RED);
            }
        }
        if (notification11.exists()) {
            noti11.setText("Downloaded");
            noti11.setTextColor(Color.GREEN);
        } else {
            if (noti11 != null) {
            noti11.setText("Download File");
        }
            if (noti11 != null) {
                noti11.setTextColor(Color.RED);
            }
        }

        // Each click checks the disk again instead of trusting the label. A file deleted since the
        // screen opened is downloaded again rather than opened.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This name must match what guessFileName derives from file_url in
                    // doInBackground. Otherwise the download would land under another name, this
                    // check would keep failing, and the row would download on every click.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/7th_Standard_Elakkanam.pdf");
                    if (file.exists()) {
                        // getUriForFile turns the path into a content URI under this authority,
                        // which must match the provider the app declares. It throws
                        // IllegalArgumentException when the file lies outside the paths configured
                        // for that provider.
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        // The viewing app reads through the content URI, and without this grant it
                        // has no permission to open it.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // ActivityNotFoundException means no installed app handles ACTION_VIEW
                            // for this URI. The toast reports that as a missing PDF reader.
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Each click creates a new task because an AsyncTask instance can be
                        // executed only once; a second execute on the same instance throws
                        // IllegalStateException.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Row two: opens or downloads 8th_Standard_Elakkanam.pdf using file_url2.
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/8th_Standard_Elakkanam.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }
        // Row three: 9th_Standard_Elakkanam.pdf using file_url3.
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/9th_Standard_Elakkanam.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }
        // Row four: 10th_Standard_Elakkanam.pdf using file_url4.
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_Standard_Elakkanam.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
        // Row five: 10th_tamil_grammar_2.pdf using file_url5.
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_tamil_grammar_2.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }
        // Row six: 10th_tamil_grammar_3.pdf using file_url6.
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/10th_tamil_grammar_3.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }
        // Row seven: Ilakkanam_1.pdf using file_url7.
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/Ilakkanam_1.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
        // Row eight: Ilakkanam_Kurippukal_1.pdf using file_url8.
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/Ilakkanam_Kurippukal_1.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
        // Row nine: Ilakkanam_Kurippukal_2.pdf using file_url9.
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/Ilakkanam_Kurippukal_2.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
        // Row ten: Ilakkanam_Kurippukal_3.pdf using file_url10.
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/Ilakkanam_Kurippukal_3.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }
        // Row eleven: porundhaadhasol_kandaridhal.pdf using file_url11. Any new row needs a URL, a
        // label check in both onCreate and onPostExecute, and a handler like this one, all with
        // the same file name.
        Button button11 = findViewById(R.id.button11);
        if (button11 != null) {
            button11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/porundhaadhasol_kandaridhal.pdf");
                    if (file.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGrammarActivity.this, "com.cynevex.tettamil.provider", file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url11);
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
        // The dialog is dismissed before super.onDestroy runs, while the activity can still tear
        // down its dialogs.
        super.onDestroy();
    }

    /**
     * Runs one download. onPreExecute, onProgressUpdate and onPostExecute run on the UI thread and
     * doInBackground on a worker thread; publishProgress carries percentages between them. The
     * input is a URL, progress is an Integer percent, and the String result is always null. As an
     * inner class, it calls the activity's findViewById directly in onPostExecute.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The chained assignment lets onDestroy reach this dialog through the field while the
            // task keeps its own reference.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGrammarActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentages from doInBackground. If the server reports
            // no length, nothing is published and the bar stays at 0 until the dialog is
            // dismissed.
            mProgressDialog.setMax(100);
            // Touches outside the dialog don't close it. setCancelable is left at its default, so
            // back can still cancel the dialog, which hides it but doesn't stop the task.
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
                // Only the first argument is read. Every call in this class passes exactly one
                // URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, and also when the
                // length exceeds the int range.
                int lenghtOfFile = connection.getContentLength();
                // The bytes come from url.openStream(), a stream separate from the connection used
                // above for the length. BufferedInputStream batches the network reads.
                input = new BufferedInputStream(url.openStream());
                // With no content-disposition or MIME type given, the name comes from the URL's
                // last path segment. For example, file_url2 yields 8th_Standard_Elakkanam.pdf, the
                // same name row two checks.
                String filename = URLUtil.guessFileName(f_url[0], null, null);
                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + filename);
                // Replaces any existing file of that name. The folder must already exist, which
                // onCreate arranges.
                output = new FileOutputStream(file);
                // read fills up to 1024 bytes per call, returns how many it filled, and returns -1
                // at the end of the stream.
                byte data[] = new byte[1024];
                // A long keeps total * 100 exact for large files. At 30,000,000 bytes that product
                // is 3,000,000,000, which would overflow an int.
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is only known when the server reports a content length
                    if (lenghtOfFile > 0) {
                        // Integer division gives whole percents. With a length of 2,048,000, after
                        // 1,024,000 bytes this publishes 102,400,000 / 2,048,000 = 50. Progress is
                        // published before each chunk is written.
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                // On success, the streams are closed and nothing deletes the file, so
                // onPostExecute then shows its row as Downloaded.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text null before logging.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Both streams are closed before the delete below, so the file is no longer held
                // open when it is removed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // The result isn't used; onPostExecute reads the state from disk instead.
            return null;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Uses this task's own dialog, so its progress never moves a later download's bar.
            progressDialog.setProgress(progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            // doInBackground catches every Exception, so this runs and dismisses the dialog after
            // both success and failure.
            progressDialog.dismiss();
            // The task doesn't know which row started it, so all eleven labels are recomputed. The
            // downloaded file's row turns green, and a failed one stays red because its partial
            // file was deleted.
            TextView noti1 = findViewById(R.id.notify1);
            TextView noti2 = findViewById(R.id.notify2);
            TextView noti3 = findViewById(R.id.notify3);
            TextView noti4 = findViewById(R.id.notify4);
            TextView noti5 = findViewById(R.id.notify5);
            TextView noti6 = findViewById(R.id.notify6);
            TextView noti7 = findViewById(R.id.notify7);
            TextView noti8 = findViewById(R.id.notify8);
            TextView noti9 = findViewById(R.id.notify9);
            TextView noti10 = findViewById(R.id.notify10);
            TextView noti11 = findViewById(R.id.notify11);
            // The same eleven paths as in onCreate. Renaming a file means changing its URL, its
            // path here and in onCreate, and its button handler.
            File storage = Environment.getExternalStorageDirectory();
            File notification = new File(storage + "/Cynevex/TET/7th_Standard_Elakkanam.pdf");
            File notification2 = new File(storage + "/Cynevex/TET/8th_Standard_Elakkanam.pdf");
            File notification3 = new File(storage + "/Cynevex/TET/9th_Standard_Elakkanam.pdf");
            File notification4 = new File(storage + "/Cynevex/TET/10th_Standard_Elakkanam.pdf");
            File notification5 = new File(storage + "/Cynevex/TET/10th_tamil_grammar_2.pdf");
            File notification6 = new File(storage + "/Cynevex/TET/10th_tamil_grammar_3.pdf");
            File notification7 = new File(storage + "/Cynevex/TET/Ilakkanam_1.pdf");
            File notification8 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_1.pdf");
            File notification9 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_2.pdf");
            File notification10 = new File(storage + "/Cynevex/TET/Ilakkanam_Kurippukal_3.pdf");
            File notification11 = new File(storage + "/Cynevex/TET/porundhaadhasol_kandaridhal.pdf");
            // Same existence rule as in onCreate: present means green Downloaded, absent means red
            // Download File.
            if (notification.exists()) {
                if (noti1 != null) {
                    noti1.setText("Downloaded");
                }
                if (noti1 != null) {
                    noti1.setTextColor(Color.GREEN);
                }
            } else {
                if (noti1 != null) {
                    noti1.setText("Download File");
                }
                if (noti1 != null) {
                    noti1.setTextColor(Color.RED);
                }
            }
            if (notification2.exists()) {
                if (noti2 != null) {
                    noti2.setText("Downloaded");
                }
                if (noti2 != null) {
                    noti2.setTextColor(Color.GREEN);
                }
            } else {
                if (noti2 != null) {
                    noti2.setText("Download File");
                }
                if (noti2 != null) {
                    noti2.setTextColor(Color.RED);
                }
            }
            if (notification3.exists()) {
                if (noti3 != null) {
                    noti3.setText("Downloaded");
                }
                if (noti3 != null) {
                    noti3.setTextColor(Color.GREEN);
                }
            } else {
                if (noti3 != null) {
                    noti3.setText("Download File");
                }
                if (noti3 != null) {
                    noti3.setTextColor(Color.RED);
                }
            }
            if (notification4.exists()) {
                if (noti4 != null) {
                    noti4.setText("Downloaded");
                }
                if (noti4 != null) {
                    noti4.setTextColor(Color.GREEN);
                }
            } else {
                if (noti4 != null) {
                    noti4.setText("Download File");
                }
                if (noti4 != null) {
                    noti4.setTextColor(Color.RED);
                }
            }
            if (notification5.exists()) {
                if (noti5 != null) {
                    noti5.setText("Downloaded");
                }
                if (noti5 != null) {
                    noti5.setTextColor(Color.GREEN);
                }
            } else {
                if (noti5 != null) {
                    noti5.setText("Download File");
                }
                if (noti5 != null) {
                    noti5.setTextColor(Color.RED);
                }
            }
            if (notification6.exists()) {
                if (noti6 != null) {
                    noti6.setText("Downloaded");
                }
                if (noti6 != null) {
                    noti6.setTextColor(Color.GREEN);
                }
            } else {
                if (noti6 != null) {
                    noti6.setText("Download File");
                }
                if (noti6 != null) {
                    noti6.setTextColor(Color.RED);
                }
            }
            if (notification7.exists()) {
                if (noti7 != null) {
                    noti7.setText("Downloaded");
                }
                if (noti7 != null) {
                    noti7.setTextColor(Color.GREEN);
                }
            } else {
                if (noti7 != null) {
                    noti7.setText("Download File");
                }
                if (noti7 != null) {
                    noti7.setTextColor(Color.RED);
                }
            }
            if (notification8.exists()) {
                if (noti8 != null) {
                    noti8.setText("Downloaded");
                }
                if (noti8 != null) {
                    noti8.setTextColor(Color.GREEN);
                }
            } else {
                if (noti8 != null) {
                    noti8.setText("Download File");
                }
                if (noti8 != null) {
                    noti8.setTextColor(Color.RED);
                }
            }
            // Rows nine to eleven apply the rule to the three remaining files, as in onCreate.
            if (notification9.exists()) {
                if (noti9 != null) {
                    noti9.setText("Downloaded");
                }
                if (noti9 != null) {
                    noti9.setTextColor(Color.GREEN);
                }
            } else {
                if (noti9 != null) {
                    noti9.setText("Download File");
                }
                if (noti9 != null) {
                    noti9.setTextColor(Color.RED);
                }
            }
            if (notification10.exists()) {
                noti10.setText("Downloaded");
                noti10.setTextColor(Color.GREEN);
            } else {
                if (noti10 != null) {
                    noti10.setText("Download File");
                }
                if (noti10 != null) {
                    noti10.setTextColor(Color.RED);
                }
            }
            if (notification11.exists()) {
                noti11.setText("Downloaded");
                noti11.setTextColor(Color.GREEN);
            } else {
                if (noti11 != null) {
                    noti11.setText("Download File");
                }
                if (noti11 != null) {
                    noti11.setTextColor(Color.RED);
                }
            }

        }
    }


    /**
     * The interstitial is shown only if it has finished loading; otherwise it is skipped. finish
     * runs either way, in place of super.onBackPressed, so the ad appears over a screen that is
     * already closing instead of delaying it.
     */
    @Override
    public void onBackPressed(){
        if(mInterstitialAd.isLoaded())
        mInterstitialAd.show();
        finish();

    }
}
