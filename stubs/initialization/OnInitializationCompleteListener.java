package initialization;

/**
 * Stands in for the Google Mobile Ads SDK's OnInitializationCompleteListener. The app's listener
 * overrides nothing, so the stand-in has no method to tell it.
 */
public interface OnInitializationCompleteListener {
}
