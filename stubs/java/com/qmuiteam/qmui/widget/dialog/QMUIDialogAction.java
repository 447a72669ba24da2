// Stands in for QMUI 1.x's QMUIDialogAction (com.qmuiteam.qmui): one button of a QMUIDialog, and the
// listener it calls with the dialog and the button's index.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public static final int ACTION_PROP_NEGATIVE = 2;

    final int iconRes;
    final CharSequence text;
    final int prop;
    final ActionListener listener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
