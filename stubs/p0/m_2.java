// Stand-in for the emoji library's TextView helper without key listener.
package p0;

import android.widget.TextView;

public class m_2 {
    public final TextView textView;

    public m_2(TextView textView) {
        this.textView = textView;
    }
}
