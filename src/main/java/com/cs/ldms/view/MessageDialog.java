/*
 * Dialog with a title and an editable text field. The title is stored by setTitle and copied into
 * the title view in onCreate, after ButterKnife binds the views. Pressing the confirm button hands
 * the field's text and the dialog itself to MessageListener.Yes, leaving the decision to close it
 * to the listener; clicks on the title do nothing.
 */
package com.cs.ldms.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.R;

public class MessageDialog extends Dialog {
    @BindView(R.id.fee_title)
    TextView mFeeTitle;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.tv_content)
    EditText mTvContent;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    private final Context context;
    String title;
    String content;

    public String getTitle() {
        return title;
    }

    /**
     * Must be called before the dialog is first shown, because onCreate runs only once and is the
     * only place the title reaches the view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MessageDialog(Context context) {
        super(context, R.style.fee_dialog);
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog_layout);
        // Must follow setContentView, since binding looks the ids up in the content just set and
        // throws if any is missing.
        ButterKnife.bind(this);
        mFeeTitle.setText(title);
    }

    private MessageListener messageListener;

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        /**
         * Receives the dialog so the listener can dismiss it after handling the value.
         */
        void Yes(String value,MessageDialog dialog);

        void No();
    }

    @OnClick({R.id.bt_confirm, R.id.fee_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fee_title:
                break;
            case R.id.bt_confirm:
                // Without a listener the confirm button does nothing and the dialog stays open.
                if (messageListener != null) {
                    messageListener.Yes(mTvContent.getText().toString(),this);
                }
                break;
        }
    }
}
