// Stand-in for Play services' Gservices observer: any change invalidates the caches.
package gservices;

import android.database.ContentObserver;

public class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesCache.invalidated.set(true);
    }
}
