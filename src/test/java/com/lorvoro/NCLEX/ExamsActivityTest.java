/*
 * Builds the exams list under Robolectric and checks its row labels, which rows start the quiz and
 * with what extras, and how Load bookmark behaves with and without a saved bookmark. The static
 * exams() and tap() are shared with CardTestActivityTest, which starts its quizzes from the
 * intents they return, so any change to their behaviour reaches those tests too.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.activities.CardTestActivity;
import com.lorvoro.NCLEX.activities.ExamsActivity;
import com.lorvoro.NCLEX.beans.BookMarkBean;
import com.lorvoro.NCLEX.beans.CategoryBean;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The exams list, its taps and Load bookmark. */
@RunWith(RobolectricTestRunner.class)
public class ExamsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new activity, so the list reflects the database at that moment, including
     * favourites or bookmarks saved earlier in a test.
     */
    static ExamsActivity exams() {
        return Robolectric.buildActivity(ExamsActivity.class).setup().visible().get();
    }

    /** Taps a row of the exams list and returns the intent it starts. */
    static Intent tap(ExamsActivity exams, int position) {
        ListView list = (ListView) exams.findViewById(R.id.listview);
        // A null convertView makes the adapter build a fresh row, and performClick fires that
        // row's own click listener rather than the list's item listener; getNextStartedActivity
        // also removes the intent it returns.
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(exams).getNextStartedActivity();
    }

    @Test
    public void listsHeaderPracticeCategoriesWithCountsTotalAndFavourites() {
        ListView list = (ListView) exams().findViewById(R.id.listview);
        // Seven rows: header, practice with its count, the three categories with their card
        // counts, a total label and favourites; each row's text sits in its name view.
        String[] expected = { "Exam categories", "Practice exam (75)", "Pharmacology (4)",
                "Fundamentals of Care (3)", "Maternal and Newborn (3)", "Total exam categories: 4",
                "Favourite questions" };
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            assertEquals(expected[i], name.getText().toString());
        }
    }

    @Test
    public void tapsStartTheQuizWithTheirExtrasAndLabelsDoNothing() {
        ExamsActivity exams = exams();
        // Header and total label are labels only, so tapping them starts nothing and the shadow
        // returns null.
        assertNull(tap(exams, 0));
        assertNull(tap(exams, 5));

        // Category rows send a CategoryBean with quiz_type 0 and favourite off; Pharmacology at
        // row 2 carries category id 1.
        Intent category = tap(exams, 2);
        assertEquals(CardTestActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, ((CategoryBean) category.getSerializableExtra("intent_category")).getCategory_id());
        assertEquals(0, category.getIntExtra("quiz_type", -1));
        assertFalse(category.getBooleanExtra("favourite", false));

        Intent favourites = tap(exams, 6);
        // The favourites row sends category id -2, quiz_type 2 and favourite true.
        assertEquals(-2, ((CategoryBean) favourites.getSerializableExtra("intent_category")).getCategory_id());
        assertEquals(2, favourites.getIntExtra("quiz_type", -1));
        assertTrue(favourites.getBooleanExtra("favourite", false));
    }

    @Test
    public void loadBookmarkWarnsWithoutOneAndResumesWithOne() {
        ExamsActivity exams = exams();
        exams.findViewById(R.id.load_bookmark).performClick();
        assertEquals(app.getString(R.string.exams_loadbookmark_warning_static_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(exams).getNextStartedActivity());

        BookMarkBean book = new BookMarkBean();
        book.setSort_array("2,1,3");
        book.setCategory_id(3);
        // Saving a bookmark is enough for Load bookmark to resume; quiz_type 1 marks the resume
        // and the category id comes from the bookmark.
        QuizDatabaseHelper.updateBookMark(AppStartTest.db(), book);
        exams.findViewById(R.id.load_bookmark).performClick();
        Intent resume = shadowOf(exams).getNextStartedActivity();
        assertEquals(CardTestActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(1, resume.getIntExtra("quiz_type", -1));
        assertEquals(3, ((CategoryBean) resume.getSerializableExtra("intent_category")).getCategory_id());
    }
}
