/*
 * Calls QuizDatabaseHelper directly to check stored test records with their per-question details,
 * then the question bank, article and help-file queries, and NCLEXUtil's score calculation. The
 * question-bank test inserts its own rows with raw ContentValues and reads them back through the
 * helper, so its expectations follow from those rows alone.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvoro.NCLEX.beans.HtmlFileBean;
import com.lorvoro.NCLEX.beans.QuizBean;
import com.lorvoro.NCLEX.beans.TestBean;
import com.lorvoro.NCLEX.beans.TestDetailBean;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The helper's test-record and question-bank calls on the shipped schema. */
@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseHelperTest {
    private final SQLiteDatabase db = AppStartTest.db();

    /**
     * The section number goes into cat_id, by which the finished test's per-section right and
     * wrong counts are tallied; right stores "A", wrong "B".
     */
    private void saveDetail(int testId, int questionId, boolean right, int section, int current) {
        TestDetailBean detail = new TestDetailBean();
        detail.setTest_id(testId);
        detail.setQuestion_id(questionId);
        detail.setRight(right);
        detail.setCat_id(section);
        detail.setAnswer_selected(right ? "A" : "B");
        QuizDatabaseHelper.saveTestDetail(db, detail, current, 3);
    }

    private void insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column and value, each value stored as text; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        db.insert(table, null, values);
    }

    @Test
    public void testRecordsAreStoredUpdatedListedAndDeleted() {
        TestBean test = new TestBean();
        test.setTakeTime("30");
        test.setQuizAmount(3);
        test.setCat_id(5);
        int id = QuizDatabaseHelper.insertNewTest(db, test);
        int newer = QuizDatabaseHelper.insertNewTest(db, test);
        // Ids come out in sequence, and the unfinished lookup for category 5 returns the newer of
        // the two open tests.
        assertEquals(id + 1, newer);
        assertEquals(newer, QuizDatabaseHelper.getNotFinishedTestBean(db, 5).getId());

        saveDetail(id, 11, true, 1, 1);
        saveDetail(id, 12, false, 2, 2);
        saveDetail(id, 13, true, 8, 3);
        // Saving question 13 again at position 3 replaces the earlier detail, so three ids remain
        // and the last holds the wrong answer "B".
        saveDetail(id, 13, false, 8, 3);
        int[] details = QuizDatabaseHelper.getTestDetailsIdsByTestId(db, id);
        assertEquals(3, details.length);
        TestDetailBean last = QuizDatabaseHelper.getTestDetailById(db, details[2]);
        assertEquals(13, last.getQuestion_id());
        assertFalse(last.isRight());
        assertEquals("B", last.getAnswer_selected());

        test.setId(id);
        test.setIsFinished(1);
        test.setScore(33);
        test.setRightAmount(1);
        test.setCurrentIndex(3);
        QuizDatabaseHelper.updateTest(db, test);
        TestBean[] finished = QuizDatabaseHelper.getTests(db, 5);
        // Only finished tests are listed, so the still-open newer test is left out.
        assertEquals(1, finished.length);
        assertEquals(33, finished[0].getScore());
        assertEquals(3, finished[0].getQuizAmount());
        // Section 1 right counts in the first getter, section 2 wrong in the second, and section
        // 8, replaced by a wrong answer, gives one wrong and no right.
        assertEquals(1, finished[0].getGeneralScience_right_amount());
        assertEquals(1, finished[0].getArithmeticReasoning_wrong_amount());
        assertEquals(1, finished[0].getElectronics_wrong_amount());
        assertEquals(0, finished[0].getElectronics_right_amount());
        assertEquals(3, QuizDatabaseHelper.getTestBeanById(db, id).getCurrentIndex());

        QuizDatabaseHelper.deleteTest(db, test);
        assertNull(QuizDatabaseHelper.getTestBeanById(db, id));
        // Deleting a test removes its details as well.
        assertEquals(0, QuizDatabaseHelper.getTestDetailsIdsByTestId(db, id).length);
    }

    @Test
    public void questionBankArticlesAndHelpFilesAreRead() {
        insert("articles", "_id", 7, "cat_id", 2, "article_text", "Hand hygiene article");
        insert("questions", "_id", 21, "cat_id", 2, "test_cat_id", 9, "section_name", "Safety", "article_id", 7,
                "question", "Q1", "correct_answer", "yes", "wrong_answer1", "no1", "wrong_answer4", "no4",
                "explanation", "why", "section_id", 4, "q_type", 1, "sorts", 1);
        insert("questions", "_id", 22, "cat_id", 2, "test_cat_id", 8, "article_id", 0, "sorts", 2);
        insert("faqs", "_id", 1, "cat_id", 2, "name", "Zinc", "file", "z.html");
        insert("faqs", "_id", 2, "cat_id", 2, "name", "Asepsis", "file", "a.html");

        // Of the two category 2 questions, one has test_cat_id 9 and one has article id 0.
        assertEquals(2, QuizDatabaseHelper.getQuizCount(db, 2));
        assertEquals(1, QuizDatabaseHelper.getPassageQuizCount(db, 2, 9));
        assertEquals(1, QuizDatabaseHelper.getQuizCountOfArticleByCatId(db, 2, 0));
        assertArrayEquals(new int[] { 21, 22 }, QuizDatabaseHelper.getIdsByCatId(db, 2));
        assertArrayEquals(new int[] { 22 }, QuizDatabaseHelper.getAssessmentIdsByCatId(db, 2, 8));
        Cursor ids = QuizDatabaseHelper.getQuizCursorByCatId(db, 2);
        assertEquals(2, ids.getCount());
        // The caller owns the returned cursor and must close it.
        ids.close();

        QuizBean quiz = QuizDatabaseHelper.getQuiz(db, 21);
        assertEquals("Q1", quiz.getQuestion());
        // correct_answer maps to the yes answer and wrong_answer4 to the fourth no answer.
        assertEquals("yes", quiz.getAnswer_id_yes());
        assertEquals("no4", quiz.getAnswer_id_no4());
        assertEquals(4, quiz.getSection_id());
        assertEquals(1, quiz.getQ_type());

        assertArrayEquals(new int[] { 7 }, QuizDatabaseHelper.getArticleIdsByCatId(db, 2));
        assertEquals("Hand hygiene article", QuizDatabaseHelper.getArticleById(db, 7));
        assertArrayEquals(new int[] { 21 }, QuizDatabaseHelper.getIdsByArticleId(db, 7));
        assertEquals("Safety", QuizDatabaseHelper.getSectionNameByArticleId(db, 7));
        // An article no question points to gives an empty section name, not null.
        assertEquals("", QuizDatabaseHelper.getSectionNameByArticleId(db, 99));

        HtmlFileBean[] files = QuizDatabaseHelper.getHtmlFiles(db, 2);
        // Help files come back ordered by name, so Asepsis is first though inserted second.
        assertEquals("Asepsis", files[0].getName());
        assertEquals("z.html", files[1].getFile());
    }

    @Test
    public void scoreIsTheWholePercentageAndZeroWithoutAnswers() {
        // The result is a truncated whole percentage: 6 of 8 is 75, 2 of 3 is 66.67 cut to 66, and
        // 0 of 0 gives 0 instead of failing.
        assertEquals(75, NCLEXUtil.getTestResult(6, 8));
        assertEquals(66, NCLEXUtil.getTestResult(2, 3));
        assertEquals(0, NCLEXUtil.getTestResult(0, 0));
    }
}
