// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native-ad templates, which are
// not published as a library): shows a plain label with the ad's headline and records the ad it was given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText(nativeAd.getHeadline());
        addView(label);
    }

    /** The ad last given to setNativeAd, or null (for tests). */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
