/*
 * Ring view with four modes chosen through setState: NORMAL draws nothing, NORMAL_CIRCLE draws a
 * faint ring, ANIME_PROGRESS adds a gradient arc to the lesson's angle, and ANIME_NEW draws a
 * pulsing radial-gradient disc driven by a looping animator. onMeasure derives the stroke and
 * grows the view by a stroke on each side. onSizeChanged then sizes the ring, the ripple range and
 * the sweep shader from that stroke, and onAnimationUpdate turns the animator's 0–1000 value into
 * a ripple radius. Every state but ANIME_NEW cancels a running animator.
 */
package com.selsarix.image.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.selsarix.image.R;
import com.selsarix.image.model.Lesson;

public class AKCircleRipple extends View implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private Paint paint;
    private Paint textPaint;
    private float strokeWidth;
    private State state;
    private String startColor = "#50D2C2";
    private int colorBehind;
    private String accentColor = "#880E4F";

    //圆
    private PointF center;
    private RectF arcBounds;
    private float radius;

    //进度(扫描)
    private ValueAnimator animator;
    private int duration;
    private int sweepAngle;
    private int targetAngle;

    //涟漪
    private float rippleRadius;
    private float outerRadius;
    private float rippleRange;
    private boolean reverse;

    private RadialGradient radialShader;

    private SweepGradient sweepShader;
    private int viewWidth;
    private int viewHeight;
    private Lesson lesion;
    private Rect textBounds;

    public AKCircleRipple(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
        setupAnimator();
    }

    public State getState() {
        return state;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }


    public void setInterpolator(Interpolator interpolator) {
        // Only stores the field; the animator received its interpolator in setupAnimator, so a
        // later value does not reach it.
        this.interpolator = interpolator;
    }

    private Interpolator interpolator;
    public int getColorMixProgress() {
        return colorMixProgress;
    }

    public void setColorMixProgress(int colorMixProgress) {
        // The sweep shader is built from this colour in onSizeChanged, so a new value shows only
        // after the next size change.
        this.colorMixProgress = colorMixProgress;
    }

    private int colorMixProgress;
    private int colorEnd;

    public int getColorBehind() {
        return colorBehind;
    }

    public void setColorBehind(int colorBehind) {
        // drawTrack reads this on every pass, but nothing here invalidates, so the change appears
        // on the next redraw.
        this.colorBehind = colorBehind;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case NORMAL_CIRCLE:
                if (animator.isRunning()) {
                    animator.cancel();
                }
                invalidate();
                break;
            case ANIME_NEW:
                // 3 seconds per ripple pass, replacing the 2000 ms set at construction.
                animator.setDuration(3000L);
                playAnimation();
                break;
            case ANIME_PROGRESS:
                if (animator.isRunning()) {
                    animator.cancel();
                }
                invalidate();
                break;
            // onDraw has no branch for NORMAL, so this redraw clears the view.
            case NORMAL:
                if (animator.isRunning()) {
                    animator.cancel();
                }
                invalidate();
            default:
                break;
        }
    }

    public Lesson getLesion() {
        return lesion;
    }

    public void setLesion(Lesson bean) {
        this.lesion = bean;
        // Same angle as in the progress view: strong words over total times 360, rounded up.
        this.targetAngle = (int) Math.ceil(360f * bean.getStrongWordSize() / bean.getWordSize());
    }

    private void setupAnimator() {
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(duration);
        // initPaints must run first so that duration and interpolator are set when they are read
        // here.
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(this); //具体控件单独实现AnimatorUpdateListener
        animator.addListener(this);
    }


    private void initPaints() {
        colorBehind = ContextCompat.getColor(getContext(), R.color.mosquito_ripple_blue_normal);
        colorMixProgress = ContextCompat.getColor(getContext(), R.color.mosquito_mix_green_progress);
        colorEnd = ContextCompat.getColor(getContext(), R.color.mosquito_ripple_red_time);
        interpolator = new AccelerateDecelerateInterpolator();
        duration = 2000;
        strokeWidth = 20;
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(colorBehind);
        paint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setTextSize(70);
        textPaint.setColor(Color.parseColor(startColor));
        textPaint.setAntiAlias(true);
        center = new PointF();
        arcBounds = new RectF();
        textBounds = new Rect();
        // Starts in NORMAL, so nothing is drawn until setState picks a mode.
        state = State.NORMAL;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        int shorter = (viewWidth > viewHeight) ? viewHeight : viewWidth;
        // Example: measured at 440×440 with a 20 px stroke, the radius is 220 - 10 = 210, which
        // centres the stroke on the ring.
        this.radius = shorter / 2 - strokeWidth / 2;
        // Two strokes beyond the ring; only the ripple range below is taken from it.
        this.outerRadius = radius + 2 * strokeWidth;
        // Three strokes in all: with a 20 px stroke the range is 250 - 210 + 20 = 60 px.
        this.rippleRange = outerRadius - radius + strokeWidth;
        center.set(viewWidth / 2.0f, viewHeight / 2.0f);
        arcBounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        sweepShader = new SweepGradient(center.x, center.y, Color.parseColor(startColor), colorMixProgress);
        Matrix sweepEffectTransform = new Matrix();
        // Rotated by -90 degrees so the gradient starts at the top, matching the arc's -90 start
        // angle in drawProgressArc.
        sweepEffectTransform.postRotate(-90, center.x, center.y);
        sweepShader.setLocalMatrix(sweepEffectTransform);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The stroke comes from the spec sizes here, before onSizeChanged reads it for the ring.
        strokeWidth = computeStrokeWidth(widthSize, heightSize);
        // The spec mode is ignored and the view grows by one stroke on each side: a 400×400 spec
        // gives stroke 20 and a 440×440 view.
        int desiredW = (int) (widthSize + 2 * strokeWidth);
        int desiredH = (int) (heightSize + 2 * strokeWidth);
        setMeasuredDimension(desiredW, desiredH);
    }

    private float computeStrokeWidth(int widthSize, int heightSize) {
        int shorter = widthSize <= heightSize ? widthSize : heightSize;
        strokeWidth = shorter / 20;
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (state) {
            case ANIME_NEW:
                drawRipple(canvas);
                break;
            case ANIME_PROGRESS:
                drawProgressArc(canvas);
                break;
            case NORMAL_CIRCLE:
                drawTrack(canvas);
                break;
            default:
                break;
        }
    }

    private void drawRipple(Canvas canvas) {
        // Zero until the first animation frame, so nothing is drawn before the ripple starts.
        if (rippleRadius != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStyle(Paint.Style.FILL);
            // Built on every frame because its radius follows rippleRadius; the colour runs from
            // startColor at the centre to colorEnd at the rim.
            radialShader = new RadialGradient(center.x, center.y, rippleRadius, Color.parseColor(startColor), colorEnd, Shader.TileMode.MIRROR);
            paint.setShader(radialShader);
            canvas.drawCircle(center.x, center.y, rippleRadius, paint);
        }
    }

    private void drawProgressArc(Canvas canvas) {
        if (lesion != null) {
            paint.setStyle(Paint.Style.STROKE);
            drawTrack(canvas);
            //draw progress
            paint.setColor(Color.parseColor(startColor));
            paint.setAlpha(255);
            paint.setShader(sweepShader);
            // Draws the whole target angle at once; the animator is cancelled in this state, so
            // the arc does not sweep.
            canvas.drawArc(arcBounds, -90, targetAngle, false, paint);
        }
    }

    /**
     * 画底轨
     */
    private void drawTrack(Canvas canvas) {
        // The ripple and the progress arc both leave shaders on the shared paint, so it is cleared
        // before the flat ring is drawn.
        paint.setShader(null);
        paint.setColor(colorBehind);
        // setColor resets the alpha, so the 100 alpha must follow it.
        paint.setAlpha(100);
        // A ring, whatever style the ripple left.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // One 0–1000 value drives both outputs; with radius 210, stroke 20 and range 60, the
        // ripple disc runs from 160 at value 0 to 220 at value 1000.
        Integer value = (Integer) animation.getAnimatedValue();
        sweepAngle = (int) Math.ceil((float) value * targetAngle / 1000f);
        //ripple
        rippleRadius = reverse ? rippleRange - (int) Math.ceil(value * rippleRange / 1000f) : (int) Math.ceil(value * rippleRange / 1000f);
        // Shifts the ripple so it swells out to the view's edge, half a stroke past the ring.
        rippleRadius = rippleRadius + radius + strokeWidth / 2 - rippleRange;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume only affects a paused animator, so attaching does not start one that never ran.
        animator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing keeps the ripple's progress, so it continues after the view is attached again.
        animator.pause();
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
        // Flips on each repeat, so in RESTART mode one pass grows the ripple and the next shrinks
        // it, while the value itself always climbs from 0 to 1000.
        reverse = !reverse;
    }

    public void playAnimation() {
        if (state == State.ANIME_NEW) {
            // ANIME_NEW loops forever; in any other state the pass plays twice, the start plus one
            // repeat, with reverse flipping between them.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else {
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        animator.start();//and animation will call on update repeatedly
    }

    public enum State {
        NORMAL,
        NORMAL_CIRCLE,
        ANIME_NEW,
        ANIME_PROGRESS,
    }
}
