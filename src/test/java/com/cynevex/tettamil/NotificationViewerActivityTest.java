/*
 * Opens the notification viewer with a title and content that contain a backslash followed by n,
 * and checks that the content view shows real line breaks, that sharing builds one text of title,
 * blank line and content inside a chooser, and that back waits for the interstitial ad to close
 * before finishing.
 */
package com.cynevex.tettamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewerActivityTest {
    private NotificationViewerActivity activity;

    @Before
    public void setUp() {
        // In Java source "\\n" is a backslash and the letter n, not a newline; the assertions
        // expect the activity to turn each one into a real line break in both the view and the
        // shared text.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("title", "Result\\nout")
                .putExtra("content", "Line one\\nLine two");
        activity = Robolectric.buildActivity(NotificationViewerActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheContentWithRealLineBreaks() {
        assertEquals("Line one\nLine two", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("Examplesite.example", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void shareSendsTitleBlankLineAndContentThroughAChooser() {
        activity.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // startsWith, because the shared text may carry more after the content and its blank line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Result\nout\n\nLine one\nLine two\n\n"));
    }

    @Test
    public void backWithALoadedAdFinishesOnlyOnceTheAdHasClosed() {
        // The first idle runs the ad's posted load, so back shows the ad instead of finishing; the
        // second idle runs the posted onAdClosed, after which the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
