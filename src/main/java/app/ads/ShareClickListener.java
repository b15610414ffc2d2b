/*
 * A dialog button listener that opens the system share chooser with fixed plain text, started from
 * the host ad's context.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

/** Shares the text as plain text through the system's chooser. */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final AdContext host;
    public final String text;

    public ShareClickListener(AdContext host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // Uses the context stored in the host, not the one that launch() was called with.
        host.context.startActivity(Intent.createChooser(send, "Share"));
    }
}
