// Stand-in for the ads SDK's utility class: reads a URI's query into a map.
package com.google.android.gms.ads.internal.util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class UriUtil {

    /** Each query parameter of the URI with its first value, in the query's order. */
    public static Map<String, String> getQueryParameters(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
