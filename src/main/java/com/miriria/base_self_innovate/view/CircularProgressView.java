/*
 * Draws a ring-shaped progress indicator: a light gray full circle with an arc in the main color
 * on top of it. setProgress stores the value and invalidates, and each onDraw recomputes the ring
 * bounds from the current size. One Paint object is reused for both strokes by switching its color
 * between the two draws.
 */
package com.miriria.base_self_innovate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.miriria.base_self_innovate.R;

/**
 * 圆环进度条，进度 0-100，从顶部顺时针画
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 6dp converted to pixels, e.g. 18px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke width keeps the thick stroke inside the view bounds instead
        // of clipping at the edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.mainColor));
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 25 * 360
        // / 100 = 90 degrees. Values outside 0-100 are not clamped.
        canvas.drawArc(oval, -90, progress * 360 / 100f, false, paint);
    }
}
