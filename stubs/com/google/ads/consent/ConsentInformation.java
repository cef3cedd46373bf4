package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent library stand-in: c gets it, h stores a status, f gives the consent data. The status
 * lasts across starts in shared preferences and is UNKNOWN until one is stored. Updates touch no
 * network and answer on the main looper; one without publisher ids fails.
 */
public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation c(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void h(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public ConsentData f() {
        return new ConsentData();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentStatus status = ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (publisherIds.length == 0) listener.a("No publisher id");
            else listener.b(status);
        });
    }
}
