/*
 * Shows the splash layout and hands the activity to SplashLoadingThread, which can use its public
 * progress fields and handler. The handler is created along with the activity, so it posts back to
 * that thread.
 */
package com.GarsaVel.Poppy.PlayGame.Activities;

import app.listeners.SplashLoadingThread;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.R;

import base.BaseActivity;

public class ActivitySplash extends BaseActivity {
    public ProgressBar progressBar;
    public int progress = 0;
    public Handler handler = new Handler();
    /**
     * progress, maxProgress and sleepTime are left for the loading thread to read and update.
     */
    public int maxProgress = 100;
    public int sleepTime = 50;

    public TextView loadingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.loading);
        new SplashLoadingThread(this).start();
    }
}
