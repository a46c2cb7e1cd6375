// Replacement for hackware1993's MagicIndicator (net.lucode.hackware.magicindicator, not served by any
// registry here): a tab indicator that follows the pager's scroll. Only the members the app calls
// (ViewPagerHelper: the three page events); it draws a bar under the page that is shown, one slot
// per child view.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private float offset;
    private int scrollState;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // This stub draws its own bar; the real MagicIndicator draws nothing itself and leaves
        // that to its navigator.
        paint.setColor(0xFF3D8BFF);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = Math.max(1, getChildCount());
        float slot = getWidth() / (float) slots;
        float left = (position + offset) * slot;
        float height = Math.max(2f, getHeight() / 12f);
        canvas.drawRect(left, getHeight() - height, left + slot, getHeight(), paint);
    }
}
