// Stand-in for androidx appcompat's AlertDialog (only an AAR is served): the framework's alert
// dialog, built from the builder's params.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Builds on the framework's AlertDialog, unlike androidx's, which extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public final AlertParams params;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.params = new AlertParams(context);
            this.themeResId = themeResId;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.context, themeResId);
            dialog.setTitle(params.title);
            dialog.setIcon(params.iconId);
            dialog.setMessage(params.message);
            if (params.positiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            if (params.negativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
            }
            if (params.view != null) {
                dialog.setView(params.view);
            }
            return dialog;
        }
    }
}
