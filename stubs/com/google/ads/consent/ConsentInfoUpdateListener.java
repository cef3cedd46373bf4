package com.google.ads.consent;

/**
 * Consent library stand-in: b reports the status after an update, a a failed update.
 */
public interface ConsentInfoUpdateListener {

    void b(ConsentStatus consentStatus);

    void a(String errorDescription);
}
