package app.core;

import com.google.android.gms.ads.internal.util.UriUtil;

/** The ads code's process-wide parts. */
public final class MobileAdsGlobals {
    public static final MobileAdsGlobals INSTANCE = new MobileAdsGlobals();

    public final UriUtil adUtil = new UriUtil();
    public final DebugSignals debugSignals = new DebugSignals();
}
