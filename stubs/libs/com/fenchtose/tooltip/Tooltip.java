// Stand-in for the unserved library com.fenchtose:tooltip (Tooltip, Tooltip.Builder, Tooltip.Tip), written
// from this app's calls: Tooltip.Builder(context).anchor(view, position).content(view).into(container)
// .withTip(Tip(width, height, color)).animate(TooltipAnimation(type)).show(), then setOnTouchListener on it.
package com.fenchtose.tooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transparent overlay laid over the whole container that shows the content view next to the anchor,
 * with a triangular tip pointing at it. Position: 0 above the anchor, 1 below, 2 left, 3 right. A touch
 * dismisses it; the touch still reaches the views beneath unless a touch listener consumes it.
 */
@SuppressLint("ViewConstructor")
public class Tooltip extends ViewGroup {

    private final View anchor;
    private final int position;
    private final View content;
    private final Tip tip;
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tipPath = new Path();

    private Tooltip(Context context, View anchor, int position, View content, Tip tip) {
        super(context);
        this.anchor = anchor;
        this.position = position;
        this.content = content;
        this.tip = tip != null ? tip : new Tip(0, 0, 0);
        tipPaint.setColor(this.tip.color);
        addView(content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        anchor.getLocationInWindow(at);
        int left = at[0] - own[0], top = at[1] - own[1];
        int right = left + anchor.getWidth(), bottom = top + anchor.getHeight();
        int cw = content.getMeasuredWidth(), ch = content.getMeasuredHeight();
        int cx = (left + right) / 2, cy = (top + bottom) / 2, th = tip.height, hw = tip.width / 2;
        int x, y;
        tipPath.reset();
        switch (position) {
            case 0:
                x = cx - cw / 2; y = top - th - ch;
                triangle(cx - hw, top - th, cx + hw, top - th, cx, top);
                break;
            case 2:
                x = left - th - cw; y = cy - ch / 2;
                triangle(left - th, cy - hw, left - th, cy + hw, left, cy);
                break;
            case 3:
                x = right + th; y = cy - ch / 2;
                triangle(right + th, cy - hw, right + th, cy + hw, right, cy);
                break;
            default:
                x = cx - cw / 2; y = bottom + th;
                triangle(cx - hw, bottom + th, cx + hw, bottom + th, cx, bottom);
                break;
        }
        x = Math.max(0, Math.min(x, getWidth() - cw));
        y = Math.max(0, Math.min(y, getHeight() - ch));
        content.layout(x, y, x + cw, y + ch);
    }

    private void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        tipPath.moveTo(x1, y1);
        tipPath.lineTo(x2, y2);
        tipPath.lineTo(x3, y3);
        tipPath.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawPath(tipPath, tipPaint);
        super.dispatchDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            post(this::dismiss);
        }
        return false;
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /** The pointer drawn between the anchor and the content: its base width, its height and colour. */
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position;
        private View content;
        private ViewGroup container;
        private Tip tip;
        private TooltipAnimation animation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder into(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        /** Adds the tooltip over the container and returns it. */
        public Tooltip show() {
            Tooltip tooltip = new Tooltip(context, anchor, position, content, tip);
            container.addView(tooltip, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Any non-zero animation type gives the same 300 ms fade-in here, whereas the
            // library's TooltipAnimation also has reveal, scale and scale-and-fade types that play
            // their own animations.
            if (animation != null && animation.type != 0) {
                tooltip.setAlpha(0f);
                tooltip.animate().alpha(1f).setDuration(300);
            }
            return tooltip;
        }
    }
}
