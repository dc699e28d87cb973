/*
 * Shows a two-column table of quiz statistics, with a label and a value on each row, read from the
 * quiz database when the screen is created. The intent's "statstype" picks the source: 0 for
 * overall question stats, 1 for one category's stats, and any other value for one completed quiz.
 * The labels come from a string array and the numbers go into an int array in the same order. The
 * inner adapter pairs the two arrays by row position. The database opened in init is closed in
 * onDestroy.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

public class AllQuestionActivity extends Activity {
    private QuizDatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private TextView mTitle;
    private TextView mSubtitle;

    private ListView mListview;
    private int type;
    private String mTitleStr;
    private String mSubTitleStr;
    private int completeid;
    private int categoryid;

    private AllQuestionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleStr = getIntent().getStringExtra("statstitle");
        mSubTitleStr = getIntent().getStringExtra("statssubtitle");
        // A missing extra gives -1. A missing "statstype" therefore falls through to the
        // completed-quiz branch in init.
        completeid = getIntent().getIntExtra("statscompleteid", -1);
        categoryid = getIntent().getIntExtra("statscategoryid", -1);
        type = getIntent().getIntExtra("statstype", -1);
        setContentView(R.layout.allquestion);
        init();
    }

    private void init() {
        mTitle = findViewById(R.id.title);
        mSubtitle = findViewById(R.id.subtitle);
        mListview = findViewById(R.id.listview);
        mTitle.setText(mTitleStr);
        mDbHelper = QuizContentProvider.createDatabaseHelper(this);
        // This connection stays open for the life of the activity and is closed in onDestroy.
        mDb = mDbHelper.getWritableDatabase();
        if (type == 0) {
            mSubtitle.setText(R.string.all_question_subtitle);
            String[] names = getResources().getStringArray(R.array.score_allquestion_names);
            StatsBean stats = QuizDatabaseHelper.getAllQuestionStats(mDb);
            // The order must match score_allquestion_names row by row. getView ignores the stored
            // percentage at index 4 and recomputes it from indices 2 and 3.
            int[] content = new int[] { stats.getQuiz_stated(), stats.getQuiz_finished(), stats.getQuiz_correct(),
                stats.getQuiz_missed(), stats.getQuiz_percentage(), stats.getRationales_reviewed() };
            mAdapter = new AllQuestionAdapter(names, content);
        } else if (type == 1) {
            mSubtitle.setText(mSubTitleStr);
            String[] names = getResources().getStringArray(R.array.score_allquestion_names);
            StatsBean stats = QuizDatabaseHelper.getStatsById(mDb, categoryid);
            int[] content = new int[] { stats.getQuiz_stated(), stats.getQuiz_finished(), stats.getQuiz_correct(),
                stats.getQuiz_missed(), stats.getQuiz_percentage(), stats.getRationales_reviewed() };
            mAdapter = new AllQuestionAdapter(names, content);
        } else {
            mSubtitle.setVisibility(View.GONE);
            String[] names = getResources().getStringArray(R.array.score_complete_names);
            // Completed-quiz mode has five rows. The time is narrowed from its stored type to int,
            // and getView treats it as milliseconds.
            StatsBean stats = QuizDatabaseHelper.getCompleteStatusById(mDb, completeid);
            int[] content = new int[] { stats.getQuiz_correct(), stats.getQuiz_missed(), stats.getQuiz_percentage(),
                stats.getRationales_reviewed(), (int) stats.getTime_used() };
            mAdapter = new AllQuestionAdapter(names, content);
        }
        mListview.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The database is closed before the helper that opened it.
        if (mDb != null) {
            mDb.close();
        }
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    /**
     * The row count comes from names alone, and content is read at the same position. content
     * therefore needs at least as many entries as names.
     */
    class AllQuestionAdapter extends BaseAdapter {
        private String[] names;
        private int[] content;

        public AllQuestionAdapter(String[] names, int[] content) {
            this.names = names;
            this.content = content;
        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row, so convertView is never reused.
            ViewHolder holder = new ViewHolder();
            View view = LayoutInflater.from(AllQuestionActivity.this).inflate(R.layout.allquestion_item, null);
            holder.name = view.findViewById(R.id.name);
            holder.result = view.findViewById(R.id.result);
            if (names != null && names.length > 0) {
                holder.name.setText(names[position]);
            }
            if (content != null) {
                // type is read from the enclosing activity, because this adapter keeps no mode of
                // its own.
                if (type == 0 || type == 1) {
                    if (position == 4) {
                        // The percentage is derived from correct (index 2) over correct plus
                        // missed (index 3) and shown with a "%" suffix.
                        holder.result.setText(NCLEXUtil.getTestResult(content[2], (content[2] + content[3])) + "%");
                    } else {
                        holder.result.setText(String.valueOf(content[position]));
                    }
                } else {
                    if (position == 2) {
                        // In completed-quiz mode the percentage row uses correct (index 0) over
                        // correct plus missed (index 1).
                        holder.result.setText(NCLEXUtil.getTestResult(content[0], (content[0] + content[1])) + "%");
                    } else if (position == 4) {
                        // time used is stored in milliseconds; show it as m:ss
                        int minute = content[position] / (60 * 1000);
                        // For example, 125000 ms gives minute = 2 and second = (125000 - 120000) /
                        // 1000 = 5.
                        int second = (content[position] - (minute * 60 * 1000)) / 1000;
                        String time = minute + ":" + second;
                        // Single-digit seconds are zero-padded, so the example above shows "2:05"
                        // rather than "2:5".
                        if (second < 10) {
                            time = minute + ":0" + second;
                        }
                        holder.result.setText(time);
                    } else {
                        holder.result.setText(String.valueOf(content[position]));
                    }
                }
            }
            return view;
        }

        class ViewHolder {
            private TextView name;
            private TextView result;

        }

    }
}
