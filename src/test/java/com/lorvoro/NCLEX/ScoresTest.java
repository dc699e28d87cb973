/*
 * Robolectric tests that store two completed quiz runs in the database before each test, open the
 * scores screens by clicking their entries, and check the title and list rows each screen shows.
 * The two runs are category 1 (2 correct, 1 missed) and category -1 (6 correct, 4 missed), and
 * every expected string below is worked out from them. The last test only checks that the untitled
 * screen builds.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.activities.AllQuestionActivity;
import com.lorvoro.NCLEX.activities.ScoresActivity;
import com.lorvoro.NCLEX.activities.StatusListViewActivity;
import com.lorvoro.NCLEX.activities.UntitledActivity;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** The scores screens and the untitled screen. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    /**
     * Both runs share this timestamp, so their date rows print the same text.
     */
    private static final long TIME = 1760000000000L;

    /**
     * Sets questions started to one more than correct plus missed, so a run with 2 correct and 1
     * missed gives started 4 and finished 3.
     */
    private static void saveRun(int category, int correct, int missed, int rationales, long timeUsed) {
        StatsBean stats = new StatsBean();
        stats.setCategory_id(category);
        stats.setQuiz_stated(correct + missed + 1);
        stats.setQuiz_finished(correct + missed);
        stats.setQuiz_correct(correct);
        stats.setQuiz_missed(missed);
        stats.setRationales_reviewed(rationales);
        stats.setComplete(1);
        stats.setTime(TIME);
        stats.setTime_used(timeUsed);
        QuizDatabaseHelper.updateStats(AppStartTest.db(), stats);
    }

    @Before
    public void twoCompletedRuns() {
        // Run 1 has 125000 ms of time used, which the quiz detail shows as 2:05.
        saveRun(1, 2, 1, 2, 125000);
        saveRun(-1, 6, 4, 1, 65000);
    }

    /** Opens a scores entry the way the menu does and returns the screen it starts. */
    private Activity openFromScores(int id) {
        ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
        scores.findViewById(id).performClick();
        return next(shadowOf(scores).getNextStartedActivity());
    }

    private Activity next(Intent intent) {
        // The intent must name its component, or getComponent returns null; any screen other than
        // AllQuestionActivity is built as StatusListViewActivity.
        Class<? extends Activity> cls = intent.getComponent().getClassName().equals(AllQuestionActivity.class.getName())
                ? AllQuestionActivity.class : StatusListViewActivity.class;
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Each row of the screen's list as "name=result". */
    static String rows(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.listview);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build each row afresh, so no laid-out
            // children are needed.
            android.view.View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(R.id.name)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.result)).getText()).append(';');
        }
        return rows.toString();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Activity tapRow(Activity list, int position) {
        ListView view = (ListView) list.findViewById(R.id.listview);
        // The view, position and id passed here are the adapter's own view and the row index.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return next(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void allQuestionsSumsEveryRunAndComputesThePercentage() {
        Activity all = openFromScores(R.id.allquestions_text);
        assertEquals("All questions", text(all, R.id.title));
        // The totals add both runs: started 4+11=15, finished 13, correct 8, missed 5. Percentage
        // 8/13 is about 61.5 and is shown as 61%, so the value is cut off, not rounded.
        assertEquals("Questions started=15;Questions finished=13;Correct answers=8;Missed answers=5;"
                + "Percentage correct=61%;Rationales reviewed=3;", rows(all));
    }

    @Test
    public void categoriesListThenOneCategory() {
        Activity categories = openFromScores(R.id.categories_text);
        assertEquals("Categories", text(categories, R.id.title));
        // Only category 1 is listed, even though the run with category -1 is stored as well.
        assertEquals("Pharmacology=66%;", rows(categories));

        Activity category = tapRow(categories, 0);
        assertEquals("Category status", text(category, R.id.title));
        assertEquals("Pharmacology", text(category, R.id.subtitle));
        assertEquals("Questions started=4;Questions finished=3;Correct answers=2;Missed answers=1;"
                + "Percentage correct=66%;Rationales reviewed=2;", rows(category));
    }

    @Test
    public void completedQuizzesListByDateThenOneQuizWithTimeUsed() {
        Activity quizzes = openFromScores(R.id.completedquizzes_text);
        // Builds the expected date by formatting TIME with this pattern in the default locale and
        // time zone.
        String date = new SimpleDateFormat("MM/dd/yy HH:mm").format(TIME);
        // The run with 6 of 10 correct (60%) is listed before the run with 2 of 3 correct (66%).
        assertEquals(date + "=60%;" + date + "=66%;", rows(quizzes));

        // Row 1 is the category-1 run, which matches the 2 correct, 1 missed and 2:05 checked
        // below.
        Activity quiz = tapRow(quizzes, 1);
        assertEquals(date, text(quiz, R.id.title));
        assertEquals("Correct answers=2;Missed answers=1;Percentage correct=66%;Rationales reviewed=2;"
                + "Time used=2:05;", rows(quiz));
    }

    @Test
    public void untitledScreenOpens() {
        UntitledActivity untitled = Robolectric.buildActivity(UntitledActivity.class).setup().get();
        assertNotNull(untitled.getWindow().getDecorView().findViewById(android.R.id.content));
    }
}
