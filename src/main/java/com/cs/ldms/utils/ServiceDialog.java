/*
 * The listener is optional. With none set, both buttons just close the dialog.
 */
package com.cs.ldms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cs.ldms.R;

/**
 * The service agreement and privacy policy shown on first launch. It cannot be dismissed
 * without a choice: "同意" reports confirm(), "不同意" reports cancel(); the dialog closes either
 * way.
 */
public class ServiceDialog extends Dialog {

    private MessageListener messageListener;

    public ServiceDialog(Context context) {
        super(context, R.style.fee_dialog);
        // Disables both the back key and touches outside, so a button press is the only way to
        // close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_dialog_layout);
        Button confirm = (Button) findViewById(R.id.bt_confirm);
        Button cancel = (Button) findViewById(R.id.bt_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is already closed when the listener runs,
                // whatever the listener does next.
                dismiss();
                if (messageListener != null) {
                    messageListener.confirm();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (messageListener != null) {
                    messageListener.cancel();
                }
            }
        });
    }

    /**
     * Read at click time, so the listener can be set or replaced any time before the user chooses.
     */
    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Exactly one of the two methods is called per dialog, since either button also closes it.
     */
    public interface MessageListener {
        void confirm();

        void cancel();
    }
}
