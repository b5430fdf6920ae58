/*
 * Lists ten civics study PDFs, each tied to a status label and a button, and keeps one local copy
 * of each under a TET folder on external storage. onCreate loads an interstitial ad, shows a toast
 * when no network is active, makes sure the folders exist, colours each label by whether its file
 * is on disk, and wires each button either to open the local copy through a FileProvider Uri or to
 * start a DownloadFileFromURL task for its URL. The task shows a horizontal progress dialog and
 * streams the URL into a file named from the URL's last path segment. On any exception it deletes
 * that file, and when it finishes it dismisses the dialog and runs the label check for all ten
 * files again. Each file name therefore appears in the URL constants, in both label checks and in
 * the click handlers, and all of them must agree. Pressing back shows the ad if it has loaded and
 * closes the screen.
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
 * Screen listing ten civics PDFs. Each button opens the local copy when present, and otherwise
 * downloads it into Cynevex/TET on shared external storage.
 */
public class StudyMaterialSSCivicsActivity extends AppCompatActivity {

	//progress bar type
	public static final int progress_bar_type = 0;
	/**
	 * Loaded once in onCreate and shown only from onBackPressed. isLoaded guards that call because
	 * loading finishes asynchronously and may not have completed or may have failed.
	 */
	InterstitialAd mInterstitialAd;
	//File url to download
	private static String file_url = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/6th_Standard_Civics.pdf";
	/**
	 * The last path segment of each URL becomes the saved file name. So it must equal the name
	 * that onCreate, the click handlers and onPostExecute look for under Cynevex/TET. For
	 * example, file_url2 is saved as 7th_Standard_Civics.pdf, which is the name pdfText2 and
	 * button2 check.
	 */
	private static String file_url2 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/7th_Standard_Civics.pdf";
	/**
	 * The URLs pair with the buttons by number: button1 starts file_url, and buttonN starts
	 * file_urlN for N from 2 to 10. This follows the same order as the labels notify1 to notify10.
	 */
	private static String file_url3 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/8th_Standard_Civics_1.pdf";
	private static String file_url4 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/8th_Standard_Civics_2.pdf";
	private static String file_url5 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/9th_Standard_Civics.pdf";
	private static String file_url6 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/Constitution_Preamble.pdf";
    private static String file_url7 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/electionissues.pdf";
	private static String file_url8 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/lokpal.pdf";
	private static String file_url9 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/civicskb.pdf";
	private static String file_url10 = "https://studymaterials.example/TET/StudyMaterials/Socialscience/Civics/governor.pdf";

	
	/**
	 * Only onPreExecute assigns it and only onDestroy reads it. Each new download overwrites it,
	 * so it always refers to the newest dialog.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * Used only to create the folders. Every file path below spells the folder name out literally,
	 * so renaming it here alone would create a folder that nothing reads from or writes to.
	 */
	String folder_main = "Cynevex";
	/**
	 * Does all setup in one pass: ad load, connectivity toast, folder creation, the first label
	 * refresh and the ten click listeners. The layout must be set first because every findViewById
	 * below depends on it.
	 */
	protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialsscivics);

	   //Interstitial ad for this Activity
	mInterstitialAd = new InterstitialAd(this);
	// The ad unit id comes from a string resource, so the ad can be changed without touching this
	// code.
	mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
	AdRequest adRequest = new AdRequest.Builder().build();
	mInterstitialAd.loadAd(adRequest);
	       
	    // findViewById returns null when the layout has no view with that id, which is what the
	    // null tests below guard against.
	    final TextView status1 = findViewById(R.id.notify1);
	    final TextView status2 = findViewById(R.id.notify2);
	    final TextView status3 = findViewById(R.id.notify3);
	    final TextView status4 = findViewById(R.id.notify4);
	    final TextView status5 = findViewById(R.id.notify5);
	    final TextView status6 = findViewById(R.id.notify6);
        final TextView status7 = findViewById(R.id.notify7);
        final TextView status8 = findViewById(R.id.notify8);
		final TextView status9 = findViewById(R.id.notify9);
		final TextView status10 = findViewById(R.id.notify10);


	    //To check the Network Connectivity Status
		ConnectivityManager cm =
	        (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

		 // The null test comes first, so the later calls never run on a null NetworkInfo, and each
		 // call asks the ConnectivityManager again. The only result is a toast: nothing is
		 // disabled, and a tap while offline still starts a download that fails inside
		 // doInBackground.
		 if(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()) {
			 Toast.makeText(getApplicationContext(), "No Internet Connectivity",
		    			   Toast.LENGTH_LONG).show();
	    }
	    
	    //To check the file availablity in the local storage
			//Create Folder for App
			File folder = new File(Environment.getExternalStorageDirectory(), folder_main);
			// The download writes straight into Cynevex/TET without creating it, so these
			// folders must exist before any button is pressed.
			if (!folder.exists()) {
				// The boolean result of mkdirs is ignored. If the folder cannot be made, the later
				// FileOutputStream throws and the catch in doInBackground logs it.
				folder.mkdirs();
			}

			//Create folder inside that app folder
			final File folder2 = new File(Environment.getExternalStorageDirectory() + "/" + folder_main, "TET");
			if (!folder2.exists()) {
				folder2.mkdirs();
			}
	    	        
	        	// Joining a File with a String uses File.toString, which is its path. For this
	        	// absolute directory, that equals the getAbsolutePath form the click handlers use.
	        	File storage = Environment.getExternalStorageDirectory();
	  	    // Each File names the exact saved file behind one label, from notify1 with
	  	    // 6th_Standard_Civics.pdf down to notify10 with governor.pdf.
	  	    File pdfText = new File(storage + "/Cynevex/TET/6th_Standard_Civics.pdf");
	  	    File pdfText2 = new File(storage + "/Cynevex/TET/7th_Standard_Civics.pdf");
	  	    File pdfText3 = new File(storage + "/Cynevex/TET/8th_Standard_Civics_1.pdf");
	  	    File pdfText4 = new File(storage + "/Cynevex/TET/8th_Standard_Civics_2.pdf");
	  	    File pdfText5 = new File(storage + "/Cynevex/TET/9th_Standard_Civics.pdf");
	  	    File pdfText6 = new File(storage + "/Cynevex/TET/Constitution_Preamble.pdf");
      	    File pdfText7 = new File(storage + "/Cynevex/TET/electionissues.pdf");
      	    File pdfText8 = new File(storage + "/Cynevex/TET/lokpal.pdf");
			File pdfText9 = new File(storage + "/Cynevex/TET/civicskb.pdf");
			File pdfText10 = new File(storage + "/Cynevex/TET/governor.pdf");

	    

       //6th Chapter
       if(pdfText.exists()){
  	    	// A present file gets a green Downloaded label and an absent one a red Download File
  	    	// label. onPostExecute repeats these ten checks after each download, so the two copies
  	    	// must stay in step.
  	    	if(status1!= null){
  	    		status1.setText("Downloaded");
  	    	}
  	    	if(status1!= null){
  	            status1.setTextColor(Color.GREEN);
  	    	}

  	    }else {
  	    	if(status1!= null){
  	            status1.setText("Download File");
  	    	}
  	    	if(status1!= null) {
  	            status1.setTextColor(Color.RED);
  	    	}
  	    }
       
       //7th Chapter
       if(pdfText2.exists()){
 	    	if(status2!= null){
  	    		status2.setText("Downloaded");
  	    	}
  	    	if(status2!= null){
  	            status2.setTextColor(Color.GREEN);
  	    	}

  	    }else {
  	    	if(status2!= null){
  	            status2.setText("Download File");
  	    	}
  	    	if(status2!= null) {
  	            status2.setTextColor(Color.RED);
  	    	}
  	    }
       
       //8th Chapter1
      if(pdfText3.exists()){
  	    	// The two 8th-grade parts differ only by the _1 and _2 suffix, so each keeps its own
  	    	// label state, and downloading one never marks the other as present.
  	    	if(status3!= null){
  	    		status3.setText("Downloaded");
  	    	}
  	    	if(status3!= null){
  	            status3.setTextColor(Color.GREEN);
  	    	}

  	    }else {
  	    	if(status3!= null){
  	            status3.setText("Download File");
  	    	}
  	    	if(status3!= null) {
  	            status3.setTextColor(Color.RED);
  	    	}
  	    }
      
      //8th Chapter2
      if(pdfText4.exists()){
    	  	if(status4!= null){
    	  		status4.setText("Downloaded");
    	  	}
    	  	if(status4!= null){
    	  		status4.setTextColor(Color.GREEN);
    	  	}

    	  }else {
    		  if(status4!= null){
  	  		status4.setText("Download File");
    		  }
    		  if(status4!= null) {
  	  		status4.setTextColor(Color.RED);
    		  }
    	  }
      
      //9th Chapter
      if(pdfText5.exists()){
    	  if(status5!= null){
      	  		status5.setText("Downloaded");
      	  }
      	  if(status5!= null){
      	  		status5.setTextColor(Color.GREEN);
      	  }

      	  }else {
      		  if(status5!= null){
    	  		status5.setText("Download File");
      		  }
      		  if(status5!= null) {
    	  		status5.setTextColor(Color.RED);
      		  }
      	  	  }

      //Preamble
		  if(pdfText6.exists()){
			if(status6!= null){
				status6.setText("Downloaded");
			}
			if(status6!= null){
				status6.setTextColor(Color.GREEN);
			}

		}else {
			if(status6!= null){
				status6.setText("Download File");
			}
			if(status6!= null) {
				status6.setTextColor(Color.RED);
			}
		}

        //Election Issues
        if(pdfText7.exists()){
  	  		if(status7!= null){
  	  			status7.setText("Downloaded");
  	  		}
  	  		if(status7!= null){
  	  			status7.setTextColor(Color.GREEN);
  	  		}

  	  		}else {
  	  			if(status7!= null){
      	  		status7.setText("Download File");
  	  		}
  			if(status7!= null) {
      	  		status7.setTextColor(Color.RED);
  	  		}
  	  	  	}

		//lokpal
		if(pdfText8.exists()){
			if(status8!= null){
				status8.setText("Downloaded");
			}
			if(status8!= null){
				status8.setTextColor(Color.GREEN);
			}

		}else {
			if(status8!= null){
				status8.setText("Download File");
			}
			if(status8!= null) {
				status8.setTextColor(Color.RED);
			}
		}

        //Civics KB
        if(pdfText9.exists()){
			status9.setText("Downloaded");
			status9.setTextColor(Color.GREEN);

			}else {
				if(status9!= null){
				status9.setText("Download File");
			}
			if(status9!= null) {
				status9.setTextColor(Color.RED);
			}
			}

		//Governor
		if(pdfText10.exists()){
			status10.setText("Downloaded");
			status10.setTextColor(Color.GREEN);

		}else {
			if(status10!= null){
				status10.setText("Download File");
			}
			if(status10!= null) {
				status10.setTextColor(Color.RED);
			}
		}

		//Listeners for the buttons
		
	    // 1st Chapter
	    Button btn1 = findViewById(R.id.button1);
        // The listener is attached only when the button exists in the layout. A missing button
        // leaves its PDF with no way to be opened or downloaded from this screen.
        if(btn1!=null){
        	btn1.setOnClickListener(new View.OnClickListener() {
	    	    // Each tap decides again from disk, not from the label. A file deleted after the
	    	    // screen opened is therefore downloaded again instead of failing to open.
	    	    public void onClick(View v) {
	    	    	//To Check the availability of the file in the local storage
	    	        File storage = Environment.getExternalStorageDirectory();
	    	    	// This path must match the label check and the name doInBackground derives
	    	    	// from file_url. If it did not, a finished download would never be found and
	    	    	// every tap would fetch it again.
	    	    	File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/6th_Standard_Civics.pdf");
	    	    	if(pdfFile.exists()){
	    	    		// The authority string must match the provider declared in the manifest.
	    	    		// The Cynevex/TET directory must also be covered by that provider's path
	    	    		// configuration, or getUriForFile throws IllegalArgumentException.
	    	    		Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
	                    // The intent sets no MIME type, so the viewer is matched on the type
	                    // FileProvider reports for the content Uri, which it takes from the .pdf
	                    // extension.
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
	                    // Without this flag the viewing app gets no read access to the content
	                    // Uri. The grant covers only the Uri carried by this intent.
	                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                    try
	                    {
	                       // ActivityNotFoundException is thrown when no installed app handles the
	                       // view intent. It becomes a toast instead of ending the screen.
	                       startActivity(pdfIntent);
	                    }
	                    catch(ActivityNotFoundException e)
	                    {
	                    	Toast.makeText(getApplicationContext(), "Install PDF Reader",
				    			   Toast.LENGTH_LONG).show();
	                    }
	    	    	}else {
				    //To download the file from the web
	    	    	new DownloadFileFromURL().execute(file_url);
				    
	    	    	}
	    	      
	    	    }
        	});
    	    
        }

       // 2nd Chapter
	    Button btn2 = findViewById(R.id.button2);
        // Same open-or-download flow as button1, pairing 7th_Standard_Civics.pdf with file_url2.
        if(btn2!=null){
        	btn2.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	//To Check the availability of the file in the local storage
	    	        File storage = Environment.getExternalStorageDirectory();
	    	    	File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/7th_Standard_Civics.pdf");
	    	    	if(pdfFile.exists()){
					  Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
	                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                    try
	                    {
	                       startActivity(pdfIntent);
	                    }
	                    catch(ActivityNotFoundException e)
	                    {
	                    	Toast.makeText(getApplicationContext(), "Install PDF Reader",
				    			   Toast.LENGTH_LONG).show();
	                    }
	    	    	}else {
					  //To download the file from the web
					  new DownloadFileFromURL().execute(file_url2);
					  
				  }
	    	      
	    	    }
        	});
    	    
        }

       // 3rd Chapter
	    Button btn3 = findViewById(R.id.button3);
        if(btn3!=null){
        	btn3.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	//To Check the availability of the file in the local storage
	    	        File storage = Environment.getExternalStorageDirectory();
	    	    	File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/8th_Standard_Civics_1.pdf");
	    	    	if(pdfFile.exists()){
					  // getUriForFile maps the file to a content Uri under the provider authority.
					  // The other app reads through this app's provider and never receives the raw
					  // storage path.
					  Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
	                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                    try
	                      { 
	                         startActivity(pdfIntent);
	                      }
	                    catch(ActivityNotFoundException e)
	                      {
	                     	 Toast.makeText(getApplicationContext(), "Install PDF Reader",
				    			   Toast.LENGTH_LONG).show();
	                      }
	    	    	}else {
					  //To download the file from the web
					  new DownloadFileFromURL().execute(file_url3);
					  
				  }
	    	      
	    	    }
        	});
    	    
        }

		// 4th Chapter
	    Button btn4 = findViewById(R.id.button4);
        if(btn4!=null){
        	// Pairs 8th_Standard_Civics_2.pdf with file_url4. If the path and the URL named
        	// different parts, each tap would download one part while looking for the other, and
        	// nothing would ever open.
        	btn4.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	        //To Check the availability of the file in the local storage
	    	    	File storage = Environment.getExternalStorageDirectory();
	    	    	File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/8th_Standard_Civics_2.pdf");
	    	    	if(pdfFile.exists()){
					  Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
	                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                    try
	                    {
	                       startActivity(pdfIntent);
	                    }
	                    catch(ActivityNotFoundException e)
	                     {
	                    	 Toast.makeText(getApplicationContext(), "Install PDF Reader",
				    			   Toast.LENGTH_LONG).show();
	                     }
	    	    	}else {
				        
					  //To download the file from the web
					  new DownloadFileFromURL().execute(file_url4);
					  
				  }
	    	      
	    	    }
        	});
    	    
        }

        // 5th Chapter
	    Button btn5 = findViewById(R.id.button5);
        if(btn5!=null){
        	// Pairs 9th_Standard_Civics.pdf with file_url5. The pattern is the same as the buttons
        	// above.
        	btn5.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	        //To Check the availability of the file in the local storage
	    	    	File storage = Environment.getExternalStorageDirectory();
	    	    	File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/9th_Standard_Civics.pdf");
	    	    	if(pdfFile.exists()){
					  Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
	                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                    try
	                    {
	                       startActivity(pdfIntent);
	                    }
	                    catch(ActivityNotFoundException e)
	                    {
	                    	Toast.makeText(getApplicationContext(), "Install PDF Reader",
				    			   Toast.LENGTH_LONG).show();
	                    }
	    	    	}else {

				  //To download the file from the web
				  new DownloadFileFromURL().execute(file_url5);
				  
						}
	    	      
	    	    }
        	});
    	    
        }

		//Constitution Preamble
		Button btn6 = findViewById(R.id.button6);
		if(btn6!=null){
			// Pairs Constitution_Preamble.pdf with file_url6. From here on the names are not
			// grade-based, so the URL's last segment is the only link between the button and its
			// file.
			btn6.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//To Check the availability of the file in the local storage
					File storage = Environment.getExternalStorageDirectory();
					File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/Constitution_Preamble.pdf");
					if(pdfFile.exists()){
						Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(pdfIntent);
						}
						catch(ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader",
									Toast.LENGTH_LONG).show();
						}
					}else {

						//To download the file from the web
						new DownloadFileFromURL().execute(file_url6);

					}

				}
			});

		}



        //Election Issues
        Button btn7 = findViewById(R.id.button7);
        if(btn7!=null){
                // electionissues.pdf must match file_url7's last segment letter for letter,
                // because guessFileName keeps that segment's case as given.
                btn7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    //To Check the availability of the file in the local storage
                    File storage = Environment.getExternalStorageDirectory();
                    File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/electionissues.pdf");
                    if(pdfFile.exists()){
					  Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try
                        {
                            startActivity(pdfIntent);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    }else {

					  //To download the file from the web
					  new DownloadFileFromURL().execute(file_url7);
					  
				  }

                }
            });

        }

		//Lokpal
		Button btn8 = findViewById(R.id.button8);
		if(btn8!=null){
			// Pairs lokpal.pdf with file_url8. If the dialog has been cancelled and another button
			// is tapped, execute queues the new task behind the running one on AsyncTask's serial
			// executor, so downloads run one at a time.
			btn8.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//To Check the availability of the file in the local storage
					File storage = Environment.getExternalStorageDirectory();
					File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/lokpal.pdf");
					if(pdfFile.exists()){
						Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(pdfIntent);
						}
						catch(ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader",
									Toast.LENGTH_LONG).show();
						}
					}else {

						//To download the file from the web
						new DownloadFileFromURL().execute(file_url8);

					}

				}
			});

		}

		//Civics KB
		Button btn9 = findViewById(R.id.button9);
		if(btn9!=null){
			// Pairs civicskb.pdf with file_url9, following the same open-or-download rule.
			btn9.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//To Check the availability of the file in the local storage
					File storage = Environment.getExternalStorageDirectory();
					File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/civicskb.pdf");
					if(pdfFile.exists()){
						Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(pdfIntent);
						}
						catch(ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader",
									Toast.LENGTH_LONG).show();
						}
					}else {

						//To download the file from the web
						new DownloadFileFromURL().execute(file_url9);

					}

				}
			});

		}

		//Governor
		Button btn10 = findViewById(R.id.button10);
		if(btn10!=null){
			// Pairs governor.pdf with file_url10, the last of the ten buttons.
			btn10.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//To Check the availability of the file in the local storage
					File storage = Environment.getExternalStorageDirectory();
					File pdfFile = new File(storage.getAbsolutePath() + "/Cynevex/TET/governor.pdf");
					if(pdfFile.exists()){
						Uri path = FileProvider.getUriForFile(StudyMaterialSSCivicsActivity.this, "com.cynevex.tettamil.provider", pdfFile);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try
						{
							startActivity(pdfIntent);
						}
						catch(ActivityNotFoundException e)
						{
							Toast.makeText(getApplicationContext(), "Install PDF Reader",
									Toast.LENGTH_LONG).show();
						}
					}else {

						//To download the file from the web
						new DownloadFileFromURL().execute(file_url10);

					}

				}
			});

		}

        
	}

	/**
	 * finish runs in both branches, so back always closes this screen whether or not an ad was
	 * shown. Closing is not deferred until the ad is dismissed.
	 */
	public void onBackPressed() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		finish();
	}
	
	/**
	 * The running download is not cancelled here. Its onPostExecute still runs later and dismisses
	 * its own dialog.
	 */
	@Override
	protected void onDestroy() {
		// A download can outlive the screen, but its dialog must not outlive the screen's window.
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		super.onDestroy();
	}

   //Background Async Task to Download the file
   private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
   	// This task's own dialog: mProgressDialog moves on to the dialog of any later download.
   	private ProgressDialog progressDialog;
   	
   	/**
   	  * Before starting background thread
   	  * Show Progress Bar Dialog
   	  * */
   	@Override
   	protected void onPreExecute() {
   		// Runs on the UI thread before doInBackground starts, so the dialog is visible before any
   		// progress is published.
   		super.onPreExecute();
		// A new dialog is built for each download and kept in the task's field. This lets
		// onProgressUpdate and onPostExecute, which run on the UI thread, reach it.
		progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialSSCivicsActivity.this);
        // The setup calls go through mProgressDialog, which at this point is the same object as
        // progressDialog.
        mProgressDialog.setTitle("TET Tamil App");
   		mProgressDialog.setMessage("Downloading File, Please Wait!");
   		mProgressDialog.setIndeterminate(false);
   		// A maximum of 100 matches the percentages doInBackground publishes, so a published 100
   		// fills the bar.
   		mProgressDialog.setMax(100);
   		// Only touches outside the dialog are blocked. The dialog stays cancelable with the back
   		// key, which hides it while the download carries on.
   		mProgressDialog.setCanceledOnTouchOutside(false);
   		// The horizontal style, together with setIndeterminate(false), is what lets setProgress
   		// move a visible bar.
   		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
   		mProgressDialog.show();
   	}

   	/**
   	 * Downloading file in background thread
   	 * */
   	@Override
   	protected String doInBackground(String... f_url) {
   		// Holds the number of bytes the latest read returned, or -1 once the stream is exhausted.
   		int count;
   		// Declared outside the try so the catch can close the streams and delete the file. file
   		// stays null when the failure comes before the target is known, and then nothing is
   		// deleted.
   		File file = null;
   		InputStream input = null;
   		OutputStream output = null;
   		try {
   			// Only the first argument is used. execute with no URL makes f_url[0] throw, and the
   			// general catch below absorbs it.
   			URL url = new URL(f_url[0]);
   			// connect opens this connection only to read the length header. The bytes come from
   			// url.openStream, which opens a separate connection to the same URL.
   			URLConnection connection = url.openConnection();
   			connection.connect();

   			//Get the file size
   			int fileLength = connection.getContentLength();

   			//Input stream to read file
   			input = new BufferedInputStream(url.openStream());

   			//Get file name from URL
   			String fileName = URLUtil.guessFileName(f_url[0], null, null);

   			//Output stream to write file
   			file = new File(Environment.getExternalStorageDirectory().getPath() +"/Cynevex/TET/"+fileName); 
   			// FileOutputStream creates the file or truncates an existing one, so a repeated
   			// download starts from an empty file.
   			output = new FileOutputStream(file);
   			
   			// The 1024-byte buffer sets the progress granularity: one percentage update can be
   			// published per read.
   			byte data[] = new byte[1024];
   			// total is a long, so total * 100 cannot overflow. For example, 30,000,000 bytes times
   			// 100 exceeds the int range, but a long holds it.
   			long total = 0;
   			while ((count = input.read(data)) != -1) {
   				// Example: with fileLength 2,000,000, after 500 full reads total is 512,000, and
   				// 512,000 * 100 / 2,000,000 publishes 25.
   				total += count;
   				//Publish the progress which triggers onProgressUpdate method
   				if (fileLength > 0)
   					publishProgress((int) (total * 100 / fileLength));
   				//Writing data to file
   				output.write(data, 0, count);
   			}
   			//Flushing output
   			output.flush();
   			
   			//Closing streams
   			output.close();
   			// Both streams are closed only on the success path here; the catch repeats the closes
   			// for the failure path.
   			input.close();
   		} catch (Exception e) {
   			// Any failure, whether network, storage or read, is logged here. The task still
   			// returns, and onPostExecute dismisses the dialog and refreshes the labels.
   			Log.e("Error", String.valueOf(e.getMessage()));
   			// Both the log entry and the stack trace go to logcat; nothing is shown to the user
   			// apart from the labels staying red.
   			e.printStackTrace();
   			try {
   				// The output is closed before the delete below, so the file handle is released
   				// before removal is attempted.
   				if (output != null) output.close();
   				if (input != null) input.close();
   			} catch (IOException ignored) {
   			}
   			// A partial file would show as Downloaded and open broken, so it is removed.
   			if (file != null) file.delete();
   		}
   		// Success and failure both return null. onPostExecute therefore ignores its argument and
   		// reads the outcome from disk.
   		return null;
   	}

   	/**
   	 * Updating progress bar
   	 * */
   	protected void onProgressUpdate(Integer... progress) {
   		// Runs on the UI thread with the values given to publishProgress. Each call carries a
   		// single value, so only the first element is read.
   		super.onProgressUpdate(progress);
   		//Setting progress percentage
   		progressDialog.setProgress(progress[0]);
   	}
   	
   	/**
   	 * Dismisses only this task's own dialog, then recolours all ten labels rather than just the
   	 * downloaded one. A download that failed and was deleted therefore leaves its label red.
   	 */
   	@Override
   	protected void onPostExecute(String file_url) {
   		 //Dismiss the progress dialog after the file was downloaded
   		progressDialog.dismiss();

   		// The views are looked up again because the task keeps no reference to them. The lookups
   		// go through the enclosing activity.
   		final TextView status1 = findViewById(R.id.notify1);
   		final TextView status2 = findViewById(R.id.notify2);
   		final TextView status3 = findViewById(R.id.notify3);
   		final TextView status4 = findViewById(R.id.notify4);
   		final TextView status5 = findViewById(R.id.notify5);
		   final TextView status6 = findViewById(R.id.notify6);
         final TextView status7 = findViewById(R.id.notify7);
         final TextView status8 = findViewById(R.id.notify8);
   final TextView status9 = findViewById(R.id.notify9);
   final TextView status10 = findViewById(R.id.notify10);
   
 	// These paths repeat the ones built in onCreate; changing a file name means editing both lists
 	// and the matching click handler.
 	File storage = Environment.getExternalStorageDirectory();
    File pdfText = new File(storage + "/Cynevex/TET/6th_Standard_Civics.pdf");
    File pdfText2 = new File(storage + "/Cynevex/TET/7th_Standard_Civics.pdf");
    File pdfText3 = new File(storage + "/Cynevex/TET/8th_Standard_Civics_1.pdf");
    File pdfText4 = new File(storage + "/Cynevex/TET/8th_Standard_Civics_2.pdf");
    File pdfText5 = new File(storage + "/Cynevex/TET/9th_Standard_Civics.pdf");
    File pdfText6 = new File(storage + "/Cynevex/TET/Constitution_Preamble.pdf");
    File pdfText7 = new File(storage + "/Cynevex/TET/electionissues.pdf");
     File pdfText8 = new File(storage + "/Cynevex/TET/lokpal.pdf");
	File pdfText9 = new File(storage + "/Cynevex/TET/civicskb.pdf");
	File pdfText10 = new File(storage + "/Cynevex/TET/governor.pdf");

   
	     //6th Chapter
       if(pdfText.exists()){
	    	// Same green or red rule as in onCreate, now applied after the download has finished
	    	// or failed.
	    	if(status1!= null){
	    		status1.setText("Downloaded");
	    	}
	    	if(status1!= null){
	            status1.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status1!= null){
	            status1.setText("Download File");
	    	}
	    	if(status1!= null) {
	            status1.setTextColor(Color.RED);
	    	}
	    }
      
      //7th Chapter
      if(pdfText2.exists()){
	    	if(status2!= null){
	    		status2.setText("Downloaded");
	    	}
	    	if(status2!= null){
	            status2.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status2!= null){
	            status2.setText("Download File");
	    	}
	    	if(status2!= null) {
	            status2.setTextColor(Color.RED);
	    	}
	    }
      
      //8th Chapter 1
      if(pdfText3.exists()){
	    	if(status3!= null){
	    		status3.setText("Downloaded");
	    	}
	    	if(status3!= null){
	            status3.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status3!= null){
	            status3.setText("Download File");
	    	}
	    	if(status3!= null) {
	            status3.setTextColor(Color.RED);
	    	}
	    }
      
      //8th Chapter 2
        if(pdfText4.exists()){
	    	if(status4!= null){
	    		status4.setText("Downloaded");
	    	}
	    	if(status4!= null){
	            status4.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status4!= null){
	            status4.setText("Download File");
	    	}
	    	if(status4!= null) {
	            status4.setTextColor(Color.RED);
	    	}
	    }
      
      //9th Chapter
     if(pdfText5.exists()){
	    	if(status5!= null){
	    		status5.setText("Downloaded");
	    	}
	    	if(status5!= null){
	            status5.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status5!= null){
	            status5.setText("Download File");
	    	}
	    	if(status5!= null) {
	            status5.setTextColor(Color.RED);
	    	}
	    }


			  // The Preamble label follows the same existence check, with no special case.
			  if(pdfText6.exists()){
				  if(status6!= null){
					  status6.setText("Downloaded");
				  }
				  if(status6!= null){
					  status6.setTextColor(Color.GREEN);
				  }

			  }else {
				  if(status6!= null){
					  status6.setText("Download File");
				  }
				  if(status6!= null) {
					  status6.setTextColor(Color.RED);
				  }
			  }

      //Election Issues
         if(pdfText7.exists()){
	    	if(status7!= null){
	    		status7.setText("Downloaded");
	    	}
	    	if(status7!= null){
	            status7.setTextColor(Color.GREEN);
	    	}

	    }else {
	    	if(status7!= null){
	            status7.setText("Download File");
	    	}
	    	if(status7!= null) {
	            status7.setTextColor(Color.RED);
	    	}
	    }
     

   //Lokpal
    if(pdfText8.exists()){
      if(status8!= null){
        status8.setText("Downloaded");
      }
      if(status8!= null){
        status8.setTextColor(Color.GREEN);
      }

    }else {
      if(status8!= null){
        status8.setText("Download File");
      }
      if(status8!= null) {
        status8.setTextColor(Color.RED);
      }
    }


		 // Colours the civicskb label by whether civicskb.pdf exists, using the same rule as the
		 // other labels.
		 if(pdfText9.exists()){
			 status9.setText("Downloaded");
			 status9.setTextColor(Color.GREEN);

		 }else {
			 if(status9!= null){
				 status9.setText("Download File");
			 }
			 if(status9!= null) {
				 status9.setTextColor(Color.RED);
			 }
		 }



		 // The governor check is the last of the ten. After it, every label reflects what is on
		 // disk at this moment.
		 if(pdfText10.exists()){
			 status10.setText("Downloaded");
			 status10.setTextColor(Color.GREEN);

		 }else {
			 if(status10!= null){
				 status10.setText("Download File");
			 }
			 if(status10!= null) {
				 status10.setTextColor(Color.RED);
			 }
		 }
   		
   	}
   }
}
