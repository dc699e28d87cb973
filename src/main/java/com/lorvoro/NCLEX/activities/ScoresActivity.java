/*
 * Menu of score views: each of the three rows opens a statistics screen and passes a "statstype"
 * code and a "statstitle" string, which the target screen reads from its intent.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvoro.NCLEX.R;

public class ScoresActivity extends Activity implements View.OnClickListener{
	private TextView mAllQuestion, mCategory, mCompletedQuizzes;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.scores);
		init();
	}
	private void init() {
		mAllQuestion = findViewById(R.id.allquestions_text);
		mCategory = findViewById(R.id.categories_text);
		mCompletedQuizzes = findViewById(R.id.completedquizzes_text);
		
		mAllQuestion.setOnClickListener(this);
		mCategory.setOnClickListener(this);
		mCompletedQuizzes.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.allquestions_text:
			intent = new Intent(this, AllQuestionActivity.class);
			intent.putExtra("statstype", 0);
			intent.putExtra("statstitle", getString(R.string.scores_allquestions_static_text));
			startActivity(intent);
			break;
		case R.id.categories_text:
			intent = new Intent(this, StatusListViewActivity.class);
			intent.putExtra("statstype", 1);
			intent.putExtra("statstitle", getString(R.string.scores_categories_static_text));
			startActivity(intent);
			break;
		case R.id.completedquizzes_text:
			intent = new Intent(this, StatusListViewActivity.class);
			intent.putExtra("statstype", 2);
			intent.putExtra("statstitle", getString(R.string.scores_completedquizzes_static_text));
			startActivity(intent);
			break;
		}
		
	}
}
