/*
 * Draws a scrollable row of TextView tabs for a ViewPager, with a coloured bar under the current
 * tab. setViewPager builds the tabs from the adapter and registers a page listener. Scroll
 * callbacks store the page position and offset, scroll the row and redraw, while page selection
 * restyles the tabs through updateTabs. onDraw slides the bar between the current tab and the next
 * one by the stored offset. Style setters work before or after setViewPager, because updateTabs
 * reapplies every style to whatever tabs exist.
 */
package com.cs.ldms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs over a ViewPager, one per page, titled with the adapter's page titles, with a line
 * under the selected tab that follows the pager as it scrolls. Tapping a tab shows its page. The
 * setters return the indicator so that they can be chained.
 */
public class SimpleViewpagerIndicator extends HorizontalScrollView {
    /**
     * The scroll view's only child; the tab at index i stands for page i.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are converted to px once, in the constructor: 2 dp and 12 dp.
     */
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private ViewPager mViewPager;
    private boolean mExpand;
    private boolean mIndicatorWrapText;
    private int mTabTextSize = 14;
    private int mSelectedTabTextSize = 14;
    private int mTabTextColor = Color.GRAY;
    private int mSelectedTabTextColor = Color.BLACK;
    /**
     * At the default of zero, the selected tab scrolls to the row's left edge.
     */
    private int mScrollOffset;
    /**
     * Like ViewPager's onPageScrolled arguments: the page at the left and the fraction from 0 to 1
     * toward the next page.
     */
    private int mCurrentPosition;
    private float mCurrentPositionOffset;

    public SimpleViewpagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the indicator's width, so that expanded tabs fill it even
        // when their text is narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and the bar is drawn there.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mTabPadding = (int) (12 * density);
        // Starts as the selected text colour, but only setIndicatorColor changes it after this.
        mIndicatorPaint.setColor(mSelectedTabTextColor);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** True: the tabs share the indicator's width equally; false: each tab is as wide as its title. */
    public SimpleViewpagerIndicator setExpand(boolean expand) {
        mExpand = expand;
        updateTabs();
        return this;
    }

    /** Text size of the tabs in sp. */
    public SimpleViewpagerIndicator setTabTextSize(int sp) {
        mTabTextSize = sp;
        updateTabs();
        return this;
    }

    /** True: the line is as wide as the selected tab's title; false: as wide as the tab. */
    public SimpleViewpagerIndicator setIndicatorWrapText(boolean wrapText) {
        mIndicatorWrapText = wrapText;
        invalidate();
        return this;
    }

    /** Text size of the selected tab in sp. */
    public SimpleViewpagerIndicator setSelectedTabTextSize(int sp) {
        mSelectedTabTextSize = sp;
        updateTabs();
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
        return this;
    }

    public SimpleViewpagerIndicator setTabTextColor(int color) {
        mTabTextColor = color;
        updateTabs();
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextColor(int color) {
        mSelectedTabTextColor = color;
        updateTabs();
        return this;
    }

    /** Distance in px kept between the indicator's left edge and the selected tab when the row scrolls. */
    public SimpleViewpagerIndicator setScrollOffset(int offset) {
        // Applied at the next scroll, because nothing is redrawn or scrolled here.
        mScrollOffset = offset;
        return this;
    }

    /** Makes one tab per page of the pager's adapter, which must be set first. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on every frame of a drag or settle, so the bar and the row track the
                // finger.
                mCurrentPosition = position;
                mCurrentPositionOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs so that the new page's tab gets the selected size and colour.
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling stops, this snaps the position and offset to the current item, so
                // the bar rests exactly under the selected tab.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mCurrentPosition = mViewPager.getCurrentItem();
                    mCurrentPositionOffset = 0;
                    scrollToTab(mCurrentPosition, 0);
                    invalidate();
                }
            }
        });
        mCurrentPosition = viewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, no tabs are made and onDraw draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A page without a title gets an empty tab rather than a null text.
            addTab(i, title == null ? "" : title);
        }
        updateTabs();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves the pager; the tabs and bar then follow through the page listener.
                mViewPager.setCurrentItem(position);
            }
        });
        // Provisional layout params; updateTabs replaces them according to mExpand.
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabs() {
        // Before a pager is set, tab 0 is styled as selected.
        int selected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // A width of zero with weight 1 splits the container's width equally among the tabs.
            tab.setLayoutParams(mExpand
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            boolean isSelected = i == selected;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? mSelectedTabTextSize : mTabTextSize);
            tab.setTextColor(isSelected ? mSelectedTabTextColor : mTabTextColor);
            tab.setSelected(isSelected);
        }
        invalidate();
    }

    private void scrollToTab(int position, float offset) {
        // Positions that have no tab are ignored.
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(position);
        // For example, a tab with left 300 and width 100 at offset 0.5 gives x = 350; with a
        // scroll offset of 40 the row scrolls to 310.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // The scroll offset is skipped only at rest on the first page.
        if (position > 0 || offset > 0) {
            x -= mScrollOffset;
        }
        scrollTo(x, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Also covers a pager position beyond the tabs that have been built.
        if (count == 0 || mCurrentPosition >= count) {
            return;
        }
        TextView current = (TextView) mTabsContainer.getChildAt(mCurrentPosition);
        float left = lineLeft(current);
        float right = lineRight(current);
        // The bar moves toward the next tab only mid-scroll and only if a next tab exists.
        if (mCurrentPositionOffset > 0 && mCurrentPosition < count - 1) {
            TextView next = (TextView) mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear blend: with the current edges at 0 and 100, the next tab's edges at 100 and
            // 260, and an offset of 0.25, the bar spans 25 to 140.
            left += (lineLeft(next) - left) * mCurrentPositionOffset;
            right += (lineRight(next) - right) * mCurrentPositionOffset;
        }
        int height = getHeight();
        // A bar mIndicatorHeight tall along the bottom edge of the view.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private float lineLeft(TextView tab) {
        if (!mIndicatorWrapText) {
            return tab.getLeft();
        }
        // Centres the bar on the text: a tab 120 wide with text 60 wide has its bar start 30 px
        // in.
        return tab.getLeft() + (tab.getWidth() - textWidth(tab)) / 2;
    }

    private float lineRight(TextView tab) {
        if (!mIndicatorWrapText) {
            return tab.getRight();
        }
        return tab.getRight() - (tab.getWidth() - textWidth(tab)) / 2;
    }

    private float textWidth(TextView tab) {
        // Capped at the tab's width so that the inset never goes negative; text wider than its tab
        // gets a bar as wide as the tab.
        return Math.min(tab.getPaint().measureText(tab.getText().toString()), tab.getWidth());
    }
}
