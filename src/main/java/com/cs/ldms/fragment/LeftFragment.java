/*
 * Shows each character of the shared MainFragment.leftCount string as a fixed-size tile in a
 * horizontal scroll view, and can drift that view sideways on a message loop. updateData reads
 * ll_numbers and hs_view directly, so it must run after onCreateView has bound them, and each call
 * rebuilds the tiles from scratch. The handler reschedules itself every 20 ms. A touch on the
 * scroll view clears its queue, and so does onDestroyView, which stops the loop.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.R;
import com.cs.ldms.utils.ScrollViewCustom;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * The home pager's first page: MainFragment.leftCount, one digit a tile (twin of MiddleFragment).
 */
public class LeftFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.ll_numbers)
    LinearLayout ll_numbers;
    @BindView(R.id.hs_view)
    ScrollViewCustom hs_view;
    @BindView(R.id.tv_mount)
    TextView tv_mount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied to the root.
        View view = View.inflate(getContext(), R.layout.left_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void updateData() {
        // Clearing first stops repeated calls from appending a second row. With leftCount "1024",
        // the row ends with exactly four tiles.
        ll_numbers.removeAllViews();
        for (int i = 0; i < MainFragment.leftCount.length(); i++) {
            TextView tappedTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.number_view, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tile is 18 by 28 dp with a 2 dp gap on its right, converted to pixels for the
            // current screen density.
            params.width = QMUIDisplayHelper.dpToPx(18);
            params.height = QMUIDisplayHelper.dpToPx(28);
            params.rightMargin = QMUIDisplayHelper.dpToPx(2);
            tappedTextView.setLayoutParams(params);
            tappedTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.count_bg));
            // charAt yields a char, and appending "" turns it into a String. Without that, the
            // char would widen to int and pick the setText(int) overload, which looks up a string
            // resource.
            tappedTextView.setText(MainFragment.leftCount.charAt(i) + "");
            tappedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_color));
            ll_numbers.addView(tappedTextView);
        }

        hs_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // A press or a drag empties the handler queue, cancelling the pending 20
                        // ms step so the drift does not fight the finger. Returning false lets the
                        // scroll view still handle the touch itself.
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
                return false;
            }
        });
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message scrolls 5 px right and queues the next one 20 ms later. That is about
            // 250 px a second until the queue is cleared.
            hs_view.smoothScrollBy(5, 0);
            mHandler.sendMessageDelayed(new Message(), 20);
            return false;
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the queue before unbind stops a pending message from reaching hs_view after
        // unbind has set that field to null.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
