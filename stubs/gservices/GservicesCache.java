// Stand-in for Play services' Gservices caches: values of the settings provider by key, kept until
// the provider reports a change.
package gservices;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GservicesCache {
    public static final Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final String[] prefixes = new String[0];
    public static HashMap stringCache;
    public static final HashMap booleanCache = new HashMap();
    public static final HashMap intCache = new HashMap();
    public static final HashMap longCache = new HashMap();
    public static final HashMap floatCache = new HashMap();
    public static Object versionToken;

    /** Stores the value only while token is still the current generation. */
    public static synchronized void cacheValue(Object token, String key, String value) {
        if (token == versionToken) {
            stringCache.put(key, value);
        }
    }
}
