/*
 * Static query and update helpers over one SQLite database holding questions, faqs, articles,
 * tests, test_details, cards, category, stats, bookmarks, setting and chapter tables. The open
 * helper creates and upgrades nothing, so the file named by the caller must already contain these
 * tables. Each static helper takes an already open SQLiteDatabase from the caller, and the readers
 * copy rows into beans or arrays, except getQuizCursorByCatId, which hands its cursor to the
 * caller. A test run goes through insertNewTest for its id, then saveTestDetail for each answer
 * under that id, then updateTest for progress and finishing; getTests later reads finished runs
 * back with per-section right and wrong counts. Card text is read through EncryptionUtil.decrypt
 * and rewritten through EncryptionUtil.encrypt by updateEncryption.
 */
package com.lorvoro.NCLEX.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.beans.BookMarkBean;
import com.lorvoro.NCLEX.beans.CardBean;
import com.lorvoro.NCLEX.beans.CategoryBean;
import com.lorvoro.NCLEX.beans.CategoryProviderManualBean;
import com.lorvoro.NCLEX.beans.HtmlFileBean;
import com.lorvoro.NCLEX.beans.QuizBean;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.beans.TestBean;
import com.lorvoro.NCLEX.beans.TestDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper only to open the database by name at DB_VERSION; all data access goes
 * through the static methods, which work on whatever SQLiteDatabase the caller passes in.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper
{

	/**
	 * 表名称
	 */
	private static final String TABLE_QUIZ = "questions";
	
	private static final String TABLE_FAQ = "faqs";
	
	/**
	 * Used as the table name by insertNewTest's insert, updateTest and deleteTest, while several
	 * raw SQL strings spell tests out literally, so renaming the table means editing both kinds of
	 * use.
	 */
	private static final String TABLE_TESTS = "tests";
	
	/**
	 * Used by saveTestDetail and deleteTest; getTests, getTestDetailsIdsByTestId and
	 * getTestDetailById write test_details literally in their SQL.
	 */
	private static final String TABLE_TEST_DETAILS = "test_details";
	
	private static final String TABLE_ARTICLE = "articles";
	/**
	 * 主键
	 */
	private static final String COLUMN_ID = "_id";
	
	/**
	 * Column key for the owning test's id in test_details rows written by saveTestDetail.
	 */
	private static final String TEST_ID = "test_id";

	/**
	 * 数据库版本
	 */
	public static final int DB_VERSION = 7;

	/**
	 * Passes a null CursorFactory so the default cursors are used, and DB_VERSION as the version
	 * SQLiteOpenHelper compares against the file when it is first opened.
	 */
	public QuizDatabaseHelper(Context context, String dbName)
	{
		super(context, dbName, null, DB_VERSION);
	}

	/**
	 * Left empty, so a file without these tables stays without them and the queries below find
	 * nothing to read from.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	/**
	 * Empty, so opening a file with an older version only records the new version number; no table
	 * or column is changed.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

	}

	/**
	 * Counts the category's faqs first and sizes the array from that count, then fills it from a
	 * second query sorted by name. Each HtmlFileBean gets only name and file. Example: cat_id 3
	 * with four faqs gives an array of four beans in name order; with no matches the result is an
	 * empty array, not null.
	 */
	public static HtmlFileBean[] getHtmlFiles(SQLiteDatabase db, int cat_id){
		int count = 0;
		String sql = "SELECT count(_id) FROM faqs WHERE " + "cat_id" + " = "
				+ cat_id;
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor != null)
		{

			// A count() query always yields exactly one row, so moveToFirst followed by getInt(0)
			// reads the count, which is 0 when nothing matches.
			cursor.moveToFirst();
			count = cursor.getInt(0);
			cursor.close();
		}
		HtmlFileBean[] files = new HtmlFileBean[count];


		sql = "SELECT name, file,sorts from faqs WHERE cat_id = "+cat_id+" order by name";
		cursor = db.rawQuery(sql, null);
		if (cursor != null)
		{
			cursor.moveToFirst();
			// Iterates by the earlier count rather than until the cursor runs out, so the count
			// and the fill query must select the same rows; they use the same WHERE clause and run
			// one after the other on the same db.
			for (int i = 0; i < count; i++)
			{
				HtmlFileBean file = new HtmlFileBean();
				file.setName(cursor.getString(0));
				file.setFile(cursor.getString(1));
				files[i] = file;
				cursor.moveToNext();
			}
			cursor.close();
		}
		return files;
	}
	/**
	 * Returns the finished tests (is_finished = 1) of one test category, each with its stored
	 * score, right amount and quiz amount plus right and wrong answer counts for sections 1 to 8
	 * taken from test_details. Example: for test 12 whose details hold three rows with cat_id 2
	 * and is_right 1 and one with is_right 0, the bean gets ArithmeticReasoning right 3 and wrong
	 * 1; sections with no details get 0. The array length comes from a separate count query with
	 * the same filter.
	 */
	public static TestBean[] getTests(SQLiteDatabase db, int cat_id){
		int count = 0;
		String sql = "SELECT count(_id) FROM tests WHERE (" + "is_finished" + " = " + 1 + " AND "+"test_cat"+" = "
				+ cat_id+")";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor != null)
		{

			cursor.moveToFirst();
			count = cursor.getInt(0);
			cursor.close();
		}
		TestBean[] testArray = new TestBean[count];
		
		sql = "SELECT _id, score,right_amount,amount from tests WHERE ("+"is_finished"+" = "+1+" AND "+"test_cat"+" = "
				+ cat_id+")";

		// right / wrong answer counts per section (cat_id 1..8) of a test
        String sql1="select count(_id) from test_details where test_id=? and cat_id=1 and is_right=1";
        String sql11="select count(_id) from test_details where test_id=? and cat_id=1 and is_right=0";

		String sql2="select count(_id) from test_details where test_id=? and cat_id=2 and is_right=1";
        String sql22="select count(_id) from test_details where test_id=? and cat_id=2 and is_right=0";

		String sql3="select count(_id) from test_details where test_id=? and cat_id=3 and is_right=1";
        String sql33="select count(_id) from test_details where test_id=? and cat_id=3 and is_right=0";

		String sql4="select count(_id) from test_details where test_id=? and cat_id=4 and is_right=1";
        String sql44="select count(_id) from test_details where test_id=? and cat_id=4 and is_right=0";

		String sql5="select count(_id) from test_details where test_id=? and cat_id=5 and is_right=1";
        String sql55="select count(_id) from test_details where test_id=? and cat_id=5 and is_right=0";

		String sql6="select count(_id) from test_details where test_id=? and cat_id=6 and is_right=1";
        String sql66="select count(_id) from test_details where test_id=? and cat_id=6 and is_right=0";

		String sql7="select count(_id) from test_details where test_id=? and cat_id=7 and is_right=1";
        String sql77="select count(_id) from test_details where test_id=? and cat_id=7 and is_right=0";

		String sql8="select count(_id) from test_details where test_id=? and cat_id=8 and is_right=1";
        String sql88="select count(_id) from test_details where test_id=? and cat_id=8 and is_right=0";
        // Reused for all sixteen per-section count queries of each test and closed after every
        // read.
        Cursor sub_cursor;
		cursor = db.rawQuery(sql, null);
		if (cursor != null)
		{
			cursor.moveToFirst();
			for (int i = 0; i < count; i++)
			{
				// Each test row is read inside its own transaction; if any query throws, the
				// exception is printed, endTransaction still runs in finally, and that index of
				// testArray stays null, so callers can meet null entries.
				db.beginTransaction();
		        try{
					TestBean bean = new TestBean();
					bean.setId(cursor.getInt(0));
					bean.setScore(cursor.getInt(1));
					bean.setRightAmount(cursor.getInt(2));
					bean.setQuizAmount(cursor.getInt(3));

					// Each query binds the test id as its only ? argument; as a count() it returns
					// one row, so moveToFirst and getInt(0) give the number of matching details.
					sub_cursor=db.rawQuery(sql1,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setGeneralScience_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql11,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setGeneralScience_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql2,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setArithmeticReasoning_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql22,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setArithmeticReasoning_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql3,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setWordKnowledge_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql33,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setWordKnowledge_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql4,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setParagraphComprehension_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql44,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setParagraphComprehension_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql5,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setAutoandShop_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql55,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setAutoandShop_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql6,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setMathematicKnowledge_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql66,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setMathematicKnowledge_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql7,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setMechanicalComprehension_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql77,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setMechanicalComprehension_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql8,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setElectronics_right_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					sub_cursor=db.rawQuery(sql88,new String[]{String.valueOf(bean.getId())});
					sub_cursor.moveToFirst();
					bean.setElectronics_wrong_amount(sub_cursor.getInt(0));
					sub_cursor.close();

					testArray[i] = bean;
					// The main cursor moves to the next test only after the bean has been stored
					// in the array.
					cursor.moveToNext();
					// Marking the transaction successful before finally lets endTransaction commit
					// instead of rolling back.
					db.setTransactionSuccessful();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					db.endTransaction();
				}
			}
			cursor.close();
		}
		return testArray;
	}

	/**
	 * Inserts a new unfinished test and returns the largest _id in tests read right after the
	 * insert, which is the new row when _id grows with each insert. Example: rows 1 to 5 exist,
	 * the insert creates 6, and the first row of the descending query gives 6. Score and
	 * current_index are not set here; updateTest writes them later. If the cursor is null, -1 is
	 * returned.
	 */
	public static int insertNewTest(SQLiteDatabase db, TestBean test)
	{
		int testId = -1;
		ContentValues values = new ContentValues();
		values.put("taken_time", test.getTakeTime());
		values.put("right_amount", test.getRightAmount());
		values.put("amount", test.getQuizAmount());
		values.put("test_cat", test.getCat_id());
		// New tests start with is_finished 0, which is what getNotFinishedTestBean selects;
		// getTests lists a test only after updateTest stores is_finished 1.
		values.put("is_finished", 0);
		db.insert(TABLE_TESTS, null, values);
		// Sorting by _id descending puts the highest id in the first row, so only that first row
		// is read.
		String sql = "select _id from tests order by _id desc;";
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			testId = c.getInt(0);
			c.close();
		}
		return testId;
	}
	
	/**
	 * Number of questions in the category; the count query returns one row even when the category
	 * is empty, giving 0.
	 */
	public static int getQuizCount(SQLiteDatabase db,int cat_id)
	{
		int quizCount = 0;
		String sql = "SELECT count(_id) FROM questions WHERE " + "cat_id" + " = "
				+ cat_id;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			quizCount = c.getInt(0);
			c.close();
		}
		return quizCount;
	}

	/**
	 * Like getQuizCount but also restricted to one test_cat_id, e.g. cat_id 2 and test_cat_id 1
	 * counts only questions carrying both values.
	 */
	public static int getPassageQuizCount(SQLiteDatabase db,int cat_id,int test_cat_id)
	{
		int quizCount = 0;
		String sql = "SELECT count(_id) FROM questions WHERE " + "cat_id" + " = "
				+ cat_id+ " and "+"test_cat_id"+"="+test_cat_id;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			quizCount = c.getInt(0);
			c.close();
		}
		return quizCount;
	}

	/**
	 * Counts only questions of the category that are linked to an article, i.e. whose article_id
	 * is above 0.
	 */
	public static int getQuizCountOfArticleByCatId(SQLiteDatabase db, int cat_id,
			int math_section_id) {

		int quizCount = 0;
		String sql = "SELECT count(_id) FROM questions WHERE cat_id" + " = "
				+ cat_id + " and article_id" + " >0 ";
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			quizCount = c.getInt(0);
			c.close();
		}
		return quizCount;
	}
	
	
	/**
	 * Returns the cursor over matching question ids unread and open; the caller must move it to a
	 * row before reading and must close it.
	 */
	public static Cursor getQuizCursorByCatId(SQLiteDatabase db, int cat_id)
	{
		String sql = "SELECT _id FROM questions WHERE " + "cat_id" + " = "
				+ cat_id;
		return db.rawQuery(sql, null);
	}
	
	/**
	 * Count-then-fill like getHtmlFiles, with the fill query ordered by sorts so the array holds
	 * question ids in display order; the order by on the count query does not change its single
	 * row.
	 */
	public static int[] getIdsByCatId(SQLiteDatabase db, int cat_id)
	{
		int count = 0;
		String sql = "SELECT count(_id) FROM questions WHERE " + "cat_id" + " = "
				+ cat_id + " order by sorts";
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			c.moveToFirst();
			count = c.getInt(0);
			c.close();
		}
		int[] ids = new int[count];
		// The WHERE clause must stay identical to the count query's, because the loop below reads
		// exactly count rows from this cursor.
		sql = "SELECT _id FROM questions WHERE " + "cat_id" + " = " + cat_id + " order by sorts";
		c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			for (int i = 0; i < count; i++)
			{
				ids[i] = c.getInt(0);
				c.moveToNext();
			}
			c.close();
		}
		return ids;
	}

	/**
	 * Same as getIdsByCatId with an extra test_cat_id filter on both the count and the fill query,
	 * still ordered by sorts.
	 */
	public static int[] getAssessmentIdsByCatId(SQLiteDatabase db, int cat_id,int test_cat_id)
	{
		int count = 0;
		String sql = "SELECT count(_id) FROM questions WHERE " + "cat_id" + " = "
				+ cat_id + " and "+"test_cat_id"+"="+test_cat_id +" order by sorts";
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			c.moveToFirst();
			count = c.getInt(0);
			c.close();
		}
		int[] ids = new int[count];

		sql = "SELECT _id FROM questions WHERE " + "cat_id" + " = " + cat_id+" and "+"test_cat_id"+"="+test_cat_id +" order by sorts";
		c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			for (int i = 0; i < count; i++)
			{
				ids[i] = c.getInt(0);
				c.moveToNext();
			}
			c.close();
		}
		return ids;
	}
	
	/**
	 * Ids of all answer rows saved for one test; the fill query has no ORDER BY, so SQLite does
	 * not guarantee the order of the ids.
	 */
	public static int[] getTestDetailsIdsByTestId(SQLiteDatabase db, int testId)
	{
		int count = 0;
		String sql = "SELECT count(_id) FROM test_details WHERE " + "test_id" + " = "
				+ testId ;
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			c.moveToFirst();
			count = c.getInt(0);
			c.close();
		}
		int[] ids = new int[count];
		sql = "SELECT _id FROM test_details WHERE " + "test_id" + " = " + testId;
		c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			for (int i = 0; i < count; i++)
			{
				ids[i] = c.getInt(0);
				c.moveToNext();
			}
			c.close();
		}
		return ids;
	}
	
	/**
	 * Stores one answered question of a test and does nothing when db or testDetail is null.
	 * currentquizid and totalquizcount only decide whether to look for an existing row: when they
	 * are equal, e.g. question 20 of 20, the row with the same test_id, question_id and cat_id is
	 * updated if present and inserted otherwise; for any other question a new row is inserted
	 * every time, and each inserted row is counted by getTests.
	 */
	public static void saveTestDetail(SQLiteDatabase db, TestDetailBean testDetail,int currentquizid,int totalquizcount)
	{
		if (db != null && testDetail != null)
		{
			ContentValues cv = new ContentValues();
			cv.put(TEST_ID, testDetail.getTest_id());
			cv.put("question_id", testDetail.getQuestion_id());
			cv.put("answer_sequence", testDetail.getAnswer_sequence());
			// is_right is stored as 1 or 0, the two values getTests counts per section and
			// getTestDetailById turns back into a boolean.
			cv.put("is_right", testDetail.isRight());
			cv.put("left_time", testDetail.getLeftTime());
			cv.put("answer_selected", testDetail.getAnswer_selected());
			cv.put("cat_id", testDetail.getCat_id());
			// the last question may be saved more than once, so update an existing row instead of duplicating it
			if(currentquizid==totalquizcount){
				Cursor cursor=db.rawQuery("select * from test_details where test_id=? and question_id=? and cat_id=?",new String[]{String.valueOf(testDetail.getTest_id()),String.valueOf(testDetail.getQuestion_id()),String.valueOf(testDetail.getCat_id())});
				cursor.moveToFirst();
				if(cursor.getCount()>0){
					db.update(TABLE_TEST_DETAILS, cv, "test_id=? and question_id=? and cat_id=?", new String[]{String.valueOf(testDetail.getTest_id()),String.valueOf(testDetail.getQuestion_id()),String.valueOf(testDetail.getCat_id())});
				}else{
					db.insert(TABLE_TEST_DETAILS, null, cv);
				}
				cursor.close();
			}else{
				db.insert(TABLE_TEST_DETAILS, null, cv);
			}
		}
	}
	
	/**
	 * Overwrites is_finished, score, current_index, right_amount and taken_time of the test whose
	 * _id equals the bean's id, leaving amount and test_cat as insertNewTest wrote them. Storing
	 * is_finished 1 moves the test from getNotFinishedTestBean's results into getTests' results.
	 * Nothing happens when db or test is null.
	 */
	public static void updateTest(SQLiteDatabase db, TestBean test)
	{
		if (db != null && test != null)
		{
			ContentValues cv = new ContentValues();
			cv.put("is_finished", test.getIsFinished());
			cv.put("score", test.getScore());
			cv.put("current_index", test.getCurrentIndex());
			cv.put("right_amount", test.getRightAmount());
			cv.put("taken_time", test.getTakeTime());

			db.update(TABLE_TESTS, cv, "_id=" + String.valueOf(test.getId()),
					null);
		}
	}

	/**
	 * Deletes the test's detail rows before the test row itself, so no test_details rows keep
	 * pointing at a removed test id.
	 */
	public static void deleteTest(SQLiteDatabase db, TestBean test){
		if (db != null && test != null)
		{
			db.delete(TABLE_TEST_DETAILS, "test_id = "+String.valueOf(test.getId()), null);

			db.delete(TABLE_TESTS, "_id = "+String.valueOf(test.getId()), null);
		}
	}
	
	/**
	 * Returns the newest unfinished test of the category, i.e. the highest _id whose is_finished
	 * is not 1, or null when there is none. taken_time is read as an int and stored as text, so 95
	 * becomes "95". An exception while reading is printed, and the result is then null or a bean
	 * filled only up to the failing column.
	 */
	public static TestBean getNotFinishedTestBean(SQLiteDatabase db,int cat_id)
	{
		TestBean testBean = null;
		String sql = "SELECT _id,right_amount,current_index,taken_time FROM tests where is_finished != 1 and test_cat = "+cat_id+" order by _id desc";
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			try
			{
				if (c.moveToFirst())
				{
					testBean = new TestBean(); 
					testBean.setId(c.getInt(0));
					testBean.setRightAmount(c.getInt(1));
					testBean.setCurrentIndex(c.getInt(2));
					testBean.setTakeTime(String.valueOf(c.getInt(3)));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (c != null)
				{
					c.close();
				}
			}
		}
		return testBean;
	}

	/**
	 * Reads the same columns as getNotFinishedTestBean for one test id, regardless of is_finished,
	 * and returns null when no test has that id.
	 */
	public static TestBean getTestBeanById(SQLiteDatabase db, int id) {
		TestBean testBean = null;
		String sql = "SELECT _id,right_amount,current_index,taken_time FROM tests where _id = "+id+" order by _id desc";
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			if (c.moveToFirst())
			{
				testBean = new TestBean();
				testBean.setId(c.getInt(0));
				testBean.setRightAmount(c.getInt(1));
				testBean.setCurrentIndex(c.getInt(2));
				testBean.setTakeTime(String.valueOf(c.getInt(3)));
			}
			c.close();
		}
		return testBean;
	}

	/**
	 * Loads one test_details row by its own _id, or null when it is missing; is_right maps to true
	 * only for the stored value 1, and cat_id is not among the selected columns.
	 */
	public static TestDetailBean getTestDetailById(SQLiteDatabase db, int id) {
		TestDetailBean testdetailBean = null;
		String sql = "SELECT _id,test_id,question_id,answer_sequence,is_right,answer_selected,left_time FROM test_details where _id = "+id+" order by _id desc";
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			if (c.moveToFirst())
			{
				testdetailBean = new TestDetailBean();
				testdetailBean.setId(c.getInt(0));
				testdetailBean.setTest_id(c.getInt(1));
				testdetailBean.setQuestion_id(c.getInt(2));
				testdetailBean.setAnswer_sequence(c.getString(3));
				testdetailBean.setRight(c.getInt(4)==1);
				testdetailBean.setAnswer_selected(c.getString(5));
				testdetailBean.setLeftTime(c.getString(6));
			}
			c.close();
		}
		return testdetailBean;
	}
	
	/**
	 * Always returns a new bean, filled by column position: correct_answer goes to answer_id_yes
	 * and wrong_answer1 to wrong_answer4 go to answer_id_no1 to answer_id_no4. quizId must exist,
	 * because with no matching row the cursor has no current row and the get calls throw.
	 */
	public static QuizBean getQuiz(SQLiteDatabase db, int quizId)
	{
		QuizBean quiz = new QuizBean();
		String sql = "SELECT _id,cat_id,test_cat_id,section_name,article_id,question,q_figures,correct_answer,wrong_answer1,wrong_answer2,wrong_answer3,wrong_answer4,explanation,section_id,q_type FROM questions WHERE _id = "
				+ quizId;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			quiz.set_id(c.getInt(0));
			quiz.setCat_id(c.getInt(1));
			quiz.setTest_cat_id(c.getInt(2));
			quiz.setSection_name(c.getString(3));
			quiz.setArticle_id(c.getInt(4));
			quiz.setQuestion(c.getString(5));
			quiz.setQ_figures(c.getString(6));
			quiz.setAnswer_id_yes(c.getString(7));
			quiz.setAnswer_id_no1(c.getString(8));
			quiz.setAnswer_id_no2(c.getString(9));
			quiz.setAnswer_id_no3(c.getString(10));
			quiz.setAnswer_id_no4(c.getString(11));
			quiz.setExplanation(c.getString(12));
			quiz.setSection_id(c.getInt(13));
			quiz.setQ_type(c.getInt(14));
			c.close();
		}
		return quiz;
	}
	
	/**
	 * Count-then-fill of the ids of articles in a category; the fill query has no ORDER BY, so the
	 * id order is whatever SQLite returns.
	 */
	public static int[] getArticleIdsByCatId(SQLiteDatabase db,int cat_id){
		int articleIds_count=0;
		String sql = "SELECT count(_id) FROM articles WHERE " + "cat_id" + " = "+cat_id ;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			articleIds_count = c.getInt(0);
			c.close();
		}

		int[] articleIds=new int[articleIds_count];

		sql = "SELECT _id FROM articles WHERE " + "cat_id" + " = "+cat_id ;
		c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			for(int i=0;i<articleIds_count;i++){
				articleIds[i]=c.getInt(0);
				c.moveToNext();
			}
			c.close();
		}
		return articleIds;

	}
	/**
	 * Counts through a subquery whose inner SELECT is exactly the fill query below, so the array
	 * length matches the rows the loop reads.
	 */
	public static int[] getIdsByArticleId(SQLiteDatabase db,int article_id){
		int quizIds_count=0;
		String sql = "SELECT count(_id) from (" + "SELECT _id FROM questions WHERE " + "article_id" + " = "+article_id + ")" ;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			quizIds_count = c.getInt(0);
			c.close();
		}

		int[] quizIds=new int[quizIds_count];

		sql = "SELECT _id FROM questions WHERE " + "article_id" + " = "+article_id ;
		c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			for(int i=0;i<quizIds_count;i++){
				quizIds[i]=c.getInt(0);
				c.moveToNext();
			}
			c.close();
		}
		return quizIds;

	}
	/**
	 * Returns the section_name of the first question linked to the article. When no question
	 * matches, the read throws inside the try, the stack trace is printed and the initial value is
	 * returned.
	 */
	public static String getSectionNameByArticleId(SQLiteDatabase db, int articleId)
	{
		String sectionname="";
		String sql = "SELECT section_name FROM questions WHERE " + "article_id" + " = "+articleId;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			try{
				sectionname=c.getString(0);
			}catch (Exception e){
				e.printStackTrace();
			}
			c.close();
		}
		return sectionname;
	}
	/**
	 * Returns the article_text of one article; articleId must exist, since the string is read
	 * without checking whether moveToFirst found a row.
	 */
	public static String getArticleById(SQLiteDatabase db,int articleId){
		String article="";
		String sql = "SELECT article_text FROM articles WHERE " + "_id" + " = "
				+ articleId;
		Cursor c = db.rawQuery(sql, null);
		if (c != null)
		{
			c.moveToFirst();
			article = c.getString(0);
			c.close();
		}
		return article;
	}

	/**
	 * Counts cards per category_id and joins those counts to category, so only categories with at
	 * least one card appear. Columns 0 and 1 come from the grouped subquery and 2 to 7 are the
	 * category row in table order, so a new category column must be added after them or the
	 * indices shift. Exceptions from the query propagate to the caller.
	 */
	public static List<CategoryBean> getCategory(Context context, SQLiteDatabase db) throws Exception {
		List<CategoryBean> list = new ArrayList<CategoryBean>();
		String sql = "select * from (select category_id, count(*) as count from cards group by category_id) e inner join category d on e.category_id=d.id";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()){
			CategoryBean categoryBean=new CategoryBean();
			categoryBean.setCategory_id(cursor.getInt(0));
			categoryBean.setCount(cursor.getInt(1));
			categoryBean.setId(cursor.getInt(2));
			categoryBean.setName(cursor.getString(3));
			categoryBean.setDisable(cursor.getInt(4));
			categoryBean.setTitle(cursor.getString(5));
			categoryBean.setIdentifier(cursor.getString(6));
			categoryBean.setS_order(cursor.getInt(7));
			list.add(categoryBean);

		}

		// the practice exam entry is always listed first
		CategoryBean categoryBean=new CategoryBean();
		categoryBean.setName(context.getString(R.string.exams_category_practice_static_txt));
		categoryBean.setCategory_id(-1);
		// 75 equals the limit of the random query getCardsById runs for category -1, so the count
		// shown matches the cards served when at least 75 cards exist.
		categoryBean.setCount(75);
		list.add(0,categoryBean);

		if (cursor != null) {
			cursor.close();
		}
		return list;
	}
	/**
	 * categoryId must exist: the name is read right after moveToFirst, without checking whether a
	 * row was found.
	 */
	public static String getCategoryNameById(SQLiteDatabase db, int categoryId)
	{
		String categoryname="";
		String sql = "select name from category where id="+categoryId;
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
				c.moveToFirst();
			    categoryname=c.getString(0);
		}
		c.close();
		return categoryname;
	}
	/**
	 * Loads cards as CardBeans for a category, for the bookmarks or at random, all inside one
	 * transaction. Columns are read by position: 1 to 11 pass through EncryptionUtil.decrypt,
	 * while 12 to 14 are type, bookmark and category_id as plain ints. An exception is printed and
	 * the cards read before it are still returned.
	 */
	public static List<CardBean> getCardsById(SQLiteDatabase db, CategoryBean currentCategory,boolean isbookmark) {
		List<CardBean> list_original = new ArrayList<CardBean>();
		Cursor cursor_original = null;
		db.beginTransaction();
		try {
			String sql;
			// isbookmark takes precedence: currentCategory is not consulted in this branch.
			if (isbookmark) {
				sql = "select * from cards where bookmark=1";
			} else {
				if (currentCategory.getCategory_id() == -1) {
					// limit 0,75 means offset 0 and at most 75 rows, so with fewer cards every
					// card is returned, shuffled.
					sql = "SELECT * FROM cards Order by RANDOM() limit 0,75";
				} else if (currentCategory.getCategory_id() == -4) {
					// Category id -4 selects one random card from the whole table.
					sql = "SELECT * FROM cards Order by RANDOM() limit 0,1";
				} else {
					sql = "select * from cards where category_id=" + currentCategory.getCategory_id();
				}
			}

			cursor_original = db.rawQuery(sql, null);

			while (cursor_original.moveToNext()) {
				CardBean card = new CardBean();
				card.setId(cursor_original.getInt(0));
				card.setQuestion(EncryptionUtil.decrypt(cursor_original.getString(1)));
				card.setImage(EncryptionUtil.decrypt(cursor_original.getString(2)));
				card.setUnits(EncryptionUtil.decrypt(cursor_original.getString(3)));
				card.setChoice1(EncryptionUtil.decrypt(cursor_original.getString(4)));
				card.setChoice2(EncryptionUtil.decrypt(cursor_original.getString(5)));
				card.setChoice3(EncryptionUtil.decrypt(cursor_original.getString(6)));
				card.setChoice4(EncryptionUtil.decrypt(cursor_original.getString(7)));
				card.setChoice5(EncryptionUtil.decrypt(cursor_original.getString(8)));
				card.setChoice6(EncryptionUtil.decrypt(cursor_original.getString(9)));
				card.setCorrect(EncryptionUtil.decrypt(cursor_original.getString(10)));
				card.setRationale(EncryptionUtil.decrypt(cursor_original.getString(11)));
				card.setType(cursor_original.getInt(12));
				card.setBookmark(cursor_original.getInt(13));
				card.setCategory_id(cursor_original.getInt(14));

				// Keeps only the non-empty choices in choice order, e.g. choices A, B, empty, D,
				// empty, empty give [A, B, D], so the answer list can be shorter than six.
				ArrayList<String> answerlist = new ArrayList<String>();
				if (!TextUtils.isEmpty(card.getChoice1())) {
					answerlist.add(card.getChoice1());
				}
				if (!TextUtils.isEmpty(card.getChoice2())) {
					answerlist.add(card.getChoice2());
				}
				if (!TextUtils.isEmpty(card.getChoice3())) {
					answerlist.add(card.getChoice3());
				}
				if (!TextUtils.isEmpty(card.getChoice4())) {
					answerlist.add(card.getChoice4());
				}
				if (!TextUtils.isEmpty(card.getChoice5())) {
					answerlist.add(card.getChoice5());
				}
				if (!TextUtils.isEmpty(card.getChoice6())) {
					answerlist.add(card.getChoice6());
				}
				card.setAnswerlist(answerlist);
				list_original.add(card);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor_original != null) {
				cursor_original.close();
			}
			db.endTransaction();
		}
		return list_original;
	}

	/**
	 * Sum of quiz_missed over every stats row, whatever its category or completion state.
	 */
	public static int getAllMissedQuiz(SQLiteDatabase db){
		int totalCount=0;
		String sql="select sum(quiz_missed) from stats";
		Cursor cursor=db.rawQuery(sql,null);
		if(cursor!=null){
			cursor.moveToFirst();
			totalCount=cursor.getInt(0);
			cursor.close();
		}
		return totalCount;
	}

	/**
	 * Writes one stats row from the bean, storing complete as 1 or 0. For any category other than
	 * -1 the row count for that category decides: none gives an insert, otherwise every row of
	 * that category is updated with the same values. Example: category 3 with one existing row is
	 * overwritten in place, while category 5 with no row gets a new one.
	 */
	public static void updateStats(SQLiteDatabase db,StatsBean bean){
		String sql="select count(id) from stats where category_id="+bean.getCategory_id();
		Cursor cursor=db.rawQuery(sql,null);
		cursor.moveToFirst();
		ContentValues values=new ContentValues();
		values.put("quiz_stated",bean.getQuiz_stated());
		values.put("quiz_finished",bean.getQuiz_finished());
		values.put("quiz_correct",bean.getQuiz_correct());
		values.put("quiz_missed",bean.getQuiz_missed());
		values.put("quiz_percentage",bean.getQuiz_percentage());
		values.put("time_vibrated",bean.getTime_vibrated());
		values.put("rationales_reviewed",bean.getRationales_reviewed());
		values.put("category_id",bean.getCategory_id());
		values.put("complete",bean.isComplete());
		values.put("time",bean.getTime());
		values.put("time_used",bean.getTime_used());

		// practice runs (category -1) always get a new row
		if(bean.getCategory_id()==-1){
			db.insert("stats",null,values);
		}else {
			// The count query selects one row, so getInt(0) is the number of stats rows already
			// stored for this category.
			if (cursor.getInt(0) <= 0) {
				db.insert("stats", null, values);
			} else {
				db.update("stats", values, "category_id=?", new String[]{String.valueOf(bean.getCategory_id())});
			}
		}
		if(cursor!=null){
			cursor.close();
		}
	}

	/**
	 * Keeps bookmarks as one saved state: it inserts when the table is empty and otherwise updates
	 * with no WHERE clause, so every row receives the same sort_array, current_index, category_id
	 * and score.
	 */
	public static void updateBookMark(SQLiteDatabase db,BookMarkBean bookbean){
		String sql="select * from bookmarks";
		Cursor cursor=db.rawQuery(sql,null);
		cursor.moveToFirst();
		ContentValues values=new ContentValues();
		values.put("sort_array",bookbean.getSort_array());
		values.put("current_index",bookbean.getCurrent_index());
		values.put("category_id",bookbean.getCategory_id());
		values.put("score",bookbean.getScore());

		if(cursor.getCount()<=0){
			db.insert("bookmarks",null,values);
		}else{
			db.update("bookmarks",values,null,null);
		}
		if(cursor!=null){
			cursor.close();
		}
	}
	/**
	 * Sets the bookmark column of the card with that id to sign; getCardsById with isbookmark true
	 * lists exactly the cards whose bookmark equals 1.
	 */
	public static void updateFavourite(SQLiteDatabase db,int sign,int id){
		ContentValues values=new ContentValues();
		values.put("bookmark",sign);
		db.update("cards",values,"id=?",new String[]{String.valueOf(id)});
	}

	/**
	 * Reads had_purchased from the first setting row, and only the value 1 counts as purchased.
	 * The setting table must hold at least one row, since getInt is called without checking
	 * moveToFirst.
	 */
	public static boolean getPurchaseStatus(SQLiteDatabase db){
		boolean stats=false;
		String sql="select had_purchased from setting";
		Cursor cursor=db.rawQuery(sql,null);
		cursor.moveToFirst();
		if(cursor.getInt(0)==1){
			stats=true;
		}else{
			stats=false;
		}
		if(cursor!=null){
			cursor.close();
		}
		return stats;
	}
	/**
	 * Writes had_purchased on the setting row with id 1, while getPurchaseStatus reads the first
	 * row without a filter, so the two agree when that row is the row with id 1.
	 */
	public static void updatePurchaseStatus(SQLiteDatabase db,int id){
		ContentValues values=new ContentValues();
		values.put("had_purchased",id);
		db.update("setting",values,"id=?",new String[]{String.valueOf(1)});
	}
	/**
	 * The aggregate query returns one row, so the loop runs once and the bean is non-null.
	 * quiz_percentage is summed across rows, e.g. rows with 80 and 60 give 140, not an average.
	 */
	public static StatsBean getAllQuestionStats(SQLiteDatabase db){
		StatsBean bean=null;
		String sql="select sum(quiz_stated),sum(quiz_finished),sum(quiz_correct),sum(quiz_missed),sum(quiz_percentage),sum(rationales_reviewed) from stats";
		Cursor cursor=db.rawQuery(sql,null);
		while (cursor.moveToNext()){
			bean=new StatsBean();
			bean.setQuiz_stated(cursor.getInt(0));
			bean.setQuiz_finished(cursor.getInt(1));
			bean.setQuiz_correct(cursor.getInt(2));
			bean.setQuiz_missed(cursor.getInt(3));
			bean.setQuiz_percentage(cursor.getInt(4));
			bean.setRationales_reviewed(cursor.getInt(5));
		}
		if(cursor!=null){
			cursor.close();
		}

		return bean;
	}

	/**
	 * Returns null when bookmarks is empty; otherwise the first row is read by position as id,
	 * sort_array, current_index, category_id and score.
	 */
	public static BookMarkBean getBookMark(SQLiteDatabase db){
		BookMarkBean bean=null;
		String sql="select * from bookmarks";
		Cursor cursor=db.rawQuery(sql,null);
		cursor.moveToFirst();
		if(cursor.getCount()<=0){
			if(cursor!=null){
				cursor.close();
			}
		}else{
			bean=new BookMarkBean();
			bean.setId(cursor.getInt(0));
			bean.setSort_array(cursor.getString(1));
			bean.setCurrent_index(cursor.getInt(2));
			bean.setCategory_id(cursor.getInt(3));
			bean.setScore(cursor.getInt(4));
			if(cursor!=null){
				cursor.close();
			}
		}
		return bean;
	}
	/**
	 * Always returns a bean. With several rows for the category each row overwrites the previous
	 * values, so the last row read wins; with none the bean keeps its initial values. Category -1,
	 * which gets a row per practice run from updateStats, therefore yields just one of those rows.
	 */
	public static StatsBean getStatsById(SQLiteDatabase db,int id){
		String sql="select * from stats WHERE category_id="+id;
		Cursor cursor=db.rawQuery(sql,null);
		StatsBean bean=new StatsBean();
		while (cursor.moveToNext()){
			bean.setId(cursor.getInt(0));
			bean.setQuiz_stated(cursor.getInt(1));
			bean.setQuiz_finished(cursor.getInt(2));
			bean.setQuiz_correct(cursor.getInt(3));
			bean.setQuiz_missed(cursor.getInt(4));
			bean.setQuiz_percentage(cursor.getInt(5));
			bean.setTime_vibrated(cursor.getInt(6));
			bean.setRationales_reviewed(cursor.getInt(7));
			bean.setCategory_id(cursor.getInt(8));
			bean.setComplete(cursor.getInt(9));
			bean.setTime(cursor.getLong(10));
			bean.setTime_used(cursor.getLong(11));

		}
		if(cursor!=null) {
			cursor.close();
		}
		return bean;
	}
	/**
	 * One bean per stats row whose category_id has a matching category row; rows without one, such
	 * as practice rows stored under -1, drop out of the inner join. Percentage, complete, time and
	 * time_used are not copied.
	 */
	public static List<StatsBean> getCategoryStatus(SQLiteDatabase db){
		// Column indices follow "select *" over stats joined to category. The stats columns sit at
		// 0..11 (as read in getStatsById), category id is at 12 and its name at 13, so adding a
		// stats column shifts the name index.
		String sql="select * from (select * from stats) e inner join category d on e.category_id=d.id";
		Cursor cursor=db.rawQuery(sql,null);
		List<StatsBean> list=new ArrayList<StatsBean>();
		while (cursor.moveToNext()){
			StatsBean bean=new StatsBean();
			bean.setId(cursor.getInt(0));
			bean.setQuiz_stated(cursor.getInt(1));
			bean.setQuiz_finished(cursor.getInt(2));
			bean.setQuiz_correct(cursor.getInt(3));
			bean.setQuiz_missed(cursor.getInt(4));
			bean.setTime_vibrated(cursor.getInt(6));
			bean.setRationales_reviewed(cursor.getInt(7));
			bean.setCategory_id(cursor.getInt(8));
			bean.setCategory_name(cursor.getString(13));

			list.add(bean);
		}
		if(cursor!=null){
			cursor.close();
		}
		return list;
	}
	/**
	 * All completed stats rows, newest first by id; column 10 goes to time and 11 to time_used,
	 * and percentage at 5 is not read.
	 */
	public static List<StatsBean> getCompleteStatus(SQLiteDatabase db){
		String sql="select * from stats WHERE complete=1 order by id DESC";
		Cursor cursor=db.rawQuery(sql,null);
		List<StatsBean> list=new ArrayList<StatsBean>();
		while (cursor.moveToNext()){
			StatsBean bean=new StatsBean();
			bean.setId(cursor.getInt(0));
			bean.setQuiz_stated(cursor.getInt(1));
			bean.setQuiz_finished(cursor.getInt(2));
			bean.setQuiz_correct(cursor.getInt(3));
			bean.setQuiz_missed(cursor.getInt(4));
			bean.setTime_vibrated(cursor.getInt(6));
			bean.setRationales_reviewed(cursor.getInt(7));
			bean.setCategory_id(cursor.getInt(8));
			bean.setTime_used(cursor.getLong(11));
			bean.setTime(cursor.getLong(10));
			list.add(bean);
		}
		if(cursor!=null){
			cursor.close();
		}
		return list;
	}
	/**
	 * Same columns as getCompleteStatus, limited to completed practice rows stored under category
	 * -1, newest first.
	 */
	public static List<StatsBean> getCompleteStatusForPractice(SQLiteDatabase db){
		String sql="select * from stats WHERE complete=1 and category_id=-1 order by id DESC";
		Cursor cursor=db.rawQuery(sql,null);
		List<StatsBean> list=new ArrayList<StatsBean>();
		while (cursor.moveToNext()){
			StatsBean bean=new StatsBean();
			bean.setId(cursor.getInt(0));
			bean.setQuiz_stated(cursor.getInt(1));
			bean.setQuiz_finished(cursor.getInt(2));
			bean.setQuiz_correct(cursor.getInt(3));
			bean.setQuiz_missed(cursor.getInt(4));
			bean.setTime_vibrated(cursor.getInt(6));
			bean.setRationales_reviewed(cursor.getInt(7));
			bean.setCategory_id(cursor.getInt(8));
			bean.setTime_used(cursor.getLong(11));
			bean.setTime(cursor.getLong(10));
			list.add(bean);
		}
		if(cursor!=null){
			cursor.close();
		}
		return list;
	}
	/**
	 * Looks up one stats row by its own id, not its category, and returns null unless that row
	 * exists and is marked complete.
	 */
	public static StatsBean getCompleteStatusById(SQLiteDatabase db,int id){
		String sql="select * from stats WHERE complete=1 and id ="+id+" order by id DESC";
		Cursor cursor=db.rawQuery(sql,null);
		cursor.moveToFirst();
		StatsBean bean=null;
		if(cursor.getCount()>0){
				bean=new StatsBean();
				bean.setId(cursor.getInt(0));
				bean.setQuiz_stated(cursor.getInt(1));
				bean.setQuiz_finished(cursor.getInt(2));
				bean.setQuiz_correct(cursor.getInt(3));
				bean.setQuiz_missed(cursor.getInt(4));
				bean.setTime_vibrated(cursor.getInt(6));
				bean.setRationales_reviewed(cursor.getInt(7));
				bean.setCategory_id(cursor.getInt(8));
				bean.setTime_used(cursor.getLong(11));
				bean.setTime(cursor.getLong(10));
		}
		if(cursor!=null){
			cursor.close();
		}
		return bean;
	}

	// re-writes every card with its text fields encrypted
	public static void updateEncryption(SQLiteDatabase db){
		// The selected column order matches updateData's parameter order, with id last. The whole
		// pass runs in one transaction, so if an exception is thrown, endTransaction runs without
		// setTransactionSuccessful and none of the card updates are kept.
		String sql="select question,image,units,choice1,choice2,choice3,choice4,choice5,choice6,correct,rationale,id from cards";
		db.beginTransaction();
		try {
			Cursor cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				updateData(cursor.getString(0),
						cursor.getString(1),
						cursor.getString(2),
						cursor.getString(3),
						cursor.getString(4),
						cursor.getString(5),
						cursor.getString(6),
						cursor.getString(7),
						cursor.getString(8),
						cursor.getString(9),
						cursor.getString(10),
						cursor.getInt(11), db);
			}
			if(cursor!=null){
				cursor.close();
			}
			db.setTransactionSuccessful();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
	}

	/**
	 * Writes the eleven text columns of the card with that id through EncryptionUtil.encrypt, with
	 * the url argument going to the units column; type, bookmark and category_id are left
	 * unchanged.
	 */
	public static void updateData(String question,String image,String url,String choice1,
										   String choice2,String choice3,String choice4,String choice5,String choice6,
										   String correct,String rationale,int id,SQLiteDatabase db){
		ContentValues values=new ContentValues();
		values.put("question",EncryptionUtil.encrypt(question));
		values.put("image",EncryptionUtil.encrypt(image));
		values.put("units",EncryptionUtil.encrypt(url));
		values.put("choice1",EncryptionUtil.encrypt(choice1));
		values.put("choice2",EncryptionUtil.encrypt(choice2));
		values.put("choice3",EncryptionUtil.encrypt(choice3));
		values.put("choice4",EncryptionUtil.encrypt(choice4));
		values.put("choice5",EncryptionUtil.encrypt(choice5));
		values.put("choice6",EncryptionUtil.encrypt(choice6));
		values.put("correct",EncryptionUtil.encrypt(correct));
		values.put("rationale",EncryptionUtil.encrypt(rationale));

		db.update("cards",values,"id=?",new String[]{String.valueOf(id)});

	}

	/**
	 * Lists the chapter rows whose parentID equals parent_id, mapped by position to chapterId,
	 * name, page, parentId and hasSub; the query has no ORDER BY, and exceptions propagate to the
	 * caller.
	 */
	public static List<CategoryProviderManualBean> getCategoryParentForPdf(Context context, SQLiteDatabase db,int parent_id) throws Exception {
		List<CategoryProviderManualBean> list = new ArrayList<>();
		String sql = "SELECT * FROM chapter WHERE parentID = "+parent_id;
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()){
			CategoryProviderManualBean bean = new CategoryProviderManualBean();
			bean.setChapterId(cursor.getInt(0));
			bean.setName(cursor.getString(1));
			bean.setPage(cursor.getInt(2));
			bean.setParentId(cursor.getInt(3));
			bean.setHasSub(cursor.getInt(4));
			list.add(bean);
		}
		if (cursor != null){
			cursor.close();
		}
		return list;
	}
}
