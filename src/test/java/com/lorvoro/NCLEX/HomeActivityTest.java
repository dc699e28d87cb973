/*
 * Drives the home screen's preference toggles, email link, buy and restore buttons and navigation
 * links under Robolectric. Billing is steered through IabHelper.setOwnedPurchaseForTest, which
 * sets the purchase the store appears to own; the @After hook puts it back to none so one test's
 * purchase cannot carry into the next. Results are read from started intents, toasts, shown
 * dialogs, NCLEXApplication's static flags and the purchase status in the database.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ToggleButton;

import com.lorvoro.NCLEX.activities.ExamsActivity;
import com.lorvoro.NCLEX.activities.HomeActivity;
import com.lorvoro.NCLEX.activities.ProviderManualActivity;
import com.lorvoro.NCLEX.activities.ScoresActivity;
import com.lorvoro.NCLEX.utils.QuizDatabaseHelper;
import com.lorvoro.NCLEX.utils.billing.IabHelper;
import com.lorvoro.NCLEX.utils.billing.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: toggles, email, buy and restore, and its links. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Payload the buy and restore flows accept; a purchase carrying "other" is treated as not
     * bought.
     */
    private static final String PAYLOAD = "nclexnclexnclexksbt";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SQLiteDatabase db = AppStartTest.db();

    @After
    public void noOwnedPurchase() {
        IabHelper.setOwnedPurchaseForTest(null);
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private boolean checked(HomeActivity home, int id) {
        return ((ToggleButton) home.findViewById(id)).isChecked();
    }

    private void buyAndConfirm(HomeActivity home) {
        home.findViewById(R.id.buy_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the confirm lets the purchase result, toast and database update land before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void togglesFlipAreSavedAndShowTheSameAfterRestart() {
        HomeActivity home = home();
        int[] toggles = { R.id.shuffle_toggle, R.id.vibrate_toggle, R.id.timer_toggle, R.id.highlight_toggle };
        boolean[] before = new boolean[toggles.length];
        for (int i = 0; i < toggles.length; i++) {
            before[i] = checked(home, toggles[i]);
            home.findViewById(toggles[i]).performClick();
            // Each click flips its toggle relative to whatever state it started in.
            assertEquals(!before[i], checked(home, toggles[i]));
        }
        // After the flips the static flags read shuffle and vibrate on, timer and highlight off,
        // so the toggles write straight into those flags.
        assertTrue(NCLEXApplication.PREFERENCE_SHUFFLE);
        assertTrue(NCLEXApplication.PREFERENCE_VIBRATE);
        assertFalse(NCLEXApplication.PREFERENCE_TIMER);
        assertFalse(NCLEXApplication.PREFERENCE_HIGHLIGHT);

        // The flags are set to the opposite of what the clicks left, so only the settings reloaded
        // by app.onCreate can make the restarted screen show the flipped states.
        NCLEXApplication.PREFERENCE_SHUFFLE = NCLEXApplication.PREFERENCE_VIBRATE = false;
        NCLEXApplication.PREFERENCE_TIMER = NCLEXApplication.PREFERENCE_HIGHLIGHT = true;
        app.onCreate();
        HomeActivity restarted = home();
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(!before[i], checked(restarted, toggles[i]));
        }
    }

    @Test
    public void emailOpensChooserWithReceiverAndSubject() {
        HomeActivity home = home();
        home.findViewById(R.id.home_email).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The email link wraps an ACTION_SEND in a chooser whose title, first receiver and subject
        // all come from string resources.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.home_email_chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app.getString(R.string.home_email_receiver), send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.home_email_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void buyConfirmsThenStaysUnpaidWhenTheStoreFails() {
        HomeActivity home = home();
        home.findViewById(R.id.buy_btn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The buy confirmation reuses the free-limit message the quiz screen shows.
        assertEquals(app.getString(R.string.cardtest_test_maxmissquiz_alert_msg), shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no owned purchase set, confirming closes the dialog, leaves the app unpaid and
        // shows no toast.
        assertFalse(confirm.isShowing());
        assertFalse(QuizDatabaseHelper.getPurchaseStatus(db));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyRecordsOnlyAPurchaseWithTheAppsPayload() {
        HomeActivity home = home();
        IabHelper.setOwnedPurchaseForTest(new Purchase("nclex", "other"));
        buyAndConfirm(home);
        // A payload other than the app's gives the fail toast and nothing is recorded.
        assertEquals(app.getString(R.string.purchase_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(QuizDatabaseHelper.getPurchaseStatus(db));

        IabHelper.setOwnedPurchaseForTest(new Purchase("nclex", PAYLOAD));
        buyAndConfirm(home);
        assertEquals(app.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        assertTrue(QuizDatabaseHelper.getPurchaseStatus(db));

        // Once bought, buy only shows a toast: the count of shown dialogs is unchanged, so no
        // confirmation opens.
        int dialogs = ShadowDialog.getShownDialogs().size();
        home.findViewById(R.id.buy_btn).performClick();
        assertEquals(app.getString(R.string.home_purchased_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void restoreSetsTheFlagFromTheInventoryAndDismissesTheDialog() {
        HomeActivity home = home();
        IabHelper.setOwnedPurchaseForTest(new Purchase("nclex", PAYLOAD));
        home.findViewById(R.id.restore_btn).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.cardtest_test_alert_loading), shadowOf(progress).getMessage());
        // The loading dialog is already dismissed when the click returns, and the flag now matches
        // the owned purchase.
        assertFalse(progress.isShowing());
        assertTrue(QuizDatabaseHelper.getPurchaseStatus(db));

        IabHelper.setOwnedPurchaseForTest(new Purchase("nclex", "other"));
        home.findViewById(R.id.restore_btn).performClick();
        // Restore overwrites the flag both ways: a wrong payload clears it, and with no purchase
        // it is cleared even after being set to 1 directly.
        assertFalse(QuizDatabaseHelper.getPurchaseStatus(db));

        QuizDatabaseHelper.updatePurchaseStatus(db, 1);
        IabHelper.setOwnedPurchaseForTest(null);
        home.findViewById(R.id.restore_btn).performClick();
        assertFalse(QuizDatabaseHelper.getPurchaseStatus(db));
    }

    @Test
    public void linksOpenExamsProviderManualAndScores() {
        HomeActivity home = home();
        int[] links = { R.id.exam_text, R.id.provider_manual_text, R.id.home_score };
        Class<?>[] screens = { ExamsActivity.class, ProviderManualActivity.class, ScoresActivity.class };
        for (int i = 0; i < links.length; i++) {
            home.findViewById(links[i]).performClick();
            // getNextStartedActivity consumes each intent, so every loop pass sees only the screen
            // its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
