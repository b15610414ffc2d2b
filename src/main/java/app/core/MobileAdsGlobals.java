package app.core;

import com.google.android.gms.ads.internal.util.g_2;

/** The ads code's process-wide parts. */
public final class MobileAdsGlobals {
    public static final MobileAdsGlobals INSTANCE = new MobileAdsGlobals();

    public final g_2 adUtil = new g_2();
    public final DebugSignals debugSignals = new DebugSignals();
}
