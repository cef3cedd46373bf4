/*
 * Handles the tips screen's add button: the button hides itself, then a translucent rating dialog
 * opens. The dialog's submit button gets a listener holding the screen, the dialog's rating bar
 * and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;
import com.GarsaVel.Poppy.PlayGame.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Tips add button: hides itself and opens the rating dialog.
 */
public class TipsAddClickListener implements View.OnClickListener {

    public final ActivityTips tips;

    public TipsAddClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        // Gone from view, the button cannot be tapped again to open a second dialog.
        tips.addButton.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(tips, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.rate_dialog);
        ScaleRatingBar ratingBar = dialog.findViewById(R.id.simpleRatingBar);
        dialog.findViewById(R.id.btn_submit).setOnClickListener(new TipsRatingClickListener(tips, ratingBar, dialog));
        dialog.show();
    }
}
