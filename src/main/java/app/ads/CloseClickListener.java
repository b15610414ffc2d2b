/*
 * A dialog button listener that only dismisses the dialog that was clicked.
 */
package app.ads;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class CloseClickListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one instance serves every dialog.
     */
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
