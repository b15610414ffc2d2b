package app.platform;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfo;

/**
 * Keeps the accessibility and keyboard focus of the virtual views drawn inside one host view and
 * builds their node info. Subclasses describe their views and perform their own actions.
 */
public abstract class VirtualViewHelper {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    // Integer.MIN_VALUE while no virtual view holds that focus.
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public VirtualViewHelper(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Fills node with the text, bounds and actions of one virtual view. */
    protected abstract void populateNode(int virtualViewId, AccessibilityNodeInfo node);

    /** Performs an action other than a focus change on one virtual view. */
    public abstract boolean performCustomAction(int virtualViewId, int action, Bundle arguments);

    public NodeInfo obtainNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(hostView, virtualViewId);
        populateNode(virtualViewId, node);
        node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        node.setFocused(keyboardFocusedId == virtualViewId);
        return new NodeInfo(node);
    }

    public boolean requestKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId == virtualViewId) {
            return false;
        }
        keyboardFocusedId = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        return true;
    }

    public boolean clearAccessibilityFocus(int virtualViewId) {
        if (accessibilityFocusedId != virtualViewId) {
            return false;
        }
        accessibilityFocusedId = Integer.MIN_VALUE;
        hostView.invalidate();
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
        return true;
    }

    /** Sends an event from a virtual view; false while accessibility is off. */
    public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setSource(hostView, virtualViewId);
        event.setPackageName(hostView.getContext().getPackageName());
        accessibilityManager.sendAccessibilityEvent(event);
        return true;
    }
}
