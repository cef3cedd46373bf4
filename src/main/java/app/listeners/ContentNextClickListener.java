/*
 * Moves the content activity to the next record. It shares adClickCounter with the previous-button
 * listener, so together they show an interstitial on every third navigation click. The next and
 * previous buttons are switched by comparing currentPosition with itemCount.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;

/**
 * Show next record in activity
 */
public class ContentNextClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentNextClickListener(ActivityContent content) {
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
        content.currentPosition++;
        // With itemCount 5, a move from 4 to 5 shows page 5 and disables next; another click makes
        // the position 6, disables next and shows no page.
        if (content.itemCount < content.currentPosition) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        } else {
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            if (content.currentPosition == content.itemCount) {
                ActivityContent.setButtonEnabled(content, content.previousButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
            }
            content.showPage(content.currentPosition);
        }
    }
}
