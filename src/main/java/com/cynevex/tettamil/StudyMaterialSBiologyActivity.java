/*
 * Lists biology study PDFs, each with a button and a status label, and opens a PDF that is already
 * on external storage or downloads it first. onCreate makes the storage folders and colours every
 * label from whether its file exists: green "Downloaded" or red "Download File". It then wires
 * each button to open its file through a FileProvider content URI, or to run DownloadFileFromURL
 * on its URL when the file is absent. The download task shows a progress dialog and streams the
 * bytes into TetStudy/TET under a name taken from the URL. When it ends, it repaints all labels
 * from the files on disk. The fourteen entries are linked only by position: URL n, local file name
 * n, label notifyn and buttonn must all name the same document.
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

/**
 * The screen keeps no list of entries. Each document is spelled out in parallel in the URL fields,
 * the existence checks in onCreate, the button listeners and the existence checks in
 * onPostExecute. Adding or renaming a document means editing all four places in step, keeping the
 * same index in each.
 */
public class StudyMaterialSBiologyActivity extends AppCompatActivity {
    public static final int progress_bar_type = 0;
    /**
     * The URL's last path segment is also the local file name. The download task derives the saved
     * name from it, and the label check and button1 look for
     * TetStudy/TET/6th_Standard_Biology_part_1.pdf. If a URL ended in a name that differs from the
     * matching local path, its download would land in a file the screen never reports as present.
     */
    private static String file_url = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/6th_Standard_Biology_part_1.pdf";
    /**
     * Downloaded by button2 and reported by notify2. The same index pairing holds for every later
     * field: file_url3 belongs to button3 and notify3, and so on up to file_url14.
     */
    private static String file_url2 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/6th_Standard_Biology_part_2.pdf";
    private static String file_url3 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/7th_Biology_part_1.pdf";
    private static String file_url4 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/7th_Biology_part_2.pdf";
    private static String file_url5 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/8th_Biology.pdf";
    private static String file_url6 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/9th_Biology.pdf";
    private static String file_url7 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/Biology_Things_to_Remember.pdf";
    /**
     * Its local copy is TetStudy/TET/science.pdf, so any other entry whose URL also ended in
     * science.pdf would share that one file and one status.
     */
    private static String file_url8 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/science.pdf";
    private static String file_url9 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/science_notes.pdf";
    private static String file_url10 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/10th_biology.pdf";
    private static String file_url11 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/biology7th.pdf";
    private static String file_url12 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/biology7thpart2.pdf";
    private static String file_url13 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/biology10th.pdf";
    private static String file_url14 = "https://tetstudy.example/TET/StudyMaterials/Science/Biology/scienceimpqna.pdf";
    /**
     * Only the folder creation in onCreate reads this field. Every other path in the class writes
     * TetStudy literally, so changing this value alone would create one folder and still save and
     * look up files in another.
     */
    String folder_main = "TetStudy";
    /**
     * Refers to the dialog of the most recently started download, so onDestroy can close it. It
     * stays null until the first download begins.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created and loaded in onCreate and read in onBackPressed. The ad appears only if loading has
     * finished by the time back is pressed.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null for any id not found in
        // the inflated layout.
        setContentView(R.layout.studymaterialsbiology);

        // Loading starts as soon as the screen opens, giving the ad the whole visit to become
        // ready before onBackPressed checks isLoaded. The ad unit id comes from a string resource,
        // not from code.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Labels notify1 to notify14 are held in downloadNotifyTextView to
        // downloadNotifyTextView13, one index lower each, and pair with pdf1 to pdf14 below. A
        // label missing from the layout is null, and every use below checks for that.
        TextView downloadNotifyTextView = findViewById(R.id.notify1);
        TextView downloadNotifyTextView1 = findViewById(R.id.notify2);
        TextView downloadNotifyTextView2 = findViewById(R.id.notify3);
        TextView downloadNotifyTextView3 = findViewById(R.id.notify4);
        TextView downloadNotifyTextView4 = findViewById(R.id.notify5);
        TextView downloadNotifyTextView5 = findViewById(R.id.notify6);
        TextView downloadNotifyTextView6 = findViewById(R.id.notify7);
        TextView downloadNotifyTextView7 = findViewById(R.id.notify8);
        TextView downloadNotifyTextView8 = findViewById(R.id.notify9);
        TextView downloadNotifyTextView9 = findViewById(R.id.notify10);
        TextView downloadNotifyTextView10 = findViewById(R.id.notify11);
        TextView downloadNotifyTextView11 = findViewById(R.id.notify12);
        TextView downloadNotifyTextView12 = findViewById(R.id.notify13);
        TextView downloadNotifyTextView13 = findViewById(R.id.notify14);

        // The result is cast to ConnectivityManager because getSystemService returns Object for
        // this constant.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. That test comes
        // first, so the short-circuit stops before the later calls are made on null. Each of the
        // three calls fetches the network info afresh.
        if(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
        {
            // The check only warns and disables nothing. A tap while offline still starts a
            // download; its failure is logged, and the label stays red because no file is left
            // behind.
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        //creating main folder
        File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
        // The download task opens its FileOutputStream in TetStudy/TET without creating folders,
        // so both levels must exist before any button is tapped. mkdirs also creates missing
        // parents, and its boolean result is not read. A folder that could not be made shows up
        // only later, as a logged download error.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        //creating sub folder
        File subfolder = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        // Built from the same storage root and folder_main, giving TetStudy/TET, the single folder
        // that every path in this class points into.
        if (!subfolder.exists()) {
            subfolder.mkdirs();
        }

        // The root is read once here. Each pdfN below is the local copy of file_urlN: the same
        // last segment, placed inside TetStudy/TET.
        final File extStore = Environment.getExternalStorageDirectory();
        File pdf1 = new File(extStore + "/TetStudy/TET/6th_Standard_Biology_part_1.pdf");
        File pdf2 = new File(extStore + "/TetStudy/TET/6th_Standard_Biology_part_2.pdf");
        File pdf3 = new File(extStore + "/TetStudy/TET/7th_Biology_part_1.pdf");
        File pdf4 = new File(extStore + "/TetStudy/TET/7th_Biology_part_2.pdf");
        File pdf5 = new File(extStore + "/TetStudy/TET/8th_Biology.pdf");
        File pdf6 = new File(extStore + "/TetStudy/TET/9th_Biology.pdf");
        File pdf7 = new File(extStore + "/TetStudy/TET/Biology_Things_to_Remember.pdf");
        File pdf8 = new File(extStore + "/TetStudy/TET/science.pdf");
        File pdf9 = new File(extStore + "/TetStudy/TET/science_notes.pdf");
        File pdf10 = new File(extStore + "/TetStudy/TET/10th_biology.pdf");
        File pdf11 = new File(extStore + "/TetStudy/TET/biology7th.pdf");
        File pdf12 = new File(extStore + "/TetStudy/TET/biology7thpart2.pdf");
        File pdf13 = new File(extStore + "/TetStudy/TET/biology10th.pdf");
        File pdf14 = new File(extStore + "/TetStudy/TET/scienceimpqna.pdf");

        // Only existence decides the state, so any file at this path counts as downloaded whatever
        // its size. A null label is skipped, and the other labels are still set.
        if (pdf1.exists()) {
            if (downloadNotifyTextView != null) downloadNotifyTextView.setText("Downloaded");
            if (downloadNotifyTextView != null) downloadNotifyTextView.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView != null) downloadNotifyTextView.setText("Download File");
            if (downloadNotifyTextView != null) downloadNotifyTextView.setTextColor(Color.RED);
        }

        // Row two follows the same rule for 6th_Standard_Biology_part_2.pdf and notify2; each
        // block below repeats it with the next index.
        if (pdf2.exists()) {
            if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setText("Downloaded");
            if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setText("Download File");
            if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setTextColor(Color.RED);
        }

        if (pdf3.exists()) {
            if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setText("Downloaded");
            if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setText("Download File");
            if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setTextColor(Color.RED);
        }

        if (pdf4.exists()) {
            if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setText("Downloaded");
            if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setText("Download File");
            if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setTextColor(Color.RED);
        }

        // pdf5 drives downloadNotifyTextView4, that is notify5. The variable suffixes run one
        // below the file numbers throughout.
        if (pdf5.exists()) {
            if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setText("Downloaded");
            if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setText("Download File");
            if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setTextColor(Color.RED);
        }

        if (pdf6.exists()) {
            if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setText("Downloaded");
            if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setText("Download File");
            if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setTextColor(Color.RED);
        }

        if (pdf7.exists()) {
            if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setText("Downloaded");
            if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setText("Download File");
            if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setTextColor(Color.RED);
        }

        if (pdf8.exists()) {
            if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setText("Downloaded");
            if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setText("Download File");
            if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setTextColor(Color.RED);
        }

        if (pdf9.exists()) {
            if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setText("Downloaded");
            if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setText("Download File");
            if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setTextColor(Color.RED);
        }

        if (pdf10.exists()) {
            if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setText("Downloaded");
            if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setText("Download File");
            if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setTextColor(Color.RED);
        }

        if (pdf11.exists()) {
            if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setText("Downloaded");
            if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setText("Download File");
            if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setTextColor(Color.RED);
        }

        if (pdf12.exists()) {
            if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setText("Downloaded");
            if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setText("Download File");
            if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setTextColor(Color.RED);
        }

        if (pdf13.exists()) {
            if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setText("Downloaded");
            if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setText("Download File");
            if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setTextColor(Color.RED);
        }

        // Last row: pdf14, scienceimpqna.pdf, is reported on notify14. These labels are set once
        // here and again only in onPostExecute, so a file removed while the screen is open stays
        // green until the next download finishes.
        if (pdf14.exists()) {
            if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setText("Downloaded");
            if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setTextColor(Color.GREEN);
        } else {
            if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setText("Download File");
            if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setTextColor(Color.RED);
        }

        // Each button opens its file when it is present and downloads it otherwise. After a
        // download finishes, the next tap on the same button opens the file.
        Button openButton = findViewById(R.id.button1);
        if (openButton != null) {
            openButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The path is rebuilt on every click instead of reusing pdf1, so a file saved
                    // after onCreate ran is found on the next tap.
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/6th_Standard_Biology_part_1.pdf");
                    if (pdf.exists()) {
                        // getUriForFile turns the file into a content URI under this authority.
                        // The provider registered with that authority must cover TetStudy/TET, or
                        // the call throws IllegalArgumentException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        // The flag lets the app that handles the intent read this one content URI.
                        // Without it, that app could not open the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // If no installed app handles ACTION_VIEW for this URI, startActivity
                            // throws ActivityNotFoundException. The catch keeps the screen running
                            // and asks the user to install a PDF reader.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A new task is created for each tap because an AsyncTask instance can run
                        // only once. Its result reaches the labels through onPostExecute, not
                        // through this listener.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // button2 opens or downloads 6th_Standard_Biology_part_2.pdf from file_url2, in the same
        // way as button1.
        Button openButton1 = findViewById(R.id.button2);
        if (openButton1 != null) {
            openButton1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/6th_Standard_Biology_part_2.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A failed download deletes its file, so the next tap on this button tries
                        // again.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // button3 handles 7th_Biology_part_1.pdf and file_url3.
        Button openButton2 = findViewById(R.id.button3);
        if (openButton2 != null) {
            openButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/7th_Biology_part_1.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        // button4 handles 7th_Biology_part_2.pdf and file_url4.
        Button openButton3 = findViewById(R.id.button4);
        if (openButton3 != null) {
            openButton3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/7th_Biology_part_2.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        // button5 handles 8th_Biology.pdf and file_url5.
        Button openButton4 = findViewById(R.id.button5);
        if (openButton4 != null) {
            openButton4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/8th_Biology.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        // button6 handles 9th_Biology.pdf and file_url6.
        Button openButton5 = findViewById(R.id.button6);
        if (openButton5 != null) {
            openButton5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/9th_Biology.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        // button7 handles Biology_Things_to_Remember.pdf and file_url7.
        Button openButton6 = findViewById(R.id.button7);
        if (openButton6 != null) {
            openButton6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/Biology_Things_to_Remember.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

        // button8 handles science.pdf and file_url8.
        Button openButton7 = findViewById(R.id.button8);
        if (openButton7 != null) {
            openButton7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/science.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }

        // button9 handles science_notes.pdf and file_url9.
        Button openButton8 = findViewById(R.id.button9);
        if (openButton8 != null) {
            openButton8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/science_notes.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
        // button10 handles 10th_biology.pdf and file_url10.
        Button openButton9 = findViewById(R.id.button10);
        if (openButton9 != null) {
            openButton9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/10th_biology.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }
        // button11 handles biology7th.pdf and file_url11. This file name differs from
        // 7th_Biology_part_1.pdf, so the two are stored and tracked separately.
        Button openButton10 = findViewById(R.id.button11);
        if (openButton10 != null) {
            openButton10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/biology7th.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url11);
                    }
                }
            });
        }
        // button12 handles biology7thpart2.pdf and file_url12.
        Button openButton11 = findViewById(R.id.button12);
        if (openButton11 != null) {
            openButton11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/biology7thpart2.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url12);
                    }
                }
            });
        }
        // button13 handles biology10th.pdf and file_url13, a separate file from 10th_biology.pdf
        // used by button10.
        Button openButton12 = findViewById(R.id.button13);
        if (openButton12 != null) {
            openButton12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/biology10th.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url13);
                    }
                }
            });
        }
        // button14 handles scienceimpqna.pdf and file_url14, the last of the fourteen pairs.
        Button openButton13 = findViewById(R.id.button14);
        if (openButton13 != null) {
            openButton13.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File pdf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TetStudy/TET/scienceimpqna.pdf");
                    if (pdf.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSBiologyActivity.this,
                                "com.cynevex.tettamil.provider", pdf));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StudyMaterialSBiologyActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The path checked above and the name guessed from this URL must both be
                        // scienceimpqna.pdf for the download to turn this row green.
                        new DownloadFileFromURL().execute(file_url14);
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
        // The dialog is dismissed before the activity's own teardown runs.
        super.onDestroy();
    }

    /**
     * Runs one download per instance. onPreExecute shows the dialog on the main thread, and
     * doInBackground copies bytes on a worker thread while reporting percentages. onProgressUpdate
     * moves the bar, and onPostExecute closes the dialog and repaints every label. As a non-static
     * inner class it holds the activity, which is how it reaches findViewById and mProgressDialog.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both fields take the same new dialog. The setup below goes through mProgressDialog,
            // which still refers to this dialog because nothing else runs on the main thread
            // between these lines.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSBiologyActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar with a maximum of 100, so the whole-number percentages sent from
            // doInBackground can be applied directly.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so the bar stays visible while the file
            // is copied.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // onPreExecute finishes before doInBackground starts, so the dialog is on screen
            // before the first byte is read.
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            long total;
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is read, and each listener passes exactly one URL. A
                // malformed URL throws here and goes to the catch below, like any other failure.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength returns -1 when the server sends no length. That case, and a
                // length of zero, skip the progress updates below, so the bar stays at 0 until the
                // dialog closes.
                int lenghtOfFile = connection.getContentLength();
                // The bytes are read from the stream that url.openStream returns; the connection
                // above supplies only the length.
                input = new BufferedInputStream(url.openStream());

                // With no content disposition and no MIME type, guessFileName takes the URL's last
                // path segment. For file_url this gives 6th_Standard_Biology_part_1.pdf, the same
                // name that the labels and button1 check.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                file = new File(Environment.
                        getExternalStorageDirectory().getPath() + "/TetStudy/TET/" + fileName);
                // Creates the file, or truncates an existing one, in TetStudy/TET. It throws
                // FileNotFoundException when that folder does not exist.
                output = new FileOutputStream(file);

                // Each read fills at most these 1024 bytes and returns -1 at end of stream, which
                // ends the loop.
                byte data[] = new byte[1024];
                total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // total counts the bytes read so far; it is a long so that total * 100 cannot
                    // overflow on large files.
                    total += count;
                    // Example for a 2000-byte file: after one full read, total is 1024, and (1024
                    // * 100) / 2000 = 51 in integer division, so the bar shows 51.
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    // Only count bytes are written, because the last read usually fills just part
                    // of the buffer.
                    output.write(data, 0, count);
                }
                // Closing here covers the success path only; the catch below closes the streams
                // when a step throws.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any exception from connecting, reading or writing lands here. String.valueOf
                // turns a null message into the text "null" for the log.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Closes whichever streams were opened before the failure. Errors from closing are
                // ignored because the download has already failed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }
            // Always null. onPostExecute ignores its argument and reads the state of each file
            // from disk instead.
            return null;
        }

        /**
         * Runs on the main thread for each publishProgress call and updates this task's own
         * dialog. A download started later with its own dialog is not moved by this task's
         * numbers.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the single percentage passed to publishProgress, from 0 up to about
            // 100.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses this task's dialog rather than mProgressDialog, which may already point at
            // a newer download.
            progressDialog.dismiss();

            // Every label is checked again, not only the one for this download. The labels
            // therefore match the disk after a success, and after a failure whose file was
            // removed.
            final TextView downloadNotifyTextView = findViewById(R.id.notify1);
            final TextView downloadNotifyTextView1 = findViewById(R.id.notify2);
            final TextView downloadNotifyTextView2 = findViewById(R.id.notify3);
            final TextView downloadNotifyTextView3 = findViewById(R.id.notify4);
            final TextView downloadNotifyTextView4 = findViewById(R.id.notify5);
            final TextView downloadNotifyTextView5 = findViewById(R.id.notify6);
            final TextView downloadNotifyTextView6 = findViewById(R.id.notify7);
            final TextView downloadNotifyTextView7 = findViewById(R.id.notify8);
            final TextView downloadNotifyTextView8 = findViewById(R.id.notify9);
            final TextView downloadNotifyTextView9 = findViewById(R.id.notify10);
            final TextView downloadNotifyTextView10 = findViewById(R.id.notify11);
            final TextView downloadNotifyTextView11 = findViewById(R.id.notify12);
            final TextView downloadNotifyTextView12 = findViewById(R.id.notify13);
            final TextView downloadNotifyTextView13 = findViewById(R.id.notify14);

            // These paths repeat the ones in onCreate and must stay identical to them and to the
            // names guessed from the URLs.
            final File extStore = Environment.getExternalStorageDirectory();
            final File pdf1 = new File(extStore + "/TetStudy/TET/6th_Standard_Biology_part_1.pdf");
            File pdf2 = new File(extStore + "/TetStudy/TET/6th_Standard_Biology_part_2.pdf");
            File pdf3 = new File(extStore + "/TetStudy/TET/7th_Biology_part_1.pdf");
            File pdf4 = new File(extStore + "/TetStudy/TET/7th_Biology_part_2.pdf");
            File pdf5 = new File(extStore + "/TetStudy/TET/8th_Biology.pdf");
            File pdf6 = new File(extStore + "/TetStudy/TET/9th_Biology.pdf");
            File pdf7 = new File(extStore + "/TetStudy/TET/Biology_Things_to_Remember.pdf");
            File pdf8 = new File(extStore + "/TetStudy/TET/science.pdf");
            File pdf9 = new File(extStore + "/TetStudy/TET/science_notes.pdf");
            File pdf10 = new File(extStore + "/TetStudy/TET/10th_biology.pdf");
            File pdf11 = new File(extStore + "/TetStudy/TET/biology7th.pdf");
            File pdf12 = new File(extStore + "/TetStudy/TET/biology7thpart2.pdf");
            File pdf13 = new File(extStore + "/TetStudy/TET/biology10th.pdf");
            File pdf14 = new File(extStore + "/TetStudy/TET/scienceimpqna.pdf");


            // A file that exists here, including one saved by another task that finished earlier,
            // turns its label green with "Downloaded".
            if (pdf1.exists()) {
                if (downloadNotifyTextView != null) downloadNotifyTextView.setText("Downloaded");
                if (downloadNotifyTextView != null) downloadNotifyTextView.setTextColor(Color.GREEN);
            } else {
                // A red label means no file at that path. After a failure this holds whenever the
                // partly written file was deleted in doInBackground.
                if (downloadNotifyTextView != null) downloadNotifyTextView.setText("Download File");
                if (downloadNotifyTextView != null) downloadNotifyTextView.setTextColor(Color.RED);
            }

            if (pdf2.exists()) {
                if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setText("Downloaded");
                if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setText("Download File");
                if (downloadNotifyTextView1 != null) downloadNotifyTextView1.setTextColor(Color.RED);
            }
            if (pdf3.exists()) {
                if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setText("Downloaded");
                if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setText("Download File");
                if (downloadNotifyTextView2 != null) downloadNotifyTextView2.setTextColor(Color.RED);
            }
            if (pdf4.exists()) {
                if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setText("Downloaded");
                if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setText("Download File");
                if (downloadNotifyTextView3 != null) downloadNotifyTextView3.setTextColor(Color.RED);
            }
            if (pdf5.exists()) {
                if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setText("Downloaded");
                if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setText("Download File");
                if (downloadNotifyTextView4 != null) downloadNotifyTextView4.setTextColor(Color.RED);
            }
            if (pdf6.exists()) {
                if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setText("Downloaded");
                if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setText("Download File");
                if (downloadNotifyTextView5 != null) downloadNotifyTextView5.setTextColor(Color.RED);
            }
            if (pdf7.exists()) {
                if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setText("Downloaded");
                if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setText("Download File");
                if (downloadNotifyTextView6 != null) downloadNotifyTextView6.setTextColor(Color.RED);
            }
            if (pdf8.exists()) {
                if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setText("Downloaded");
                if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setText("Download File");
                if (downloadNotifyTextView7 != null) downloadNotifyTextView7.setTextColor(Color.RED);
            }
            if (pdf9.exists()) {
                if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setText("Downloaded");
                if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setText("Download File");
                if (downloadNotifyTextView8 != null) downloadNotifyTextView8.setTextColor(Color.RED);
            }
            if (pdf10.exists()) {
                if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setText("Downloaded");
                if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setText("Download File");
                if (downloadNotifyTextView9 != null) downloadNotifyTextView9.setTextColor(Color.RED);
            }
            if (pdf11.exists()) {
                if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setText("Downloaded");
                if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setText("Download File");
                if (downloadNotifyTextView10 != null) downloadNotifyTextView10.setTextColor(Color.RED);
            }
            if (pdf12.exists()) {
                if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setText("Downloaded");
                if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setText("Download File");
                if (downloadNotifyTextView11 != null) downloadNotifyTextView11.setTextColor(Color.RED);
            }
            if (pdf13.exists()) {
                if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setText("Downloaded");
                if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setText("Download File");
                if (downloadNotifyTextView12 != null) downloadNotifyTextView12.setTextColor(Color.RED);
            }
            // The last row is refreshed like the others. Labels missing from the layout are
            // skipped, as in onCreate.
            if (pdf14.exists()) {
                if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setText("Downloaded");
                if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setTextColor(Color.GREEN);
            } else {
                if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setText("Download File");
                if (downloadNotifyTextView13 != null) downloadNotifyTextView13.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Replaces the default back handling: the screen always closes, with the ad shown first only
     * when it has finished loading.
     */
    @Override
    public void onBackPressed() {
        // show interstitial ad
        if (mInterstitialAd.isLoaded()) {
            // show is called just before finish, so the ad comes up as this screen closes. If the
            // ad is not loaded, back simply closes the screen.
            mInterstitialAd.show();
        }

        // Called whether or not the ad was shown, so back never leaves this screen open.
        finish();
    }
}
