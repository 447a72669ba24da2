package com.cs.ldms.view;

/**
 * Starts and stops the spinner of an AutoSwipeRefreshLayout around loads that a screen starts
 * itself rather than by a user pull.
 */
public class SwipeRefreshLayoutUtils {

    /**
     * Shows the spinner for a load the caller is about to start. It does not call the refresh
     * listener: the caller starts the load.
     */
    public static void preAutoRefresh(AutoSwipeRefreshLayout layout) {
        layout.setRefreshing(true);
    }

    public static void setRefreshFalse(AutoSwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }
}
