// Stand-in for androidx appcompat's Toolbar (only an AAR is served): a horizontal bar holding a
// navigation button, once an icon is set, and a title text.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private ImageButton navButton;
    private TextView titleView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitle(CharSequence title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setTextSize(20);
            addView(titleView);
        }
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }

    private ImageButton navButton() {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            navButton.setBackground(null);
            addView(navButton, 0);
        }
        return navButton;
    }

    public void setNavigationIcon(Drawable icon) {
        navButton().setImageDrawable(icon);
    }

    /**
     * A zero id fails here in getText, whereas androidx's Toolbar clears the description.
     */
    public void setNavigationContentDescription(int resId) {
        navButton().setContentDescription(getContext().getText(resId));
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navButton().setOnClickListener(listener);
    }
}
