// Stand-in for AppUpdate (com.azhon.appupdate), which is not served here, with only the members the app calls.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NumberProgressBar extends View {
    public enum ProgressTextVisibility {Visible, Invisible}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int max = 100, progress;
    private int reachedBarColor = Color.rgb(66, 145, 241), unreachedBarColor = Color.rgb(204, 204, 204);
    private float reachedBarHeight = 1.5f * density, unreachedBarHeight = density;
    private boolean textVisible = true;

    /**
     * Reads no XML attributes, unlike the library bar, which takes its colors, bar heights, text
     * size and max from its own styleable attributes; every value here starts at the defaults set
     * above.
     */
    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores any value, unlike the library bar, which ignores a progress below 0 or above max;
     * here onDraw clamps it to the 0..max range instead.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public void setReachedBarColor(int color) {
        reachedBarColor = color;
        invalidate();
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public void setUnreachedBarColor(int color) {
        unreachedBarColor = color;
        invalidate();
    }

    public void setUnreachedBarHeight(float height) {
        unreachedBarHeight = height;
        invalidate();
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        textVisible = visibility == ProgressTextVisibility.Visible;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = Math.max(paint.descent() - paint.ascent(), Math.max(reachedBarHeight, unreachedBarHeight));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), y = getHeight() / 2f;
        int shown = Math.max(0, Math.min(progress, max));
        String text = shown * 100 / max + "%";
        float gap = textVisible ? 3 * density : 0, textWidth = textVisible ? paint.measureText(text) : 0;
        float end = left + (right - left - textWidth - 2 * gap) * shown / max;
        paint.setColor(reachedBarColor);
        canvas.drawRect(left, y - reachedBarHeight / 2, end, y + reachedBarHeight / 2, paint);
        if (textVisible) canvas.drawText(text, end + gap, y - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(unreachedBarColor);
        canvas.drawRect(end + textWidth + 2 * gap, y - unreachedBarHeight / 2, right, y + unreachedBarHeight / 2, paint);
    }
}
