/*
 * Records finger strokes as smoothed paths and keeps them in an offscreen bitmap the size of the
 * view. Touch events build the live stroke in mStroke. onDraw paints the bitmap and then the live
 * stroke over it. finishStroke paints the stroke into the bitmap through mCanvas and clears the
 * path. onSizeChanged makes a new bitmap and copies the old one into its top-left corner, so
 * earlier strokes survive a resize.
 */
package com.cs.ldms.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad to sign on with a finger. The strokes are kept in a bitmap of the pad's size, which the pad
 * draws, so a picture taken of the pad (or of a view holding it) shows the signature.
 */
public class SignaturePad extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStroke = new Path();
    /**
     * Null until the first non-zero size; mCanvas always draws into this bitmap.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Cleared by finishStroke once a non-empty path is committed; nothing in this class sets it
     * back to true.
     */
    private boolean mEmpty = true;

    public SignaturePad(Context context) {
        super(context);
        init();
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** True until a stroke has been drawn. */
    public boolean isEmpty() {
        return mEmpty;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size layout keeps the current bitmap rather than making an empty one.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mBitmap != null) {
            // Strokes beyond the new width or height are cropped.
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
        mCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mStroke, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false lets the touch go to the parent instead.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the pad sits in a scroll view, which must not take the stroke for a scroll
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Drops any path left over from a stroke that ended without UP or CANCEL.
                mStroke.reset();
                mStroke.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched between two move events are fed one by one so that fast strokes
                // stay curved instead of turning into straight chords.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                lineTo(x, y);
                // a tap without movement leaves a dot
                mStroke.lineTo(x + 0.1f, y + 0.1f);
                finishStroke();
                break;
            case MotionEvent.ACTION_CANCEL:
                finishStroke();
                break;
            default:
                // Other actions, such as a second finger going down, are declined and cause no
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private void lineTo(float x, float y) {
        // The last point is the control point and the midpoint is the end, so each curve meets the
        // next smoothly. For example, with the last point (0,0) and a touch at (10,4), the curve
        // ends at (5,2).
        mStroke.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    private void finishStroke() {
        if (!mStroke.isEmpty()) {
            if (mCanvas != null) {
                mCanvas.drawPath(mStroke, mPaint);
            }
            mEmpty = false;
        }
        mStroke.reset();
        if (getParent() != null) {
            // Lets the scrolling parent intercept touches again once the stroke is over.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
