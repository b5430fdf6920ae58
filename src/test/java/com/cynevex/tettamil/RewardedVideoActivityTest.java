/*
 * Drives the coins screen: watching the rewarded video stores and shows coins, a countdown keeps
 * the visit button hidden until it ends, and a visit spends coins and opens OnlineQuizActivity.
 * The coin balance is read straight from the screen's SharedPreferences file. Most checks idle the
 * main looper, because ad loading, ad callbacks and the countdown ticks all run as posted
 * main-thread work.
 */
package com.cynevex.tettamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.remoteconfig.RemoteConfigInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoActivityTest {

    /** The system creates the manifest's providers when the app starts; Robolectric does not. */
    @Before
    public void startTheRemoteConfigProvider() {
        // Runs before each test, so the provider exists before any screen is built.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class);
    }

    private static SharedPreferences prefs() {
        // Robolectric starts each test with empty preferences, so the balance starts at 0 unless a
        // test writes one first.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(RewardedVideoActivity.MyPREFERENCES, Context.MODE_PRIVATE);
    }

    private static String coins(RewardedVideoActivity activity) {
        return ((TextView) activity.findViewById(R.id.coin_count_text)).getText().toString();
    }

    @Test
    public void watchingTheVideoOnceItHasLoadedEarnsFiftyCoins() {
        // Only create has run, so the watch button must still be disabled; it becomes enabled only
        // after start, resume and visible.
        ActivityController<RewardedVideoActivity> controller = Robolectric.buildActivity(RewardedVideoActivity.class).create();
        RewardedVideoActivity activity = controller.get();
        View watch = activity.findViewById(R.id.Button);
        assertEquals("0 பொற்காசுகள்", coins(activity));
        assertFalse(watch.isEnabled());

        controller.start().resume().visible();
        assertTrue(watch.isEnabled());
        watch.performClick();
        // Idling delivers the ad's posted callbacks; afterwards 50 coins are both saved and shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, prefs().getInt(RewardedVideoActivity.TotalCoins, 0));
        assertEquals("50 பொற்காசுகள்", coins(activity));
    }

    @Test
    public void aClosedVideoIsReplacedByANewOneForTheNextPress() throws Exception {
        RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Private field read by reflection: after the video was shown and closed, the ad held
        // there reports loaded, which means a new one was requested.
        Field field = RewardedVideoActivity.class.getDeclaredField("mRewardedVideoAd");
        field.setAccessible(true);
        assertTrue(((RewardedVideoAd) field.get(activity)).isLoaded());
    }

    @Test
    public void leavingTheScreenStopsTheCountdown() {
        ActivityController<RewardedVideoActivity> controller = Robolectric.buildActivity(RewardedVideoActivity.class).setup();
        TextView timer = (TextView) controller.get().findViewById(R.id.timer);
        // One second in, the shown text is recorded; after destroy, ten more seconds of idling
        // must leave it unchanged, so no tick runs once the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = timer.getText().toString();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, timer.getText().toString());
    }

    @Test
    public void theCountdownFromTheRemoteConfigDefaultGatesTheVisitButton() {
        RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class).setup().get();
        View visit = activity.findViewById(R.id.Button2);
        // At 29.5 seconds the timer still reads 1 and the visit button is hidden; one more second
        // ends the countdown, shows the button and hides the timer and game_titletwo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29500));
        assertEquals("1 வினாடிகள் காத்திருக்கவும்", ((TextView) activity.findViewById(R.id.timer)).getText().toString());
        assertEquals(View.GONE, visit.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, visit.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.timer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.game_titletwo).getVisibility());
    }

    @Test
    public void aVisitCostsTwentyFiveCoinsAndOpensTheQuiz() {
        // commit writes synchronously, so the balance of 50 is in place before the screen reads
        // it.
        prefs().edit().putInt(RewardedVideoActivity.TotalCoins, 50).commit();
        RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class).setup().get();
        activity.findViewById(R.id.Button2).performClick();
        // 50 minus 25 leaves 25; the screen also finishes after starting the quiz.
        assertEquals(25, prefs().getInt(RewardedVideoActivity.TotalCoins, 0));
        assertEquals(OnlineQuizActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVisitWithNoCoinsStillOpensTheQuizAndDeductsNothing() {
        RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class).setup().get();
        activity.findViewById(R.id.Button2).performClick();
        // With 0 coins the balance stays 0 rather than going negative, yet the quiz still opens.
        assertEquals(0, prefs().getInt(RewardedVideoActivity.TotalCoins, 0));
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineQuizActivity.class.getName(), quiz.getComponent().getClassName());

        OnlineQuizActivity page = Robolectric.buildActivity(OnlineQuizActivity.class, quiz).setup().get();
        // The WebView is the content frame's first child because the quiz screen sets it directly
        // as its content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(R.string.online_quiz_url), shadowOf(webView).getLastLoadedUrl());
    }
}
