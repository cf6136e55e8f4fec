// Stand-in for Google's ad view (an ad service, not rebuilt): loadAd shows a plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored and nothing is fetched, unlike the real AdView, which loads an ad
     * asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Reklam");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * The listener is dropped, so onAdLoaded never fires, unlike on the real view.
     */
    public void setAdListener(AdListener listener) {
    }
}
