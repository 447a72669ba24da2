package com.cs.ldms.view;

import android.view.View;

/**
 * Fills the pinned header of a DockingExpandableListView for the group it stands for.
 */
public interface IDockingHeaderUpdateListener {
    void onUpdate(View headerView, int groupPosition, boolean isExpanded);
}
