/*
 * Runs one quiz session from its Intent extras. onCreate checks the missed-answer limit, then
 * builds the card order: the saved bookmark order, or 1..n shuffled when that preference is on. It
 * drops positions past the loaded cards so that mOrder and mCards stay index-aligned. moveTo and
 * showCard draw the current card as HTML; ChoiceClient turns taps on choice links into
 * selectChoice, and submit scores the selection once per card. The counters and mStartTime are
 * shared with SaveAndClose, which writes them to stats, while the bookmark button saves mOrder,
 * mIndex and mCorrect for onCreate to rebuild later.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvoro.NCLEX.NCLEXApplication;
import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.beans.BookMarkBean;
import com.lorvoro.NCLEX.beans.CardBean;
import com.lorvoro.NCLEX.beans.CategoryBean;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The card quiz: the cards of a category, the practice exam, the favourites or the saved bookmark,
 * one at a time in a WebView with the choices as links. The run is saved to stats when it is
 * finished or left.
 */
public class CardTestActivity extends Activity implements View.OnClickListener {
	/** Without a purchase no quiz starts once this many answers have been missed in all. */
	public static final int MAX_MISSED_QUIZ = 50;
	/**
	 * Value of the "quiz_type" extra that resumes the saved bookmark instead of starting fresh
	 * from the category's cards.
	 */
	private static final int QUIZ_TYPE_BOOKMARK = 1;
	/** A card of this type is select-all-that-apply; any other has a single answer. */
	private static final int TYPE_SELECT_ALL = 1;
	/**
	 * How long the phone vibrates after a wrong submit, in milliseconds.
	 */
	private static final long VIBRATE_MILLIS = 300;
	/**
	 * Scheme-like prefix of each choice link; the digits after it are the 1-based choice, so
	 * "choice:3" selects the third answer.
	 */
	private static final String CHOICE_LINK = "choice:";

	/**
	 * Opened in onCreate before any query and closed in onDestroy.
	 */
	private QuizDatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private CategoryBean mCategory;
	private String mName;
	// The cards in quiz order, and for each its 1-based position in the category's cards, the
	// order a bookmark saves as sort_array.
	private List<CardBean> mCards = new ArrayList<CardBean>();
	private List<Integer> mOrder = new ArrayList<Integer>();
	/**
	 * Index into mCards of the shown card; a bookmark sets it before moveTo, which clamps it.
	 */
	private int mIndex;
	/**
	 * The chosen 1-based choice numbers, compared with correctChoices by Set.equals, so the order
	 * of taps does not matter.
	 */
	private Set<Integer> mSelected = new TreeSet<Integer>();
	/**
	 * When true, showCard marks the right choices; moveTo resets it for each card.
	 */
	private boolean mShowAnswer;
	// Indexes of the cards already counted as right or missed.
	private Set<Integer> mAnswered = new HashSet<Integer>();
	/**
	 * mCorrect starts at the bookmark's score on a resumed run while mMissed starts at zero, so
	 * the saved stats mix both runs' correct answers.
	 */
	private int mCorrect, mMissed, mVibrated, mRationales;
	/**
	 * Taken from elapsedRealtime, so the timer and time_used do not jump when the wall clock
	 * changes.
	 */
	private long mStartTime;

	private TextView mTitle;
	private WebView mWebView;
	private ImageView mCorrectSign;
	private View mFavourite;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Redraws the title with the elapsed time and reposts itself every second, so 125 seconds
	 * shows "name  2:05"; it stops only when onDestroy removes it.
	 */
	private Runnable mTimer = new Runnable() {
		@Override
		public void run() {
			long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
			mTitle.setText(String.format("%s  %d:%02d", mName, seconds / 60, seconds % 60));
			mHandler.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cardtest);
		mCategory = (CategoryBean) getIntent().getSerializableExtra("intent_category");
		int quizType = getIntent().getIntExtra("quiz_type", 0);
		boolean favourite = getIntent().getBooleanExtra("favourite", false);
		mDbHelper = QuizContentProvider.createDatabaseHelper(this);
		mDb = mDbHelper.getWritableDatabase();

		mTitle = findViewById(R.id.title);
		mWebView = findViewById(R.id.webview);
		mWebView.setWebViewClient(new ChoiceClient());
		mCorrectSign = findViewById(R.id.correct_sign);
		mFavourite = findViewById(R.id.favourite);
		int[] buttons = { R.id.submit, R.id.rationale, R.id.previous, R.id.next, R.id.bookmark,
				R.id.favourite, R.id.back_left };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}

		// Without a purchase, a total of 50 or more missed answers stops here before any card is
		// loaded. The dialog cannot be cancelled, so one of its buttons must close the screen.
		if (!QuizDatabaseHelper.getPurchaseStatus(mDb)
				&& QuizDatabaseHelper.getAllMissedQuiz(mDb) >= MAX_MISSED_QUIZ) {
			showMaxMissedAlert();
			return;
		}

		List<Integer> order = new ArrayList<Integer>();
		if (quizType == QUIZ_TYPE_BOOKMARK) {
			BookMarkBean book = QuizDatabaseHelper.getBookMark(mDb);
			// A saved "3,1,2" gives the order [3,1,2]; each entry is trimmed, and a non-number
			// throws NumberFormatException.
			for (String position : book.getSort_array().split(",")) {
				order.add(Integer.parseInt(position.trim()));
			}
			mIndex = book.getCurrent_index();
			mCorrect = book.getScore();
		}
		List<CardBean> cards = QuizDatabaseHelper.getCardsById(mDb, mCategory, favourite);
		if (quizType != QUIZ_TYPE_BOOKMARK) {
			// A fresh quiz of 4 cards uses positions [1,2,3,4], shuffled only when the preference
			// is on.
			for (int i = 1; i <= cards.size(); i++) {
				order.add(i);
			}
			if (NCLEXApplication.PREFERENCE_SHUFFLE) {
				Collections.shuffle(order);
			}
		}
		// Positions beyond the loaded list are skipped. With 4 cards, a saved "1,5,2" gives mOrder
		// [1,2], so each mOrder entry matches the mCards entry at the same index.
		for (int position : order) {
			if (position <= cards.size()) {
				mOrder.add(position);
				mCards.add(cards.get(position - 1));
			}
		}
		// An empty list, such as when no cards are favourites, must stop here because moveTo reads
		// mCards.get(mIndex).
		if (mCards.isEmpty()) {
			showFavouriteAlert();
			return;
		}

		mName = mCategory.getName();
		// A missing name is looked up for a positive category id; an id of 0 or below is titled as
		// the practice exam.
		if (mName == null) {
			// A resumed bookmark carries only the category id.
			mName = mCategory.getCategory_id() > 0 ? QuizDatabaseHelper.getCategoryNameById(mDb,
					mCategory.getCategory_id()) : getString(R.string.exams_category_practice_static_txt);
		}
		mTitle.setText(mName);
		mStartTime = SystemClock.elapsedRealtime();
		// Running it once draws the first timed title at once and schedules the next tick; without
		// the preference the title stays the plain name.
		if (NCLEXApplication.PREFERENCE_TIMER) {
			mTimer.run();
		}
		// Clamps a saved index to the last card, so index 7 with 5 cards opens card 4; skipped
		// positions can make the list shorter than when it was saved.
		moveTo(Math.min(mIndex, mCards.size() - 1));
	}

	/**
	 * Clears the selection, the highlight and the right/wrong sign from the previous card, and
	 * syncs the favourite button with this card's flag before drawing.
	 */
	private void moveTo(int index) {
		mIndex = index;
		mSelected.clear();
		mShowAnswer = false;
		mCorrectSign.setVisibility(View.INVISIBLE);
		mFavourite.setSelected(mCards.get(mIndex).getBookmark() == 1);
		showCard();
	}

	/** Shows the current card with its selected choices, and its right ones once highlighted. */
	private void showCard() {
		CardBean card = mCards.get(mIndex);
		// Stays empty until a highlighted submit, so no link gets the "right" class before then.
		Set<Integer> right = mShowAnswer ? correctChoices(card) : new HashSet<Integer>();
		// The whole page is rebuilt on each change. Card text is appended without escaping, so
		// questions and answers may carry their own markup.
		StringBuilder html = new StringBuilder("<html><head><style>a{color:#000;text-decoration:none}"
				+ " .selected{background:#FFE082} .right{color:#2E7D32;font-weight:bold}</style></head><body>");
		html.append("<p>").append(card.getQuestion()).append("</p>");
		if (!TextUtils.isEmpty(card.getUnits())) {
			html.append("<p>").append(card.getUnits()).append("</p>");
		}
		if (!TextUtils.isEmpty(card.getImage())) {
			html.append("<p><img src=\"").append(card.getImage()).append("\"/></p>");
		}
		List<String> answers = card.getAnswerlist();
		// Answer index i becomes choice i+1, the numbering the correct field uses. A link can
		// carry both classes, for example a selected right answer after highlighting.
		for (int i = 0; i < answers.size(); i++) {
			int choice = i + 1;
			html.append("<p><a href=\"").append(CHOICE_LINK).append(choice).append("\" class=\"")
					.append(mSelected.contains(choice) ? "selected " : "")
					.append(right.contains(choice) ? "right" : "").append("\">").append(choice)
					.append(". ").append(answers.get(i)).append("</a></p>");
		}
		html.append("</body></html>");
		// The asset base URL lets relative image paths resolve against the app's assets.
		mWebView.loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "utf-8", null);
	}

	/**
	 * Turns a correct value of "1, 2,4" into {1,2,4}; each piece is trimmed before parsing.
	 */
	private Set<Integer> correctChoices(CardBean card) {
		Set<Integer> choices = new TreeSet<Integer>();
		for (String choice : card.getCorrect().split(",")) {
			choices.add(Integer.parseInt(choice.trim()));
		}
		return choices;
	}

	/**
	 * On a select-all card a tap toggles: remove fails for an unchosen choice, which is then
	 * added, so tapping 3 turns {1,3} into {1}. On any other card a tap replaces the selection, so
	 * tapping 4 turns {2} into {4}.
	 */
	private void selectChoice(int choice) {
		if (mCards.get(mIndex).getType() == TYPE_SELECT_ALL) {
			if (!mSelected.remove(choice)) {
				mSelected.add(choice);
			}
		} else {
			mSelected.clear();
			mSelected.add(choice);
		}
		showCard();
	}

	/**
	 * Returns true for choice links so the WebView does not try to load them; other URLs load as
	 * usual.
	 */
	class ChoiceClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith(CHOICE_LINK)) {
				selectChoice(Integer.parseInt(url.substring(CHOICE_LINK.length())));
				return true;
			}
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			submit();
			break;
		case R.id.rationale:
			// Counts every opening, including repeats on the same card.
			mRationales++;
			new AlertDialog.Builder(this).setTitle(R.string.cardtest_test_rational_alert_title)
					.setMessage(mCards.get(mIndex).getRationale())
					.setPositiveButton(R.string.cardtest_test_rational_alert_ok, null).show();
			break;
		case R.id.previous:
			if (mIndex > 0) {
				moveTo(mIndex - 1);
			}
			break;
		case R.id.next:
			// On the last card, Next asks to finish; confirming saves the run as complete.
			if (mIndex < mCards.size() - 1) {
				moveTo(mIndex + 1);
			} else {
				new AlertDialog.Builder(this).setMessage(R.string.cardtest_test_finish_alert_msg)
						.setPositiveButton(R.string.cardtest_test_finish_alert_ok, new SaveAndClose(1)).show();
			}
			break;
		case R.id.bookmark:
			// Stores the order joined as text, so [3,1,2] becomes "3,1,2", the form onCreate
			// splits back; the score saved is mCorrect.
			BookMarkBean book = new BookMarkBean();
			book.setSort_array(TextUtils.join(",", mOrder));
			book.setCurrent_index(mIndex);
			book.setCategory_id(mCategory.getCategory_id());
			book.setScore(mCorrect);
			QuizDatabaseHelper.updateBookMark(mDb, book);
			break;
		case R.id.favourite:
			CardBean card = mCards.get(mIndex);
			// Flips the flag between 1 and 0, writes it by card id, and updates the button to
			// match.
			card.setBookmark(card.getBookmark() == 1 ? 0 : 1);
			QuizDatabaseHelper.updateFavourite(mDb, card.getBookmark(), card.getId());
			mFavourite.setSelected(card.getBookmark() == 1);
			break;
		case R.id.back_left:
			onBackPressed();
			break;
		}
	}

	private void submit() {
		// With nothing chosen, submit neither counts nor shows a sign.
		if (mSelected.isEmpty()) {
			return;
		}
		boolean right = mSelected.equals(correctChoices(mCards.get(mIndex)));
		// add returns false for a card already scored, so a later resubmit only updates the sign
		// and the first result stays counted.
		if (mAnswered.add(mIndex)) {
			if (right) {
				mCorrect++;
			} else {
				mMissed++;
			}
		}
		mCorrectSign.setImageResource(right ? R.drawable.right : R.drawable.wrong);
		mCorrectSign.setVisibility(View.VISIBLE);
		// Vibration and its count happen on every wrong submit, including repeats on a scored
		// card.
		if (!right && NCLEXApplication.PREFERENCE_VIBRATE) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VIBRATE_MILLIS);
			mVibrated++;
		}
		// Without this preference the right choices are not shown after a submit.
		if (NCLEXApplication.PREFERENCE_HIGHLIGHT) {
			mShowAnswer = true;
			showCard();
		}
	}

	@Override
	public void onBackPressed() {
		// Yes saves the run as incomplete and closes; No only dismisses the dialog.
		new AlertDialog.Builder(this).setTitle(R.string.cardtest_test_reminder_alert_title)
				.setMessage(R.string.cardtest_test_reminder_alert_msg)
				.setPositiveButton(R.string.cardtest_test_reminder_alert_yes, new SaveAndClose(0))
				.setNegativeButton(R.string.cardtest_test_reminder_alert_no, null).show();
	}

	/** Saves the run to stats, complete or not, and closes the quiz. */
	class SaveAndClose implements DialogInterface.OnClickListener {
		/**
		 * 1 when saved from the finish dialog, 0 when saved from the back dialog.
		 */
		private int complete;

		SaveAndClose(int complete) {
			this.complete = complete;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			StatsBean stats = new StatsBean();
			// Finished counts the scored cards, while the percentage is taken over all cards, so 3
			// right out of 4 cards gives 75 even if one card was never answered.
			stats.setQuiz_stated(mCards.size());
			stats.setQuiz_finished(mCorrect + mMissed);
			stats.setQuiz_correct(mCorrect);
			stats.setQuiz_missed(mMissed);
			stats.setQuiz_percentage(NCLEXUtil.getTestResult(mCorrect, mCards.size()));
			stats.setTime_vibrated(mVibrated);
			stats.setRationales_reviewed(mRationales);
			stats.setCategory_id(mCategory.getCategory_id());
			stats.setComplete(complete);
			stats.setTime(System.currentTimeMillis());
			stats.setTime_used(SystemClock.elapsedRealtime() - mStartTime);
			QuizDatabaseHelper.updateStats(mDb, stats);
			finish();
		}
	}

	/**
	 * Not cancellable, so the quiz closes only through OK.
	 */
	private void showFavouriteAlert() {
		new AlertDialog.Builder(this).setTitle(R.string.favourite_alert_title)
				.setMessage(R.string.favourite_alert_msg).setCancelable(false)
				.setPositiveButton(R.string.favourite_alert_ok, new CloseQuiz(false)).show();
	}

	/**
	 * Purchase finishes the quiz and opens the home screen; cancel only finishes.
	 */
	private void showMaxMissedAlert() {
		new AlertDialog.Builder(this).setMessage(R.string.cardtest_test_maxmissquiz_alert_msg)
				.setCancelable(false)
				.setPositiveButton(R.string.cardtest_test_maxmissquiz_alert_purchase, new CloseQuiz(true))
				.setNegativeButton(R.string.cardtest_test_maxmissquiz_alert_cancel, new CloseQuiz(false))
				.show();
	}

	/** Closes a quiz that could not start, opening the home screen (where Buy is) if asked. */
	class CloseQuiz implements DialogInterface.OnClickListener {
		private boolean openHome;

		CloseQuiz(boolean openHome) {
			this.openHome = openHome;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (openHome) {
				startActivity(new Intent(CardTestActivity.this, HomeActivity.class));
			}
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the timer stops ticks from being posted after the screen is gone.
		mHandler.removeCallbacks(mTimer);
		if (mDb != null) {
			mDb.close();
		}
		if (mDbHelper != null) {
			mDbHelper.close();
		}
	}
}
