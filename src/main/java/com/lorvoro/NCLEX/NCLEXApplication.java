/*
 * Sets up app-wide state when the process starts: it opens and closes the database through
 * DBManager, copies four on/off settings from shared values into static flags, then schedules a
 * daily broadcast to AlarmReceiver. The schedule is guarded by a stored "notification" value that
 * is cleared after the first scheduling.
 */
package com.lorvoro.NCLEX;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.lorvoro.NCLEX.utils.AlarmReceiver;
import com.lorvoro.NCLEX.utils.DBManager;
import com.lorvoro.NCLEX.utils.NCLEXUtil;

public class NCLEXApplication extends Application {

    /**
     * Set once in initPreferences; shuffle and vibrate default to false and timer and highlight to
     * true when no value is stored.
     */
    public static boolean PREFERENCE_SHUFFLE,
            PREFERENCE_VIBRATE,
            PREFERENCE_TIMER,
            PREFERENCE_HIGHLIGHT;

    private DBManager dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new DBManager(this);
        // The database is closed straight after opening, so no connection is held by this class.
        dbHelper.openDatabase();
        dbHelper.closeDatabase();

        initPreferences();
    }

    private void initPreferences() {
        PREFERENCE_SHUFFLE = NCLEXUtil.getDefFalseShareValue(this, "shuffle");
        PREFERENCE_VIBRATE = NCLEXUtil.getDefFalseShareValue(this, "vibrate");
        PREFERENCE_TIMER = NCLEXUtil.getDefTrueShareValue(this, "timer");
        PREFERENCE_HIGHLIGHT = NCLEXUtil.getDefTrueShareValue(this, "highlight");

        putNotification();
    }

    private void putNotification() {
        // Schedule the daily alarm only if it has not been scheduled yet
        if (NCLEXUtil.getDefTrueShareValue(this, "notification")) {
            // Construct an intent that will execute the AlarmReceiver
            Intent intent = new Intent(this, AlarmReceiver.class);
            // Create a PendingIntent to be triggered when the alarm goes off
            PendingIntent pIntent = PendingIntent.getBroadcast(this,
                    0, intent, 0);
            // Setup periodic alarm every day
            AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
            // The first alarm fires one day after launch, then repeats every day, waking the
            // device if it is asleep.
            alarm.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                    AlarmManager.INTERVAL_DAY, pIntent);

            // The stored value defaults to true, so the first launch schedules the alarm; writing
            // false makes later launches skip it.
            NCLEXUtil.putShareValue(this, "notification", false);
        }
    }
}
