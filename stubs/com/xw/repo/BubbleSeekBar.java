package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * A stand-in for BubbleSeekBar (com.xw.repo), which no registry serves: a seek bar from 0 to 100
 * with six stops (five sections) that the thumb snaps to, each stop's text under the bar, and the
 * progress listener. Called members only.
 */
public class BubbleSeekBar extends View {
    private static final int SECTIONS = 5;
    private static final int ACCENT = 0xFFFF7A2E;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private SparseArray<String> texts = new SparseArray<>();
    private int section;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * dp);
        paint.setStrokeWidth(3 * dp);
    }

    public void setCustomSectionTextArray(CustomSectionTextArray array) {
        texts = array.onCustomize(SECTIONS, new SparseArray<String>());
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        section = Math.max(0, Math.min(SECTIONS, Math.round(progress * SECTIONS / 100)));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress(), progress(), false);
            listener.getProgressOnFinally(this, progress(), progress(), false);
        }
    }

    private int progress() {
        return section * 100 / SECTIONS;
    }

    private float stopX(int i) {
        float left = getPaddingLeft() + 28 * dp;
        return left + (getWidth() - getPaddingRight() - 28 * dp - left) * i / SECTIONS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (48 * dp), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int s = Math.round((event.getX() - stopX(0)) * SECTIONS / (stopX(SECTIONS) - stopX(0)));
        s = Math.max(0, Math.min(SECTIONS, s));
        if (s != section) {
            section = s;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, progress(), progress(), true);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.getProgressOnActionUp(this, progress(), progress());
            listener.getProgressOnFinally(this, progress(), progress(), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = 16 * dp;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(stopX(0), y, stopX(SECTIONS), y, paint);
        for (int i = 0; i <= SECTIONS; i++) {
            paint.setColor(i <= section ? ACCENT : Color.LTGRAY);
            canvas.drawCircle(stopX(i), y, 4 * dp, paint);
            paint.setColor(i == section ? ACCENT : Color.DKGRAY);
            if (texts.get(i) != null) {
                canvas.drawText(texts.get(i), stopX(i), 42 * dp, paint);
            }
        }
        paint.setColor(ACCENT);
        canvas.drawCircle(stopX(section), y, 9 * dp, paint);
    }

    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
