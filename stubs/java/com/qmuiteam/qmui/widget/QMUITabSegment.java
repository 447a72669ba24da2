// Stands in for QMUI 1.x's QMUITabSegment (com.qmuiteam.qmui): a row of text tabs with an indicator
// line under (or over) the selected one, kept in step with a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two parallel lists, the Tab data and the TextView showing it, both indexed by position.
 * select recolours the views, and dispatchDraw paints a two-dp bar along the selected one; once a
 * ViewPager is attached, its page listener drives select. Unlike QMUI's widget, it shows text tabs
 * only, has no scrollable mode or OnTabSelectedListener, and does not rebuild its tabs when the
 * pager's adapter data changes.
 */
public class QMUITabSegment extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int selected = -1;
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;
    private boolean hasIndicator = true;
    private boolean indicatorTop;
    private boolean indicatorWidthAdjustContent = true;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(index);
            }
        });
        tabViews.add(view);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        select(selected < 0 ? 0 : selected);
        return this;
    }

    /** useAdapterTitle: replace the tabs by the adapter's page titles; false keeps the tabs added. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        this.viewPager = viewPager;
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            tabs.clear();
            tabViews.clear();
            removeAllViews();
            selected = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setIndicatorWidthAdjustContent(boolean indicatorWidthAdjustContent) {
        this.indicatorWidthAdjustContent = indicatorWidthAdjustContent;
        invalidate();
    }

    /** true: the indicator over the tabs; false: under them. */
    public void setIndicatorPosition(boolean isIndicatorTop) {
        this.indicatorTop = isIndicatorTop;
        invalidate();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /** With a listener the listener decides what the click does; without one it turns the pager. */
    private void onTabClicked(int index) {
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(index);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(index);
        } else {
            select(index);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            TextView view = tabViews.get(i);
            view.setSelected(i == index);
            if (tab.hasColor) {
                view.setTextColor(i == index ? tab.selectedColor : tab.normalColor);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!hasIndicator || selected < 0 || selected >= tabViews.size()) {
            return;
        }
        TextView view = tabViews.get(selected);
        float left = view.getLeft();
        float right = view.getRight();
        if (indicatorWidthAdjustContent) {
            float textWidth = view.getPaint().measureText(String.valueOf(view.getText()));
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        float height = 2 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(view.getCurrentTextColor());
        float top = indicatorTop ? 0 : getHeight() - height;
        canvas.drawRect(left, top, right, top + height, indicatorPaint);
    }

    public static class Tab {

        private final CharSequence text;
        private int normalColor;
        private int selectedColor;
        private boolean hasColor;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.hasColor = true;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
