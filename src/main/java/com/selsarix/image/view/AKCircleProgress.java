/*
 * Draws a lesson's progress as a translucent disc, a gradient arc running clockwise from the top,
 * and two centred labels: a percentage and a strong/total word count. setLesion turns the lesson's
 * counts into a target angle, and playSweep runs a 2-second animator whose 0–1000 value scales
 * that angle into sweepAngle, redrawing on each frame. onSizeChanged sets the stroke, radius and
 * arc bounds that every draw step shares, and the track and arc share one Paint.
 */
package com.selsarix.image.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.selsarix.image.model.Lesson;

public class AKCircleProgress extends View implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private Rect textBounds;
    private Paint ringPaint;
    private Paint textPaint;
    private float strokeWidth;
    //圆
    private PointF center;
    private RectF arcBounds;
    private float radius;
    //进度
    private ValueAnimator animator;
    private int sweepAngle;
    private int duration;
    private int targetAngle;
    private int viewWidth;
    private int viewHeight;
    private Lesson lesion;
    private String percentColor = "#50D2C2";
    private String fractionColor = "#880E4F";
    private String trackColor = "#343436";

    public AKCircleProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
        setupAnimator();
    }

    public void refresh() {
        // Recomputes the target angle from the same lesson, picking up changed counts, and
        // redraws; the sweep itself only moves while the animator runs.
        setLesion(lesion);
        invalidate();
    }

    public Lesson getLesion() {
        return lesion;
    }

    public void setLesion(Lesson bean) {
        this.lesion = bean;
        // Strong words as a share of 360 degrees, rounded up: 3 of 4 gives 270, 1 of 8 gives 45.
        this.targetAngle = (int) Math.ceil(360f * bean.getStrongWordSize() / bean.getWordSize());
    }

    private void setupAnimator() {
        animator = ValueAnimator.ofInt(0, 1000);
        // Reads duration, so the constructor must call initPaints, which sets it to 2000, before
        // this.
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    private void initPaints() {
        duration = 2000;
        strokeWidth = 20;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor(trackColor));
        ringPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setTextSize(70);
        textPaint.setColor(Color.parseColor(percentColor));
        textPaint.setAntiAlias(true);
        center = new PointF();
        arcBounds = new RectF();
        textBounds = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        //set stroke width
        strokeWidth = computeStrokeWidth();
        ringPaint.setStrokeWidth(strokeWidth);
        int shorter = (viewWidth > viewHeight) ? viewHeight : viewWidth;
        // Example: a 400×300 view gets stroke 300/20 = 15 and radius 150 - 15 = 135, which keeps
        // the ring inside the shorter side.
        radius = shorter / 2 - strokeWidth;
        center.set(viewWidth / 2.0f, viewHeight / 2.0f);
        arcBounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
    }

    private float computeStrokeWidth() {
        // Integer division on the shorter side: 390 px gives 19, not 19.5.
        strokeWidth = ((viewWidth > viewHeight) ? viewHeight : viewWidth) / 20;
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawProgressArc(canvas);
        drawLabels(canvas);
    }

    private void drawLabels(Canvas canvas) {
        // Reset to 70 on each frame because the fraction label below shrinks the shared text paint
        // by 20.
        textPaint.setTextSize(70);
        fitTextSize();
        // The percentage comes from the animated sweep, not the lesson: 135 degrees gives
        // ceil(37.5) = 38%.
        String percentString = String.valueOf((int) Math.ceil(sweepAngle / 360f * 100)+"%");
        textPaint.setColor(Color.parseColor(percentColor));
        textPaint.getTextBounds(percentString, 0, percentString.length(), textBounds); //测量text
        // A baseline at the centre plus half the text height roughly centres the digits
        // vertically.
        canvas.drawText(String.valueOf(percentString), center.x - textBounds.width() / 2,
                center.y + (textBounds.height() / 2), textPaint);
        // Unlike the arc, this reads lesion without a null check, so a lesson must be set before
        // the first draw.
        String fracString  = lesion.getStrongWordSize() + "/" + lesion.getWordSize();
        textPaint.setColor(Color.parseColor(fractionColor));
        textPaint.getTextBounds(fracString, 0, fracString.length(), textBounds); //测量text
        // The line gap is measured at the percentage size, before the font shrinks.
        float offset = 1.5f * textBounds.height();
        textPaint.setTextSize(textPaint.getTextSize() - 20); //small text size
        textPaint.getTextBounds(fracString, 0, fracString.length(), textBounds); //测量text
        float offsetX = textBounds.width() / 2;
        canvas.drawText(fracString, center.x - offsetX, center.y + offset, textPaint);
    }

    /**
     * 缩小字号直到 "100%" 的宽度小于半径
     */
    private void fitTextSize() {
        try {
            float textSize = textPaint.getTextSize();
            Rect bounds = new Rect();
            float targetWidth = radius;
            // Each pass measures at the current size and then lowers it, so on exit the size that
            // fitted is one above the counter; the floor at 0 ends the loop for very small radii.
            do {
                textPaint.getTextBounds("100%",0,"100%".length(),bounds);
                textPaint.setTextSize(--textSize);
            } while (bounds.width() >= targetWidth && textSize > 0);
            textPaint.setTextSize(textSize + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 画动弧
     */
    private void drawProgressArc(Canvas canvas) {
        if (lesion != null) {
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(Color.parseColor(percentColor));
            ringPaint.setAlpha(255);
            // The gradient turns with the canvas rotation below, so its start colour sits at the
            // top where the arc begins.
            ringPaint.setShader(new android.graphics.SweepGradient(center.x, center.y,
                    Color.parseColor(percentColor),Color.parseColor("#C51162")));

            //从+Y轴开始作图
            canvas.save();
            canvas.rotate(-90, center.x, center.y);
            //顺时针画弧
            canvas.drawArc(arcBounds, 0, sweepAngle, false, ringPaint);
            canvas.restore();
        }
    }

    /**
     * 画底轨
     */
    private void drawTrack(Canvas canvas) {
        // The arc leaves its sweep shader on the shared paint; clearing it keeps the disc a flat
        // track colour.
        ringPaint.setShader(null);
        ringPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ringPaint.setColor(Color.parseColor(trackColor));
        // Alpha is set after the colour because setColor replaces the alpha as well.
        ringPaint.setAlpha(100);
        canvas.drawCircle(center.x,center.y, radius, ringPaint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        // Scales the 0–1000 value to the target: halfway with a 270-degree target gives 135.
        sweepAngle = (int) Math.ceil((float) value * targetAngle / 1000f);
        invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void playSweep() {
        animator.start();
    }
}
