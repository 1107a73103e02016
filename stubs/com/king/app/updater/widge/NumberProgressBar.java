// Stand-in for the app-updater dialog helpers (com.king.app.updater.widge): a horizontal
// progress bar with the percentage drawn at the reached end. Reads the committed
// com.king.app.updater.R XNumberProgressBar attrs xnpb_max, xnpb_current and the colours.
package com.king.app.updater.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.king.app.updater.R;

public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;
    private int reachedColor = 0xFFFF8C00;
    private int unreachedColor = 0xFFCCCCCC;
    private int textColor = 0xFFFF8C00;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // One 2dp height serves both bar parts, while the library draws the reached and unreached
        // parts at separate heights.
        barHeight = 2 * density;
        textOffset = 3 * density;
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        if (attrs != null) {
            // Only max, current and the three colours are read; the library's view also takes bar
            // heights, text size, text offset and text visibility from attributes, which here stay
            // at the fixed values set above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XNumberProgressBar, defStyleAttr, 0);
            max = a.getInt(R.styleable.XNumberProgressBar_xnpb_max, max);
            progress = a.getInt(R.styleable.XNumberProgressBar_xnpb_current, progress);
            reachedColor = a.getColor(R.styleable.XNumberProgressBar_xnpb_reached_color, reachedColor);
            unreachedColor = a.getColor(R.styleable.XNumberProgressBar_xnpb_unreached_color, unreachedColor);
            textColor = a.getColor(R.styleable.XNumberProgressBar_xnpb_text_color, textColor);
            a.recycle();
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.max(paint.descent() - paint.ascent(), barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = (progress * 100 / max) + "%";
        float textWidth = paint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float usable = right - left - textWidth - 2 * textOffset;
        float reachedEnd = left + usable * progress / max;
        paint.setColor(reachedColor);
        if (progress > 0) canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, paint);
        paint.setColor(textColor);
        canvas.drawText(text, reachedEnd + textOffset, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(unreachedColor);
        float unreachedStart = reachedEnd + textWidth + 2 * textOffset;
        if (unreachedStart < right) canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, paint);
    }
}
