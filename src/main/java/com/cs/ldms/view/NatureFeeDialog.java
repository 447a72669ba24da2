/*
 * Lets the user pick one clearing type from a list in a dialog and reports the choice through
 * MessageListener. The caller sets the title, data and listener, then calls show(). onCreate then
 * inflates the layout, binds TypeAdapter to the list field and wires the cancel button. A row tap
 * passes that entry's key to Yes and dismisses; the cancel button calls No and cancels.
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
import com.cs.ldms.entity.LiquidationTypeResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the clearing types (清算类型) by name. Tapping one hands its key (such as "T0")
 * to the listener and closes the dialog; 取消 cancels it.
 */
public class NatureFeeDialog extends Dialog {
    private TextView mFeeTitle;
    /**
     * Kept so that a title set before onCreate, while mFeeTitle is still null, is applied once the
     * view exists.
     */
    private String title;
    /**
     * Starts empty rather than null; if setData is given null, getItemCount yields zero rows.
     */
    private List<LiquidationTypeResponseDTO> list = new ArrayList<>();
    private MessageListener messageListener;

    public NatureFeeDialog(@NonNull Context context) {
        super(context, R.style.fee_dialog);
    }

    /**
     * An overload, not an override of Dialog.setTitle(CharSequence): a String argument picks this
     * one, which writes into the layout's own title view.
     */
    public void setTitle(String title) {
        this.title = title;
        if (mFeeTitle != null) {
            mFeeTitle.setText(title);
        }
    }

    /** Call before show(). */
    public void setData(List<LiquidationTypeResponseDTO> list) {
        // The list object itself is kept; the adapter reads this field on every count and bind.
        this.list = list;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * No is called only by the cancel button, so closing the dialog with back or an outside touch
     * reports nothing.
     */
    public interface MessageListener {
        void Yes(String type);

        void No();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_dialog_layout);
        mFeeTitle = (TextView) findViewById(R.id.fee_title);
        mFeeTitle.setText(title);
        RecyclerView feeList = (RecyclerView) findViewById(R.id.fee_list);
        ViewGroup.LayoutParams params = feeList.getLayoutParams();
        // Forces the list to size to its rows, whatever height the layout file gives it.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        feeList.setLayoutParams(params);
        feeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        feeList.setAdapter(new TypeAdapter());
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

    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.fee_item_select, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, int position) {
            holder.item.setText(list.get(position).getValue());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because a recycled holder may since have
                    // been bound to another row.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (messageListener != null) {
                        messageListener.Yes(list.get(pos).getKey());
                    }
                    // Yes runs first, while the dialog is still showing.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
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
