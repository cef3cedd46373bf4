package com.google.ads.consent;

/**
 * Consent library stand-in: what the last update learned. The stand-in can't locate the user, so
 * the location counts as unknown.
 */
public class ConsentData {

    public boolean isRequestLocationInEeaOrUnknown = true;
}
