/*
 * Each draw first lets the list draw its rows. It then works out, from the first visible item and
 * the adapter's docking state, whether the pinned header shows and where. If it shows, the header
 * is measured, laid out and drawn on top of the rows. The list never adds the header as a child.
 * Touch handling reads the visibility that the last draw left behind. A gesture that starts on the
 * header is kept from the list and ends as a click on that header's group.
 */
package com.cs.ldms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the header of the group being scrolled through pinned at its top.
 * The adapter (an IDockingController) says when the header shows, stays or is pushed away; the
 * listener given with the header fills it for its group. Tapping the pinned header clicks that
 * group, as tapping the group row would.
 */
public class DockingExpandableListView extends ExpandableListView {
    private View mDockingHeader;
    private IDockingHeaderUpdateListener mListener;
    private boolean mDockingHeaderVisible;
    /**
     * This is -1 until a header has been shown. It then keeps the last docked group even after the
     * header hides.
     */
    private int mDockingGroup = -1;
    /**
     * This is set by a press that lands on the header. While it is true, every event of that
     * gesture is consumed, even if the header hides during the gesture.
     */
    private boolean mHeaderTouched;

    public DockingExpandableListView(Context context) {
        super(context);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDockingHeader(View header, IDockingHeaderUpdateListener listener) {
        mDockingHeader = header;
        mListener = listener;
        mDockingGroup = -1;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        updateDockingHeader();
        if (mDockingHeaderVisible) {
            drawChild(canvas, mDockingHeader, getDrawingTime());
        }
    }

    private void updateDockingHeader() {
        // Resetting first means every early return below leaves the header hidden, and touches
        // then pass straight to the list.
        mDockingHeaderVisible = false;
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (mDockingHeader == null || !(adapter instanceof IDockingController) || getChildCount() == 0) {
            return;
        }
        // A NULL type means the first visible position is not a group or child row, for example a
        // list header view.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int type = getPackedPositionType(packed);
        if (type == PACKED_POSITION_TYPE_NULL) {
            return;
        }
        int group = getPackedPositionGroup(packed);
        // The child is -1 for a group row, which is the form IDockingController expects.
        int child = type == PACKED_POSITION_TYPE_CHILD ? getPackedPositionChild(packed) : -1;
        int state = ((IDockingController) adapter).getDockingState(group, child);
        if (state != IDockingController.DOCKING_HEADER_DOCKED && state != IDockingController.DOCKING_HEADER_DOCKING) {
            return;
        }
        // The listener fills the header before it is measured, so the measured height fits the new
        // content.
        if (mListener != null) {
            mListener.onUpdate(mDockingHeader, group, isGroupExpanded(group));
        }
        mDockingGroup = group;
        measureHeader();
        int height = mDockingHeader.getMeasuredHeight();
        int top = 0;
        if (state == IDockingController.DOCKING_HEADER_DOCKING) {
            // the last row of the group pushes the header up as it scrolls away
            int bottom = getChildAt(0).getBottom();
            // Example: for a header 60 px tall and a first row ending at 40, top is -20, so the
            // header's bottom lines up with the row's bottom. For a row ending at 60 or lower, the
            // header stays at 0.
            if (bottom < height) {
                top = bottom - height;
            }
        }
        mDockingHeader.layout(getPaddingLeft(), top, getPaddingLeft() + mDockingHeader.getMeasuredWidth(), top + height);
        mDockingHeaderVisible = true;
    }

    private void measureHeader() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The width is exactly the inner width. The height is the header's fixed layout height if
        // it has one, and otherwise its natural height.
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = mDockingHeader.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mDockingHeader.measure(widthSpec, heightSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDockingHeaderVisible || mHeaderTouched) {
            // Only y is compared, so any x at the header's height counts as a touch on it.
            boolean inside = ev.getY() >= mDockingHeader.getTop() && ev.getY() <= mDockingHeader.getBottom();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Consuming the press keeps the list from starting a scroll or a row press
                    // under the header.
                    if (inside) {
                        mHeaderTouched = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mHeaderTouched) {
                        mHeaderTouched = false;
                        if (inside && mDockingGroup >= 0) {
                            // Clicking at the group's flat position goes through the list's normal
                            // group click handling, as a tap on the group row would.
                            int flat = getFlatListPosition(getPackedPositionForGroup(mDockingGroup));
                            performItemClick(mDockingHeader, flat, getExpandableListAdapter().getGroupId(mDockingGroup));
                            // Redraws so that the header shows the group's new expanded state.
                            invalidate();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (mHeaderTouched) {
                        mHeaderTouched = false;
                        return true;
                    }
                    break;
                default:
                    // Moves and other events are swallowed while a header touch is in progress.
                    if (mHeaderTouched) {
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
