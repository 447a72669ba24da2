/*
 * Inflates a list footer that shows either a loading text with a spinner or an end-of-data text,
 * and keeps the current State so callers can tell whether a load is under way. Callers add
 * getView() to a list and drive the footer through setState, either at once or after a delay
 * posted on the footer view's own queue. setState ignores a state equal to the current one, so
 * repeating a call has no effect.
 */
package com.cs.ldms.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cs.ldms.R;

public class LoadingFooter {
    /**
     * Starts as Idle, so the constructor's setState(State.Idle) returns early and the footer first
     * shows whatever the inflated layout defines, not the Idle branch's text.
     */
    protected State mState = State.Idle;
    /** The view to show the ListView that the data is loading */
    protected View mLoadingFooter;

    TextView mLoadingText;

    ProgressBar mProgress;

    private long mAnimationDuration;

    public enum State {
        Idle,
        TheEnd,
        /** mLoading means loading more data */
        Loading,
        /**
         * Hides the whole footer instead of changing its text.
         */
        NoFooter;
    }

    public LoadingFooter(Context context) {
        mLoadingFooter = LayoutInflater.from(context).inflate(
                R.layout.ahedy_loading_footer, null);
        // prevent clicking through
        mLoadingFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mLoadingText = (TextView) mLoadingFooter.findViewById(R.id.ahedy_loading_footer_tv);
        mProgress = (ProgressBar) mLoadingFooter.findViewById(R.id.ahedy_loading_footer_pgb);


        mAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

        setState(State.Idle);
    }

    public View getView() {
        return mLoadingFooter;
    }

    public State getState() {
        return mState;
    }


    /**
     * The Runnable runs on the footer view's thread after delay milliseconds, and the same-state
     * check happens then, not when posting, so a later immediate setState can be undone by this
     * one.
     */
    public void setState(final State state, long delay) {
        mLoadingFooter.postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(state);
            }
        }, delay);
    }

    public void setState(final State status) {
        if (mState == status) {
            return;
        }
        mState = status;
        // Made visible first so that leaving NoFooter shows the footer again; NoFooter and default
        // hide it afterwards.
        mLoadingFooter.setVisibility(View.VISIBLE);
        switch (status) {
            case Idle:
                mLoadingText.setText(R.string.aheady_view_loading);
                mLoadingText.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                break;
            case Loading:
                mLoadingText.setText(R.string.aheady_view_loading);
                mLoadingText.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                break;
            case TheEnd:
                mLoadingText.setText(R.string.aheady_view_end);
                mLoadingText.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                break;
            // Falls through into default; both hide the footer and return, leaving the label and
            // spinner as they were, so a later visible state must set them again, which every
            // visible branch does.
            case NoFooter:
                mLoadingFooter.setVisibility(View.GONE);
            default:
                mLoadingFooter.setVisibility(View.GONE);
                return;
        }

    }

}
