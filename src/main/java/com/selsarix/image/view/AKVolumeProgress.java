package com.selsarix.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selsarix.image.R;

/**
 * Slider for a value 0..100: a rounded track, its filled part and a thumb. It runs along the
 * longer side; when taller than wide, 0 is at the bottom.
 */
public class AKVolumeProgress extends View {

    public interface ProgressListener {
        void onProgressChanged(int progress);

        void onProgressReleased(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fillColor;
    private int currentValue;
    private ProgressListener listener;

    public AKVolumeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillColor = ContextCompat.getColor(context, R.color.colorAccent);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentValue(int percent) {
        // Out-of-range values, including touches past either end, are clamped: 130 shows as 100
        // and -5 as 0.
        currentValue = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    private boolean isVertical() {
        return getHeight() > getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = isVertical() ? getHeight() : getWidth();
        float radius = (isVertical() ? getWidth() : getHeight()) / 2f;
        // Example: a 200 x 40 view has length 200 and radius 20, so value 50 puts the thumb centre
        // at 20 + 160 * 0.5 = 100.
        float position = radius + (length - 2 * radius) * currentValue / 100f;
        canvas.save();
        if (isVertical()) {
            // Turns the canvas so the code below always draws left to right, here bottom to top.
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        // The track is two thirds of the view's short side, thinner than the thumb, which spans
        // all of it.
        paint.setStrokeWidth(radius * 2 / 3);
        paint.setColor(Color.LTGRAY);
        // Grey track first, then the fill and the thumb over it, so the order sets what stays
        // visible.
        canvas.drawLine(radius, radius, length - radius, radius, paint);
        paint.setColor(fillColor);
        canvas.drawLine(radius, radius, position, radius, paint);
        canvas.drawCircle(position, radius, radius, paint);
        canvas.restore();
    }

    /**
     * Moves the thumb to the touch and reports the value while dragging and once on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float length = isVertical() ? getHeight() : getWidth();
        float radius = (isVertical() ? getWidth() : getHeight()) / 2f;
        // Measured from the bottom when vertical, so 0 is at the bottom.
        float along = isVertical() ? getHeight() - event.getY() : event.getX();
        // Inverse of the drawing position: x = 100 in the example gives (100 - 20) * 100 / 160 =
        // 50. Math.max avoids a division by zero when the view is square.
        setCurrentValue(Math.round((along - radius) * 100 / Math.max(1, length - 2 * radius)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onProgressChanged(currentValue);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onProgressReleased(currentValue);
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }
}
