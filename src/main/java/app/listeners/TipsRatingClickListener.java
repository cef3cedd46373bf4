/*
 * Submit handler for the tips screen's rating dialog, matching the settings and content versions.
 * Three stars or fewer give a thank-you toast, more send the user to the app's store listing, and
 * the dialog is dismissed last.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;
import com.GarsaVel.Poppy.PlayGame.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Rating dialog in tips
 */
public class TipsRatingClickListener implements View.OnClickListener {

    public final ActivityTips tips;
    public final ScaleRatingBar ratingBar;
    public final Dialog dialog;

    public TipsRatingClickListener(ActivityTips tips, ScaleRatingBar ratingBar, Dialog dialog) {
        this.tips = tips;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.getRating() <= 3) {
            Toast.makeText(tips, tips.getString(R.string.dia_thank_msg), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The listing is found by this app's own package name from getPackageName.
                Uri uri = Uri.parse("market://details?id=" + tips.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                tips.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + tips.getPackageName()));
                tips.startActivity(i);
            }
        }
        dialog.dismiss();
    }
}
