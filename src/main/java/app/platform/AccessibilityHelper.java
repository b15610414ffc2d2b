/*
 * Adapts a VirtualViewHelper to the NodeProvider interface. Node and focus lookups copy the
 * helper's node info into a freshly obtained AccessibilityNodeInfo. Actions aimed at the host view
 * id go to the host view. Actions on virtual ids handle keyboard and accessibility focus on the
 * helper and send everything else to its custom action handler. Integer.MIN_VALUE in the helper's
 * focus ids means that no virtual view holds that focus.
 */
package app.platform;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import view.ViewActions;

public class AccessibilityHelper extends NodeProvider {
    public final VirtualViewHelper provider;

    @Override
    public NodeInfo createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a copy, so the caller owns the returned node
        // apart from the helper's own info.
        AccessibilityNodeInfo osNode = AccessibilityNodeInfo.obtain(provider.obtainNodeInfo(virtualViewId).info);
        return new NodeInfo(osNode);
    }

    @Override
    public NodeInfo findFocus(int focus){
        // Any focus type other than accessibility focus, including input focus, is answered from
        // the keyboard focus id.
        int focusedId = (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY)
                ? this.provider.accessibilityFocusedId : this.provider.keyboardFocusedId;
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(provider.obtainNodeInfo(focusedId).info);
        return new NodeInfo(node);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments){
        VirtualViewHelper pv = this.provider;
        if (virtualViewId != AccessibilityNodeProvider.HOST_VIEW_ID) {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_FOCUS:
                    return pv.requestKeyboardFocus(virtualViewId);

                case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                    return pv.clearKeyboardFocus(virtualViewId);

                case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                    // Accessibility focus is granted only while the accessibility manager is
                    // enabled and touch exploration is on. Otherwise the action returns false.
                    if (pv.accessibilityManager.isEnabled() && pv.accessibilityManager.isTouchExplorationEnabled()) {
                        int i = pv.accessibilityFocusedId;
                        // Asking again for the view that already has focus returns false and sends
                        // no second event.
                        if (i != virtualViewId) {
                            if (i != Integer.MIN_VALUE) {
                                // The previous holder is cleared first, so at most one virtual
                                // view holds accessibility focus.
                                pv.clearAccessibilityFocus(i);
                            }
                            pv.accessibilityFocusedId = virtualViewId;
                            // Invalidating makes the host view redraw with the new focus state
                            // before the focused event is sent.
                            pv.hostView.invalidate();
                            pv.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            return true;
                        }
                    }
                    return false;

                case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                    return pv.clearAccessibilityFocus(virtualViewId);
            }
            // Actions not matched above, and focus actions with their own branch, fall through to
            // the helper's custom action handler.
            return pv.performCustomAction(virtualViewId, action, arguments);
        }
        // Actions aimed at HOST_VIEW_ID go to the host view itself instead of to a virtual child.
        View view = pv.hostView;
        return ViewActions.performAccessibilityAction(view, action, arguments);
    }


    public AccessibilityHelper(VirtualViewHelper provider){
        this.provider = provider;
    }
}
