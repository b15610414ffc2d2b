// Stand-in for the emoji library's TextView helper that also handles the key listener.
package p0;

import android.widget.TextView;

public class k_2 {
    public final TextView textView;

    public k_2(TextView textView) {
        this.textView = textView;
    }
}
