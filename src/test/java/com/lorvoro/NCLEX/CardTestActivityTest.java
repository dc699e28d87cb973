/*
 * Drives the quiz screen under Robolectric from the intents that tapping an exams-list row or Load
 * bookmark produces, then plays it through choice links in the WebView, the submit, next,
 * previous, bookmark and favourite buttons and the dialogs they raise. Each check reads back what
 * the screen rendered (the last HTML loaded, the result sign, the title clock) or what it saved,
 * through QuizDatabaseHelper. Assertions lean on the seeded cards: four Pharmacology cards under
 * category id 1 and three Maternal and Newborn cards under id 3. Several tests set
 * NCLEXApplication's static preference flags before or during a quiz.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvoro.NCLEX.activities.CardTestActivity;
import com.lorvoro.NCLEX.activities.ExamsActivity;
import com.lorvoro.NCLEX.activities.HomeActivity;
import com.lorvoro.NCLEX.beans.BookMarkBean;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The quiz screen, started from the exams list's intents (exams rows: 1 practice, 2 to 4 categories). */
@RunWith(RobolectricTestRunner.class)
public class CardTestActivityTest {
    /**
     * Row positions in the exams list, which runs header, practice, Pharmacology, Fundamentals of
     * Care, Maternal and Newborn, a total label, then favourites.
     */
    private static final int PHARMACOLOGY = 2, MATERNAL = 4, FAVOURITES = 6;

    private final Application app = RuntimeEnvironment.getApplication();
    private final SQLiteDatabase db = AppStartTest.db();

    /**
     * setup() takes the activity through create, start and resume, so the first card and the title
     * are in place when this returns.
     */
    private CardTestActivity start(Intent intent) {
        return Robolectric.buildActivity(CardTestActivity.class, intent).setup().get();
    }

    private CardTestActivity startFromExams(int position) {
        return start(ExamsActivityTest.tap(ExamsActivityTest.exams(), position));
    }

    /**
     * Needs a saved bookmark; with none, Load bookmark only shows a warning and no intent is
     * started.
     */
    private CardTestActivity resumeBookmark() {
        ExamsActivity exams = ExamsActivityTest.exams();
        exams.findViewById(R.id.load_bookmark).performClick();
        return start(shadowOf(exams).getNextStartedActivity());
    }

    private String html(CardTestActivity quiz) {
        return shadowOf((WebView) quiz.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    private void choose(CardTestActivity quiz, int... choices) {
        WebView web = (WebView) quiz.findViewById(R.id.webview);
        for (int choice : choices) {
            // A true return means the screen's client handled the link instead of letting the
            // WebView navigate; choice numbers are one-based, matching the card's href="choice:N"
            // links.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "choice:" + choice));
        }
    }

    private void click(CardTestActivity quiz, int id) {
        quiz.findViewById(id).performClick();
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(int button) {
        dialog().getButton(button).performClick();
        // Idling the main looper runs what the button posted, such as dismissing, saving stats or
        // finishing, before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sign shown after a submit: the right or wrong drawable, or 0 while hidden. */
    private int sign(CardTestActivity quiz) {
        ImageView sign = (ImageView) quiz.findViewById(R.id.correct_sign);
        return sign.getVisibility() == View.VISIBLE ? shadowOf(sign.getDrawable()).getCreatedFromResId() : 0;
    }

    /**
     * Splits a bookmark's stored order, e.g. "2,1,3" gives [2, 1, 3]; a non-numeric piece throws
     * NumberFormatException.
     */
    private List<Integer> order(String sortArray) {
        List<Integer> order = new ArrayList<Integer>();
        for (String position : sortArray.split(",")) {
            order.add(Integer.parseInt(position));
        }
        return order;
    }

    @Test
    public void categoryQuizShowsItsCardsWithChoiceLinksAndTimedTitle() {
        CardTestActivity quiz = startFromExams(PHARMACOLOGY);
        TextView title = (TextView) quiz.findViewById(R.id.title);
        // With the timer on, the title is the name, two spaces, then minutes:seconds; idling 65
        // seconds gives 1:05.
        assertEquals("Pharmacology  0:00", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("Pharmacology  1:05", title.getText().toString());
        assertTrue(html(quiz).contains("digoxin"));
        assertTrue(html(quiz).contains("href=\"choice:4\""));
        assertFalse(html(quiz).contains("href=\"choice:5\""));

        // With the timer off the title carries no clock at all, even after time passes.
        NCLEXApplication.PREFERENCE_TIMER = false;
        CardTestActivity untimed = startFromExams(MATERNAL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Maternal and Newborn", ((TextView) untimed.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void choicesSelectOneOrToggleOnSelectAllCards() {
        CardTestActivity quiz = startFromExams(PHARMACOLOGY);
        // On a single-answer card a later choice replaces the earlier one, so 2 then 1 leaves only
        // 1 marked, and the right sign shows 1 is the answer.
        choose(quiz, 2, 1);
        assertTrue(html(quiz).contains("href=\"choice:1\" class=\"selected \""));
        assertTrue(html(quiz).contains("href=\"choice:2\" class=\"\""));
        click(quiz, R.id.submit);
        assertEquals(R.drawable.right, sign(quiz));

        click(quiz, R.id.next);
        click(quiz, R.id.next);
        assertTrue(html(quiz).contains("Select all"));
        // The third card is a Select all card where each choice toggles: 3 is picked twice and
        // ends unselected, leaving 1, 2 and 4, which is judged right.
        choose(quiz, 1, 2, 3, 4, 3);
        assertTrue(html(quiz).contains("href=\"choice:4\" class=\"selected "));
        assertFalse(html(quiz).contains("href=\"choice:3\" class=\"selected "));
        click(quiz, R.id.submit);
        assertEquals(R.drawable.right, sign(quiz));
    }

    @Test
    public void submitJudgesEachCardOnceHighlightsAndVibrates() {
        NCLEXApplication.PREFERENCE_VIBRATE = true;
        CardTestActivity quiz = startFromExams(MATERNAL);
        click(quiz, R.id.submit);
        assertEquals(0, sign(quiz));

        choose(quiz, 1);
        click(quiz, R.id.submit);
        // A wrong submit shows the wrong sign and, with highlighting on, marks the correct choice
        // 2 with class "right".
        assertEquals(R.drawable.wrong, sign(quiz));
        assertTrue(html(quiz).contains("href=\"choice:2\" class=\"right\""));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Resubmitting the right answer flips the sign, yet the stats below count this card as
        // missed, so only its first judgement is recorded.
        choose(quiz, 2);
        click(quiz, R.id.submit);
        assertEquals(R.drawable.right, sign(quiz));

        NCLEXApplication.PREFERENCE_HIGHLIGHT = false;
        click(quiz, R.id.next);
        assertEquals(0, sign(quiz));
        choose(quiz, 3);
        click(quiz, R.id.submit);
        assertEquals(R.drawable.wrong, sign(quiz));
        assertFalse(html(quiz).contains("class=\"right\""));

        quiz.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        // Two wrong first judgements in category 3: two finished, none correct, two missed, and
        // one vibration for each wrong judgement.
        StatsBean stats = QuizDatabaseHelper.getStatsById(db, 3);
        assertEquals(2, stats.getQuiz_finished());
        assertEquals(0, stats.getQuiz_correct());
        assertEquals(2, stats.getQuiz_missed());
        assertEquals(2, stats.getTime_vibrated());
    }

    @Test
    public void rationaleShowsTheCardsRationaleAndIsCounted() {
        CardTestActivity quiz = startFromExams(PHARMACOLOGY);
        click(quiz, R.id.rationale);
        // The dialog holds the current card's rationale; leaving with back and yes then records
        // one rationale reviewed for Pharmacology, category 1.
        assertEquals(app.getString(R.string.cardtest_test_rational_alert_title), shadowOf(dialog()).getTitle());
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("below 60 beats per minute"));
        press(DialogInterface.BUTTON_POSITIVE);
        click(quiz, R.id.back_left);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, QuizDatabaseHelper.getStatsById(db, 1).getRationales_reviewed());
    }

    @Test
    public void nextOnTheLastCardFinishesAndSavesACompleteRun() {
        CardTestActivity quiz = startFromExams(MATERNAL);
        // Previous on the first card stays there, as its text still shows.
        click(quiz, R.id.previous);
        assertTrue(html(quiz).contains("fetal heart rate"));
        choose(quiz, 2);
        click(quiz, R.id.submit);
        click(quiz, R.id.next);
        click(quiz, R.id.next);
        assertTrue(html(quiz).contains("Rh immune globulin"));
        click(quiz, R.id.previous);
        assertTrue(html(quiz).contains("postpartum"));
        click(quiz, R.id.next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        click(quiz, R.id.next);
        assertEquals(app.getString(R.string.cardtest_test_finish_alert_msg), shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        assertTrue(quiz.isFinishing());
        StatsBean stats = QuizDatabaseHelper.getStatsById(db, 3);
        assertEquals(1, stats.getComplete());
        assertEquals(3, stats.getQuiz_stated());
        assertEquals(1, stats.getQuiz_finished());
        assertEquals(1, stats.getQuiz_correct());
        // The percentage is over all three stated cards, not the one answered: 1 of 3 truncates to
        // 33; time used is stored in milliseconds, here the 125 seconds idled.
        assertEquals(33, stats.getQuiz_percentage());
        assertEquals(125, stats.getTime_used() / 1000);
        assertEquals(1, QuizDatabaseHelper.getCompleteStatus(db).size());
    }

    @Test
    public void backAsksFirstAndYesSavesAnUnfinishedRun() {
        CardTestActivity quiz = startFromExams(PHARMACOLOGY);
        // The layout's back button and the system back both ask first; the negative button keeps
        // the quiz open.
        click(quiz, R.id.back_left);
        assertEquals(app.getString(R.string.cardtest_test_reminder_alert_title), shadowOf(dialog()).getTitle());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
        StatsBean stats = QuizDatabaseHelper.getStatsById(db, 1);
        // Yes saves the run as incomplete, with all four Pharmacology cards stated and no
        // complete-status row.
        assertEquals(0, stats.getComplete());
        assertEquals(4, stats.getQuiz_stated());
        assertEquals(0, QuizDatabaseHelper.getCompleteStatus(db).size());
    }

    @Test
    public void bookmarkSavesTheRunAndLoadBookmarkResumesIt() {
        CardTestActivity quiz = startFromExams(MATERNAL);
        choose(quiz, 2);
        click(quiz, R.id.submit);
        click(quiz, R.id.next);
        click(quiz, R.id.bookmark);
        BookMarkBean book = QuizDatabaseHelper.getBookMark(db);
        // Unshuffled order is 1,2,3; current index 1 is zero-based, the second card reached by one
        // next, and score 1 is the one right answer so far.
        assertEquals("1,2,3", book.getSort_array());
        assertEquals(1, book.getCurrent_index());
        assertEquals(3, book.getCategory_id());
        assertEquals(1, book.getScore());

        CardTestActivity resumed = resumeBookmark();
        assertTrue(((TextView) resumed.findViewById(R.id.title)).getText().toString().startsWith("Maternal and Newborn"));
        // The resumed quiz opens on the saved second card; one next reaches the last card, a
        // second asks to finish, and the carried score appears as one correct.
        assertTrue(html(resumed).contains("postpartum"));
        click(resumed, R.id.next);
        click(resumed, R.id.next);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, QuizDatabaseHelper.getStatsById(db, 3).getQuiz_correct());
    }

    @Test
    public void shuffledOrderIsSavedAndResumedInThatOrder() {
        NCLEXApplication.PREFERENCE_SHUFFLE = true;
        CardTestActivity quiz = startFromExams(PHARMACOLOGY);
        String first = html(quiz);
        click(quiz, R.id.bookmark);
        // A shuffled order must still be a permutation of the four positions, checked by sorting a
        // copy.
        List<Integer> order = order(QuizDatabaseHelper.getBookMark(db).getSort_array());
        List<Integer> sorted = new ArrayList<Integer>(order);
        Collections.sort(sorted);
        assertEquals(order(("1,2,3,4")), sorted);

        // Shuffle goes off before resuming, so an identical first card can only come from the
        // saved order.
        NCLEXApplication.PREFERENCE_SHUFFLE = false;
        assertEquals(first, html(resumeBookmark()));
    }

    @Test
    public void favouriteFlipsTheCardAndFeedsTheFavouritesQuiz() {
        CardTestActivity empty = startFromExams(FAVOURITES);
        // With no favourites the favourites quiz shows a message and closes on OK.
        assertEquals(app.getString(R.string.favourite_alert_msg), shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(empty.isFinishing());

        CardTestActivity quiz = startFromExams(MATERNAL);
        click(quiz, R.id.next);
        // Favouriting marks the button selected and makes this card the favourites quiz's only
        // card, so next there asks to finish at once.
        click(quiz, R.id.favourite);
        assertTrue(quiz.findViewById(R.id.favourite).isSelected());
        CardTestActivity favourites = startFromExams(FAVOURITES);
        assertTrue(html(favourites).contains("postpartum"));
        click(favourites, R.id.next);
        assertNotNull(dialog());
        assertEquals(app.getString(R.string.cardtest_test_finish_alert_msg), shadowOf(dialog()).getMessage());

        click(quiz, R.id.favourite);
        assertFalse(quiz.findViewById(R.id.favourite).isSelected());
        startFromExams(FAVOURITES);
        assertEquals(app.getString(R.string.favourite_alert_msg), shadowOf(dialog()).getMessage());
    }

    @Test
    public void freeLimitStopsTheQuizAtFiftyMissedUnlessPurchased() {
        StatsBean missed = new StatsBean();
        // The test expects the updates to the row with category id -1 to add up: 49 missed stays
        // under the free limit, one more reaches 50 and the limit dialog appears.
        missed.setCategory_id(-1);
        missed.setQuiz_missed(49);
        QuizDatabaseHelper.updateStats(db, missed);
        CardTestActivity underLimit = startFromExams(PHARMACOLOGY);
        assertTrue(html(underLimit).contains("digoxin"));

        missed.setQuiz_missed(1);
        QuizDatabaseHelper.updateStats(db, missed);
        CardTestActivity cancelled = startFromExams(PHARMACOLOGY);
        assertEquals(app.getString(R.string.cardtest_test_maxmissquiz_alert_msg), shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());

        CardTestActivity toStore = startFromExams(PHARMACOLOGY);
        // The positive button closes the quiz and opens the home screen, where buying is offered.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toStore.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(toStore).getNextStartedActivity().getComponent().getClassName());

        // Once purchase status is 1 the same missed total no longer blocks the quiz.
        QuizDatabaseHelper.updatePurchaseStatus(db, 1);
        assertTrue(html(startFromExams(PHARMACOLOGY)).contains("digoxin"));
    }
}
