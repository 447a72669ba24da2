// Stands in for the hss01248 dialog library's MyItemDialogListener (com.hss01248.lib): told which item of
// a choice dialog was picked, or that its bottom (cancel) button was pressed.
package com.hss01248.lib;

public abstract class MyItemDialogListener {

    public abstract void onItemClick(String text, int position);

    public abstract void onBottomBtnClick();
}
