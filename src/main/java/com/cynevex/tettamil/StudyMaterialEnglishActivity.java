/*
 * Lists eight English study PDFs, each with a status label and a button, and keeps them on
 * external storage under the folder named by folder_main and its subfolder. onCreate warns by
 * toast when there is no network, creates the folders, marks each label green "Downloaded" or red
 * "Download File" by whether its file exists, and wires the buttons. A button opens its PDF
 * through FileProvider in an outside viewer when the file exists, or else starts a
 * DownloadFileFromURL task for its URL. The task streams the file into the same subfolder, shows
 * percent progress in a dialog, and on finishing re-checks all eight files and redraws the labels.
 * An interstitial ad is loaded at creation and shown on back press only if it has loaded by then.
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

public class StudyMaterialEnglishActivity extends AppCompatActivity
{

	public static final int progress_bar_type = 0;
	/**
	 * The URLs pair by number with the buttons below: file_url goes with button1, file_url2 with
	 * button2, and so on to file_url8 with button8. The last path segment of each URL becomes the
	 * saved file's name, so it must equal the name that button and its label check, such as
	 * noun.pdf for file_url5.
	 */
	private static String file_url = "https://files.example/TET/StudyMaterials/English/adjectives.pdf";
	private static String file_url2 = "https://files.example/TET/StudyMaterials/English/antonyms.pdf";
	private static String file_url3 = "https://files.example/TET/StudyMaterials/English/idiomsphrases.pdf";
	private static String file_url4 = "https://files.example/TET/StudyMaterials/English/misspelledwords.pdf";
	private static String file_url5 = "https://files.example/TET/StudyMaterials/English/noun.pdf";
	private static String file_url6 = "https://files.example/TET/StudyMaterials/English/pronoun.pdf";
	private static String file_url7 = "https://files.example/TET/StudyMaterials/English/synonyms.pdf";
	private static String file_url8 = "https://files.example/TET/StudyMaterials/English/tenses.pdf";

	/**
	 * Null until the first download starts; after that it holds the dialog of the most recently
	 * started download, which onDestroy dismisses.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * This must equal the "Cynevex" segment written out in the file paths and in the download
	 * target.
	 */
	String folder_main = "Cynevex";

	/**
	 * Loaded once in onCreate and read again only in onBackPressed.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studymaterialenglish);

		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		AdRequest adRequest1 = new AdRequest.Builder()
				.build();

		// Loading runs in the background, so the ad may not be ready when the user presses back;
		// onBackPressed checks isLoaded for that reason.
		mInterstitialAd.loadAd(adRequest1);

		// Label notifyN reports on the Nth file below, the one buttonN opens or downloads;
		// onPostExecute looks up the same eight ids again.
		TextView textView = findViewById(R.id.notify1);
		TextView textView2 = findViewById(R.id.notify2);
		TextView textView3 = findViewById(R.id.notify3);
		TextView textView4 = findViewById(R.id.notify4);
		TextView textView5 = findViewById(R.id.notify5);
		TextView textView6 = findViewById(R.id.notify6);
		TextView textView7 = findViewById(R.id.notify7);
		TextView textView8 = findViewById(R.id.notify8);

		ConnectivityManager cm = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no default network, so that test comes
		// first to keep the two calls after it from throwing. The toast only informs: the screen
		// still loads, and a later download just fails inside the task.
		if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
		{
			Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
		}

		// Cynevex is created first and TET inside it, giving the folder that downloads write to
		// and that the file paths below point at.
		File pdfFolder = new File(Environment.getExternalStorageDirectory(), folder_main);
		if (!pdfFolder.exists())
		{
			pdfFolder.mkdirs();
		}

		// The subfolder inside folder_main; downloads are written here and every path in this
		// class points here.
		File pdfFolder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main,
				"TET");
		if (!pdfFolder2.exists())
		{
			pdfFolder2.mkdirs();
		}

		final File Sd_Card = Environment.getExternalStorageDirectory();

		// Each name matches the last segment of the URL with the same position, adjectives.pdf for
		// file_url through tenses.pdf for file_url8.
		final File adjectives = new File(Sd_Card + "/Cynevex/TET/adjectives.pdf");
		final File antonyms = new File(Sd_Card + "/Cynevex/TET/antonyms.pdf");
		final File idiomsphrases = new File(Sd_Card + "/Cynevex/TET/idiomsphrases.pdf");
		final File misspelledwords = new File(Sd_Card + "/Cynevex/TET/misspelledwords.pdf");
		final File noun = new File(Sd_Card + "/Cynevex/TET/noun.pdf");
		final File pronoun = new File(Sd_Card + "/Cynevex/TET/pronoun.pdf");
		final File synonyms = new File(Sd_Card + "/Cynevex/TET/synonyms.pdf");
		final File tenses = new File(Sd_Card + "/Cynevex/TET/tenses.pdf");

		// Existence is the only test of completeness, which is why the task deletes a file whose
		// download fails. findViewById gives null when the layout lacks an id, and the null checks
		// then skip that label.
		if (adjectives.exists())
		{
			if (textView != null)
			{
				textView.setText("Downloaded");
			}
			if (textView != null)
			{
				textView.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView != null)
			{
				textView.setText("Download File");
			}
			if (textView != null)
			{
				textView.setTextColor(Color.RED);
			}
		}
		if (antonyms.exists())
		{
			if (textView2 != null)
			{
				textView2.setText("Downloaded");
			}
			if (textView2 != null)
			{
				textView2.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView2 != null)
			{
				textView2.setText("Download File");
			}
			if (textView2 != null)
			{
				textView2.setTextColor(Color.RED);
			}
		}
		if (idiomsphrases.exists())
		{
			if (textView3 != null)
			{
				textView3.setText("Downloaded");
			}
			if (textView3 != null)
			{
				textView3.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView3 != null)
			{
				textView3.setText("Download File");
			}
			if (textView3 != null)
			{
				textView3.setTextColor(Color.RED);
			}
		}
		if (misspelledwords.exists())
		{
			if (textView4 != null)
			{
				textView4.setText("Downloaded");
			}
			if (textView4 != null)
			{
				textView4.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView4 != null)
			{
				textView4.setText("Download File");
			}
			if (textView4 != null)
			{
				textView4.setTextColor(Color.RED);
			}
		}
		if (noun.exists())
		{
			if (textView5 != null)
			{
				textView5.setText("Downloaded");
			}
			if (textView5 != null)
			{
				textView5.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView5 != null)
			{
				textView5.setText("Download File");
			}
			if (textView5 != null)
			{
				textView5.setTextColor(Color.RED);
			}
		}
		if (pronoun.exists())
		{
			if (textView6 != null)
			{
				textView6.setText("Downloaded");
			}
			if (textView6 != null)
			{
				textView6.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView6 != null)
			{
				textView6.setText("Download File");
			}
			if (textView6 != null)
			{
				textView6.setTextColor(Color.RED);
			}
		}
		if (synonyms.exists())
		{
			if (textView7 != null)
			{
				textView7.setText("Downloaded");
			}
			if (textView7 != null)
			{
				textView7.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView7 != null)
			{
				textView7.setText("Download File");
			}
			if (textView7 != null)
			{
				textView7.setTextColor(Color.RED);
			}
		}
		if (tenses.exists())
		{
			if (textView8 != null)
			{
				textView8.setText("Downloaded");
			}
			if (textView8 != null)
			{
				textView8.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (textView8 != null)
			{
				textView8.setText("Download File");
			}
			if (textView8 != null)
			{
				textView8.setTextColor(Color.RED);
			}
		}

		// Each handler rebuilds its file path at click time, so a file that finished downloading
		// after onCreate is opened instead of downloaded again.
		Button button1 = findViewById(R.id.button1);

		if (button1 != null)
		{
			button1.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/adjectives.pdf");
					if (pdfFile.exists())
					{
						// The authority string must match a FileProvider declared for this app
						// whose paths cover the subfolder; otherwise getUriForFile throws
						// IllegalArgumentException. A content URI is used because viewer apps
						// cannot be handed a raw file path here.
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						// Without this grant the viewer app would have no permission to read the
						// content URI.
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						// If no installed app handles ACTION_VIEW for this URI, startActivity
						// throws ActivityNotFoundException, and the user is told to install a PDF
						// reader.
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						// An AsyncTask can run only once, so each click builds a new task. The
						// label stays red until that task's onPostExecute redraws it.
						new DownloadFileFromURL().execute(file_url);
					}
				}
			});
		}
		// Buttons 2 through 8 repeat button1's handler; only the file name and URL change, buttonN
		// using file_urlN and the Nth file.
		Button button2 = findViewById(R.id.button2);

		if (button2 != null)
		{
			button2.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/antonyms.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url2);
					}
				}
			});
		}
		Button button3 = findViewById(R.id.button3);

		if (button3 != null)
		{
			button3.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/idiomsphrases.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url3);
					}
				}
			});
		}
		Button button4 = findViewById(R.id.button4);

		if (button4 != null)
		{
			button4.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/misspelledwords.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url4);
					}
				}
			});
		}
		Button button5 = findViewById(R.id.button5);

		if (button5 != null)
		{
			button5.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/noun.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url5);
					}
				}
			});
		}
		Button button6 = findViewById(R.id.button6);

		if (button6 != null)
		{
			button6.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/pronoun.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url6);
					}
				}
			});
		}
		Button button7 = findViewById(R.id.button7);

		if (button7 != null)
		{
			button7.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/synonyms.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url7);
					}
				}
			});
		}
		Button button8 = findViewById(R.id.button8);

		if (button8 != null)
		{
			button8.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					File pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cynevex/TET/tenses.pdf");
					if (pdfFile.exists())
					{
						Uri path = FileProvider.getUriForFile(StudyMaterialEnglishActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
						objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(objIntent);
						}
						catch (ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						new DownloadFileFromURL().execute(file_url8);
					}
				}
			});
		}
	}


	@Override
	public void onBackPressed()
	{
		// finish() runs whether or not the ad was shown; if the ad was not loaded, back simply
		// closes this screen.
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
	 * This task downloads one URL into Cynevex/TET and shows a horizontal progress dialog. When
	 * it ends, it refreshes all eight status labels from disk.
	 */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String>
	{
		// This task's own dialog: mProgressDialog moves on to the dialog of any later download.
		private ProgressDialog progressDialog;
		/**
		 * Runs on the UI thread before doInBackground, so the dialog is up before any bytes
		 * arrive.
		 */
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			// A new dialog is made for each download and kept by the task as well as in the
			// activity field. onProgressUpdate and onPostExecute act on the task's own.
			progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialEnglishActivity.this);
			mProgressDialog.setTitle("TET Tamil App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// A determinate bar with a maximum of 100 matches the whole-number percentages that
			// doInBackground publishes.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... f_url)
		{
			int count;
			File file = null;
			InputStream input = null;
			OutputStream output = null;
			try
			{
				// Only the first argument is used; every caller passes exactly one URL.
				URL url = new URL(f_url[0]);
				// This connection supplies the content length; the bytes themselves are read from
				// the stream that url.openStream() opens below.
				URLConnection conection = url.openConnection();
				conection.connect();
				// getContentLength returns -1 when the server sends no length, which the check in
				// the loop handles.
				int lenghtOfFile = conection.getContentLength();

				input = new BufferedInputStream(url.openStream());
				// guessFileName takes the name from the URL path, so a URL ending in tenses.pdf is
				// saved as tenses.pdf, the exact name button8 and notify8 look for.
				String name = URLUtil.guessFileName(f_url[0], null, null);

				// This writes into Cynevex/TET, which onCreate creates before any button can
				// start a download. If the folder is missing, FileOutputStream throws and the
				// catch below handles it.
				file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/" + name);
				output = new FileOutputStream(file);

				// Bytes are copied in chunks of at most 1024; read returns how many it filled, or
				// -1 at end of stream.
				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					// total is a long, so total * 100 cannot overflow an int on large files.
					// Example: after 524288 bytes of a 2097152-byte file, 524288 * 100 / 2097152 =
					// 25, so the bar shows 25. With no known length, no progress is published and
					// the bar stays at 0 until the dialog closes.
					total += count;
					if (lenghtOfFile > 0)
						publishProgress((int) (total * 100 / lenghtOfFile));

					output.write(data, 0, count);
				}
				// flush and close come before onPostExecute checks for the file, so a finished
				// file is complete on disk when its label turns green.
				output.flush();
				output.close();
				input.close();
			}
			catch (Exception e)
			{
				// Any failure lands here: a malformed URL, a network error, or a write error. The
				// message is passed through String.valueOf because getMessage can be null and
				// Log.e needs text.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
				try
				{
					// Both streams are closed before the partial file is deleted; a failure while
					// closing is ignored so the delete still runs.
					if (output != null) output.close();
					if (input != null) input.close();
				}
				catch (IOException ignored)
				{
				}
				// A partial file would show as Downloaded and open broken, so it is removed.
				if (file != null) file.delete();
			}
			// The result is always null; onPostExecute reads state from disk instead, so a failed
			// download simply leaves its label red.
			return null;
		}

		/**
		 * Runs on the UI thread for each publishProgress call, with progress[0] as a percentage
		 * from 0 to 100.
		 */
		protected void onProgressUpdate(Integer... progress)
		{
			super.onProgressUpdate(progress);
			// The task's own dialog is updated, not mProgressDialog, so a second download started
			// meanwhile does not receive this task's progress.
			progressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(String file_url)
		{
			// Closes only the dialog opened by this task's onPreExecute.
			progressDialog.dismiss();

			// The labels are looked up again on each run rather than kept from onCreate, and all
			// eight are redrawn even though only one file changed.
			TextView textView = findViewById(R.id.notify1);
			TextView textView2 = findViewById(R.id.notify2);
			TextView textView3 = findViewById(R.id.notify3);
			TextView textView4 = findViewById(R.id.notify4);
			TextView textView5 = findViewById(R.id.notify5);
			TextView textView6 = findViewById(R.id.notify6);
			TextView textView7 = findViewById(R.id.notify7);
			TextView textView8 = findViewById(R.id.notify8);

			final File Sd_Card = Environment.getExternalStorageDirectory();

			final File adjectives = new File(Sd_Card + "/Cynevex/TET/adjectives.pdf");
			final File antonyms = new File(Sd_Card + "/Cynevex/TET/antonyms.pdf");
			final File idiomsphrases = new File(Sd_Card + "/Cynevex/TET/idiomsphrases.pdf");
			final File misspelledwords = new File(Sd_Card + "/Cynevex/TET/misspelledwords.pdf");
			final File noun = new File(Sd_Card + "/Cynevex/TET/noun.pdf");
			final File pronoun = new File(Sd_Card + "/Cynevex/TET/pronoun.pdf");
			final File synonyms = new File(Sd_Card + "/Cynevex/TET/synonyms.pdf");
			final File tenses = new File(Sd_Card + "/Cynevex/TET/tenses.pdf");

			// The same rules as in onCreate: an existing file gives a green "Downloaded", a
			// missing one a red "Download File", and a label missing from the layout is skipped.
			if (adjectives.exists())
			{
				if (textView != null)
				{
					textView.setText("Downloaded");
				}
				if (textView != null)
				{
					textView.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView != null)
				{
					textView.setText("Download File");
				}
				if (textView != null)
				{
					textView.setTextColor(Color.RED);
				}
			}
			if (antonyms.exists())
			{
				if (textView2 != null)
				{
					textView2.setText("Downloaded");
				}
				if (textView2 != null)
				{
					textView2.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView2 != null)
				{
					textView2.setText("Download File");
				}
				if (textView2 != null)
				{
					textView2.setTextColor(Color.RED);
				}
			}
			if (idiomsphrases.exists())
			{
				if (textView3 != null)
				{
					textView3.setText("Downloaded");
				}
				if (textView3 != null)
				{
					textView3.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView3 != null)
				{
					textView3.setText("Download File");
				}
				if (textView3 != null)
				{
					textView3.setTextColor(Color.RED);
				}
			}
			if (misspelledwords.exists())
			{
				if (textView4 != null)
				{
					textView4.setText("Downloaded");
				}
				if (textView4 != null)
				{
					textView4.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView4 != null)
				{
					textView4.setText("Download File");
				}
				if (textView4 != null)
				{
					textView4.setTextColor(Color.RED);
				}
			}
			if (noun.exists())
			{
				if (textView5 != null)
				{
					textView5.setText("Downloaded");
				}
				if (textView5 != null)
				{
					textView5.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView5 != null)
				{
					textView5.setText("Download File");
				}
				if (textView5 != null)
				{
					textView5.setTextColor(Color.RED);
				}
			}
			if (pronoun.exists())
			{
				if (textView6 != null)
				{
					textView6.setText("Downloaded");
				}
				if (textView6 != null)
				{
					textView6.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView6 != null)
				{
					textView6.setText("Download File");
				}
				if (textView6 != null)
				{
					textView6.setTextColor(Color.RED);
				}
			}
			if (synonyms.exists())
			{
				if (textView7 != null)
				{
					textView7.setText("Downloaded");
				}
				if (textView7 != null)
				{
					textView7.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView7 != null)
				{
					textView7.setText("Download File");
				}
				if (textView7 != null)
				{
					textView7.setTextColor(Color.RED);
				}
			}
			if (tenses.exists())
			{
				if (textView8 != null)
				{
					textView8.setText("Downloaded");
				}
				if (textView8 != null)
				{
					textView8.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (textView8 != null)
				{
					textView8.setText("Download File");
				}
				if (textView8 != null)
				{
					textView8.setTextColor(Color.RED);
				}
			}
		}
	}
}
