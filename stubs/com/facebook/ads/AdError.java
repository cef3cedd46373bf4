package com.facebook.ads;

/**
 * Facebook ad SDK stand-in: why a load failed.
 */
public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
