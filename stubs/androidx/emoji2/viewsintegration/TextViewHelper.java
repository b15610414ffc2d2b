// Stand-in for emoji2's TextView helper without key listener.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
