// Stand-in for Play services' Gservices reader: the context whose resolver is asked.
package v4;

import android.content.Context;

public class GservicesReader {
    public final Context context;

    public GservicesReader(Context context) {
        this.context = context;
    }
}
