package com.cs.ldms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for paged data, with a LoadingFooter after its last row that shows whether the next
 * page is loading or the list has ended.
 */
public class PageListView extends ListView {
    private LoadingFooter mLoadingFooter;

    public PageListView(Context context) {
        super(context);
        init(context);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mLoadingFooter = new LoadingFooter(context);
        addFooterView(mLoadingFooter.getView());
    }

    public void setState(LoadingFooter.State state) {
        mLoadingFooter.setState(state);
    }
}
