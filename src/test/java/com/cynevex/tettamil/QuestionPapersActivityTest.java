/*
 * Covers cases of the question papers screen that the shared PDF checks do not: the labels on
 * empty storage, a download the server refuses, opening with no PDF viewer installed, and starting
 * with no network. It reuses PdfScreensTest's helpers and resets the fake network and the
 * FileProvider cache before each test.
 */
package com.cynevex.tettamil;

import static com.cynevex.tettamil.PdfScreensTest.clickAndFinishTasks;
import static com.cynevex.tettamil.PdfScreensTest.label;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionPapersActivityTest {
    /**
     * The URL that row 1 is expected to download; the refused test depends on this exact string.
     */
    private static final String PAPER_1 = "https://examplesite.example/TET/QuestionPapers/TETOctober2012Questionpaper1.pdf";

    @Before
    public void setUp() throws Exception {
        PdfScreensTest.resetNetworkAndFileProvider();
    }

    @Test
    public void freshStorageShowsEveryLabelRed() {
        // Each test gets fresh external storage, so none of the six files exists and every label
        // shows Download File in red.
        QuestionPapersActivity activity = Robolectric.buildActivity(QuestionPapersActivity.class).setup().get();
        for (int row = 1; row <= 6; row++) {
            assertEquals("Download File", label(activity, row).getText().toString());
            assertEquals(Color.RED, label(activity, row).getCurrentTextColor());
        }
    }

    @Test
    public void aRefusedDownloadLeavesTheLabelRed() {
        // Added before the click, so the fake server answers this URL with 404 and no body.
        FakeNetwork.refused().add(PAPER_1);
        QuestionPapersActivity activity = Robolectric.buildActivity(QuestionPapersActivity.class).setup().get();
        clickAndFinishTasks(activity, "button1");
        // The refused URL is still recorded, as the first request since the reset.
        assertEquals(PAPER_1, FakeNetwork.requests().get(0));
        assertEquals("Download File", label(activity, 1).getText().toString());
        assertEquals(Color.RED, label(activity, 1).getCurrentTextColor());
    }

    @Test
    public void withoutAPdfViewerItAsksForOne() {
        QuestionPapersActivity activity = Robolectric.buildActivity(QuestionPapersActivity.class).setup().get();
        // The first click downloads the file; after checkActivities(true), Robolectric throws
        // ActivityNotFoundException for an intent that no activity resolves, so the second click,
        // which opens the file, meets no PDF viewer.
        clickAndFinishTasks(activity, "button1");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickAndFinishTasks(activity, "button1");
        assertEquals("Install PDF Reader", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutANetworkItWarns() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen is expected to warn with a toast while it is being
        // built.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(QuestionPapersActivity.class).setup();
        assertEquals("No Internet Connectivity", ShadowToast.getTextOfLatestToast());
    }
}
