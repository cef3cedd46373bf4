package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served): any ad.
 */
public interface Ad {
}
