package com.lorvoro.NCLEX.utils;

import android.content.Context;

/**
 * Hands the screens a helper over the database file that DBManager installs.
 */
public class QuizContentProvider {

    public static QuizDatabaseHelper createDatabaseHelper(Context context) {
        // Each call returns a new helper. The caller closes it, as the activities do in onDestroy.
        return new QuizDatabaseHelper(context, DBManager.DB_NAME);
    }
}
