/*
 * Setters store the texts, colour and listeners in fields and call refresh, which copies them to
 * the views only after onCreate has inflated the layout and found them. Because onCreate calls
 * refresh itself, values set before show() still reach the screen, and values set later update it
 * at once. The two click handlers read the listener fields at click time, so a listener can be
 * changed while the dialog is showing. onStart plays the optional fade-in each time the dialog
 * starts.
 */
package com.cs.ldms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.cs.ldms.R;

/**
 * Confirmation dialog with a title, a message and two buttons, each with its own label and
 * listener; a listener closes the dialog itself when it is done. The setters return the dialog
 * so that they can be chained.
 */
public class ColorDialog extends Dialog {
    private CharSequence mTitle;
    private CharSequence mContentText;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private OnPositiveListener mPositiveListener;
    private OnNegativeListener mNegativeListener;
    private boolean mAnimationEnable;
    /**
     * An Integer, so that null means no colour was set and the layout's own background stays.
     */
    private Integer mColor;
    /**
     * Null until onCreate runs; refresh and onStart use it to tell whether the views exist yet.
     */
    private View mDialogView;
    private TextView mTitleView;
    private TextView mContentView;
    private Button mPositiveButton;
    private Button mNegativeButton;

    public ColorDialog(Context context) {
        super(context, R.style.fee_dialog);
    }

    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_dialog_layout);
        mDialogView = findViewById(R.id.color_dialog_root);
        mTitleView = (TextView) findViewById(R.id.color_dialog_title);
        mContentView = (TextView) findViewById(R.id.color_dialog_content);
        mPositiveButton = (Button) findViewById(R.id.color_dialog_positive);
        mNegativeButton = (Button) findViewById(R.id.color_dialog_negative);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button just closes the dialog; with one, closing is left to
                // the listener.
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(ColorDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(ColorDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        // Applies every value stored by setters called before the dialog was first shown.
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fade runs from alpha 0 to 1 over 200 ms. setAnimationEnable does not call refresh,
        // so a change only takes effect the next time the dialog starts.
        if (mAnimationEnable && mDialogView != null) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            mDialogView.startAnimation(fadeIn);
        }
    }

    private void refresh() {
        // Before onCreate the view fields are still null, so the values wait in their fields until
        // onCreate calls refresh.
        if (mDialogView == null) {
            return;
        }
        mTitleView.setText(mTitle);
        mContentView.setText(mContentText);
        // Only a null text hides the message line; an empty text keeps it visible but blank.
        mContentView.setVisibility(mContentText == null ? View.GONE : View.VISIBLE);
        // A null button text keeps the label from the layout.
        if (mPositiveText != null) {
            mPositiveButton.setText(mPositiveText);
        }
        if (mNegativeText != null) {
            mNegativeButton.setText(mNegativeText);
        }
        // setColor takes an int, so once a colour is set it cannot be reset to the layout's
        // background.
        if (mColor != null) {
            mDialogView.setBackgroundColor(mColor);
        }
    }

    /**
     * Overrides Dialog.setTitle, so it returns void and cannot be chained. The text goes to the
     * layout's title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        refresh();
    }

    public ColorDialog setContentText(CharSequence text) {
        mContentText = text;
        refresh();
        return this;
    }

    /** Background colour of the dialog. */
    public ColorDialog setColor(int color) {
        mColor = color;
        refresh();
        return this;
    }

    /** Whether the dialog fades in when shown. */
    public ColorDialog setAnimationEnable(boolean enable) {
        mAnimationEnable = enable;
        return this;
    }

    /**
     * A null listener makes the button only dismiss the dialog.
     */
    public ColorDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        refresh();
        return this;
    }

    public ColorDialog setNegativeListener(CharSequence text, OnNegativeListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        refresh();
        return this;
    }
}
