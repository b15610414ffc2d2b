// Stand-in for androidx's AccessibilityNodeProviderCompat: answers for the virtual views of a host.
package accessibility;

import android.os.Bundle;

public abstract class NodeProvider {
    public abstract NodeInfo createNodeInfo(int virtualViewId);

    public abstract NodeInfo findFocus(int focus);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
