/*
 * Home screen that links to the exams, provider manual, scores and feedback email, holds four
 * preference toggles, and manages the one in-app purchase. Each toggle flips a static flag on
 * NCLEXApplication and saves it through NCLEXUtil.putShareValue, so other screens see the change.
 * For billing, init() opens the quiz database, then starts IabHelper setup, which queries
 * inventory. The inventory listener records the purchase as 1 or 0 in the database, and the Buy
 * button reads that stored value. Purchase results arrive through onActivityResult, which must
 * pass them to mHelper so that mPurchaseFinishedListener runs.
 */
package com.lorvoro.NCLEX.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lorvoro.NCLEX.NCLEXApplication;
import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.utils.NCLEXUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;
import com.lorvoro.NCLEX.utils.billing.IabHelper;
import com.lorvoro.NCLEX.utils.billing.IabResult;
import com.lorvoro.NCLEX.utils.billing.Inventory;
import com.lorvoro.NCLEX.utils.billing.Purchase;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private TextView mExam, mProviderManual;
	private Button mEmail, mScores, mBuy, mRestore;

	private ToggleButton mShuffleToggle, mVibrateToggle, mTimerToggle, mHighlightToggle;

	/**
	 * Created in init() and then used by setup, both inventory queries, loadStore and
	 * onActivityResult, so every one of them assumes init() has already run.
	 */
	private IabHelper mHelper;
	private static final String SKU_NCLEX = "nclex";
	// request code for the purchase flow
	private static final int REQUEST_CODE = 10023;
	/**
	 * Sent as the developer payload with each purchase and compared in both billing listeners; a
	 * purchase carrying any other payload is treated as not bought.
	 */
	private static final String PAYLOAD = "nclexnclexnclexksbt";
	private static final String HEX = "0123456789ABCDEF";
	private QuizDatabaseHelper mDbHelper;
	/**
	 * Opened writable in init(); the Buy button reads purchase status from it and both billing
	 * listeners write to it.
	 */
	private SQLiteDatabase mDb;
	/**
	 * Only the Restore button assigns this, so the inventory listener checks for null before
	 * dismissing, since it also runs after the setup query when no dialog exists.
	 */
	private ProgressDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.home);
		init();
	}

	/**
	 * The database is opened before startSetup because setup completes asynchronously and its
	 * inventory callback writes to mDb.
	 */
	private void init() {
		mDbHelper = QuizContentProvider.createDatabaseHelper(this);
		mDb = mDbHelper.getWritableDatabase();

		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// Create the helper, passing it our context and the public key to
		// verify signatures with
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		mExam = findViewById(R.id.exam_text);
		mEmail = findViewById(R.id.home_email);
		mScores = findViewById(R.id.home_score);
		mShuffleToggle = findViewById(R.id.shuffle_toggle);
		mVibrateToggle = findViewById(R.id.vibrate_toggle);
		mTimerToggle = findViewById(R.id.timer_toggle);
		mHighlightToggle = findViewById(R.id.highlight_toggle);
		mBuy = findViewById(R.id.buy_btn);

		mProviderManual = findViewById(R.id.provider_manual_text);
		mRestore = findViewById(R.id.restore_btn);

		mProviderManual.setOnClickListener(this);
		mExam.setOnClickListener(this);
		mEmail.setOnClickListener(this);
		mScores.setOnClickListener(this);
		mBuy.setOnClickListener(this);
		mRestore.setOnClickListener(this);

		mShuffleToggle.setOnClickListener(new OnToggleClicked());
		mVibrateToggle.setOnClickListener(new OnToggleClicked());
		mTimerToggle.setOnClickListener(new OnToggleClicked());
		mHighlightToggle.setOnClickListener(new OnToggleClicked());
		
		// Brings the toggles in line with the saved flags before the user can tap them.
		toggleState();

		// If setup fails, the error is shown and no inventory query is made, so the stored
		// purchase status stays as it was. On success, inventory for SKU_NCLEX is queried with
		// item details (the true argument).
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh no, there was a problem.
					try {
						complain(String.valueOf(result));
					} catch (Exception e) {
						e.printStackTrace();
					}

					return;
				}
				List<String> additionalSkuList = new ArrayList<String>();
				additionalSkuList.add(SKU_NCLEX);
				mHelper.queryInventoryAsync(true, additionalSkuList,
						mGotInventoryListener);
			}
		});
	}

	/**
	 * Sets each toggle's checked state to its NCLEXApplication flag; for example, PREFERENCE_TIMER
	 * true leaves the timer toggle checked.
	 */
	private void toggleState() {
		if (NCLEXApplication.PREFERENCE_SHUFFLE) {
			mShuffleToggle.setChecked(true);
		} else {
			mShuffleToggle.setChecked(false);
		}

		if (NCLEXApplication.PREFERENCE_VIBRATE) {
			mVibrateToggle.setChecked(true);
		} else {
			mVibrateToggle.setChecked(false);
		}

		if (NCLEXApplication.PREFERENCE_TIMER) {
			mTimerToggle.setChecked(true);
		} else {
			mTimerToggle.setChecked(false);
		}

		if (NCLEXApplication.PREFERENCE_HIGHLIGHT) {
			mHighlightToggle.setChecked(true);
		} else {
			mHighlightToggle.setChecked(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exam_text:
			startActivity(new Intent(this, ExamsActivity.class));
			break;
		case R.id.provider_manual_text:
			startActivity(new Intent(this, ProviderManualActivity.class));
			break;
		case R.id.home_email:
			NCLEXUtil.sendEmail(this,
					new String[] { getString(R.string.home_email_receiver) },
					getString(R.string.home_email_subject));
			break;
		case R.id.home_score:
			startActivity(new Intent(this, ScoresActivity.class));
			break;
		case R.id.buy_btn:
			// Decides from the stored database status, not from the store: status 1 only shows a
			// toast, anything else opens the purchase prompt.
			if (!QuizDatabaseHelper.getPurchaseStatus(mDb)) {
				loadStore();
			} else {
				Toast.makeText(this, R.string.home_purchased_alert,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.restore_btn:
			// Restore shows a progress dialog that cannot be cancelled by touch, then re-runs the
			// same inventory query. mGotInventoryListener dismisses the dialog on every path it
			// takes.
			mDialog = new ProgressDialog(this);
			mDialog.setMessage(getString(R.string.cardtest_test_alert_loading));
			mDialog.setCancelable(false);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// Returns true for every key, so no key gets the dialog's default handling;
					// only Back dismisses it.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						mDialog.dismiss();
					}
					return true;
				}
			});
			mDialog.show();
			List<String> additionalSkuList = new ArrayList<String>();
			additionalSkuList.add(SKU_NCLEX);
			mHelper.queryInventoryAsync(true, additionalSkuList,
					mGotInventoryListener);
			break;
		}
	}

	/**
	 * Asks for confirmation first. The positive button starts the purchase flow with REQUEST_CODE
	 * and PAYLOAD, and any exception is shown through complain(). The negative button just closes
	 * the dialog.
	 */
	private void loadStore() {
		AlertDialog.Builder build = new AlertDialog.Builder(this);
		build.setMessage(R.string.cardtest_test_maxmissquiz_alert_msg);
		build.setPositiveButton(
				R.string.cardtest_test_maxmissquiz_alert_purchase,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							mHelper.launchPurchaseFlow(HomeActivity.this,
									SKU_NCLEX, REQUEST_CODE,
									mPurchaseFinishedListener, PAYLOAD);
						} catch (Exception e) {
							complain(String.valueOf(e.getMessage()));
						}
					}
				});

		build.setNegativeButton(R.string.cardtest_test_maxmissquiz_alert_cancel,
				null);
		build.create().show();
	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// Writes 1 only when inventory holds a SKU_NCLEX purchase whose payload equals PAYLOAD and
		// whose sku equals SKU_NCLEX. Every other outcome, including a failed query, writes 0, so
		// a failed query clears a status stored earlier.
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			if (result.isFailure()) {

				try {
					complain(String.valueOf(result));
				} catch (Exception e) {
					e.printStackTrace();
				}

				QuizDatabaseHelper.updatePurchaseStatus(mDb, 0);
				if (mDialog != null)
					mDialog.dismiss();
				return;
			}

			if (inventory.hasPurchase(SKU_NCLEX)) {

				if (!inventory.getPurchase(SKU_NCLEX).getDeveloperPayload()
						.equals(PAYLOAD)) {
					QuizDatabaseHelper.updatePurchaseStatus(mDb, 0);
					if (mDialog != null)
						mDialog.dismiss();
					return;
				}
				if (inventory.getPurchase(SKU_NCLEX).getSku().equals(SKU_NCLEX)) {
					QuizDatabaseHelper.updatePurchaseStatus(mDb, 1);
				} else {
					QuizDatabaseHelper.updatePurchaseStatus(mDb, 0);
				}

			} else {
				QuizDatabaseHelper.updatePurchaseStatus(mDb, 0);
			}
			if (mDialog != null)
				mDialog.dismiss();
		}
	};

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Returns without changing the stored status on failure or a null purchase, and shows a
		// failure toast on a payload mismatch. It only ever writes 1, never 0.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result.isFailure()) {
				return;
			}

			if (purchase == null) {
				return;
			}
			if (!purchase.getDeveloperPayload().equals(PAYLOAD)) {
				Toast.makeText(HomeActivity.this, R.string.purchase_fail,
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (purchase.getSku().equals(SKU_NCLEX)) {
				// give user access to premium content
				Toast.makeText(HomeActivity.this, R.string.purchase_success,
						Toast.LENGTH_SHORT).show();
				QuizDatabaseHelper.updatePurchaseStatus(mDb, 1);
			}
		}

	};

	private void complain(String message) {
		// Prefixes the message with "Error: " and shows it in a dialog with a single OK button.
		alert("Error: " + message);
	}

	private void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton(R.string.purchase_alert_ok, null);
		bld.create().show();
	}

	/**
	 * Each branch inverts its NCLEXApplication flag, sets the toggle to the new value so the view
	 * and flag stay in step, and saves it under the keys "shuffle", "vibrate", "timer" or
	 * "highlight".
	 */
	class OnToggleClicked implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.shuffle_toggle:
				if (NCLEXApplication.PREFERENCE_SHUFFLE) {
					mShuffleToggle.setChecked(false);
					NCLEXApplication.PREFERENCE_SHUFFLE = false;
					NCLEXUtil.putShareValue(HomeActivity.this, "shuffle", false);
				} else {
					mShuffleToggle.setChecked(true);
					NCLEXApplication.PREFERENCE_SHUFFLE = true;
					NCLEXUtil.putShareValue(HomeActivity.this, "shuffle", true);
				}
				break;

			case R.id.vibrate_toggle:
				if (NCLEXApplication.PREFERENCE_VIBRATE) {
					mVibrateToggle.setChecked(false);
					NCLEXApplication.PREFERENCE_VIBRATE = false;
					NCLEXUtil.putShareValue(HomeActivity.this, "vibrate", false);
				} else {
					mVibrateToggle.setChecked(true);
					NCLEXApplication.PREFERENCE_VIBRATE = true;
					NCLEXUtil.putShareValue(HomeActivity.this, "vibrate", true);
				}
				break;
			case R.id.timer_toggle:
				if (NCLEXApplication.PREFERENCE_TIMER) {
					mTimerToggle.setChecked(false);
					NCLEXApplication.PREFERENCE_TIMER = false;
					NCLEXUtil.putShareValue(HomeActivity.this, "timer", false);
				} else {
					mTimerToggle.setChecked(true);
					NCLEXApplication.PREFERENCE_TIMER = true;
					NCLEXUtil.putShareValue(HomeActivity.this, "timer", true);
				}
				break;
			case R.id.highlight_toggle:
				if (NCLEXApplication.PREFERENCE_HIGHLIGHT) {
					mHighlightToggle.setChecked(false);
					NCLEXApplication.PREFERENCE_HIGHLIGHT = false;
					NCLEXUtil.putShareValue(HomeActivity.this, "highlight", false);
				} else {
					mHighlightToggle.setChecked(true);
					NCLEXApplication.PREFERENCE_HIGHLIGHT = true;
					NCLEXUtil.putShareValue(HomeActivity.this, "highlight", true);
				}
				break;
			}

		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.shuffle_toggle:
			break;

		case R.id.vibrate_toggle:
			break;
		case R.id.timer_toggle:
			break;
		case R.id.highlight_toggle:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Pass the activity result to the helper for handling
		Log.e("onActivityResult", "onActivityResult(" + requestCode + ","
				+ resultCode + "," + data);

		// Handing the result to mHelper is what delivers a finished purchase to
		// mPurchaseFinishedListener; results it does not claim go on to the superclass.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled by the billing helper
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.e("onActivityResult", "onActivityResult handled by IABUtil.");
		}
	}
}
