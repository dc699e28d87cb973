/*
 * Lists one level of manual chapters, read once in onCreate by parent chapter id, with 0 for the
 * top level. ChapterAdapter draws rows from mList. onItemClick sends a chapter with hasSub 1 to
 * another instance of this screen and any other chapter to PdfViewerActivity, both through
 * EXTRA_CHAPTER.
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
import com.lorvoro.NCLEX.beans.CategoryProviderManualBean;
import com.lorvoro.NCLEX.pdfviewer.PdfViewerActivity;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the provider manual's chapters: the top level, or the sub-chapters of the chapter
 * passed as "chapter". A chapter with sub-chapters opens its level, one without opens the manual
 * at its page.
 */
public class ProviderManualActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Extra key for the chapter Parcelable, read by this screen and passed to PdfViewerActivity.
	 */
	public static final String EXTRA_CHAPTER = "chapter";

	private QuizDatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private List<CategoryProviderManualBean> mList = new ArrayList<CategoryProviderManualBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provider_manual);
		// Null when the screen is started without a chapter, which shows the top level under the
		// fixed title.
		CategoryProviderManualBean parent = getIntent().getParcelableExtra(EXTRA_CHAPTER);
		TextView title = findViewById(R.id.title);
		if (parent == null) {
			title.setText(R.string.provider_manual_title_static_txt);
		} else {
			title.setText(parent.getName());
		}
		findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mDbHelper = QuizContentProvider.createDatabaseHelper(this);
		mDb = mDbHelper.getWritableDatabase();
		// If loading throws, the error is printed and mList keeps its empty initial list, so the
		// screen shows no rows.
		try {
			mList = QuizDatabaseHelper.getCategoryParentForPdf(this, mDb,
					parent == null ? 0 : parent.getChapterId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		ListView listview = findViewById(R.id.listview);
		listview.setAdapter(new ChapterAdapter());
		listview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int position, long id) {
		CategoryProviderManualBean chapter = mList.get(position);
		// Only a hasSub of 1 opens a deeper level; any other value opens the manual viewer.
		Class<?> next = chapter.getHasSub() == 1 ? ProviderManualActivity.class : PdfViewerActivity.class;
		Intent intent = new Intent(this, next);
		intent.putExtra(EXTRA_CHAPTER, chapter);
		startActivity(intent);
	}

	class ChapterAdapter extends BaseAdapter {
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
			// The row position doubles as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row without reusing convertView; the right-hand text shows
			// the chapter's page number.
			View view = LayoutInflater.from(ProviderManualActivity.this).inflate(R.layout.allquestion_item, null);
			((TextView) view.findViewById(R.id.name)).setText(mList.get(position).getName());
			((TextView) view.findViewById(R.id.result)).setText(String.valueOf(mList.get(position).getPage()));
			return view;
		}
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
