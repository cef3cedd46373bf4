/*
 * Routes a consent status into the main activity. Every path, including the error callback, ends
 * either in the consent dialog or in onConsentResolved, so the activity's flow always goes on.
 */
package app.listeners;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Update GDPR permissions for ads.
 */
public class MainConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public MainConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                ConsentInformation.c(activity.getApplicationContext())
                        .h(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.onConsentResolved(activity);
                break;
            // UNKNOWN shows the consent dialog only when isRequestLocationInEeaOrUnknown is true;
            // otherwise it goes straight to onConsentResolved.
            case UNKNOWN:
                if (ConsentInformation.c(activity.getBaseContext())
                        .f().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.onConsentResolved(activity);
                }
                break;
            // NON_PERSONALIZED, already stored, continues the flow as it is.
            default:
                MainActivity.onConsentResolved(activity);
                break;
        }
    }

    /**
     * The string-argument callback ignores errorDescription and resolves as well, so a failed
     * update does not stop the flow.
     */
    @Override
    public void a(String errorDescription) {
        MainActivity.onConsentResolved(activity);
    }
}
