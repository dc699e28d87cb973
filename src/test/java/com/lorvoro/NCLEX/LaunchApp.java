/*
 * Boots the app from its manifest and prints the home screen's visible texts to standard output;
 * it asserts nothing, so it passes unless startup throws.
 */
package com.lorvoro.NCLEX;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would (the manifest's application, then its launcher activity) and
 * prints the texts the home screen shows. Run through the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest rather than named in code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        System.out.println(app.getClass().getSimpleName() + " started " + cls.getSimpleName() + ": "
                + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning before the recursion skips a hidden view's whole subtree, whose children
        // cannot show either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and toggles extend TextView, so their labels print too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
