package com.facebook.ads;

/**
 * Stand-in for Audience Network's load error.
 */
public final class AdError {
    /**
     * Audience Network's error also has a code; this keeps only a message.
     */
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
