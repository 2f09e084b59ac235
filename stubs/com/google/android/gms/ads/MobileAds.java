package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ads service's set-up: no ads are fetched.
 */
public class MobileAds {

    /**
     * Set-up of the ads service.
     */
    public static void initialize(Context context) {
    }

    /**
     * Mutes the ads.
     */
    public static void setAppMuted(boolean muted) {
    }
}
