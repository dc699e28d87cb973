/*
 * Lists score records read from the quiz database, either per category or per completed quiz,
 * depending on the "statstype" extra. Each row shows a category name or a formatted time next to a
 * percentage correct. Tapping a row opens AllQuestionActivity with the ids needed to show that
 * record. The database opened in init() is closed in onDestroy().
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.beans.StatsBean;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class StatusListViewActivity extends Activity implements
		AdapterView.OnItemClickListener {
	private ListView mListview;
	private TextView mTitle;
	private String mTitleStr;
	private StatusAdapter mAdapter;
	private QuizDatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private int type;
	private List<StatsBean> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mTitleStr = getIntent().getStringExtra("statstitle");
		// Defaults to -1 when the extra is absent.
		this.type = getIntent().getIntExtra("statstype", -1);
		setContentView(R.layout.statuslistview);

		init();
	}

	private void init() {
		mListview = findViewById(R.id.listview);
		mTitle = findViewById(R.id.title);
		mTitle.setText(this.mTitleStr);
		mDbHelper = QuizContentProvider.createDatabaseHelper(this);
		mDb = mDbHelper.getWritableDatabase();
		// Only type 1 loads category stats; type 2, and any other value including the -1 default,
		// loads completed-quiz records.
		if (type == 1) {
			mList = QuizDatabaseHelper.getCategoryStatus(mDb);
		} else if (type == 2) {
			mList = QuizDatabaseHelper.getCompleteStatus(mDb);
		} else {
			mList = QuizDatabaseHelper.getCompleteStatus(mDb);
		}
		mAdapter = new StatusAdapter(mList);

		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(this);
	}

	/**
	 * Assigned in getView for date rows and reused by onItemClick to format the same time as the
	 * next screen's title.
	 */
	private SimpleDateFormat sdf;

	class StatusAdapter extends BaseAdapter {
		private List<StatsBean> mList;

		public StatusAdapter(List<StatsBean> list) {
			this.mList = list;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			View view = LayoutInflater.from(StatusListViewActivity.this)
					.inflate(R.layout.allquestion_item, null);
			holder.name = view.findViewById(R.id.name);

			if (type == 1) {
				holder.name.setText(mList.get(position).getCategory_name());
			} else {
				sdf = new SimpleDateFormat("MM/dd/yy HH:mm");
				String time = sdf.format(mList.get(position).getTime());
				holder.name.setText(time);
			}
			holder.result = view.findViewById(R.id.result);
			if (mList != null && mList.size() > 0) {
				// Passes the correct count and the total attempted; for example, 3 correct and 1
				// missed gives getTestResult(3, 4), and "%" is appended to the result.
				holder.result.setText(String.valueOf(NCLEXUtil
						.getTestResult(
								mList.get(position).getQuiz_correct(),
								mList.get(position).getQuiz_correct()
										+ mList.get(position).getQuiz_missed()))
						+ "%");

			}
			return view;
		}

		class ViewHolder {
			private TextView name, result;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int position, long id) {
		Intent intent = new Intent(this, AllQuestionActivity.class);
		if (type == 1) {
			intent.putExtra("statstitle",
					getString(R.string.scores_status_static_text));
			intent.putExtra("statssubtitle", mList.get(position)
					.getCategory_name());
			intent.putExtra("statscategoryid",
					mList.get(position).getCategory_id());
			intent.putExtra("statstype", 1);
		} else {
			intent.putExtra("statstitle", sdf.format(mList.get(position)
					.getTime()));
			intent.putExtra("statscompleteid", mList.get(position).getId());
			intent.putExtra("statstype", 2);
		}
		startActivity(intent);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDb != null) {
			mDb.close();
		}
		if (mDbHelper != null) {
			mDbHelper.close();
		}
	}

}
