/*
 * Drives the app's start under Robolectric and prints what the first screen after the splash
 * shows. The data host starts first. The launcher activity is built through setup(), and the test
 * waits on the splash until it is finishing. The activity that the splash started is then built
 * the same way. Its visible texts and named images are printed, followed by the latest dialog if
 * it is still showing.
 */
package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does the host's part under Robolectric. Starts the data host, launches the manifest's
 * launcher activity, runs the main looper while the splash counts, follows the activity it starts
 * and prints the texts that screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        DataHost.start();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity splash = launch(launch);
        idleUntil(splash::isFinishing);
        // The splash's started intent is read from its shadow and built the same way as the
        // launcher activity.
        Activity shown = launch(shadowOf(splash).getNextStartedActivity());
        idleUntil(() -> true);
        System.out.println("== " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
        // getLatestDialog may be null when no dialog was shown, and a dismissed dialog is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent names its target by class name. asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(View view) {
        // Hidden views, and everything under them, are skipped.
        if (!view.isShown()) return;
        // A TextView with empty text matches none of the branches and prints nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            // Images print only when they have an id, shown as the id's resource entry name in
            // brackets.
            System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
