/*
 * An immutable set of the inputs an ad request is built from, all set once by the constructor.
 */
package app.net;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/** What an ad request is built from. */
public final class RequestParams {
    public final RequestInfo requestInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    /**
     * A raw List, so its element type is not fixed here.
     */
    public final List entries;
    public final PackageInfo packageInfo;
    /**
     * Each call to supply() starts the signal work and gives a new future, so the work begins then
     * rather than at construction.
     */
    public final ValueSupplier signalSupplier;
    public final String label;

    public RequestParams(RequestInfo requestInfo, ApplicationInfo applicationInfo, String packageName, List entries,
            PackageInfo packageInfo, ValueSupplier signalSupplier, String label) {
        this.requestInfo = requestInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.signalSupplier = signalSupplier;
        this.label = label;
    }
}
