// Stand-in for the switch button library's FSwitchButton (com.raltedex.lib.switchbutton, not
// served by any registry): a view drawn as a rounded track (green when on, grey when off) with a
// white thumb; a tap toggles it and tells the callback.
package com.raltedex.lib.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps the checked state apart from thumbPosition. setChecked animates the thumb over 150 ms only
 * when asked to and attached to a window, and otherwise moves it at once. The track turns green
 * once the thumb passes halfway. Setting the state it already has returns before any callback.
 * performClick toggles with animation and notification, and the default size is 50 by 30 dp.
 */
public class FSwitchButton extends View implements SwitchButton {

    private static final int COLOR_ON = Color.rgb(76, 217, 100);
    private static final int COLOR_OFF = Color.rgb(204, 204, 204);

    private boolean checked;
    /** Thumb position: 0 at the left (off), 1 at the right (on). */
    private float thumbPosition;
    private OnCheckedChangeCallback callback;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (anim && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(thumbPosition, target);
            animator.setDuration(150);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    thumbPosition = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            thumbPosition = target;
            invalidate();
        }
        if (notifyCallback && callback != null) {
            callback.onCheckedChanged(checked, this);
        }
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked, true, true);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbPosition >= 0.5f ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float thumbX = track.left + radius + thumbPosition * Math.max(0f, width - 2 * radius);
        float thumbRadius = radius * 0.85f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, track.centerY(), thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(thumbX, track.centerY(), thumbRadius, paint);
    }
}
