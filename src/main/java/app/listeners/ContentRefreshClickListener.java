/*
 * Retry handler for the content dialog: it closes the dialog, then asks the activity to show the
 * page at currentPosition again without changing the position.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;

/**
 * Refresh dialog is clicked
 */
public class ContentRefreshClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.closeDialog(content);
        content.showPage(content.currentPosition);
    }
}
