/*
 * Stores a title, a string list and a height choice through setters, then builds its view from
 * them in onCreate. A RecyclerView adapter reads the dialog's list field and binds each string
 * into a fee_item_select row. A row tap reports the row's text and position through Yes and then
 * dismisses the dialog. The cancel button reports No and cancels.
 */
package com.cs.ldms.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing strings (fee rates, types) under a title. Tapping a row hands its text and
 * position to the listener and closes the dialog; 取消 cancels it.
 */
public class FeeDialog extends Dialog {
    private TextView mFeeTitle;
    private RecyclerView mFeeList;
    private String title;
    private List<String> list = new ArrayList<>();
    /**
     * This is read only in onCreate, so setHeight must come before the first show.
     */
    private boolean wrapHeight;
    private MessageListener messageListener;

    public FeeDialog(@NonNull Context context) {
        super(context, R.style.fee_dialog);
    }

    public void setTitle(String title) {
        this.title = title;
        if (mFeeTitle != null) {
            mFeeTitle.setText(title);
        }
    }

    /** Call before show(). */
    public void setData(List<String> list) {
        this.list = list;
    }

    /** For a short list: the list is as tall as its rows instead of its fixed height. */
    public void setHeight() {
        wrapHeight = true;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        /**
         * Yes gets the tapped string and its index. No comes only from the cancel button, not from
         * the back key.
         */
        void Yes(String value, int position);

        void No();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_dialog_layout);
        mFeeTitle = (TextView) findViewById(R.id.fee_title);
        mFeeList = (RecyclerView) findViewById(R.id.fee_list);
        mFeeTitle.setText(title);
        if (wrapHeight) {
            // Replaces the list's height from the layout with WRAP_CONTENT.
            ViewGroup.LayoutParams params = mFeeList.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFeeList.setLayoutParams(params);
        }
        mFeeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mFeeList.setAdapter(new FeeAdapter());
        findViewById(R.id.fee_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageListener != null) {
                    messageListener.No();
                }
                cancel();
            }
        });
    }

    class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.fee_item_select, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, int position) {
            holder.item.setText(list.get(position));
            // Each bind sets a new listener, so a recycled row never keeps an old row's click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is used because the bound position can be
                    // stale. It is NO_POSITION while the row is being removed or the adapter is
                    // waiting to lay out.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (messageListener != null) {
                        messageListener.Yes(list.get(pos), pos);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from setData shows no rows.
            return list == null ? 0 : list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView item;

            MyHolder(View itemView) {
                super(itemView);
                item = (TextView) itemView.findViewById(R.id.item);
            }
        }
    }
}
