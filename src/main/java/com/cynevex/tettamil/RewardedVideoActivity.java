/*
 * Gates entry to the online quiz behind a coin balance kept in SharedPreferences. The balance is
 * earned by watching a rewarded video and spent by the visit button. onCreate reads the balance
 * and a countdown length from Remote Config, then chooses which button to show and starts the
 * countdown. The ad listener callbacks enable the watch button, set the balance and reload the ad.
 * createTimer's onFinish swaps the buttons once the wait runs out.
 */
package com.cynevex.tettamil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RewardedVideoActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private RewardedVideoAd mRewardedVideoAd;
    private Button rewardedbutton;
    private Button visitpagebutton;
    SharedPreferences sharedpreferences;
    private TextView coinscounter;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Preference key for the coin balance. It is read with a default of 0, so a fresh install
     * counts as having no coins.
     */
    public static final String TotalCoins = "thennakamtotalcoins";
    private static final String SECONDS_REMAINING ="secondscountdown";
    private long mTimeRemaining;
    private int timeinseconds;
    private CountDownTimer mCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarded);

        MobileAds.initialize(RewardedVideoActivity.this, "ca-app-pub-0000000000000000~0000000000");


        rewardedbutton = findViewById(R.id.Button);
        // Stays disabled until onRewardedVideoAdLoaded enables it, so a press cannot reach show()
        // before any ad has loaded.
        rewardedbutton.setEnabled(false);

        visitpagebutton = findViewById(R.id.Button2);
        visitpagebutton.setVisibility(View.GONE);

        coinscounter = findViewById(R.id.coin_count_text);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Remote Config settings with developer mode disabled.
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setDeveloperModeEnabled(false)
                        .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Default config values that are available locally,
        // until values have been fetched from the Remote Config service.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);



        // Asks for values with a 3600-second cache expiry. Fetched values only take effect once
        // activateFetched runs in the success branch.
        mFirebaseRemoteConfig.fetch(3600)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();




                        } else  {
                            Log.e("remoteconfigstatus","failed");

                        }

                    }
                });
     // The fetch above completes later on its listener, so this read sees the XML defaults or
     // values activated on an earlier run.
     timeinseconds = Integer.parseInt(mFirebaseRemoteConfig.getString(SECONDS_REMAINING));
        int coins = sharedpreferences.getInt(TotalCoins, 0);
        coinscounter.setText(String.valueOf(coins)+" பொற்காசுகள்");

        if (coins > 0){
            rewardedbutton.setVisibility(View.GONE);
            visitpagebutton.setVisibility(View.VISIBLE);
            createTimer(0);
        }else{
            rewardedbutton.setVisibility(View.VISIBLE);
        }


        createTimer(timeinseconds);

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);


        // Loading starts only after the listener is set, so the loaded and rewarded callbacks
        // reach this activity.
        loadRewardedVideoAd();

        rewardedbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                int coins = sharedpreferences.getInt(TotalCoins, 0);
                // A positive balance gets 50 added before the ad is shown. With 25 coins, the
                // press stores 75, and onRewarded later overwrites it.
                if (coins > 0) {
                    coins = coins + 50;
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt(TotalCoins, coins);
                    editor.apply();
                }

                // If no ad is loaded, the press only changes the balance and shows nothing.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }

            }
        });


        visitpagebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                int coins = sharedpreferences.getInt(TotalCoins, 0);
                if (coins > 0) {
                    // Each visit costs 25. For example, 50 becomes 25 and is shown before the quiz
                    // opens.
                    coins = coins - 25;
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt(TotalCoins, coins);
                    editor.apply();

                    coinscounter.setText(String.valueOf(coins)+" பொற்காசுகள்");

                    Intent quizintent = new Intent(RewardedVideoActivity.this, OnlineQuizActivity.class);
                    startActivity(quizintent);
                    finish();
                }else{
                    Intent quizintent = new Intent(RewardedVideoActivity.this, OnlineQuizActivity.class);
                    startActivity(quizintent);
                    finish();
                }


            }
        });

    }


    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {

        // Reward the user.
        createTimer(0);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Writes a fixed 50 rather than adding to the balance, so the 75 from the example above
        // ends as 50.
        editor.putInt(TotalCoins, 50);
        editor.apply();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        int coins = sharedpreferences.getInt(TotalCoins, 0);
        // The label is refreshed here rather than in onRewarded, so it shows the balance after any
        // reward write.
        coinscounter.setText(String.valueOf(coins)+" பொற்காசுகள்");
        // A shown ad is used up, so the next press needs a new one, also when it was closed early.
        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

        // Re-enabled after each reload triggered from onRewardedVideoAdClosed.
        rewardedbutton.setEnabled(true);

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Called with 0, the countdown finishes at once, so onFinish runs and the visit button appears
     * straight away.
     */
    private void createTimer(long seconds) {

        // Look up the TextViews
        final TextView textViewone = findViewById(R.id.timer);
        final TextView textViewtwo = findViewById(R.id.game_titletwo);


        // Cancel the previous timer if there was one
        if (mCountDownTimer != null) {
            // Without cancelling, an older timer would keep updating the label and later call
            // showVisitButton on its own schedule.
            mCountDownTimer.cancel();
        }

        // Create the new CountDownTimer
        mCountDownTimer = new CountDownTimer(seconds * 1000, 50) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Whole seconds are rounded up so the label never reads 0 while time is left. For
                // example, 2950 ms gives 2 + 1 = 3, and 999 ms gives 1.
                mTimeRemaining = ((millisUntilFinished / 1000) + 1);
                textViewone.setText(mTimeRemaining + " வினாடிகள் காத்திருக்கவும்");
            }

            @Override
            public void onFinish() {
                // The watch button is hidden here. After the wait ends, the only way forward is
                // the visit button.
                showVisitButton();

                // Hide the timer text views
                textViewone.setVisibility(View.GONE);
                textViewtwo.setVisibility(View.GONE);

            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Neither may keep this finished screen alive: the countdown would still tick and the ad
        // would still call back.
        mCountDownTimer.cancel();
        // Takes this activity as the context, the same one given to getRewardedVideoAdInstance.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Shared end state for the countdown: the visit button is visible and the watch button is
     * gone.
     */
    private void showVisitButton() {
        visitpagebutton.setVisibility(View.VISIBLE);
        rewardedbutton.setVisibility(View.GONE);

    }


}
