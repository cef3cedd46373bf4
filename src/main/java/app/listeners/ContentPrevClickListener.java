/*
 * Steps the content activity back one record and counts toward the shared interstitial through
 * adClickCounter. On reaching the first record, position 1, it re-enables next and disables
 * previous.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;

/**
 * Show previous record in activity
 */
public class ContentPrevClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentPrevClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // every third click shows an interstitial
        if (content.adClickCounter < 2) {
            content.adClickCounter++;
        } else {
            content.adClickCounter = 0;
            content.showInterstitialAd();
        }
        content.currentPosition--;
        if (content.currentPosition > 0) {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.showPage(content.currentPosition);
            if (content.currentPosition == 1) {
                ActivityContent.setButtonEnabled(content, content.previousButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonEnabled(content, content.previousButton, false);
        }
    }
}
