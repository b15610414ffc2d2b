/*
 * When a native ad arrives, replaces whatever the main screen's ad container holds with a single
 * text view showing the ad's headline, then makes the container visible.
 */
package nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.melnelio.tamilringtones.MainActivity;
import com.melnelio.tamilringtones.R;

/**
 * Shows the loaded native ad in its container on the main screen.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout container = activity.findViewById(R.id.native_ad_container);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        // Clearing first leaves exactly one headline after several loads, and the visibility reset
        // undoes the GONE that AdListenerAdapter sets on a failed load.
        container.removeAllViews();
        container.addView(headline);
        container.setVisibility(View.VISIBLE);
    }
}
