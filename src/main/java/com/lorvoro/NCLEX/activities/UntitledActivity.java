/*
 * Activity that only displays the untitled layout and has no other behaviour.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lorvoro.NCLEX.R;

public class UntitledActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.untitled);
	}

}
