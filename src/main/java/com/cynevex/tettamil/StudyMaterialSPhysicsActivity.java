/*
 * Shows nine physics PDFs as rows of a button and a status label; a PDF's presence in Cynevex/TET
 * on external storage is the only record that it was downloaded. onCreate loads two ads, warns by
 * toast when offline, creates the folders, colours each label by whether its file exists, and
 * wires each button. A click opens an existing file through a FileProvider URI, or else runs a new
 * DownloadFileFromURL with that row's URL. The task shows a progress dialog, streams the response
 * to disk on a worker thread, then dismisses the dialog and relabels all nine rows from disk.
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
 * Lists nine physics PDFs. Each one is downloaded once into Cynevex/TET on external storage and
 * then opened from there in an external viewer.
 */
public class StudyMaterialSPhysicsActivity extends AppCompatActivity 
{	
        /**
         * Holds the dialog of the most recently started download, because onPreExecute reassigns
         * it for every task; onDestroy dismisses whatever it holds. It stays null until the first
         * download starts.
         */
        private ProgressDialog mProgressDialog;

	/**
	 * URL for row 1. The last path segment of each URL becomes the saved file name, so it must
	 * equal the name that onCreate, the button and onPostExecute check. Buttons 1 to 9 pass
	 * file_url, file_url2 … file_url9 in that order.
	 */
	private static String file_url = "https://files.example/TET/StudyMaterials/Science/Physics/6th_Standard_Physics.pdf";
        private static String file_url2 = "https://files.example/TET/StudyMaterials/Science/Physics/7th_Standard_Physics_1.pdf";
        private static String file_url3 = "https://files.example/TET/StudyMaterials/Science/Physics/7th_Standard_Physics_2.pdf";
        private static String file_url4 = "https://files.example/TET/StudyMaterials/Science/Physics/7th_Standard_Physics_3.pdf";
        private static String file_url5 = "https://files.example/TET/StudyMaterials/Science/Physics/8th_Standard_Physics.pdf";
        private static String file_url6 = "https://files.example/TET/StudyMaterials/Science/Physics/9th_Standard_Physics.pdf";
        /**
         * The last three rows use these URLs; their saved names are physics1kb.pdf, physics2kb.pdf
         * and physics3kb.pdf, passed by button7, button8 and button9.
         */
        private static String file_url7 = "https://files.example/TET/StudyMaterials/Science/Physics/physics1kb.pdf";
        private static String file_url8 = "https://files.example/TET/StudyMaterials/Science/Physics/physics2kb.pdf";
        private static String file_url9 = "https://files.example/TET/StudyMaterials/Science/Physics/physics3kb.pdf";

	public static final int progress_bar_type = 0; 

	/**
	 * Banner view from the layout, loaded once in onCreate with its own AdRequest.
	 */
	private AdView mAdView;
	// Library Name to create on External Storage
    	String folder_main = "Cynevex";

	/**
	 * Interstitial built and loaded in onCreate; onBackPressed shows it only if loading had
	 * finished by then.
	 */
	InterstitialAd mInterstitialAd;
	
	/**
	 * Runs the setup in a fixed order: the layout is inflated first because every later
	 * findViewById depends on it, then come the ads, the network warning, folder creation, the
	 * initial labels and the click listeners. Nothing here starts a download; downloads begin only
	 * from button clicks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studymaterialsphysics);

		mInterstitialAd = new InterstitialAd(this);
   		// The ad unit id comes from a string resource, so changing the unit needs no code change.
   		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


		AdRequest adRequest = new AdRequest.Builder().build();
    
   		// loadAd returns at once and loads in the background, which is why onBackPressed checks
   		// isLoaded before calling show.
   		mInterstitialAd.loadAd(adRequest);

		mAdView = findViewById(R.id.adView);
    
   		AdRequest adRequest1 = new AdRequest.Builder().build();
    
   		mAdView.loadAd(adRequest1);

		// Labels are numbered from 1 while the File locals below start at plain file, so notify1
		// pairs with file, notifyN with file(N-1), and notify9 with file8.
		TextView notify1 = findViewById(R.id.notify1);
		TextView notify2 = findViewById(R.id.notify2);
		TextView notify3 = findViewById(R.id.notify3);
		TextView notify4 = findViewById(R.id.notify4);
		TextView notify5 = findViewById(R.id.notify5);
		TextView notify6 = findViewById(R.id.notify6);
		TextView notify7 = findViewById(R.id.notify7);
		TextView notify8 = findViewById(R.id.notify8);
		TextView notify9 = findViewById(R.id.notify9);


		// The check only warns: setup continues offline and the buttons stay live, so a click with
		// no network starts a download whose failure is handled in doInBackground's catch block.
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
	    
	    	// The null test comes first so that the two later calls run only when an active
	    	// network exists; getActiveNetworkInfo is queried afresh on each call.
	    	if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()) 
	    	{
			String Text1 = "No Internet Connectivity";
			int duration = Toast.LENGTH_LONG;

			Toast toast = Toast.makeText(getApplicationContext(), Text1, duration);
			toast.show();
	    	}
		
		// Both folders are created before any download starts, because FileOutputStream does not
		// create missing parent directories. The paths used elsewhere spell out "/Cynevex/TET"
		// literally, so changing folder_main alone would split them apart.
		File f1 = new File(Environment.getExternalStorageDirectory(), folder_main);
		// Built from a string path, f2 names the TET folder inside f1, that is the external
		// storage root plus "/Cynevex/TET" while folder_main is "Cynevex".
		File f2 = new File(Environment.getExternalStorageDirectory()+"/"+folder_main, "TET");


		// mkdirs also creates missing parents, so f2.mkdirs alone would create f1 too. The boolean
		// results are not checked; if creation fails, it shows up later as a FileOutputStream
		// exception inside the download task.
		if (!f1.exists()) 
		{
			f1.mkdirs();
		}
		if (!f2.exists()) 
		{
			f2.mkdirs();
		}



		// The nine expected paths, in row order. Existence is the only test, so any file with that
		// name, even an empty one, makes its row show Downloaded.
		File path =Environment.getExternalStorageDirectory();
		File file = new File(path+"/Cynevex/TET"+ "/6th_Standard_Physics.pdf");
		File file1 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_1.pdf");
		File file2 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_2.pdf");
		File file3 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_3.pdf");
		File file4 = new File(path+"/Cynevex/TET"+ "/8th_Standard_Physics.pdf");
		File file5 = new File(path+"/Cynevex/TET"+ "/9th_Standard_Physics.pdf");
		File file6 = new File(path+"/Cynevex/TET"+ "/physics1kb.pdf");
		File file7 = new File(path+"/Cynevex/TET"+ "/physics2kb.pdf");
		File file8 = new File(path+"/Cynevex/TET"+ "/physics3kb.pdf");


		// Each row gets one of two states: green "Downloaded" when the file exists, red "Download
		// File" otherwise. In this block the null checks skip notify1 if the layout lacks it.
		if (file.exists()) 
		{
		    	if(notify1!=null)
		    	{
		    		notify1.setText("Downloaded");
		    	}
		    	if(notify1!=null)
		    	{
		    		notify1.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify1!=null)
		    	{
		    		notify1.setText("Download File");
		    	}
		    	if(notify1!=null)
		    	{
		    		notify1.setTextColor(Color.RED);
		    	}
		}
		if (file1.exists()) 
		{
			if(notify2!=null)
		    	{
		    		notify2.setText("Downloaded");
		    	}
		    	if(notify2!=null)
		    	{
		    		notify2.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify2!=null)
		    	{
		    		notify2.setText("Download File");
		    	}
		    	if(notify2!=null)
		    	{
		    		notify2.setTextColor(Color.RED);
		    	}
		}
		if (file2.exists()) 
		{
			if(notify3!=null)
		    	{
		    		notify3.setText("Downloaded");
		    	}
		    	if(notify3!=null)
		    	{
		    		notify3.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify3!=null)
		    	{
		    		notify3.setText("Download File");
		    	}
		    	if(notify3!=null)
		    	{
		    		notify3.setTextColor(Color.RED);
		    	}
		}
		if (file3.exists()) 
		{
			if(notify4!=null)
		    	{
		    		notify4.setText("Downloaded");
		    	}
		    	if(notify4!=null)
		    	{
		    		notify4.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify4!=null)
		    	{
		    		notify4.setText("Download File");
		    	}
		    	if(notify4!=null)
		    	{
		    		notify4.setTextColor(Color.RED);
		    	}
		}
		if (file4.exists()) 
		{
			if(notify5!=null)
		    	{
		    		notify5.setText("Downloaded");
		    	}
		    	if(notify5!=null)
		    	{
		    		notify5.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify5!=null)
		    	{
		    		notify5.setText("Download File");
		    	}
		    	if(notify5!=null)
		    	{
		    		notify5.setTextColor(Color.RED);
		    	}
		}
		if (file5.exists()) 
		{
			if(notify6!=null)
		    	{
		    		notify6.setText("Downloaded");
		    	}
		    	if(notify6!=null)
		    	{
		    		notify6.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify6!=null)
		    	{
		    		notify6.setText("Download File");
		    	}
		    	if(notify6!=null)
		    	{
		    		notify6.setTextColor(Color.RED);
		    	}
		}
		if (file6.exists()) 
		{
			if(notify7!=null)
		    	{
		    		notify7.setText("Downloaded");
		    	}
		    	if(notify7!=null)
		    	{
		    		notify7.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify7!=null)
		    	{
		    		notify7.setText("Download File");
		    	}
		    	if(notify7!=null)
		    	{
		    		notify7.setTextColor(Color.RED);
		    	}
		}
		if (file7.exists()) 
		{
			if(notify8!=null)
		    	{
		    		notify8.setText("Downloaded");
		    	}
		    	if(notify8!=null)
		    	{
		    		notify8.setTextColor(Color.GREEN);
		    	}
		}
		else
		{
			if(notify8!=null)
		    	{
		    		notify8.setText("Download File");
		    	}
		    	if(notify8!=null)
		    	{
		    		notify8.setTextColor(Color.RED);
		    	}
		}
		// Last row: file8 (physics3kb.pdf) sets notify9.
		if (file8.exists()) 
		{
		    	notify9.setText("Downloaded");   
			notify9.setTextColor(Color.GREEN);
		}
		else
		{
			if(notify9!=null)
		    	{
		    		notify9.setText("Download File");
		    	}
		    	if(notify9!=null)
		    	{
		    		notify9.setTextColor(Color.RED);
		    	}
		}

		// Each button opens its PDF if already saved, otherwise downloads it
		Button button1 = findViewById(R.id.button1);
		// findViewById returns null when the layout has no such id; the guard then leaves that row
		// without a listener instead of throwing.
		if(button1!=null)
		{
			button1.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
			
					// The path is rebuilt on each click rather than reusing onCreate's File, so a
					// download that finished after onCreate is found and opened instead of being
					// fetched again.
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/6th_Standard_Physics.pdf");
					if (file.exists())
					{
						// getUriForFile turns the path into a content URI under the given
						// authority. The authority must match a FileProvider declared by the app
						// whose paths cover the TET folder, otherwise the call throws
						// IllegalArgumentException. No MIME type is set, so the viewer is chosen
						// from the type the provider reports for the .pdf name.
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						// Without this flag the receiving app gets no read access to the content
						// URI and cannot open the PDF.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						// startActivity throws ActivityNotFoundException when no installed app
						// handles ACTION_VIEW for this URI; the toast is shown in place of a
						// crash.
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						// An AsyncTask instance can execute only once, so every click creates a
						// new one. The task is given a URL, not a path, and derives the file name
						// from the URL itself.
						new DownloadFileFromURL().execute(file_url);
					}						
				}
			});
		}
		// Row 2 repeats the open-or-download logic for 7th_Standard_Physics_1.pdf with file_url2;
		// each later button differs only in its file name and URL.
		Button button2 = findViewById(R.id.button2);
		if(button2!=null)
		{
			button2.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{

					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/7th_Standard_Physics_1.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url2);
					}						
				}
			});
		}
		// Row 3: 7th_Standard_Physics_2.pdf, falling back to file_url3.
		Button button3 = findViewById(R.id.button3);
		if(button3!=null)
		{
			button3.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/7th_Standard_Physics_2.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url3);
					}					
				}
			});
		}

		// Row 4: 7th_Standard_Physics_3.pdf, falling back to file_url4.
		Button button4 = findViewById(R.id.button4);
		if(button4!=null)
		{
			button4.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/7th_Standard_Physics_3.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url4);
					}						
				}
			});
		}
		// Row 5: 8th_Standard_Physics.pdf, falling back to file_url5.
		Button button5 = findViewById(R.id.button5);
		if(button5!=null)
		{
			button5.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/8th_Standard_Physics.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url5);
					}				
				}
			});
		}
		// Row 6: 9th_Standard_Physics.pdf, falling back to file_url6.
		Button button6 = findViewById(R.id.button6);
		if(button6!=null)
		{
			button6.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/9th_Standard_Physics.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url6);
					}
				}
			});
		}
		// Row 7: physics1kb.pdf, falling back to file_url7.
		Button button7 = findViewById(R.id.button7);
		if(button7!=null)
		{
			button7.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/physics1kb.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url7);
					}
				}
			});
		}
		// Row 8: physics2kb.pdf, falling back to file_url8.
		Button button8 = findViewById(R.id.button8);
		if(button8!=null)
		{
			button8.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/physics2kb.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url8);
					}					
				}
			});
		}

		// Row 9: physics3kb.pdf, falling back to file_url9; its status is shown by notify9.
		Button button9 = findViewById(R.id.button9);
		if(button9!=null)
		{
			button9.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Cynevex/TET/physics3kb.pdf");
					if (file.exists())
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialSPhysicsActivity.this, "com.cynevex.tettamil.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try 
						{
							startActivity(intent);
						} 
						catch (ActivityNotFoundException e) 
						{
							String toasttext = "Install PDF Reader";
							int toastduration = Toast.LENGTH_LONG;

							Toast toast = Toast.makeText(getApplicationContext(), toasttext, toastduration);
							toast.show();			
						}		
					}
					else
					{								
						new DownloadFileFromURL().execute(file_url9);
					}						
				}
			});
		}
                
	

	}

    	/**
    	 * show() only starts displaying the ad and finish() follows without waiting, so this
    	 * activity finishes whether or not the ad was shown. The default back handling is
    	 * replaced, not called.
    	 */
    	@Override
	public void onBackPressed()
	{
		if(mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
       		}
		finish();
	}



	/**
	 * Called when the activity is finishing or being recreated, for example after onBackPressed
	 * calls finish.
	 */
	@Override
	protected void onDestroy()
	{
		// A download can outlive the screen, but its dialog must not outlive the screen's window.
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Background Async Task to download file
	 * */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> 
	{
		// This task's own dialog: mProgressDialog moves on to the dialog of any later download.
		private ProgressDialog progressDialog;
		/**
	 	* Before starting background thread
		* Show Progress Bar Dialog
	 	* */
		@Override
		protected void onPreExecute() 
		{
			// onPreExecute runs on the UI thread right after execute() and before doInBackground
			// starts, so the dialog is on screen before any bytes move.
			super.onPreExecute();
			// Each task builds a new dialog and stores it in the shared field and its own.
			// onProgressUpdate and onPostExecute update and dismiss the task's own.
			progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSPhysicsActivity.this);
			mProgressDialog.setTitle("TET Tamil App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// A determinate bar with a max of 100 lets the percentage published by doInBackground
			// go to setProgress unchanged. When the length is unknown, no progress is published
			// and the bar stays at 0 until it is dismissed.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			// Touches outside the dialog do not dismiss it, so it normally stays up until
			// onPostExecute.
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
			// Bytes returned by the latest read, or -1 at end of stream.
			int count;

			// Declared outside the try so the catch block can close the streams and delete the
			// partial file; each stays null until its own step succeeds.
			File file = null;
			InputStream input = null;
			OutputStream output = null;
			try 
			{
				// Only the first argument is used; each of the nine callers passes exactly one
				// URL.
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
				// This connection serves only to read the headers. getContentLength returns -1
				// when the server sends no length, and also when the length exceeds
				// Integer.MAX_VALUE.
				conection.connect();

				// Get Size of the File
				int lenghtOfFile = conection.getContentLength();

				// download the file
				input = new BufferedInputStream(url.openStream());

				// Output stream to write file

				String fileNameForUrl = URLUtil.guessFileName(f_url[0], null, null);


				// The saved name is the last path segment of the URL, so
				// "…/Physics/6th_Standard_Physics.pdf" is written as
				// Cynevex/TET/6th_Standard_Physics.pdf. It must match the names checked in
				// onCreate, the click handlers and onPostExecute, or a finished download still
				// shows "Download File" and cannot be opened.
				file = new File(Environment.getExternalStorageDirectory().getPath()
				                    + "/Cynevex/TET/"
				                    + fileNameForUrl);
				// FileOutputStream creates or truncates the target, so a stale file of the same
				// name is overwritten; if the TET folder is missing it throws and the catch block
				// runs.
				output = new FileOutputStream(file);

				// Each loop reads up to 1024 bytes and may read fewer, which is why count, not
				// data.length, is written and added to total.
				byte data[] = new byte[1024];

				// total is a long because total * 100 would overflow an int once total passes
				// 21,474,836 bytes. For example, 524,288 of 2,097,152 bytes gives 52,428,800 /
				// 2,097,152 = 25 percent.
				long total = 0;

				// read blocks until data arrives, returns -1 at end of stream, or throws
				// IOException, which ends the loop in the catch block.
				while ((count = input.read(data)) != -1) 
				{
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
				// On success both streams are closed here; on failure the catch block closes them
				// instead.
				input.close();

			} 
			catch (Exception e) 
			{
				// String.valueOf makes a null message print as "null" instead of passing null to
				// Log.e. Any Exception ends here, including a malformed URL, no network, an HTTP
				// error raised while opening the stream, or a write failure.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
				// Close failures are ignored so that the partial-file deletion below still runs.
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

			// The result is unused: onPostExecute ignores its argument and reads success from the
			// disk instead.
			return null;
		}

		/**
	 	* Updating progress bar
	 	* */
		@Override
		protected void onProgressUpdate(Integer... progress) 
		{
			// Runs on the UI thread for each publishProgress call, so the dialog can be touched
			// here; updates go to this task's own dialog even if a later download has replaced
			// mProgressDialog.
			super.onProgressUpdate(progress);
			// setting progress percentage
			progressDialog.setProgress(progress[0]);
		}

		/**
	 	* After completing background task
	 	* Dismiss the progress dialog
	 	* **/
		@Override
		protected void onPostExecute(String file_url) 
		{
			// dismiss the dialog after the file was downloaded
			progressDialog.dismiss();
			// onPostExecute runs on the UI thread after doInBackground, whether the download
			// succeeded or failed. The labels are looked up again because onCreate's references
			// were locals; findViewById reaches the enclosing activity's views.
			TextView notify1 = findViewById(R.id.notify1);
			TextView notify2 = findViewById(R.id.notify2);
			TextView notify3 = findViewById(R.id.notify3);
			TextView notify4 = findViewById(R.id.notify4);
			TextView notify5 = findViewById(R.id.notify5);
			TextView notify6 = findViewById(R.id.notify6);
			TextView notify7 = findViewById(R.id.notify7);
			TextView notify8 = findViewById(R.id.notify8);
			TextView notify9 = findViewById(R.id.notify9);

			// Same nine literal names as in onCreate and the click handlers; renaming a file means
			// changing all three places and the matching URL.
			File path =Environment.getExternalStorageDirectory();
			File file = new File(path+"/Cynevex/TET"+ "/6th_Standard_Physics.pdf");
			File file1 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_1.pdf");
			File file2 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_2.pdf");
			File file3 = new File(path+"/Cynevex/TET"+ "/7th_Standard_Physics_3.pdf");
			File file4 = new File(path+"/Cynevex/TET"+ "/8th_Standard_Physics.pdf");
			File file5 = new File(path+"/Cynevex/TET"+ "/9th_Standard_Physics.pdf");
			File file6 = new File(path+"/Cynevex/TET"+ "/physics1kb.pdf");
			File file7 = new File(path+"/Cynevex/TET"+ "/physics2kb.pdf");
			File file8 = new File(path+"/Cynevex/TET"+ "/physics3kb.pdf");

			// Every row is re-evaluated, not just the one downloaded, so a failed download whose
			// partial file was deleted returns its row to red "Download File" in the same pass.
			if (file.exists()) 
        		{
            			if(notify1!=null)
		    		{
		    			notify1.setText("Downloaded");
		    		}
		    		if(notify1!=null)
		    		{
		    			notify1.setTextColor(Color.GREEN);
		    		}
        		}
        		else
        		{
            			if(notify1!=null)
		    		{
		    			notify1.setText("Download File"); 
		    		}
		    		if(notify1!=null)
		    		{
		    			notify1.setTextColor(Color.RED);
		    		}    
        		}
			if (file1.exists()) 
			{
		    		if(notify2!=null)
		    		{
		    			notify2.setText("Downloaded");
		    		}
		    		if(notify2!=null)
		    		{
		    			notify2.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify2!=null)
		    		{
		    			notify2.setText("Download File"); 
		    		}
		    		if(notify2!=null)
		    		{
		    			notify2.setTextColor(Color.RED);
		    		}    
			}
			if (file2.exists()) 
			{
		    		if(notify3!=null)
		    		{
		    			notify3.setText("Downloaded");
		    		}
		    		if(notify3!=null)
		    		{
		    			notify3.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify3!=null)
		    		{
		    			notify3.setText("Download File"); 
		    		}
		    		if(notify3!=null)
		    		{
		    			notify3.setTextColor(Color.RED);
		    		}    
			}
			if (file3.exists()) 
			{
		    		if(notify4!=null)
		    		{
		    			notify4.setText("Downloaded");
		    		}
		    		if(notify4!=null)
		    		{
		    			notify4.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify4!=null)
		    		{
		    			notify4.setText("Download File"); 
		    		}
		    		if(notify4!=null)
		    		{
		    			notify4.setTextColor(Color.RED);
		    		}    
			}
			if (file4.exists()) 
			{
		    		if(notify5!=null)
		    		{
		    			notify5.setText("Downloaded");
		    		}
		    		if(notify5!=null)
		    		{
		    			notify5.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify5!=null)
		    		{
		    			notify5.setText("Download File"); 
		    		}
		    		if(notify5!=null)
		    		{
		    			notify5.setTextColor(Color.RED);
		    		}    
			}
			if (file5.exists()) 
			{
		    		if(notify6!=null)
		    		{
		    			notify6.setText("Downloaded");
		    		}
		    		if(notify6!=null)
		    		{
		    			notify6.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify6!=null)
		    		{
		    			notify6.setText("Download File"); 
		    		}
		    		if(notify6!=null)
		    		{
		    			notify6.setTextColor(Color.RED);
		    		}    
			}
			if (file6.exists()) 
			{
		    		if(notify7!=null)
		    		{
		    			notify7.setText("Downloaded");
		    		}
		    		if(notify7!=null)
		    		{
		    			notify7.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify7!=null)
		    		{
		    			notify7.setText("Download File"); 
		    		}
		    		if(notify7!=null)
		    		{
		    			notify7.setTextColor(Color.RED);
		    		}    
			}
			if (file7.exists()) 
			{
		    		if(notify8!=null)
		    		{
		    			notify8.setText("Downloaded");
		    		}
		    		if(notify8!=null)
		    		{
		    			notify8.setTextColor(Color.GREEN);
		    		}
			}
			else
			{
		    		if(notify8!=null)
		    		{
		    			notify8.setText("Download File"); 
		    		}
		    		if(notify8!=null)
		    		{
		    			notify8.setTextColor(Color.RED);
		    		}    
			}
			// With notify9 set here, the relabelled rows and the dismissed dialog are the only
			// visible outcome of a download; no toast reports success or failure.
			if (file8.exists()) 
			{
		    		notify9.setText("Downloaded");
		    		notify9.setTextColor(Color.GREEN);   
			}
			else
			{
		    		if(notify9!=null)
		    		{
		    			notify9.setText("Download File"); 
		    		}
		    		if(notify9!=null)
		    		{
		    			notify9.setTextColor(Color.RED);
		    		}    
			}	
		}
	}
}
