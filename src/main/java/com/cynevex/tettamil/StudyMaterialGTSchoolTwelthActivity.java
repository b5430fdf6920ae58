/*
 * Lets the user download and read twelve PDF study books from one screen, each with a status label
 * and a button. onCreate makes the storage folders and colours each label by whether its PDF is
 * already on external storage. It also wires each button found in the layout to open the local
 * file through a content URI or, when the file is absent, to start a DownloadFileFromURL task with
 * the matching URL. The task shows a percent dialog, streams the body into the same folder, and
 * deletes the file on any error. When it finishes it re-checks all twelve files to refresh the
 * labels; pressing Back shows an interstitial ad if one has finished loading.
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
 * The suppression covers the whole class, including the initial null assignments in doInBackground
 * that the try block overwrites before use.
 */
@SuppressWarnings("UnusedAssignment")
public class StudyMaterialGTSchoolTwelthActivity extends AppCompatActivity {

	// Progress Dialog
	private ProgressDialog mProgressDialog;
	// File url to download
	private static String file_url = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwoaccounts.pdf";
	/**
	 * Each URL's last path segment must equal the local file name checked for its button, because
	 * doInBackground names the saved file from the URL; file_url feeds button1 and notify1,
	 * file_url2 feeds button2 and notify2, and so on up to file_url12.
	 */
	private static String file_url2 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwobiology.pdf";
	private static String file_url3 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwochemistry.pdf";
	private static String file_url4 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwocommerce.pdf";
	private static String file_url5 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwoeconomics.pdf";
	private static String file_url6 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwoenglishfirstpaper.pdf";
	private static String file_url7 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwoenglishsecondpaper.pdf";
	private static String file_url8 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwomaths.pdf";
	private static String file_url9 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwophysics.pdf";
	private static String file_url10 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwotamilfirstpaper.pdf";
	private static String file_url11 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/plustwotamilsecondpaper.pdf";
	/**
	 * The twelfth URL's file name is not in the plustwo pattern; its local check path must stay
	 * exactly this last segment for the label and button to find the download.
	 */
	private static String file_url12 = "https://studymaterials.example/TET/StudyMaterials/Schoolbooks/12th_std/12th_generalnotes.pdf";
	// Google Ads
	InterstitialAd mInterstitialAd;

	// Folder Name
	String folder_main = "Cynevex";

	// Progress dialog type
	public static final int progress_bar_type = 0;
	
	/**
	 * Runs once per screen creation: loads the layout and the ad, warns when offline, creates the
	 * folders, paints the twelve labels and installs the twelve click listeners. Every lookup is
	 * null-checked, so a layout without some id just skips that row.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The base call must come first so the activity window exists before setContentView and
		// findViewById are used.
		super.onCreate(savedInstanceState);
		// Show Layout
		setContentView(R.layout.studymaterialgtschooltwelth);
		
		// prepare a full screen ad shown when leaving the screen
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from a string resource, so switching units needs no code change;
		// loading starts now so the ad has time to be ready before onBackPressed checks isLoaded.
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Request a newAd
		mInterstitialAd.loadAd(adRequest);

		// Find Text View to update
		final TextView notifyView1 = findViewById(R.id.notify1);
		// Views notify1 to notify12 are captured as final locals only for this method;
		// onPostExecute looks the same ids up again instead of reusing these.
		final TextView notifyView2 = findViewById(R.id.notify2);
		final TextView notifyView3 = findViewById(R.id.notify3);
		final TextView notifyView4 = findViewById(R.id.notify4);
		final TextView notifyView5 = findViewById(R.id.notify5);
		final TextView notifyView6 = findViewById(R.id.notify6);
		final TextView notifyView7 = findViewById(R.id.notify7);
		final TextView notifyView8 = findViewById(R.id.notify8);
		final TextView notifyView9 = findViewById(R.id.notify9);
		final TextView notifyView10 = findViewById(R.id.notify10);
		final TextView notifyView11 = findViewById(R.id.notify11);
		// The connectivity check that follows only shows a toast when no network is active,
		// connected and available; it blocks nothing, so a button press offline still starts a
		// download, which then fails in doInBackground.
		final TextView notifyView12 = findViewById(R.id.notify12);
		
		// Check Internet Connectivity
		final ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// if connected with internet
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isConnected()
				&& conMgr.getActiveNetworkInfo().isAvailable()) {
		} else {
			// not connected to the internet
			Toast.makeText(getApplicationContext(),
					"No Internet Connectivity", Toast.LENGTH_LONG)
					.show();
		}
		// Check Application Folders
		File myFolder = new File(Environment.getExternalStorageDirectory(),
				folder_main);
		// mkdirs result is ignored; if the folder cannot be made, later FileOutputStream creation
		// throws and the download's catch block handles it.
		if (!myFolder.exists()) {
			myFolder.mkdirs();
		}
		
		// The TET subfolder is the single directory every existence check, viewer URI and download
		// path below uses, so it must exist before any download writes into it.
		File myFolder2 = new File(
				Environment.getExternalStorageDirectory()
						+ "/" + folder_main, "TET");
		// Checking exists first means an existing folder and its downloaded PDFs are left
		// untouched on every later visit.
		if (!myFolder2.exists()) {
			myFolder2.mkdirs();
		}
		// Check PDF Files for Download
		File externalStorageDirectory = Environment.getExternalStorageDirectory();
		// The numbering is offset by one: file2 belongs to notifyView1 and button1, file3 to
		// notifyView2, up to file13 for notifyView12; keep that pairing when adding or reordering
		// rows.
		File file2 = new File(externalStorageDirectory + "/Cynevex/TET/plustwoaccounts.pdf");
		File file3 = new File(externalStorageDirectory + "/Cynevex/TET/plustwobiology.pdf");
		File file4 = new File(externalStorageDirectory + "/Cynevex/TET/plustwochemistry.pdf");
		File file5 = new File(externalStorageDirectory + "/Cynevex/TET/plustwocommerce.pdf");
		File file6 = new File(externalStorageDirectory + "/Cynevex/TET/plustwoeconomics.pdf");
		File file7 = new File(externalStorageDirectory + "/Cynevex/TET/plustwoenglishfirstpaper.pdf");
		File file8 = new File(externalStorageDirectory + "/Cynevex/TET/plustwoenglishsecondpaper.pdf");
		File file9 = new File(externalStorageDirectory + "/Cynevex/TET/plustwomaths.pdf");
		File file10 = new File(externalStorageDirectory + "/Cynevex/TET/plustwophysics.pdf");
		File file11 = new File(externalStorageDirectory + "/Cynevex/TET/plustwotamilfirstpaper.pdf");
		File file12 = new File(externalStorageDirectory + "/Cynevex/TET/plustwotamilsecondpaper.pdf");
		File file13 = new File(externalStorageDirectory + "/Cynevex/TET/12th_generalnotes.pdf");
		// Check PDF are Exists or Not
		if (file2.exists()) {
			// Status rule used for every row here and in onPostExecute: file present gives green
			// "Downloaded", absent gives red "Download File"; only existence counts, not size or
			// content.
			if (notifyView1 != null) {
				notifyView1.setText("Downloaded");
			}
			// The null check repeats per call so each setter is independently guarded if the
			// layout lacks this view.
			if (notifyView1 != null) {
				notifyView1.setTextColor(Color.GREEN);
			}
		} else {
			// A missing file is the normal first-run state, so the red prompt is the default for
			// any book never fetched or whose failed download was deleted.
			if (notifyView1 != null) {
				notifyView1.setText("Download File");
			}
			if (notifyView1 != null) {
				notifyView1.setTextColor(Color.RED);
			}
		}
		// Second row: biology file status goes to notifyView2.
		if (file3.exists()) {
			if (notifyView2 != null) {
				notifyView2.setText("Downloaded");
			}
			if (notifyView2 != null) {
				notifyView2.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView2 != null) {
				notifyView2.setText("Download File");
			}
			if (notifyView2 != null) {
				notifyView2.setTextColor(Color.RED);
			}
		}
		// Rows continue in the same order as the URL fields, chemistry here on notifyView3.
		if (file4.exists()) {
			if (notifyView3 != null) {
				notifyView3.setText("Downloaded");
			}
			if (notifyView3 != null) {
				notifyView3.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView3 != null) {
				notifyView3.setText("Download File");
			}
			if (notifyView3 != null) {
				notifyView3.setTextColor(Color.RED);
			}
		}
		// Commerce status on notifyView4.
		if (file5.exists()) {
			if (notifyView4 != null) {
				notifyView4.setText("Downloaded");
			}
			if (notifyView4 != null) {
				notifyView4.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView4 != null) {
				notifyView4.setText("Download File");
			}
			if (notifyView4 != null) {
				notifyView4.setTextColor(Color.RED);
			}
		}
		// Economics status on notifyView5.
		if (file6.exists()) {
			if (notifyView5 != null) {
				notifyView5.setText("Downloaded");
			}
			if (notifyView5 != null) {
				notifyView5.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView5 != null) {
				notifyView5.setText("Download File");
			}
			if (notifyView5 != null) {
				notifyView5.setTextColor(Color.RED);
			}
		}
		// English first paper status on notifyView6.
		if (file7.exists()) {
			if (notifyView6 != null) {
				notifyView6.setText("Downloaded");
			}
			if (notifyView6 != null) {
				notifyView6.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView6 != null) {
				notifyView6.setText("Download File");
			}
			if (notifyView6 != null) {
				notifyView6.setTextColor(Color.RED);
			}
		}
		// English second paper status on notifyView7.
		if (file8.exists()) {
			if (notifyView7 != null) {
				notifyView7.setText("Downloaded");
			}
			if (notifyView7 != null) {
				notifyView7.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView7 != null) {
				notifyView7.setText("Download File");
			}
			if (notifyView7 != null) {
				notifyView7.setTextColor(Color.RED);
			}
		}
		// Maths status on notifyView8.
		if (file9.exists()) {
			if (notifyView8 != null) {
				notifyView8.setText("Downloaded");
			}
			if (notifyView8 != null) {
				notifyView8.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView8 != null) {
				notifyView8.setText("Download File");
			}
			if (notifyView8 != null) {
				notifyView8.setTextColor(Color.RED);
			}
		}
		// Physics status on notifyView9.
		if (file10.exists()) {
			if (notifyView9 != null) {
				notifyView9.setText("Downloaded");
			}
			if (notifyView9 != null) {
				notifyView9.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView9 != null) {
				notifyView9.setText("Download File");
			}
			if (notifyView9 != null) {
				notifyView9.setTextColor(Color.RED);
			}
		}
		// Tamil first paper status on notifyView10.
		if (file11.exists()) {
			if (notifyView10 != null) {
				notifyView10.setText("Downloaded");
			}
			if (notifyView10 != null) {
				notifyView10.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView10 != null) {
				notifyView10.setText("Download File");
			}
			if (notifyView10 != null) {
				notifyView10.setTextColor(Color.RED);
			}
		}
		// Tamil second paper status on notifyView11.
		if (file12.exists()) {
			if (notifyView11 != null) {
				notifyView11.setText("Downloaded");
			}
			if (notifyView11 != null) {
				notifyView11.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView11 != null) {
				notifyView11.setText("Download File");
			}
			if (notifyView11 != null) {
				notifyView11.setTextColor(Color.RED);
			}
		}
		// Last row: the general notes file on notifyView12 uses the non-plustwo file name from
		// file_url12.
		if (file13.exists()) {
			if (notifyView12 != null) {
				notifyView12.setText("Downloaded");
			}
			if (notifyView12 != null) {
				notifyView12.setTextColor(Color.GREEN);
			}
		} else {
			if (notifyView12 != null) {
				notifyView12.setText("Download File");
			}
			if (notifyView12 != null) {
				notifyView12.setTextColor(Color.RED);
			}
		}
		
		// File Buttons

		// 12th Accounts
		final Button file_btn_one = this.findViewById(R.id.button1);
		// Without this null check a layout missing button1 would throw when the listener is set;
		// in that case the row simply has no action.
		if (file_btn_one != null) {
			file_btn_one.setOnClickListener(view -> {
				// The path is rebuilt at click time, not taken from file2, so the check sees a
				// file that was downloaded after onCreate ran.
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwoaccounts.pdf");
				// Existence decides the branch: present opens the viewer, absent downloads; a
				// second click during a running download therefore starts another task for the
				// same file.
				if (file.exists()) {
					Intent intent1 = new Intent(
							Intent.ACTION_VIEW);
					// The authority string must match the provider declared for this app and the
					// TET folder must be covered by its path configuration, otherwise
					// FileProvider.getUriForFile throws IllegalArgumentException and the click
					// crashes.
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					// Only data is set, no MIME type; the viewer is resolved from the content URI,
					// whose type FileProvider reports from the .pdf extension.
					intent1.setData(uri);
					// The content URI is readable by the other app only because of this grant
					// flag; without it the viewer would be refused access.
					intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						// startActivity throws ActivityNotFoundException when nothing handles the
						// intent, which the catch turns into an install hint instead of a crash.
						startActivity(intent1);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					// A fresh task is created per click because an AsyncTask instance may execute
					// only once.
					new DownloadFileFromURL().execute(file_url);
				}
			});
		}
		// 12th Biology
		final Button file_btn_two = this.findViewById(R.id.button2);
		// Same open-or-download pattern as button1, for plustwobiology.pdf and file_url2.
		if (file_btn_two != null) {
            file_btn_two.setOnClickListener(view -> {
                File file = new File(Environment
                        .getExternalStorageDirectory()
                        .getAbsolutePath()
                        + "/Cynevex/TET/plustwobiology.pdf");
                if (file.exists()) {
                    Intent intent2 = new Intent(
                            Intent.ACTION_VIEW);
                    // Every listener uses the same provider authority, so one provider declaration
                    // serves all twelve books.
                    Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
                    intent2.setData(uri);
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent2);
                    } catch (ActivityNotFoundException ex) {
                        // No Application to open
                        Toast.makeText(getApplicationContext(),
                                "Install PDF Reader", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    // Downloads go to the name taken from file_url2, which matches the path
                    // checked just above.
                    new DownloadFileFromURL().execute(file_url2);
                }
            });
		}
		// 12th Chemistry
		final Button file_btn_three = this.findViewById(R.id.button3);
		// Chemistry row, pairing plustwochemistry.pdf with file_url3.
		if (file_btn_three != null) {
			file_btn_three.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwochemistry.pdf");
				if (file.exists()) {
					Intent intent3 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent3.setData(uri);
					intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent3);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url3);
				}
			});
		}
		// 12th Commerce
		final Button file_btn_four = this.findViewById(R.id.button4);
		// Commerce row, pairing plustwocommerce.pdf with file_url4.
		if (file_btn_four != null) {
			file_btn_four.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwocommerce.pdf");
				if (file.exists()) {
					Intent intent4 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent4.setData(uri);
					intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent4);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url4);
				}
			});
		}
		// 12th Economics
		final Button file_btn_five = this.findViewById(R.id.button5);
		// Economics row, pairing plustwoeconomics.pdf with file_url5.
		if (file_btn_five != null) {
			file_btn_five.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwoeconomics.pdf");
				if (file.exists()) {
					Intent intent5 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent5.setData(uri);
					intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent5);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url5);
				}
			});
		}
		// 12th English First Paper
		final Button file_btn_six = this.findViewById(R.id.button6);
		// English first paper row, pairing its PDF with file_url6.
		if (file_btn_six != null) {
			file_btn_six.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwoenglishfirstpaper.pdf");
				if (file.exists()) {
					Intent intent6 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent6.setData(uri);
					intent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent6);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url6);
				}
			});
		}
		// 12TH English Second Paper
		final Button file_btn_seven = this.findViewById(R.id.button7);
		// English second paper row, pairing its PDF with file_url7.
		if (file_btn_seven != null) {
			file_btn_seven.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwoenglishsecondpaper.pdf");
				if (file.exists()) {
					Intent intent7 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent7.setData(uri);
					intent7.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent7);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url7);
				}
			});
		}
		// 12th Maths
		final Button file_btn_eight = this.findViewById(R.id.button8);
		// Maths row, pairing plustwomaths.pdf with file_url8.
		if (file_btn_eight != null) {
			file_btn_eight.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwomaths.pdf");
				if (file.exists()) {
					Intent intent8 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent8.setData(uri);
					intent8.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent8);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url8);
				}
			});
		}
		// 12th Physics
		final Button file_btn_nine = this.findViewById(R.id.button9);
		// Physics row, pairing plustwophysics.pdf with file_url9.
		if (file_btn_nine != null) {
			file_btn_nine.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwophysics.pdf");
				if (file.exists()) {
					Intent intent9 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent9.setData(uri);
					intent9.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent9);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url9);
				}
			});
		}
		// 12th Tamil First Paper
		final Button file_btn_ten = this.findViewById(R.id.button10);
		// Tamil first paper row, pairing its PDF with file_url10.
		if(file_btn_ten != null) {
			file_btn_ten.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwotamilfirstpaper.pdf");
				if (file.exists()) {
					Intent intent10 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent10.setData(uri);
					intent10.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent10);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url10);
				}
			});
		}
		// 12th Tamil Second Paper
		final Button file_btn_eleven = this.findViewById(R.id.button11);
		// Tamil second paper row, pairing its PDF with file_url11.
		if(file_btn_eleven != null) {
			file_btn_eleven.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/plustwotamilsecondpaper.pdf");
				if (file.exists()) {
					Intent intent11 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent11.setData(uri);
					intent11.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent11);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url11);
				}
			});
		}
		// 12th General Notes
		final Button file_btn_twelve = this.findViewById(R.id.button12);
		// General notes row, pairing 12th_generalnotes.pdf with file_url12.
		if (file_btn_twelve != null) {
			file_btn_twelve.setOnClickListener(view -> {
				File file = new File(Environment
						.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Cynevex/TET/12th_generalnotes.pdf");
				// As in every row, the viewer opens only an existing file; the label colour shown
				// earlier is not consulted.
				if (file.exists()) {
					Intent intent12 = new Intent(
							Intent.ACTION_VIEW);
					Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tettamil.provider", file);
					intent12.setData(uri);
					intent12.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					try {
						startActivity(intent12);
					} catch (ActivityNotFoundException ex) {
						// No Application to open
						Toast.makeText(getApplicationContext(),
								"Install PDF Reader", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					new DownloadFileFromURL().execute(file_url12);
				}
			});
		}
	}
	/**
	 * Back press shows the interstitial only if it finished loading, then finishes the activity
	 * either way; super is not called because finish already closes the screen.
	 */
	@Override
	public void onBackPressed() {
		// If the ad request failed or is still pending, isLoaded is false and the user leaves
		// without an ad.
		if(mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// A download can outlive the screen, but its dialog must not outlive the screen's window.
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		// The base call runs after the dialog is dismissed; only the dialog of the latest started
		// download is dismissed here, since each new task reassigns mProgressDialog.
		super.onDestroy();
	}

	/**
	 * Background Async Task to download file
	 */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
		// This task's own dialog: mProgressDialog moves on to the dialog of any later download.
		private ProgressDialog progressDialog;

		/**
		 * Before starting background thread Show Progress Bar Dialog
		 */
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog is visible before any
			// network work starts.
			super.onPreExecute();
			// The chained assignment gives the task its own reference for progress and dismissal
			// while onDestroy can still reach the newest dialog through mProgressDialog.
			progressDialog = mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolTwelthActivity.this);
			mProgressDialog.setTitle("TET Tamil App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// Determinate mode with a maximum of 100 matches the percentage computed in
			// doInBackground.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			// Only taps outside are ignored; dismissing the dialog does not stop the download
			// task.
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		/**
		 * Downloading file in background thread
		 */
		@Override
		protected String doInBackground(String... f_url) {
			// count holds the bytes returned by each read, from 1 up to the buffer size, or -1 at
			// end of stream.
			int count;
			File file = null;
			InputStream input = null;
			OutputStream output = null;
			try {
				// Only the first argument is used; every caller passes exactly one URL.
				URL url = new URL(f_url[0]);
				// This connection is opened to read the content length; the body itself is read
				// through url.openStream below, which opens its own connection.
				URLConnection connection = url.openConnection();
				connection.connect();

				// this will be useful so that you can show a tipical 0-100%
				// progress bar
				int lenghtOfFile = connection.getContentLength();

				// download the file
				input = new BufferedInputStream(url.openStream());

				//Output stream to write file in SD card

				String fileName = URLUtil.guessFileName(f_url[0], null, null);
				// The output lands in the same TET folder onCreate created, so the label checks
				// find it by name.
				file = new File(Environment.getExternalStorageDirectory().getPath() + "/Cynevex/TET/"+fileName);
				// FileOutputStream creates the file or truncates an existing one, so a repeated
				// download replaces the old copy.
				output = new FileOutputStream(file);
				// 1024 bytes are copied per iteration, so progress is published roughly once per
				// kilobyte.
				byte data[] = new byte[1024];

				// total is a long so total * 100 cannot overflow int; for example 512000 bytes of
				// 1024000 gives 51200000 / 1024000 = 50 percent.
				long total = 0;

				// getContentLength returns -1 when the server sends no length, and the guard below
				// skips progress then, so the bar stays at zero instead of dividing by zero.
				while ((count = input.read(data)) != -1) {
					total += count;
					// publishing the progress....
					if (lenghtOfFile > 0)
						publishProgress((int) (total * 100 / lenghtOfFile));

					//Writing data to file
					output.write(data, 0, count);
				}

				//flushing output
				output.flush();

				//closing streams
				output.close();
				// Output is flushed and closed before input, so the file is complete on disk
				// before onPostExecute checks its existence.
				input.close();

			} catch (Exception e) {
				// String.valueOf keeps the log call from failing when the exception message is
				// null.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
				// Streams are closed here because the normal close calls were skipped by the
				// exception; errors while closing are ignored.
				try {
					if (output != null) output.close();
					if (input != null) input.close();
				} catch (IOException ignored) {
				}
				// A partial file would show as Downloaded and open broken, so it is removed.
				if (file != null) file.delete();
			}

			// The result is always null and onPostExecute ignores its argument; success or failure
			// is read back from the file system instead.
			return null;
		}

		/**
		 * Updating progress bar 
		 * 
		 */
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Set progress percentage
			super.onProgressUpdate(progress);
			// Uses the task's own dialog so a later download does not receive this task's
			// percentages.
			progressDialog.setProgress(progress[0]);
			
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * 
		 */
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			progressDialog.dismiss();
			// Runs on the UI thread after doInBackground; views are looked up again and any
			// missing one is skipped by its null check.
			TextView notifyView1 = findViewById(R.id.notify1);
			TextView notifyView2 = findViewById(R.id.notify2);
			TextView notifyView3 = findViewById(R.id.notify3);
			TextView notifyView4 = findViewById(R.id.notify4);
			TextView notifyView5 = findViewById(R.id.notify5);
			TextView notifyView6 = findViewById(R.id.notify6);
			TextView notifyView7 = findViewById(R.id.notify7);
			TextView notifyView8 = findViewById(R.id.notify8);
			TextView notifyView9 = findViewById(R.id.notify9);
			TextView notifyView10 = findViewById(R.id.notify10);
			TextView notifyView11 = findViewById(R.id.notify11);
			TextView notifyView12 = findViewById(R.id.notify12);
			
			// file is the external storage root; all twelve paths below are built from it the same
			// way as in onCreate.
			File file = Environment.getExternalStorageDirectory();
			File file2 = new File(file + "/Cynevex/TET/plustwoaccounts.pdf");
			File file3 = new File(file + "/Cynevex/TET/plustwobiology.pdf");
			File file4 = new File(file + "/Cynevex/TET/plustwochemistry.pdf");
			File file5 = new File(file + "/Cynevex/TET/plustwocommerce.pdf");
			File file6 = new File(file + "/Cynevex/TET/plustwoeconomics.pdf");
			File file7 = new File(file + "/Cynevex/TET/plustwoenglishfirstpaper.pdf");
			File file8 = new File(file + "/Cynevex/TET/plustwoenglishsecondpaper.pdf");
			File file9 = new File(file + "/Cynevex/TET/plustwomaths.pdf");
			File file10 = new File(file + "/Cynevex/TET/plustwophysics.pdf");
			File file11 = new File(file + "/Cynevex/TET/plustwotamilfirstpaper.pdf");
			File file12 = new File(file + "/Cynevex/TET/plustwotamilsecondpaper.pdf");
			File file13 = new File(file + "/Cynevex/TET/12th_generalnotes.pdf");
			
			// All twelve labels are refreshed, not only the downloaded one, so a deleted failed
			// download turns its label back to red.
			if (file2.exists()) {
				if (notifyView1 != null) {
					notifyView1.setText("Downloaded");
				}
				if (notifyView1 != null) {
					notifyView1.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView1 != null) {
					notifyView1.setText("Download File");
				}
				if (notifyView1 != null) {
					notifyView1.setTextColor(Color.RED);
				}
			}
			// Same status rule as onCreate, biology on notifyView2.
			if (file3.exists()) {
				if (notifyView2 != null) {
					notifyView2.setText("Downloaded");
				}
				if (notifyView2 != null) {
					notifyView2.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView2 != null) {
					notifyView2.setText("Download File");
				}
				if (notifyView2 != null) {
					notifyView2.setTextColor(Color.RED);
				}
			}
			// Chemistry status on notifyView3.
			if (file4.exists()) {
				if (notifyView3 != null) {
					notifyView3.setText("Downloaded");
				}
				if (notifyView3 != null) {
					notifyView3.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView3 != null) {
					notifyView3.setText("Download File");
				}
				if (notifyView3 != null) {
					notifyView3.setTextColor(Color.RED);
				}
			}
			// Commerce status on notifyView4.
			if (file5.exists()) {
				if (notifyView4 != null) {
					notifyView4.setText("Downloaded");
				}
				if (notifyView4 != null) {
					notifyView4.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView4 != null) {
					notifyView4.setText("Download File");
				}
				if (notifyView4 != null) {
					notifyView4.setTextColor(Color.RED);
				}
			}
			// Economics status on notifyView5.
			if (file6.exists()) {
				if (notifyView5 != null) {
					notifyView5.setText("Downloaded");
				}
				if (notifyView5 != null) {
					notifyView5.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView5 != null) {
					notifyView5.setText("Download File");
				}
				if (notifyView5 != null) {
					notifyView5.setTextColor(Color.RED);
				}
			}
			// English first paper status on notifyView6.
			if (file7.exists()) {
				if (notifyView6 != null) {
					notifyView6.setText("Downloaded");
				}
				if (notifyView6 != null) {
					notifyView6.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView6 != null) {
					notifyView6.setText("Download File");
				}
				if (notifyView6 != null) {
					notifyView6.setTextColor(Color.RED);
				}
			}
			// English second paper status on notifyView7.
			if (file8.exists()) {
				if (notifyView7 != null) {
					notifyView7.setText("Downloaded");
				}
				if (notifyView7 != null) {
					notifyView7.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView7 != null) {
					notifyView7.setText("Download File");
				}
				if (notifyView7 != null) {
					notifyView7.setTextColor(Color.RED);
				}
			}
			// Maths status on notifyView8.
			if (file9.exists()) {
				if (notifyView8 != null) {
					notifyView8.setText("Downloaded");
				}
				if (notifyView8 != null) {
					notifyView8.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView8 != null) {
					notifyView8.setText("Download File");
				}
				if (notifyView8 != null) {
					notifyView8.setTextColor(Color.RED);
				}
			}
			// Physics status on notifyView9.
			if (file10.exists()) {
				if (notifyView9 != null) {
					notifyView9.setText("Downloaded");
				}
				if (notifyView9 != null) {
					notifyView9.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView9 != null) {
					notifyView9.setText("Download File");
				}
				if (notifyView9 != null) {
					notifyView9.setTextColor(Color.RED);
				}
			}
			// Tamil first paper status on notifyView10.
			if (file11.exists()) {
				if (notifyView10 != null) {
					notifyView10.setText("Downloaded");
				}
				if (notifyView10 != null) {
					notifyView10.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView10 != null) {
					notifyView10.setText("Download File");
				}
				if (notifyView10 != null) {
					notifyView10.setTextColor(Color.RED);
				}
			}
			// Tamil second paper status on notifyView11.
			if (file12.exists()) {
				if (notifyView11 != null) {
					notifyView11.setText("Downloaded");
				}
				if (notifyView11 != null) {
					notifyView11.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView11 != null) {
					notifyView11.setText("Download File");
				}
				if (notifyView11 != null) {
					notifyView11.setTextColor(Color.RED);
				}
			}
			// General notes status on notifyView12 closes the refresh; any new row needs its own
			// block here and in onCreate.
			if (file13.exists()) {
				if (notifyView12 != null) {
					notifyView12.setText("Downloaded");
				}
				if (notifyView12 != null) {
					notifyView12.setTextColor(Color.GREEN);
				}
			} else {
				if (notifyView12 != null) {
					notifyView12.setText("Download File");
				}
				if (notifyView12 != null) {
					notifyView12.setTextColor(Color.RED);
				}
			}
		}
	}
}
