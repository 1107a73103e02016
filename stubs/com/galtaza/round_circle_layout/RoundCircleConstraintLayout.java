// Stand-in for RoundCircleLayout (com.galtaza.round_circle_layout): a ConstraintLayout clipped to
// rounded corners (round_radius) or to a circle (is_circle), with round_circle_background_color
// as its background; attrs from the committed com.galtaza.circle_round.R.
package com.galtaza.round_circle_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtaza.circle_round.R;

public class RoundCircleConstraintLayout extends ConstraintLayout {
    private float radius;
    private boolean isCircle;

    public RoundCircleConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundCircleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCircleConstraintLayout, defStyleAttr, 0);
            TypedValue v = a.peekValue(R.styleable.RoundCircleConstraintLayout_round_radius);
            if (v != null && v.type == TypedValue.TYPE_DIMENSION) {
                radius = v.getDimension(getResources().getDisplayMetrics());
            }
            v = a.peekValue(R.styleable.RoundCircleConstraintLayout_is_circle);
            if (v != null && v.type == TypedValue.TYPE_INT_BOOLEAN) isCircle = v.data != 0;
            v = a.peekValue(R.styleable.RoundCircleConstraintLayout_round_circle_background_color);
            if (v != null && v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                setBackgroundColor(v.data);
            }
            a.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth(), h = view.getHeight();
                if (isCircle) {
                    int d = Math.min(w, h);
                    outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                } else {
                    outline.setRoundRect(0, 0, w, h, radius);
                }
            }
        });
        setClipToOutline(isCircle || radius > 0);
    }
}
