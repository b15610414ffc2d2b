// Stand-in for Play services' dynamite module versions: the copy bundled in the app and the one
// installed on the device.
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
