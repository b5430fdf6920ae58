/*
 * Builds the launcher, prints its title and every row to standard output, checks that the list has
 * one row per entry of SCREENS, then taps the Question Papers row and checks that
 * QuestionPapersActivity is the next activity started.
 */
package com.cynevex.tettamil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Also the README's start command: it prints what the launcher shows. */
    @Test
    public void listsTheScreensAndOpensThePickedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView screens = (ListView) activity.findViewById(R.id.screens);
        ListAdapter titles = screens.getAdapter();
        System.out.println(activity.getTitle());
        for (int i = 0; i < titles.getCount(); i++) {
            System.out.println("  " + titles.getItem(i));
        }
        assertEquals(MainActivity.SCREENS.length, titles.getCount());

        // The position is looked up rather than fixed, so reordering SCREENS together with the
        // titles keeps this test valid.
        int position = java.util.Arrays.asList(MainActivity.SCREENS).indexOf(QuestionPapersActivity.class);
        assertEquals("Question Papers", titles.getItem(position));
        // A null view is enough, because the click listener reads only the position.
        screens.performItemClick(null, position, position);
        assertEquals(QuestionPapersActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
