/*
 * Spinning sync icon whose ObjectAnimator rotates the whole view, background included, and whose
 * measured size adds a margin around the requested size.
 */
package com.selsarix.image.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selsarix.image.R;

/**
 * Sync icon that spins endlessly from construction, one turn per second; the spin pauses while
 * the view is detached from its window.
 */
public class AKCircleRotate extends View {
    private int padding;
    private ObjectAnimator rotateAnimator;

    public AKCircleRotate(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupRotation();
    }

    private void setupRotation() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_sync));
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Linear timing keeps the speed constant, so the wrap from 360 back to 0 at each restart
        // shows no jump.
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    public void ensureRunning() {
        // Restarts the spin from 0 degrees if it has ended; an animator that is still running is
        // left alone.
        if (rotateAnimator != null && !rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume has no effect unless the spin was paused on detach.
        rotateAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rotateAnimator.pause();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        padding = computePadding(widthSize, heightSize);
        int desiredW = (widthSize + 2 * padding);
        // Each side grows by a twentieth of the shorter spec size, whatever the spec mode: 100×80
        // gives padding 4 and a 108×88 view.
        int desiredH = (heightSize + 2 * padding);
        setMeasuredDimension(desiredW, desiredH);
    }

    private int computePadding(int widthSize, int heightSize) {
        int shorter = widthSize <= heightSize ? widthSize : heightSize;
        // Integer division: sizes under 20 give no padding.
        padding = shorter / 20;
        return padding;
    }
}
