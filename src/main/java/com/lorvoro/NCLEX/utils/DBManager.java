/*
 * openDatabase copies the raw resource into place when the file is missing. It then opens the file
 * read-write and, on that first open only, runs updateEncryption, so the cards are encoded once.
 * Later opens find the file and skip both steps. closeDatabase closes the handle from the last
 * openDatabase call.
 */
package com.lorvoro.NCLEX.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvoro.NCLEX.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the shipped database (res/raw/user) as the app's database file on the first launch,
 * encoding its cards there, and opens it.
 */
public class DBManager {
    public static final String DB_NAME = "user.db";

    private final Context context;
    private SQLiteDatabase database;

    public DBManager(Context context) {
        this.context = context;
    }

    public SQLiteDatabase openDatabase() {
        File file = context.getDatabasePath(DB_NAME);
        // The file's absence is the only first-install signal, so it is checked before install
        // creates the file.
        boolean firstInstall = !file.exists();
        if (firstInstall) {
            install(file);
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        if (firstInstall) {
            QuizDatabaseHelper.updateEncryption(database);
        }
        return database;
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    private void install(File file) {
        // Creates the databases folder, which may not exist on a fresh install, before the copy.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(R.raw.user);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Deleting a partial copy means the next launch retries the install instead of opening
            // a truncated file.
            file.delete();
            throw new IllegalStateException("cannot install the database", e);
        }
    }
}
