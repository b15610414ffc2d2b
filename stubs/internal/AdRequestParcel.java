package internal;

/**
 * Stands in for the Google Mobile Ads SDK's ad request as sent to the ad service. The stand-in
 * service needs no targeting, so it carries nothing.
 */
public class AdRequestParcel {
}
