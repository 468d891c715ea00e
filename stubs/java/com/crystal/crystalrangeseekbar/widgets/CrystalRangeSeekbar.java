/* Replacement for CrystalRangeSeekbar (not served here), written from its callers: a bar over the range
   0..max with two thumbs that the user drags; the thumbs keep at least `gap` apart (when the range is
   shorter than the gap they stay at its ends). The listener hears the selection after each move. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float maxValue = 100f;
    private float gap;
    // Thumb positions as fractions of the bar, so the selection follows a new maximum.
    private float minPos = 0f;
    private float maxPos = 1f;
    private int dragging; // 0 none, 1 min thumb, 2 max thumb
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes are ignored here, so colours, thumb look and the minimum value are
        // fixed, unlike the library, which reads them from the layout.
        radius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        // Takes effect at once here, as does setGap, while the library applies a new maximum or
        // gap only when apply() is called.
        this.maxValue = maxValue;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = gap;
        return this;
    }

    public Number getSelectedMaxValue() {
        return maxPos * maxValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - radius - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x0 = left() + minPos * barWidth();
        float x1 = left() + maxPos * barWidth();
        paint.setStrokeWidth(radius / 2);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(left(), y, left() + barWidth(), y, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(x0, y, x1, y, paint);
        paint.setColor(dragging == 1 ? 0xFF1A237E : 0xFF3F51B5);
        canvas.drawCircle(x0, y, radius, paint);
        paint.setColor(dragging == 2 ? 0xFF1A237E : 0xFF3F51B5);
        canvas.drawCircle(x1, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float pos = (event.getX() - left()) / barWidth();
        float gapPos = maxValue > 0 ? gap / maxValue : 1f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(pos - minPos) <= Math.abs(pos - maxPos) && pos <= maxPos ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the pressed thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    minPos = Math.max(0f, Math.min(pos, maxPos - gapPos));
                } else if (dragging == 2) {
                    maxPos = Math.min(1f, Math.max(pos, minPos + gapPos));
                }
                invalidate();
                if (listener != null && dragging != 0) listener.valueChanged(minPos * maxValue, maxPos * maxValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                invalidate();
                return true;
        }
        return false;
    }
}
