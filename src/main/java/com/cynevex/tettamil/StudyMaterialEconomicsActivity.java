/*
 * Lists twelve economics study PDFs, each with a status label and a button that either opens the
 * saved copy or downloads it. onCreate creates the storage folders and labels each item by whether
 * its file already exists. It also wires each button to check the file again at click time. A
 * download runs in the inner AsyncTask: onPreExecute shows a progress dialog, doInBackground
 * streams the URL into the TET folder under a name taken from the URL, onProgressUpdate moves the
 * bar, and onPostExecute dismisses the dialog and relabels all twelve items. The file path is the
 * only state shared by labels, buttons and downloads, so each URL's last segment and the hardcoded
 * economicsN.pdf paths must stay aligned. A full-screen ad is loaded on create and shown on back
 * press if it is ready.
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
 * Item N ties together button N, label notifyN, the URL field with suffix N (plain file_url for
 * the first) and the file economicsN.pdf in the TET subfolder. That mapping exists only in the
 * repeated blocks below, so adding or renumbering an item means editing the field, both labelling
 * passes and a button block.
 */
public class StudyMaterialEconomicsActivity extends AppCompatActivity
{
    public static final int progress_bar_type = 0;
    /**
     * Download source for item 1. doInBackground names the saved file after the last path segment
     * of this URL, so that segment must equal the economics1.pdf name the label and button check,
     * or a finished download would never show as Downloaded.
     */
    private static String file_url = "https://files.example/TET/StudyMaterials/Economics/economics1.pdf";
    /**
     * Items 2 to 12 follow the same rule: each URL's final segment has to match the economicsN.pdf
     * path used by its own label and button.
     */
    private static String file_url2 = "https://files.example/TET/StudyMaterials/Economics/economics2.pdf";
    private static String file_url3 = "https://files.example/TET/StudyMaterials/Economics/economics3.pdf";
    private static String file_url4 = "https://files.example/TET/StudyMaterials/Economics/economics4.pdf";
    private static String file_url5 = "https://files.example/TET/StudyMaterials/Economics/economics5.pdf";
    private static String file_url6 = "https://files.example/TET/StudyMaterials/Economics/economics6.pdf";
    private static String file_url7 = "https://files.example/TET/StudyMaterials/Economics/economics7.pdf";
    private static String file_url8 = "https://files.example/TET/StudyMaterials/Economics/economics8.pdf";
    private static String file_url9 = "https://files.example/TET/StudyMaterials/Economics/economics9.pdf";
    private static String file_url10 = "https://files.example/TET/StudyMaterials/Economics/economics10.pdf";
    private static String file_url11 = "https://files.example/TET/StudyMaterials/Economics/economics11.pdf";
    private static String file_url12 = "https://files.example/TET/StudyMaterials/Economics/economics12.pdf";
    /**
     * Created and loaded in onCreate; onBackPressed shows it only if loading has finished by then,
     * so an early back press closes the screen without an ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Refers to the most recently created download dialog, which is the one onDestroy dismisses.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Top-level folder made under external storage in onCreate. Every file path below repeats this
     * name as a literal, so changing the value here alone would create one folder while reads and
     * writes still go to the old one.
     */
    String folder_main = "Cynevex";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // The layout must be set before any findViewById call, otherwise every lookup below
        // returns null and the null checks skip all the labels and buttons without any error.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialeconomics);

        // The ad loads asynchronously; nothing here waits for it, and its state is only looked at
        // in onBackPressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Each lookup can return null if the layout lacks that id, which is what the null checks
        // on the label updates below guard against.
        final TextView pdf1 = findViewById(R.id.notify1);
        final TextView pdf2 = findViewById(R.id.notify2);
        final TextView pdf3 = findViewById(R.id.notify3);
        final TextView pdf4 = findViewById(R.id.notify4);
        final TextView pdf5 = findViewById(R.id.notify5);
        final TextView pdf6 = findViewById(R.id.notify6);
        final TextView pdf7 = findViewById(R.id.notify7);
        final TextView pdf8 = findViewById(R.id.notify8);
        final TextView pdf9 = findViewById(R.id.notify9);
        final TextView pdf10 = findViewById(R.id.notify10);
        final TextView pdf11 = findViewById(R.id.notify11);
        final TextView pdf12 = findViewById(R.id.notify12);

        // getActiveNetworkInfo returns null when there is no default network, and that is tested
        // first so the later calls are not made on null. The result only produces a warning: the
        // buttons are still wired, and a download started offline fails inside doInBackground.
        ConnectivityManager cn=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        if(cn.getActiveNetworkInfo() == null
                || !cn.getActiveNetworkInfo().isConnected()
                || !cn.getActiveNetworkInfo().isAvailable())
        {
            Toast.makeText(getApplicationContext(),
                    "No Internet Connectivity",
                    Toast.LENGTH_LONG).show();
        }

        // Created before any download because FileOutputStream does not create missing parent
        // folders. The boolean from mkdirs is not checked, so a failure here only shows up later
        // as a download error.
        File mainfoldername = new File(Environment.getExternalStorageDirectory(),folder_main);
        if(!mainfoldername.exists())
        {
            mainfoldername.mkdirs();
        }

        // The TET subfolder is where every download is written and where every label and button
        // looks. mkdirs also creates missing parents, so this call alone would cover both levels.
        File subfoldername = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
        if(!subfoldername.exists())
        {
            subfoldername.mkdirs();
        }

        // These paths must stay equal to the one doInBackground builds from external storage, the
        // TET subfolder and the name guessed from the URL.
        File SDCardRoot = Environment.getExternalStorageDirectory();
        File destination1 = new File(SDCardRoot + "/Cynevex/TET/economics1.pdf");
        File destination2 = new File(SDCardRoot + "/Cynevex/TET/economics2.pdf");
        File destination3 = new File(SDCardRoot + "/Cynevex/TET/economics3.pdf");
        File destination4 = new File(SDCardRoot + "/Cynevex/TET/economics4.pdf");
        File destination5 = new File(SDCardRoot + "/Cynevex/TET/economics5.pdf");
        File destination6 = new File(SDCardRoot + "/Cynevex/TET/economics6.pdf");
        File destination7 = new File(SDCardRoot + "/Cynevex/TET/economics7.pdf");
        File destination8 = new File(SDCardRoot + "/Cynevex/TET/economics8.pdf");
        File destination9 = new File(SDCardRoot + "/Cynevex/TET/economics9.pdf");
        File destination10 = new File(SDCardRoot + "/Cynevex/TET/economics10.pdf");
        File destination11 = new File(SDCardRoot + "/Cynevex/TET/economics11.pdf");
        File destination12 = new File(SDCardRoot + "/Cynevex/TET/economics12.pdf");

        // Green Downloaded when the file is present, red Download File otherwise. Only presence is
        // tested, not size or content, and the same twelve checks run again in onPostExecute, so
        // both copies must change together.
        if(destination1.exists())
        {
            if(pdf1 != null) pdf1.setText("Downloaded");
            if(pdf1 != null) pdf1.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf1 != null) pdf1.setText("Download File");
            if(pdf1 != null) pdf1.setTextColor(Color.RED);
        }

        if(destination2.exists())
        {
            if(pdf2 != null) pdf2.setText("Downloaded");
            if(pdf2 != null) pdf2.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf2 != null) pdf2.setText("Download File");
            if(pdf2 != null) pdf2.setTextColor(Color.RED);
        }

        if(destination3.exists())
        {
            if(pdf3 != null) pdf3.setText("Downloaded");
            if(pdf3 != null) pdf3.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf3 != null) pdf3.setText("Download File");
            if(pdf3 != null) pdf3.setTextColor(Color.RED);
        }

        if(destination4.exists())
        {
            if(pdf4 != null) pdf4.setText("Downloaded");
            if(pdf4 != null) pdf4.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf4 != null) pdf4.setText("Download File");
            if(pdf4 != null) pdf4.setTextColor(Color.RED);
        }

        if(destination5.exists())
        {
            if(pdf5 != null) pdf5.setText("Downloaded");
            if(pdf5 != null) pdf5.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf5 != null) pdf5.setText("Download File");
            if(pdf5 != null) pdf5.setTextColor(Color.RED);
        }

        if(destination6.exists())
        {
            if(pdf6 != null) pdf6.setText("Downloaded");
            if(pdf6 != null) pdf6.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf6 != null) pdf6.setText("Download File");
            if(pdf6 != null) pdf6.setTextColor(Color.RED);
        }

        if(destination7.exists())
        {
            if(pdf7 != null) pdf7.setText("Downloaded");
            if(pdf7 != null) pdf7.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf7 != null) pdf7.setText("Download File");
            if(pdf7 != null) pdf7.setTextColor(Color.RED);
        }

        if(destination8.exists())
        {
            if(pdf8 != null) pdf8.setText("Downloaded");
            if(pdf8 != null) pdf8.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf8 != null) pdf8.setText("Download File");
            if(pdf8 != null) pdf8.setTextColor(Color.RED);
        }

        if(destination9.exists())
        {
            pdf9.setText("Downloaded");
            pdf9.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf9 != null) pdf9.setText("Download File");
            if(pdf9 != null) pdf9.setTextColor(Color.RED);
        }

        if(destination10.exists())
        {
            pdf10.setText("Downloaded");
            pdf10.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf10 != null) pdf10.setText("Download File");
            if(pdf10 != null) pdf10.setTextColor(Color.RED);
        }
        if(destination11.exists())
        {
            pdf11.setText("Downloaded");
            pdf11.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf11 != null) pdf11.setText("Download File");
            if(pdf11 != null) pdf11.setTextColor(Color.RED);
        }
        if(destination12.exists())
        {
            pdf12.setText("Downloaded");
            pdf12.setTextColor(Color.GREEN);
        }
        else
        {
            if(pdf12 != null) pdf12.setText("Download File");
            if(pdf12 != null) pdf12.setTextColor(Color.RED);
        }
            // Each button chooses between viewing and downloading at click time by checking the
            // file again rather than reading its label, so a file deleted outside the app is
            // downloaded again even while the label still says Downloaded.
            Button btnDownload = findViewById(R.id.button1);
        if(btnDownload != null)
        {
            btnDownload.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // Rebuilt on every click from the current external storage root; it must match
                    // destination1 above and the path the download writes.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics1.pdf");
                    if(file.exists())
                    {
                        // FileProvider turns the file path into a content URI under the given
                        // authority, which must equal the authority of the provider the app
                        // registers. getUriForFile throws IllegalArgumentException if no
                        // configured path covers the file.
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        // The provider's files are not exported, so this flag is what lets the
                        // receiving viewer read this one URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            // Hands the URI to an installed app that handles ACTION_VIEW. The
                            // intent sets no MIME type, so resolution relies on the type the
                            // provider reports, which FileProvider derives from the .pdf
                            // extension.
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        // A new task object is made on every click because an AsyncTask instance
                        // can be executed only once. On current platforms execute() runs tasks one
                        // after another, so a second click queues behind a running download,
                        // although its onPreExecute dialog appears at once.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Item 2 repeats item 1's flow with economics2.pdf and file_url2; the path literal and the
        // URL field must be changed together.
        Button btnDownload2 = findViewById(R.id.button2);
        if(btnDownload2 != null)
        {
            btnDownload2.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics2.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // Item 3: the same open-or-download flow for economics3.pdf and file_url3.
        Button btnDownload3 = findViewById(R.id.button3);
        if(btnDownload3 != null)
        {
            btnDownload3.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics3.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        // Item 4: economics4.pdf paired with file_url4.
        Button btnDownload4 = findViewById(R.id.button4);
        if(btnDownload4 != null)
        {
            btnDownload4.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics4.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        // Item 5: economics5.pdf paired with file_url5.
        Button btnDownload5 = findViewById(R.id.button5);
        if(btnDownload5 != null)
        {
            btnDownload5.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics5.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        // Item 6: economics6.pdf paired with file_url6.
        Button btnDownload6 = findViewById(R.id.button6);
        if(btnDownload6 != null)
        {
            btnDownload6.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics6.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        // Item 7: economics7.pdf paired with file_url7.
        Button btnDownload7 = findViewById(R.id.button7);
        if(btnDownload7 != null)
        {
            btnDownload7.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics7.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

        // Item 8: economics8.pdf paired with file_url8.
        Button btnDownload8 = findViewById(R.id.button8);
        if(btnDownload8 != null)
        {
            btnDownload8.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics8.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }

        // Item 9: economics9.pdf paired with file_url9.
        Button btnDownload9 = findViewById(R.id.button9);
        if(btnDownload9 != null)
        {
            btnDownload9.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics9.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }

        // Item 10: economics10.pdf paired with file_url10.
        Button btnDownload10 = findViewById(R.id.button10);
        if(btnDownload10 != null)
        {
            btnDownload10.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics10.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }
        // Item 11: economics11.pdf paired with file_url11.
        Button btnDownload11 = findViewById(R.id.button11);
        if(btnDownload11 != null)
        {
            btnDownload11.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics11.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url11);
                    }
                }
            });
        }

        // Last item. A thirteenth would need a new URL field, label id, button id, and entries in
        // both labelling passes.
        Button btnDownload12 = findViewById(R.id.button12);
        if(btnDownload12 != null)
        {
            btnDownload12.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/economics12.pdf");
                    if(file.exists())
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(StudyMaterialEconomicsActivity.this, "com.cynevex.tettamil.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException anfe)
                        {
                            Toast.makeText(getApplicationContext(),
                                            "Install PDF Reader",
                                            Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    else
                    {
                        new DownloadFileFromURL().execute(file_url12);
                    }
                }
            });
        }

    }

    /**
     * Shows the ad if it has finished loading, then finishes the activity in both cases. finish()
     * takes the place of the default back handling and is called right after show, not after the
     * ad is closed.
     */
    @Override
    public void onBackPressed()
    {
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // A download can outlive the screen, but its dialog must not outlive the screen's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it reaches the activity's findViewById and dialog field
     * directly. The String parameter is the URL to fetch, the Integer progress values are
     * percentages, and the String result is always null.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String>
    {
        // This task's own dialog: mProgressDialog moves on to the dialog of any later download.
        private ProgressDialog progressDialog;

        /**
         * Before starting background thread Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute()
        {
            // Runs on the UI thread as soon as execute() is called, before doInBackground starts,
            // so the dialog is visible before any network work.
            super.onPreExecute();
            // The chained assignment gives both fields the same new dialog. The lines below
            // configure it through mProgressDialog, which still refers to this dialog because
            // nothing else runs on the UI thread in between.
            progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialEconomicsActivity.this);
            mProgressDialog.setTitle("TET Tamil App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate mode with a maximum of 100, matching the percentages computed in
            // doInBackground; if the server sends no length, the bar stays at zero until the
            // dialog is dismissed.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not dismiss it while the download runs.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url)
        {
            // Number of bytes returned by the latest read, or -1 at end of stream.
            int count;
            // Declared outside the try so the catch block can close the streams and delete the
            // partial file; null means that step was never reached.
            File file = null;
            InputStream input = null;
            OutputStream output = null;
            try
            {
                // Only the first argument is used. A malformed string throws MalformedURLException
                // here, which the catch below handles like any other failure.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // This first connection is used only for its header: getContentLength gives the
                // byte count, or -1 when the server does not state it. The bytes themselves come
                // from a second request opened by url.openStream below.
                conection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url
                        .openStream());
                // With no content disposition and no MIME type, guessFileName takes the last path
                // segment of the URL. A URL ending in economics3.pdf yields economics3.pdf, the
                // name item 3's label and button look for.
                String fileName = URLUtil.guessFileName(f_url[0],null,null);

                file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + fileName);
                // FileOutputStream creates the file, or truncates an existing file of the same
                // name, so a repeated download overwrites the earlier copy.
                output = new FileOutputStream(file);

                // Each read copies at most 1024 bytes, which also sets how often progress can be
                // published.
                byte data[] = new byte[1024];

                // Kept as long because total * 100 would overflow an int: a 30,000,000-byte file
                // reaches 3,000,000,000 before the division, above the int maximum of
                // 2,147,483,647.
                long total = 0;

                // read blocks until data arrives and returns -1 only at end of stream, which ends
                // the loop.
                while ((count = input.read(data)) != -1)
                {
                    // Example: with lenghtOfFile 204,800, after 51,200 bytes the update is 51,200
                    // * 100 / 204,800 = 25. The length check skips updates when the length is -1
                    // or zero, which also avoids dividing by zero; publishProgress passes the
                    // value to onProgressUpdate on the UI thread.
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    // Only count bytes are written, since the last read usually fills just part of
                    // the buffer.
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // These closes run only on success; if anything above threw, the catch block
                // closes whatever was opened.
                input.close();

            }
            catch (Exception e)
            {
                // Network and storage failures both end up here and are logged. The method
                // returns normally afterwards, so onPostExecute still dismisses the dialog and
                // rechecks the files.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Errors while closing are ignored here so that the partial file is still deleted
                // below.
                try
                {
                    if (output != null) output.close();
                    if (input != null) input.close();
                }
                catch (IOException ignored)
                {
                }
                // A partial file would show as Downloaded and open broken, so it is removed.
                if (file != null) file.delete();
            }

            // onPostExecute ignores this value and judges the outcome by checking which files
            // exist.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... Percentage)
        {
            // Runs on the UI thread for each publishProgress call and moves this task's own
            // dialog, not whichever dialog mProgressDialog refers to now.
            super.onProgressUpdate(Percentage);
            progressDialog.setProgress(Percentage[0]);
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url)
        {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();

            // Labels are looked up again because the references found in onCreate were local
            // variables there and are not reachable here.
            final TextView pdf1 = findViewById(R.id.notify1);
            final TextView pdf2 = findViewById(R.id.notify2);
            final TextView pdf3 = findViewById(R.id.notify3);
            final TextView pdf4 = findViewById(R.id.notify4);
            final TextView pdf5 = findViewById(R.id.notify5);
            final TextView pdf6 = findViewById(R.id.notify6);
            final TextView pdf7 = findViewById(R.id.notify7);
            final TextView pdf8 = findViewById(R.id.notify8);
            final TextView pdf9 = findViewById(R.id.notify9);
            final TextView pdf10 = findViewById(R.id.notify10);
            final TextView pdf11 = findViewById(R.id.notify11);
            final TextView pdf12 = findViewById(R.id.notify12);

            // All twelve items are rechecked rather than only the one just downloaded; after a
            // failure the partial file has been deleted, so that item shows red again.
            File SDCardRoot = Environment.getExternalStorageDirectory();
            File destination1 = new File(SDCardRoot + "/Cynevex/TET/economics1.pdf");
            File destination2 = new File(SDCardRoot + "/Cynevex/TET/economics2.pdf");
            File destination3 = new File(SDCardRoot + "/Cynevex/TET/economics3.pdf");
            File destination4 = new File(SDCardRoot + "/Cynevex/TET/economics4.pdf");
            File destination5 = new File(SDCardRoot + "/Cynevex/TET/economics5.pdf");
            File destination6 = new File(SDCardRoot + "/Cynevex/TET/economics6.pdf");
            File destination7 = new File(SDCardRoot + "/Cynevex/TET/economics7.pdf");
            File destination8 = new File(SDCardRoot + "/Cynevex/TET/economics8.pdf");
            File destination9 = new File(SDCardRoot + "/Cynevex/TET/economics9.pdf");
            File destination10 = new File(SDCardRoot + "/Cynevex/TET/economics10.pdf");
            File destination11 = new File(SDCardRoot + "/Cynevex/TET/economics11.pdf");
            File destination12 = new File(SDCardRoot + "/Cynevex/TET/economics12.pdf");

            // Same rule as in onCreate: a present file means green Downloaded, a missing one means
            // red Download File.
            if(destination1.exists())
            {
                if(pdf1 != null) pdf1.setText("Downloaded");
                if(pdf1 != null) pdf1.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf1 != null) pdf1.setText("Download File");
                if(pdf1 != null) pdf1.setTextColor(Color.RED);
            }

            if(destination2.exists())
            {
                if(pdf2 != null) pdf2.setText("Downloaded");
                if(pdf2 != null) pdf2.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf2 != null) pdf2.setText("Download File");
                if(pdf2 != null) pdf2.setTextColor(Color.RED);
            }

            if(destination3.exists())
            {
                if(pdf3 != null) pdf3.setText("Downloaded");
                if(pdf3 != null) pdf3.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf3 != null) pdf3.setText("Download File");
                if(pdf3 != null) pdf3.setTextColor(Color.RED);
            }

            if(destination4.exists())
            {
                if(pdf4 != null) pdf4.setText("Downloaded");
                if(pdf4 != null) pdf4.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf4 != null) pdf4.setText("Download File");
                if(pdf4 != null) pdf4.setTextColor(Color.RED);
            }

            if(destination5.exists())
            {
                if(pdf5 != null) pdf5.setText("Downloaded");
                if(pdf5 != null) pdf5.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf5 != null) pdf5.setText("Download File");
                if(pdf5 != null) pdf5.setTextColor(Color.RED);
            }

            if(destination6.exists())
            {
                if(pdf6 != null) pdf6.setText("Downloaded");
                if(pdf6 != null) pdf6.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf6 != null) pdf6.setText("Download File");
                if(pdf6 != null) pdf6.setTextColor(Color.RED);
            }

            if(destination7.exists())
            {
                if(pdf7 != null) pdf7.setText("Downloaded");
                if(pdf7 != null) pdf7.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf7 != null) pdf7.setText("Download File");
                if(pdf7 != null) pdf7.setTextColor(Color.RED);
            }

            if(destination8.exists())
            {
                if(pdf8 != null) pdf8.setText("Downloaded");
                if(pdf8 != null) pdf8.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf8 != null) pdf8.setText("Download File");
                if(pdf8 != null) pdf8.setTextColor(Color.RED);
            }

            if(destination9.exists())
            {
                if(pdf9 != null) pdf9.setText("Downloaded");
                if(pdf9 != null) pdf9.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf9 != null) pdf9.setText("Download File");
                if(pdf9 != null) pdf9.setTextColor(Color.RED);
            }

            if(destination10.exists())
            {
                pdf10.setText("Downloaded");
                pdf10.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf10 != null) pdf10.setText("Download File");
                if(pdf10 != null) pdf10.setTextColor(Color.RED);
            }

            if(destination11.exists())
            {
                pdf11.setText("Downloaded");
                pdf11.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf11 != null) pdf11.setText("Download File");
                if(pdf11 != null) pdf11.setTextColor(Color.RED);
            }

            if(destination12.exists())
            {
                pdf12.setText("Downloaded");
                pdf12.setTextColor(Color.GREEN);
            }
            else
            {
                if(pdf12 != null) pdf12.setText("Download File");
                if(pdf12 != null) pdf12.setTextColor(Color.RED);
            }
        }
    }
}
