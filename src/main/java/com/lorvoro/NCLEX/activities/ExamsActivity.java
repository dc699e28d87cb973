/*
 * Lists the quiz categories read from the database, wrapped in three extra rows: a header, a
 * total-count line and a favourites entry. Tapping a category or the favourites row, or pressing
 * the bookmark button, opens CardTestActivity. The intent carries a "quiz_type" code: 0 for a
 * category, 1 for the saved bookmark and 2 for favourites. The adapter tells the extra rows from
 * real categories only by their position in the shared list. The database connection opened in
 * init is closed in onDestroy.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.beans.BookMarkBean;
import com.lorvoro.NCLEX.beans.CategoryBean;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import java.util.List;

public class ExamsActivity extends Activity implements View.OnClickListener {
    private Button mLoadBookMark;
    private ListView mCategoryListView;
    private CategoryAdapter mAdapter;

    private QuizDatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;
    private List<CategoryBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exams);
        init();
    }

    private void init() {
        mLoadBookMark = findViewById(R.id.load_bookmark);
        mCategoryListView = findViewById(R.id.listview);
        mLoadBookMark.setOnClickListener(this);

        mDbHelper = QuizContentProvider.createDatabaseHelper(this);
        mDb = mDbHelper.getWritableDatabase();
        try {
            mList = QuizDatabaseHelper.getCategory(this, mDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mList is read without a null check, so this line relies on getCategory having returned a
        // list.
        NCLEXUtil.log("category list size" + mList.size());
        // The count is taken before the extra rows are added, so the total line reports only real
        // categories.
        int category_size = mList.size();
        CategoryBean category = new CategoryBean();
        category.setName(getString(R.string.exams_examcategories_static_txt));
        // Inserting the header at index 0 shifts the real categories to positions 1..n.
        mList.add(0, category);
        CategoryBean category_total = new CategoryBean();
        category_total.setName(String.format(getString(R.string.exams_totalexamcategories_static_txt), category_size));
        mList.add(mList.size(), category_total);

        CategoryBean category_favourite = new CategoryBean();
        // The id -2 marks this row as the favourites entry rather than a real category.
        category_favourite.setCategory_id(-2);
        category_favourite.setName(getString(R.string.exams_favouritequestion_static_txt));
        mList.add(mList.size(), category_favourite);

        mAdapter = new CategoryAdapter(mList);
        mCategoryListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.load_bookmark:
            loadBookMark();
            break;

        default:
            break;
        }
    }

    private void loadBookMark() {
        // A null result means no bookmark is saved, and a warning dialog is shown instead.
        BookMarkBean book = QuizDatabaseHelper.getBookMark(mDb);
        if (book == null) {
            NCLEXUtil.buildDialog(this, R.string.exams_loadbookmark_warning_static_txt,
                R.string.exams_loadbookmark_msg_static_txt);
        } else {
            Intent intent = new Intent(this, CardTestActivity.class);
            CategoryBean category = new CategoryBean();
            // Only the category id is copied into the new bean, so the bookmarked category's name
            // and count are not passed on.
            category.setCategory_id(book.getCategory_id());
            intent.putExtra("intent_category", category);
            intent.putExtra("quiz_type", 1);
            startActivity(intent);
        }
    }

    class CategoryAdapter extends BaseAdapter {
        private List<CategoryBean> list;

        public CategoryAdapter(List<CategoryBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public List<CategoryBean> getList() {
            return list;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Row 0 is the header, size-2 the total line, size-1 the favourites entry.
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            // For example, 3 categories give a list of size 6. Row 0 is the header, rows 1-3 are
            // categories, row 4 is the total and row 5 is favourites. Rows 0 and 4 use the
            // subtitle layout.
            if (position == 0 || position == (list.size() - 2)) {
                view = LayoutInflater.from(ExamsActivity.this).inflate(R.layout.exams_subtitle_item, null);
            } else {
                view = LayoutInflater.from(ExamsActivity.this).inflate(R.layout.exams_common_item, null);
            }
            ViewHolder holder = new ViewHolder();
            holder.mCategoryName = view.findViewById(R.id.name);
            // The favourites row uses the common layout but shows its plain name, with no count.
            if (position == 0 || position == (list.size() - 2) || (position == list.size() - 1)) {
                holder.mCategoryName.setText(list.get(position).getName());
            } else {
                // Real category rows are formatted from the category name and its question count.
                holder.mCategoryName.setText(String.format(
                    getString(R.string.exams_category_nameformat_static_txt), mList.get(position).getName(), mList
                        .get(position).getCount()));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the header and total rows do nothing.
                    if (position == 0 || position == list.size() - 2) {
                        return;
                    }
                    if (position == list.size() - 1) {
                        Intent intent = new Intent(ExamsActivity.this, CardTestActivity.class);
                        intent.putExtra("intent_category", list.get(position));
                        // Favourites sends the synthetic bean with id -2 together with the
                        // "favourite" flag.
                        intent.putExtra("favourite", true);
                        intent.putExtra("quiz_type", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ExamsActivity.this, CardTestActivity.class);
                        intent.putExtra("intent_category", list.get(position));
                        intent.putExtra("quiz_type", 0);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            TextView mCategoryName;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The database is closed before its helper, mirroring AllQuestionActivity.
        if (mDb != null) {
            mDb.close();
        }
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }
}
