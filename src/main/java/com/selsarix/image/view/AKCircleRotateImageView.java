/*
 * Image view with two looks: a still bubble background, or a connect background that spins one
 * turn per second through an ObjectAnimator on the view's rotation. showNormal stops the spin,
 * resets the angle and swaps the background. showRotate swaps in the other background and starts
 * the spin, and attaching to or detaching from the window resumes or pauses it. The image drawable
 * is cleared in both states, so only the background shows.
 */
package com.selsarix.image.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.selsarix.image.R;

import core.util.DLog;

public class AKCircleRotateImageView extends ImageView {
    private ObjectAnimator rotateAnimator;
    private Drawable normalDrawable;
    private Drawable rotateDrawable;
    private Drawable vectorDrawable;
    private int viewWidth;
    private int viewHeight;

    public AKCircleRotateImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadResources();
    }

    private void loadResources() {
        normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.three_people_bubble);
        rotateDrawable = ContextCompat.getDrawable(getContext(), R.drawable.three_people_bubble_connect);
        vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_rotate, null);

        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The animator is not started here, so the view stays still until showRotate is called.
        rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    private void setCustomState(Drawable drawable) {
        stopRotation();
        setImageDrawable(null);
        setBackground(drawable);
    }

    private void stopRotation() {
        if (rotateAnimator != null) {
            // Cancel leaves the rotation at its current angle, so it is set back to 0.
            rotateAnimator.cancel();
            setRotation(0);
            // clearAnimation also drops any view Animation, which is separate from the property
            // animator.
            clearAnimation();
        }
    }

    public void showNormal() {
        stopRotation();
        setCustomState(normalDrawable);
        // Logs the animator's running flag after the stop.
        DLog.d("selsarix", "selsarix setNormal " + rotateAnimator.isRunning());
    }

    public void showRotate() {
        setImageDrawable(null);
        setBackground(rotateDrawable);
        // Rebuilds the animator with the same settings as loadResources when none exists.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        rotateAnimator.start();
        DLog.d("selsarix", "selsarix setRotate " + rotateAnimator.isRunning());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseRotation();
    }

    public void pauseRotation() {
        // Only a running spin is paused, so a stopped one stays stopped and isRotationPaused stays
        // false.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.pause();
        }
    }

    public void resumeRotation() {
        // Only a paused spin resumes, so attaching never starts a rotation that showRotate did not
        // begin.
        if (rotateAnimator != null && rotateAnimator.isPaused()) {
            rotateAnimator.resume();
        }
    }

    public boolean isRotationPaused() {
        return rotateAnimator != null && rotateAnimator.isPaused();
    }
}
