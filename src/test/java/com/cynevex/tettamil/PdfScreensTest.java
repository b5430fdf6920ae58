/*
 * Runs the same download checks against every PDF screen, one parameter row each. A screen's rows
 * are found by id name: buttonN starts the download or opening of row N and notifyN is its status
 * label. Files are expected at the external storage root under the screen's folder, then TET, then
 * the URL's last path segment. The helpers replace the AsyncTask executor, either running each
 * task at once or holding it back so that a test can choose when, and in what order, tasks finish.
 * FakeNetwork supplies the bytes and records each URL that is opened.
 */
package com.cynevex.tettamil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Every PDF screen: its first and last rows download into its own folder, then open. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PdfScreensTest {

    /**
     * {0} names each run after the screen class of its row.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row: the screen, its folder under external storage, and how many rows it has, which
        // is the N of its last buttonN and notifyN. RewardedVideoActivity is in SCREENS but not
        // here, since it downloads no PDF.
        return Arrays.asList(new Object[][]{
                {QuestionPapersActivity.class, "Examplesite", 6},
                {ModelQuestionsCDPActivity.class, "Cynevex", 5},
                {ModelQuestionsEnglishActivity.class, "StudyFiles", 8},
                {StudyMaterialCDPActivity.class, "StudyPortal", 14},
                {StudyMaterialEconomicsActivity.class, "Cynevex", 12},
                {StudyMaterialEnglishActivity.class, "Cynevex", 8},
                {StudyMaterialGeneralTamilActivity.class, "Cynevex", 10},
                {StudyMaterialGeneralTamilPartTwoActivity.class, "Cynevex", 10},
                {StudyMaterialGrammarActivity.class, "Cynevex", 11},
                {StudyMaterialMathsActivity.class, "TetStudy", 9},
                {StudyMaterialPoliticalScienceActivity.class, "Cynevex", 2},
                {StudyMaterialPsychologyActivity.class, "TetStudy", 9},
                {StudyMaterialGTSchoolSixthActivity.class, "Cynevex", 7},
                {StudyMaterialGTSchoolSeventhActivity.class, "Cynevex", 6},
                {StudyMaterialGTSchoolEighthActivity.class, "StudyFiles", 7},
                {StudyMaterialGTSchoolNinthActivity.class, "StudyNotes", 5},
                {StudyMaterialGTSchoolTenthActivity.class, "Cynevex", 7},
                {StudyMaterialGTSchoolEleventhActivity.class, "Cynevex", 15},
                {StudyMaterialGTSchoolTwelthActivity.class, "Cynevex", 12},
                {StudyMaterialSBiologyActivity.class, "TetStudy", 14},
                {StudyMaterialSChemistryActivity.class, "Cynevex", 5},
                {StudyMaterialSPhysicsActivity.class, "Cynevex", 9},
                {StudyMaterialSSCivicsActivity.class, "Cynevex", 10},
                {StudyMaterialSSGeographyActivity.class, "Cynevex", 10},
                {StudyMaterialSSHistoryActivity.class, "Cynevex", 11},
        });
    }

    private final Class<? extends Activity> screen;
    private final String folder;
    private final int rows;

    public PdfScreensTest(Class<? extends Activity> screen, String folder, int rows) {
        this.screen = screen;
        this.folder = folder;
        this.rows = rows;
    }

    /** Runs the download task on the calling thread, then its onPostExecute. */
    static void clickAndFinishTasks(Activity activity, String id) {
        // The background part runs inside performClick on this thread; the idle that follows then
        // runs what the task posted to the main looper, including onPostExecute.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        activity.findViewById(viewId(activity, id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds back each download task that a click starts, so that the test runs it later. */
    static List<Runnable> holdTasks() {
        final List<Runnable> held = new ArrayList<>();
        // Must be called before the click, since the executor is read when the task starts; the
        // returned list fills later, in the order of the clicks.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                held.add(command);
            }
        });
        return held;
    }

    static void runAndIdle(Runnable task) {
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int viewId(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    static TextView label(Activity activity, int row) {
        // For example row 3 reads the view whose id name is notify3.
        return (TextView) activity.findViewById(viewId(activity, "notify" + row));
    }

    /**
     * Robolectric gives each test a new external storage folder, while FileProvider keeps the
     * roots it resolved first in a static cache: that cache is emptied before each test.
     */
    static void resetNetworkAndFileProvider() throws Exception {
        FakeNetwork.reset();
        // The private field name belongs to androidx's FileProvider, so this lookup fails with
        // NoSuchFieldException if that library renames it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        resetNetworkAndFileProvider();
    }

    @Test
    public void firstAndLastRowsDownloadIntoTheScreensFolderAndOpen() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Only the first and the last row are exercised; for the two-row screen that is rows 1 and
        // 2.
        for (int row : new int[]{1, rows}) {
            clickAndFinishTasks(activity, "button" + row);
            List<String> requests = FakeNetwork.requests();
            // The newest request is this row's download; its last path segment becomes the file
            // name, for example TETOctober2012Questionpaper1.pdf under Examplesite/TET for the
            // question papers' first row.
            String url = requests.get(requests.size() - 1);
            assertTrue(url, url.startsWith("https://"));
            String name = url.substring(url.lastIndexOf('/') + 1);
            File pdf = new File(Environment.getExternalStorageDirectory(), folder + "/TET/" + name);
            assertArrayEquals("row " + row, FakeNetwork.body(url), Files.readAllBytes(pdf.toPath()));
            assertEquals("row " + row, "Downloaded", label(activity, row).getText().toString());
            assertEquals("row " + row, Color.GREEN, label(activity, row).getCurrentTextColor());

            // A second click on a row whose file exists must open it without a new request: the
            // request count stays the same and a VIEW intent follows.
            int before = requests.size();
            clickAndFinishTasks(activity, "button" + row);
            assertEquals("row " + row + " opens without downloading", before, requests.size());
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // A content URI from the app's provider authority, with a read grant, lets the viewing
            // app read a file that it could not reach by path.
            assertTrue(view.getDataString().startsWith("content://com.cynevex.tettamil.provider/"));
            assertEquals(name, view.getData().getLastPathSegment());
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void aDroppedDownloadLeavesNoFileAndIsFetchedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // With dropping on, the stream fails halfway, so no file may be left behind and the label
        // must stay red; the second click then downloads again because no file exists.
        FakeNetwork.dropConnections(true);
        clickAndFinishTasks(activity, "button1");
        List<String> requests = FakeNetwork.requests();
        String url = requests.get(requests.size() - 1);
        File pdf = new File(Environment.getExternalStorageDirectory(),
                folder + "/TET/" + url.substring(url.lastIndexOf('/') + 1));
        assertFalse(pdf.exists());
        assertEquals("Download File", label(activity, 1).getText().toString());
        assertEquals(Color.RED, label(activity, 1).getCurrentTextColor());

        FakeNetwork.dropConnections(false);
        clickAndFinishTasks(activity, "button1");
        assertArrayEquals(FakeNetwork.body(url), Files.readAllBytes(pdf.toPath()));
        assertEquals("Downloaded", label(activity, 1).getText().toString());
    }

    @Test
    public void aDownloadThatOutlivesItsScreenFinishesQuietly() {
        // The controller is kept so that the test can drive the screen through pause, stop and
        // destroy while its download is still held.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        List<Runnable> held = holdTasks();
        controller.get().findViewById(viewId(controller.get(), "button1")).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Destroying the screen must dismiss the progress dialog, and the held task finishing
        // afterwards must not throw.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        runAndIdle(held.get(0));
    }

    /**
     * Each download must dismiss only its own dialog: finishing the first, whose dialog was
     * cancelled, leaves the second's dialog up, and only finishing the second closes it.
     */
    @Test
    public void aCancelledDownloadLeavesTheNextOnesDialogUp() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<Runnable> held = holdTasks();
        activity.findViewById(viewId(activity, "button1")).performClick();
        ShadowDialog.getLatestDialog().cancel();
        activity.findViewById(viewId(activity, "button" + rows)).performClick();
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        runAndIdle(held.get(0));
        assertTrue(second.isShowing());
        runAndIdle(held.get(1));
        assertFalse(second.isShowing());
    }
}
