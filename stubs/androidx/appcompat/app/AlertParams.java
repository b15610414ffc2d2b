// Stand-in for androidx appcompat's AlertController.AlertParams: what the dialog is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Only these fields exist; androidx's AlertParams also carries neutral buttons and item lists.
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public int iconId;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;

    public AlertParams(Context context) {
        this.context = context;
    }
}
