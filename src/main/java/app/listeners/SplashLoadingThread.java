package app.listeners;

import android.content.Intent;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySplash;
import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.GarsaVel.Poppy.PlayGame.R;

/**
 * Thread for splash screen to be finished
 */
public class SplashLoadingThread extends Thread {

    public final ActivitySplash splash;

    public SplashLoadingThread(ActivitySplash splash) {
        super();
        this.splash = splash;
    }

    public void run() {

        try {
            // Counts from the current progress up to maxProgress, sleeping sleepTime ms per step;
            // e.g. 50 ms from 0 to 100 takes about 5 s.
            while (splash.progress < splash.maxProgress) {
                splash.progress++;
                // UI updates go through the handler because this loop runs off the main thread.
                splash.handler.post(new Runnable() {
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        splash.loadingText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });
                Thread.sleep(splash.sleepTime);
            }
        } catch (InterruptedException ignored) {
        } finally {
            Intent i = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(i);
            splash.finish();
        }
    }
}
