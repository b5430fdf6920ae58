/*
 * Shows the app's screen titles as a tappable list and, on a tap, starts the activity at the same
 * index in SCREENS. Before building the list it asks for write access to external storage if that
 * is not yet granted. The row position is the only link between a title and its activity, so the
 * titles array and SCREENS must keep the same order and length.
 */
package com.cynevex.tettamil;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The launcher screen. It lists the app's screens by the titles in R.array.screen_titles and
 * opens the one that is picked. SCREENS holds the same screens in the same order.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Indexed by list position: entry 0 opens for the first title in R.array.screen_titles, entry
     * 1 for the second, and so on. Adding a title without a class at the same index, or the
     * reverse, shifts every later row onto the wrong screen; MainActivityTest checks that the two
     * lengths match.
     */
    static final Class<?>[] SCREENS = {
            QuestionPapersActivity.class,
            RewardedVideoActivity.class,
            ModelQuestionsCDPActivity.class,
            ModelQuestionsEnglishActivity.class,
            StudyMaterialCDPActivity.class,
            StudyMaterialEconomicsActivity.class,
            StudyMaterialEnglishActivity.class,
            StudyMaterialGeneralTamilActivity.class,
            StudyMaterialGeneralTamilPartTwoActivity.class,
            StudyMaterialGrammarActivity.class,
            StudyMaterialMathsActivity.class,
            StudyMaterialPoliticalScienceActivity.class,
            StudyMaterialPsychologyActivity.class,
            StudyMaterialGTSchoolSixthActivity.class,
            StudyMaterialGTSchoolSeventhActivity.class,
            StudyMaterialGTSchoolEighthActivity.class,
            StudyMaterialGTSchoolNinthActivity.class,
            StudyMaterialGTSchoolTenthActivity.class,
            StudyMaterialGTSchoolEleventhActivity.class,
            StudyMaterialGTSchoolTwelthActivity.class,
            StudyMaterialSBiologyActivity.class,
            StudyMaterialSChemistryActivity.class,
            StudyMaterialSPhysicsActivity.class,
            StudyMaterialSSCivicsActivity.class,
            StudyMaterialSSGeographyActivity.class,
            StudyMaterialSSHistoryActivity.class,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The download screens write their PDFs to external storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is not read anywhere in this class, and the list below is built
            // whether or not the user grants the permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        ListView screens = findViewById(R.id.screens);
        // simple_list_item_1 shows each string of the array as one plain text row, in array order.
        screens.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.screen_titles)));
        screens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is used, so the clicked view may be null; for example position
                // 0 starts QuestionPapersActivity.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
    }
}
