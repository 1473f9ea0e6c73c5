/*
 * Stand-in for the IoT SDK's country index bar (not served by any registry): the letters "*"
 * (popular), A to Z and "#" top to bottom; touching one reports it.
 */
package com.aliyun.iot.aep.sdk.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CountrySiderBar extends View {
    private static final String LETTERS = "*ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int interval;
    private OnTouchingLetterChangedListener listener;

    public CountrySiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (getHeight() - interval * 2f) / LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, interval + step * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) ((event.getY() - interval) * LETTERS.length() / (getHeight() - interval * 2f));
        if (listener != null && index >= 0 && index < LETTERS.length()) {
            listener.onTouchingLetterChanged(LETTERS.substring(index, index + 1));
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
