/*
 * Paints the whole view in one colour blended between colorPrimary and colorPrimaryDark, driven by
 * a ValueAnimator. Each animator update stores the animated fraction and invalidates the view, and
 * onDraw blends the two colours at that fraction. Callers drive the loop through start, pause and
 * cancel.
 */
package com.selsarix.image.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.selsarix.image.R;

/**
 * Splash background that slowly fades between the primary and the dark primary colour, back and
 * forth, once started.
 */
public class AKSplashScreenBackground extends View implements ValueAnimator.AnimatorUpdateListener {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final int startColor;
    private final int endColor;
    /**
     * Starts at 0, so until start is called the view shows startColor.
     */
    private float fraction;

    public AKSplashScreenBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        startColor = ContextCompat.getColor(context, R.color.colorPrimary);
        endColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        // With REVERSE and INFINITE the value goes 0 to 1 in 3000 ms, then back to 0 in 3000 ms,
        // so one full round trip takes 6 seconds.
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(this);
    }

    /**
     * Starts the loop, or resumes it after pause.
     */
    public void start() {
        // Pause is checked first so a paused loop continues from its frozen colour. A loop that is
        // already running is left as it is.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Freezes the current colour.
     */
    public void pause() {
        animator.pause();
    }

    public void cancel() {
        animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fraction = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ArgbEvaluator blends each channel separately; at fraction 0.5 every channel lies halfway
        // between the two colours.
        canvas.drawColor((int) evaluator.evaluate(fraction, startColor, endColor));
    }
}
