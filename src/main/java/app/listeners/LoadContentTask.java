/*
 * Connects DataLoader callbacks to the content activity. The start of a load turns the loading
 * state on. On finish, a value of "done" in any letter case passes the data to onDataLoaded and
 * then clears loading; any other value calls onLoadFailed.
 */
package app.listeners;

import android.content.Context;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;

import java.util.List;

import loader.DataLoader;

/**
 * Content data load callback in activity
 */
public class LoadContentTask extends DataLoader {

    public final ActivityContent content;

    public LoadContentTask(ActivityContent content, Context context, String url, String appKey) {
        super(context, url, appKey);
        this.content = content;
    }

    @Override
    public void onLoadStarted() {
        ActivityContent.setLoading(content, true);
    }

    @Override
    public void onLoadFinished(String msg, List<Object> data, String value) {
        if (value.equalsIgnoreCase("done")) {
            ActivityContent.onDataLoaded(content, data);
            ActivityContent.setLoading(content, false);
        } else {
            ActivityContent.onLoadFailed(content);
        }
    }
}
