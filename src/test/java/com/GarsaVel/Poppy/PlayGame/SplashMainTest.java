package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySplash;
import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {

    @Test
    public void splashCountsToHundredThenOpensMainMenu() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idleUntil(() -> splash.isFinishing());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", ((TextView) splash.findViewById(R.id.loading)).getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
