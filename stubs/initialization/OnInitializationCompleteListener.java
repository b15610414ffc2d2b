package initialization;

/**
 * Stands in for the Google Mobile Ads SDK's OnInitializationCompleteListener: told when the SDK
 * has started.
 */
public interface OnInitializationCompleteListener {
    default void onInitializationComplete() {
    }
}
