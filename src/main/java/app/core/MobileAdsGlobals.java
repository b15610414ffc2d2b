package app.core;

/** The ads code's process-wide parts. */
public final class MobileAdsGlobals {
    public static final MobileAdsGlobals INSTANCE = new MobileAdsGlobals();

    public final DebugSignals debugSignals = new DebugSignals();
}
