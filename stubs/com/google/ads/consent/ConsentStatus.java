package com.google.ads.consent;

/**
 * Stand-in for Google's consent library (not served): the user's consent to personalized ads.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
