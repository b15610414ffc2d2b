// Stand-in for androidx appcompat's DrawerArrowDrawable: the drawer toggle's icon, one solid bar
// turned by its progress (0 closed, 1 open), which follows the drawer.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        paint.setColor(0xFFFFFFFF);
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws one rotating bar, unlike androidx's drawable, which draws three bars that morph
        // into an arrow.
        canvas.rotate(progress * 180, getBounds().exactCenterX(), getBounds().exactCenterY());
        canvas.drawRect(getBounds().left, getBounds().centerY() - size / 8f, getBounds().right,
                getBounds().centerY() + size / 8f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
