/*
 * Fixed-height strip that paints a radial glow, from the accent colour to a fixed colour, as a
 * dome rising from its bottom edge. Its height comes from dimension resources in onMeasure, and
 * drawGlow rebuilds the gradient from the current size on every draw.
 */
package com.selsarix.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.selsarix.image.R;

public class AKHomItemBottom extends View {
    private Paint paint;
    private int headerHeight;
    private int glowRadius;
    private RectF bounds;
    private int bottomMargin;
    private int viewWidth;
    private int viewHeight;

    public AKHomItemBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        paint = new Paint();
        paint.setAntiAlias(true);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.header_height);
        glowRadius = getResources().getDimensionPixelSize(R.dimen.glow_radius);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        bounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width follows the spec size whatever its mode; the height is header_height plus
        // glow_radius, ignoring the parent's height.
        setMeasuredDimension(widthSize, headerHeight + glowRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGlow(canvas);
    }

    private void drawGlow(Canvas canvas) {
        paint.setColor(Color.parseColor("#43A047"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setAlpha(100);
        // The centre sits glowRadius above the bottom, at the peak of the dome, and the gradient
        // radius spans the full view height.
        RadialGradient radialGradient = new RadialGradient(viewWidth/2, viewHeight - glowRadius, viewHeight,
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                Color.parseColor("#263238"), Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        // An oval centred on the bottom edge, 2·glowRadius tall and 100 px wider than the view on
        // each side; with useCenter, the sweep from 180 to 360 degrees fills its upper half, a
        // dome glowRadius high.
        bounds.set(-100, viewHeight - glowRadius , viewWidth + 100, viewHeight + glowRadius);
        canvas.drawArc(bounds, 180, 180, true, paint);
    }
}
