// Stand-in for Play services' Gservices reader: the context whose resolver is asked.
package gservices;

import android.content.Context;

public class GservicesReader {
    public final Context context;

    public GservicesReader(Context context) {
        this.context = context;
    }
}
