package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ads service's set-up: no ads are fetched.
 */
public class MobileAds {

    /**
     * Set-up of the ads service.
     */
    public static void a(Context context) {
    }

    /**
     * Mutes the ads.
     */
    public static void b(boolean muted) {
    }
}
