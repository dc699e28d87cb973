/*
 * Robolectric tests of app startup. On first launch they check that the installed database holds
 * encoded card text, that the preference defaults are loaded and that a daily alarm targets
 * AlarmReceiver. On a second onCreate they check that neither the alarm nor the encoding happens
 * again. Other tests check that encoding round-trips and that firing the alarm posts a reminder
 * that opens HomeActivity. db() keeps one helper per test application so each test queries its own
 * fresh database.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.lorvoro.NCLEX.activities.HomeActivity;
import com.lorvoro.NCLEX.beans.CardBean;
import com.lorvoro.NCLEX.beans.CategoryBean;
import com.lorvoro.NCLEX.utils.AlarmReceiver;
import com.lorvoro.NCLEX.utils.EncryptionUtil;
import com.lorvoro.NCLEX.utils.QuizContentProvider;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** First and second launch, and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric gives each test a new application, which has already run its startup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Cached across tests; helperApp records which application the helper belongs to.
     */
    private static QuizDatabaseHelper helper;
    private static Application helperApp;

    /** The tests' own handle on the installed database, one per test's application. */
    static SQLiteDatabase db() {
        Application current = RuntimeEnvironment.getApplication();
        // When a new test application appears, the old helper is closed and replaced, so queries
        // do not reach the previous test's database.
        if (helperApp != current) {
            if (helper != null) {
                helper.close();
            }
            helper = QuizContentProvider.createDatabaseHelper(current);
            helperApp = current;
        }
        return helper.getWritableDatabase();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Reads the raw column without decoding, to show what is actually stored.
     */
    private String storedQuestion(int id) {
        Cursor c = db().rawQuery("select question from cards where id=?", new String[] { String.valueOf(id) });
        c.moveToFirst();
        String question = c.getString(0);
        c.close();
        return question;
    }

    /**
     * Category 1 with favourites off; getCardsById returns cards with readable text.
     */
    private List<CardBean> pharmacologyCards() {
        CategoryBean category = new CategoryBean();
        category.setCategory_id(1);
        return QuizDatabaseHelper.getCardsById(db(), category, false);
    }

    @Test
    public void firstLaunchInstallsEncodedCardsReadsPreferencesAndSetsDailyAlarm() {
        assertTrue(app.getDatabasePath("user.db").exists());
        String stored = storedQuestion(1);
        // The stored text lacks the plain word but decrypts to it, which shows that the first
        // install encoded the cards.
        assertFalse(stored.contains("digoxin"));
        assertTrue(EncryptionUtil.decrypt(stored).contains("digoxin"));
        List<CardBean> cards = pharmacologyCards();
        // Four cards; the third is a multi-answer card with 5 answers and "1,2,4" as its right
        // choices.
        assertEquals(4, cards.size());
        assertEquals("1,2,4", cards.get(2).getCorrect());
        assertEquals(5, cards.get(2).getAnswerlist().size());

        // Defaults after a fresh install: shuffle and vibrate off, timer and highlight on.
        assertFalse(NCLEXApplication.PREFERENCE_SHUFFLE);
        assertFalse(NCLEXApplication.PREFERENCE_VIBRATE);
        assertTrue(NCLEXApplication.PREFERENCE_TIMER);
        assertTrue(NCLEXApplication.PREFERENCE_HIGHLIGHT);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // A repeating alarm with a one-day interval whose PendingIntent targets AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void secondLaunchNeitherSchedulesAgainNorEncodesAgain() {
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancels the first launch's alarm so that any rescheduling would be visible, and keeps
        // the stored text to compare later.
        manager.cancel(alarms().getNextScheduledAlarm().operation);
        String stored = storedQuestion(1);

        // Runs startup again on an application whose database already exists.
        app.onCreate();

        assertNull(alarms().getNextScheduledAlarm());
        // Unchanged stored text shows the cards were not encoded a second time, and the loaded
        // question still decodes to readable text.
        assertEquals(stored, storedQuestion(1));
        assertTrue(pharmacologyCards().get(0).getQuestion().contains("digoxin"));
    }

    @Test
    public void cardEncodingRoundTripsAndKeepsNull() {
        // The non-ASCII sign checks that the UTF-8 round trip keeps every character.
        String text = "Rationale: 500 mg / 250 mg × 5 mL = 10 mL";
        assertNotEquals(text, EncryptionUtil.encrypt(text));
        assertEquals(text, EncryptionUtil.decrypt(EncryptionUtil.encrypt(text)));
        assertNull(EncryptionUtil.encrypt(null));
        assertNull(EncryptionUtil.decrypt(null));
    }

    @Test
    public void alarmPostsReminderThatOpensHome() throws Exception {
        // Sends the scheduled broadcast and idles the main looper so that AlarmReceiver runs
        // before the checks.
        alarms().getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(app.getString(R.string.alarm_notificationbar_title), shadowOf(notification).getContentTitle());
        assertEquals(app.getString(R.string.alarm_notificationbar_content), shadowOf(notification).getContentText());
        assertEquals(app.getString(R.string.alarm_statusbar_title), notification.tickerText);
        PendingIntent open = notification.contentIntent;
        // The content intent must start an activity, and that activity must be HomeActivity.
        assertTrue(shadowOf(open).isActivity());
        Intent intent = shadowOf(open).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
    }
}
