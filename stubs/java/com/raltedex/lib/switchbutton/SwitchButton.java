// Stand-in for the switch button library's SwitchButton (com.raltedex.lib.switchbutton, not
// served by any registry): what a switch offers, and the callback of its changes.
package com.raltedex.lib.switchbutton;

public interface SwitchButton {

    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton button);
    }

    boolean isChecked();

    /** Changes the state, sliding the thumb when anim, and tells the callback when notifyCallback. */
    void setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);
}
