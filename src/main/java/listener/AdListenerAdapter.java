package listener;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.melnelio.tamilringtones.MainActivity;
import com.melnelio.tamilringtones.R;

/**
 * Hides the main screen's native ad container when no native ad can be loaded.
 */
public class AdListenerAdapter extends AdListener {
    public final MainActivity activity;

    public AdListenerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
    }
}
