/*
 * Level badge drawn over a translucent pulsing disc. setLevel picks one of five vector drawables
 * and clamps levels that fall outside that range. startPulse runs a 2-second animator that repeats
 * in reverse: each frame grows the disc from the centre while the badge shrinks toward three
 * quarters of the view width, and then both swing back. The sizes come from onSizeChanged, and the
 * disc and badge both scale from the view width.
 */
package com.selsarix.image.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.selsarix.image.R;

public class AKFalcon extends View{

    private ValueAnimator animator;
    private Drawable levelDrawable;
    private Paint paint;
    private int radius, centerX, centerY;
    private int maxRadius;
    private int currentSize;
    private int endSize;
    private int level;
    private int viewWidth;
    private int viewHeight;

    /**
     *  等级マーク
     * */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // The raw level is kept as given, while the drawable uses the clamped value.
        this.level = level;
        levelDrawable = drawableForLevel(this.level);
        invalidate();
    }

    private Drawable drawableForLevel(int level) {
        Drawable result = null;
        // Clamps to 1–5: 0 or a negative level shows level 1 and 8 shows level 5, so only the five
        // cases below can match.
        int levelValue = level > 0 ? level : 1;
        levelValue = levelValue <= 5 ? levelValue: 5;
        switch (levelValue) {
            case 1:
                result = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_1, null);
                break;
            case 2:
                result = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_2, null);
                break;
            case 3:
                result = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_3, null);
                break;
            case 4:
                result = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_4, null);
                break;
            case 5:
                result = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_5, null);
                break;
            default:
                break;
        }
        return result;
    }

    private void initView() {
        // Level 1 until setLevel runs.
        levelDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_level_1, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.mosquito_ripple_blue_normal));
        paint.setStyle(Paint.Style.FILL);
        // Alpha is set after the colour because setColor replaces it.
        paint.setAlpha(100);

        animator = ValueAnimator.ofInt(0, 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress =(int) animation.getAnimatedValue();
                // With width 200, maxRadius is 133 and progress 500 gives a radius of 66, since
                // integer maths truncates.
                radius = maxRadius*progress/1000;
                // The badge size moves from the full width to endSize: width 200 at progress 500
                // gives 200 + (150 - 200)/2 = 175.
                currentSize = viewWidth+(endSize-viewWidth)*progress/1000;
                invalidate();
            }
        });
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each repeat run from 1000 back to 0, so the disc shrinks and the badge
        // regrows without a jump.
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    public AKFalcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.centerX = viewWidth/2;
        this.centerY = viewHeight/2;
        this.maxRadius = viewWidth*2/3;
        this.endSize = viewWidth*3/4;
        // Full size until the pulse runs, as at its start.
        this.currentSize = viewWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPulse(canvas);
        drawLevelDrawable(canvas);
    }

    private void drawPulse(Canvas canvas) {
        // The radius stays 0 until the pulse runs, so only the badge shows before startPulse.
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    private void drawLevelDrawable(Canvas canvas) {
        // Negative while the badge shrinks: size 175 gives -12 and moves each edge 12 px inward,
        // because Java division truncates -12.5 toward zero.
        int offset =  (currentSize-viewWidth)/2;
        levelDrawable.setBounds(-offset, -offset, viewWidth + offset, viewHeight + offset);
        levelDrawable.draw(canvas);
    }

    public void startPulse() {
        if (this.animator != null) {
            // A stopped animator starts from 0; one that reports running but is paused resumes
            // where it stopped.
            if (!this.animator.isRunning()) {
                this.animator.start();
            } else if(this.animator.isPaused()){
                animator.resume();
            }
        }
    }

    public void pausePulse() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.pause();
        }
    }
}
