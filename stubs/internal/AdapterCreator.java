package internal;

/**
 * Stands in for the Google Mobile Ads SDK's maker of mediation adapters. The stand-in service
 * fills every request itself, so it makes none.
 */
public class AdapterCreator {
}
