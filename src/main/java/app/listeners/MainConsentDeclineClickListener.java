/*
 * Decline button of the consent dialog: it cancels the dialog, passes NON_PERSONALIZED and the tag
 * "programmatic" to the consent object, and then resumes the main activity through
 * onConsentResolved, the same continuation the update listener uses.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Closes the consent dialog, stores a non-personalized consent status and continues.
 */
public class MainConsentDeclineClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainConsentDeclineClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.c(activity.getApplicationContext())
                .h(ConsentStatus.NON_PERSONALIZED, "programmatic");
        MainActivity.onConsentResolved(activity);
    }
}
