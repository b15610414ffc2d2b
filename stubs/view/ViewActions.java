// Stand-in for androidx's ViewCompat accessibility calls: hands the action to the view itself.
package view;

import android.os.Bundle;
import android.view.View;

public final class ViewActions {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }
}
