package app.ads;

/** How the app's package signals are sent. */
public class PackageSettings {
}
