/*
 * Checks AccessibilityHelper over an anonymous VirtualViewHelper that labels each virtual node
 * "item <id>". Node creation returns a copy. Accessibility and input focus move only under the
 * rules traced below, and the accessibility events come out in a fixed order. Other actions reach
 * performCustomAction, or the host view's click listener for id -1.
 */
package app.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityHelperTest {
    @Test
    public void tracksFocusAndPassesActionsOn() {
        View host = new View(RuntimeEnvironment.getApplication());
        List<Integer> acted = new ArrayList<>();
        host.setOnClickListener(v -> acted.add(-1));
        var views = new VirtualViewHelper(host) {
            AccessibilityNodeInfo made;
            protected void populateNode(int id, AccessibilityNodeInfo node) { (made = node).setText("item " + id); }
            public boolean performCustomAction(int id, int action, Bundle arguments) { return acted.add(id); }
        };
        AccessibilityHelper helper = new AccessibilityHelper(views);
        // The returned node is not the one populateNode filled, yet it carries the same text.
        var copy = helper.createNodeInfo(3).info;
        assertTrue(copy != views.made && copy.getText().toString().equals("item 3"));
        assertNull(helper.findFocus(2));
        assertNull(helper.findFocus(1));

        // Action 64 takes accessibility focus only while the manager is enabled with touch
        // exploration. It invalidates the host, fails for the node already focused and moves focus
        // to another id. Action 128 clears it.
        assertFalse(helper.performAction(3, 64, null));
        ShadowAccessibilityManager manager = shadowOf(views.accessibilityManager);
        manager.setEnabled(true);
        manager.setTouchExplorationEnabled(true);
        shadowOf(host).clearWasInvalidated();
        assertTrue(helper.performAction(3, 64, null));
        assertTrue(shadowOf(host).wasInvalidated());
        assertFalse(helper.performAction(3, 64, null));
        assertTrue(helper.performAction(4, 64, null));
        var focused = helper.findFocus(2).info;
        assertTrue(focused.isAccessibilityFocused() && focused.getText().toString().equals("item 4"));
        assertTrue(helper.performAction(4, 128, null));
        assertNull(helper.findFocus(2));

        // Actions 1 and 2 set and clear input focus. The events are focused/cleared pairs for ids
        // 3 and 4, then 8 for input focus; clearing input focus adds none.
        assertTrue(helper.performAction(5, 1, null));
        assertTrue(helper.findFocus(1).info.isFocused());
        assertTrue(helper.performAction(5, 2, null));
        assertNull(helper.findFocus(1));
        assertEquals(Arrays.asList(32768, 65536, 32768, 65536, 8),
                manager.getSentAccessibilityEvents().stream().map(AccessibilityEvent::getEventType).toList());

        // Action 16 on a virtual id reaches performCustomAction. On -1 it clicks the host, which
        // records -1.
        assertTrue(helper.performAction(6, 16, null));
        assertTrue(helper.performAction(-1, 16, null));
        assertEquals(Arrays.asList(6, -1), acted);
    }
}
