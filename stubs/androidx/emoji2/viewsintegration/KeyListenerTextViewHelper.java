// Stand-in for emoji2's TextView helper that also handles the key listener.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class KeyListenerTextViewHelper {
    public final TextView textView;

    public KeyListenerTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
