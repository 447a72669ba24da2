// Stand-in for DragPhotoView (com.wingsofts.dragphotoview, not served by any registry): an
// ImageView that follows the finger; a tap reports onTap, a drag down by more than a fifth of its
// height reports onExit, and a shorter drag puts the picture back.
package com.wingsofts.dragphotoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Works in raw screen coordinates, and a drag starts only past the touch slop. A long downward
 * drag with no exit listener set animates back over 200 ms, as a cancel does. Other events go to
 * ImageView.
 */
public class DragPhotoView extends ImageView {

    public interface OnExitListener {
        void onExit(DragPhotoView view, float fromX, float fromY, float toX, float toY);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    private OnExitListener exitListener;
    private OnTapListener tapListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragPhotoView(Context context) {
        super(context);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnExitListener(OnExitListener listener) {
        this.exitListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(dx);
                    setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    if (tapListener != null) {
                        tapListener.onTap(this);
                    }
                } else if (dy > getHeight() / 5f && exitListener != null) {
                    exitListener.onExit(this, downX, downY, event.getRawX(), event.getRawY());
                } else {
                    putBack();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                putBack();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void putBack() {
        animate().translationX(0).translationY(0).setDuration(200).start();
    }
}
