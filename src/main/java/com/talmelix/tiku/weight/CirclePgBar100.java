/*
 * Draws a circular progress ring: a background circle, a foreground arc starting at the top whose
 * sweep is mProgress/mMax of 360 degrees, and a percentage label near the centre. Callers set a
 * target. Each onDraw then raises the shown progress by one and invalidates until it reaches the
 * target, so the ring fills one step per frame. onMeasure sets the size, using the diameter plus
 * the stroke width for wrap_content, and the arc's bounding box is computed from that size on the
 * first draw.
 */
package com.talmelix.tiku.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CirclePgBar100 extends View {


    /**
     * 空心圆环paint
     */
    private Paint mBackPaint;
    /**
     * 填充圆环paint
     */
    private Paint mFrontPaint;
    private Paint mTextPaint;
    /**
     * 画笔宽度
     */
    private float mStrokeWidth = 20;
    /**
     * 半径
     */
    private float mRadius = 120;
    /**
     * 进度值
     */
    private int mProgress = 0;
    /**
     * 目标进度值
     */
    private int mTargetProgress = 0;
    /**
     * 最大进度值
     */
    private int mMax = 100;
    /**
     * Set in onMeasure. onDraw uses them to centre the circle and text, and initRect uses them to
     * centre the arc.
     */
    private int mWidth;
    private int mHeight;
    /**
     * 进度文字的偏移量
     */
    private float mHalfStrokeWidth = mStrokeWidth;
    /**
     * 圆盘位置
     */
    private RectF mRect;

    public CirclePgBar100(Context context) {
        super(context);
        init();
    }

    public CirclePgBar100(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePgBar100(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /*外部调用方法*/
    public void setmTargetProgress(int progress, int max) {
        // Does not reset mProgress. onDraw only counts upward, so a target below the current value
        // leaves the ring where it is. A max of 0 makes the float sweep NaN or infinite instead of
        // throwing.
        mTargetProgress = progress;
        mMax = max;
        invalidate();
    }

    /** The report screens pass a score with decimals. */
    public void setmTargetProgress(double progress, int max) {
        // Math.round rounds halves upward, so 72.5 becomes 73 and 72.4 becomes 72.
        setmTargetProgress((int) Math.round(progress), max);
    }

    private void init() {
        // 空心圆环paint
        mBackPaint = new Paint();
        // 背景圆环颜色
        mBackPaint.setColor(0xfff7f7f7);
        // 设置抗锯齿
        mBackPaint.setAntiAlias(true);
        // 空心圆不会被填充
        mBackPaint.setStyle(Paint.Style.STROKE);
        // 线宽
        mBackPaint.setStrokeWidth(mStrokeWidth);

        // 填充圆环paint
        mFrontPaint = new Paint();
        // 设置填充圆环颜色是绿色
        mFrontPaint.setColor(0xff50d485);
        // 设置抗锯齿
        mFrontPaint.setAntiAlias(true);
        // 空心圆不会被填充
        mFrontPaint.setStyle(Paint.Style.STROKE);
        // 线宽
        mFrontPaint.setStrokeWidth(mStrokeWidth);

        // 中间百分比数字字体
        mTextPaint = new Paint();
        // 设置颜色是绿色
        mTextPaint.setColor(Color.GREEN);
        // 设置抗锯齿
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(0);
        // 设置字体居中
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is called and its result is then replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        initRect();
        // 使用浮点数保持精度
        float progress = ((float) mProgress / (float) mMax) * 360;
        // 画背景的圆
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        // 画圆环的进度
        canvas.drawArc(mRect, -90, progress, false, mFrontPaint);
        // 画进度的数值
        canvas.drawText(mProgress + "%", mWidth / 2 + mHalfStrokeWidth, mHeight / 2 + mHalfStrokeWidth
                , mTextPaint);

        // Each frame draws the current value, then steps it by one and requests another frame.
        // Going from 0 to a target of 80 takes 80 redraws, and the redraws stop once the target is
        // reached.
        if (mProgress < mTargetProgress) {
            mProgress++;
            invalidate();
        }

    }



    //处理wrap_content的情况
    public int getRealSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                //明确指出了 当元素在xml中定义为match_parent时
                // 或者是固定尺寸,比如100dp
                break;
                //当元素的尺寸是wrap_content
            case MeasureSpec.AT_MOST:
                //当元素尺寸定位为wrap_content 这里最大值为父容器的值
            case MeasureSpec.UNSPECIFIED:
                // For wrap_content, the size is the diameter plus one stroke width, because half
                // the stroke lies outside the radius on each side: 120 * 2 + 20 = 260 px.
                size = (int) (mRadius * 2 + mStrokeWidth);
                break;
        }
        return size;
    }
    /**
     * 返回处理宽高后的矩形
     */
    private void initRect() {
        // The rectangle is built only once, from the size at the first draw, so later size changes
        // do not move the arc. With a width of 300, the padding is (300 - 240) / 2 = 30, and the
        // arc spans 30 to 270.
        if (mRect == null) {
            mRect = new RectF();
            // 圆盘位置
            int progressMaxLength = (int) (mRadius * 2);
            //居中
            int padding = (mWidth - progressMaxLength) / 2;
            int paddingTop = (mHeight - progressMaxLength) / 2;
            mRect.set(padding, paddingTop, padding + progressMaxLength, paddingTop + progressMaxLength);
        }
    }


}
