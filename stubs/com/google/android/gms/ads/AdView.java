package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the ads banner: an empty banner area that the layout colours; nothing is
 * loaded into it.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
