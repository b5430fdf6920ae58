/*
 * Shows a notification's title and body taken from the launching Intent, along with a banner ad, a
 * full-screen ad loaded up front, and a button that shares the same text through the system
 * chooser. onCreate fills the views and builds the share text in Alltext before the click handler
 * reads it; onBackPressed later uses the ad loaded in onCreate.
 */
package com.cynevex.tettamil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationViewerActivity extends AppCompatActivity {
    TextView txttitle, txtcontent;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    String Alltext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notificationviewer);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Both extras come from whoever started this screen, and a missing extra reads as null.
        String content = intent.getStringExtra("content");

        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle("Examplesite.example");

        //Adview Loading
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        txttitle = findViewById(R.id.title);
        txttitle.setText(title);

        txtcontent = findViewById(R.id.content);
        // The text may hold a backslash followed by n instead of a real line break. Each such pair
        // becomes a newline, so a, backslash, n, b shows as a and b on two lines.
        txtcontent.setText(content.replace("\\n", "\n"));

        Alltext = title + "\n\n" + content;

        // The same conversion is applied to the joined text, so the shared copy has real line
        // breaks in both the title and the body.
        Alltext = Alltext.replace("\\n", "\n");

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "TET Tamil App");
                // The shared text is the title, a blank line and the body, followed by a fixed
                // Tamil line and the app link.
                sendIntent.putExtra(Intent.EXTRA_TEXT, Alltext + "\n\nஇது போல மேலும் பல தகவல்களை பெற எங்கள் செயலியை பயன்படுத்துங்கள் \n\nhttps://play.google.com/store/apps/details?id=com.cynevex.tettamil");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

    }

    @Override
    public void onBackPressed() {

        // If the full-screen ad has loaded, the screen stays open behind it and finish runs when
        // the ad is closed. Otherwise back works as usual.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }

    }
}
