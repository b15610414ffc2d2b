// Stand-in for Play services' dynamite version policy: picks the module to load.
package modules;

import android.content.Context;

public interface ModuleSelector {
    SelectionResult createResult(Context context, String moduleId, VersionSource versions);
}
