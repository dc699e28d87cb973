/*
 * Stateless static helpers. Every preference call goes to the same private "nclex" preferences
 * file, and the two getters differ only in the value returned for a missing key.
 */
package com.lorvoro.NCLEX.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorvoro.NCLEX.R;

/**
 * Shared helpers: the app's boolean preferences, the feedback email, logging, a simple dialog
 * and the score percentage.
 */
public class NCLEXUtil {
    private static final String SHARE_NAME = "nclex";
    private static final String TAG = "NCLEX";

    private static SharedPreferences getShare(Context context) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getDefFalseShareValue(Context context, String key) {
        return getShare(context).getBoolean(key, false);
    }

    public static boolean getDefTrueShareValue(Context context, String key) {
        return getShare(context).getBoolean(key, true);
    }

    public static void putShareValue(Context context, String key, boolean value) {
        // apply saves in the background, but the new value can be read back at once.
        getShare(context).edit().putBoolean(key, value).apply();
    }

    public static void sendEmail(Activity activity, String[] receivers, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser toward email apps.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, receivers);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.home_email_chooser)));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void buildDialog(Context context, int titleRes, int messageRes) {
        // The button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(R.string.exams_loadbookmark_ok_static_txt, null).show();
    }

    /**
     * The whole percentage of correct answers, rounded down; 0 when there is no answer.
     */
    public static int getTestResult(int correct, int total) {
        if (total == 0) {
            return 0;
        }
        // Integer division drops the fraction: 2 correct of 3 gives 200 / 3 = 66.
        return correct * 100 / total;
    }
}
