package com.cs.ldms.view;

/**
 * Implemented by the adapter of a DockingExpandableListView. It tells the list how the group
 * header pinned at its top should look while the given item is the first one on screen;
 * childPosition is -1 when that item is the group row itself.
 */
public interface IDockingController {
    /** No pinned header: the first item on screen is a collapsed group's own row. */
    int DOCKING_HEADER_HIDDEN = 1;
    /** The first item on screen ends its group: the header is pushed up as that item leaves. */
    int DOCKING_HEADER_DOCKING = 2;
    /** The header of the first item's group stays pinned at the top. */
    int DOCKING_HEADER_DOCKED = 3;

    int getDockingState(int groupPosition, int childPosition);
}
