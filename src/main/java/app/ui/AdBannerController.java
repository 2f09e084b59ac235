package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Shows the banner and loads it, and passes the screen's resume, pause and destroy on to it.
 */
public class AdBannerController {
    public AdView adView;

    public AdBannerController(AdView adView) {
        this.adView = adView;
        adView.setVisibility(View.VISIBLE);
        adView.loadAd();
    }

    public void resume() {
        adView.resume();
    }

    public void pause() {
        adView.pause();
    }

    public void destroy() {
        adView.destroy();
        adView = null;
    }
}
