/*
 * Handles the submit button of the content activity's rating dialog. Ratings of 3 or less only
 * show a thank-you toast, higher ones open this app's own store listing, and the dialog is
 * dismissed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.GarsaVel.Poppy.PlayGame.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Rating dialog in activity
 */
public class ContentRatingClickListener implements View.OnClickListener {

    public final ActivityContent content;
    public final ScaleRatingBar ratingBar;
    public final Dialog dialog;

    public ContentRatingClickListener(ActivityContent content, ScaleRatingBar ratingBar, Dialog dialog) {
        this.content = content;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A rating of exactly 3.0 still takes the toast path, while 3.5 or 4 goes to the store.
        if (ratingBar.getRating() <= 3) {
            Toast.makeText(content, content.getString(R.string.dia_thank_msg), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + content.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                content.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + content.getPackageName()));
                content.startActivity(i);
            }
        }
        dialog.dismiss();
    }
}
