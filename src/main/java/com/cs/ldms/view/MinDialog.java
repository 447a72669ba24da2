/*
 * Shows a title over a vertical list of strings; tapping a row passes its text and position to
 * MessageListener.Yes and then cancels the dialog. setTitle, setData and setItemChecked are only
 * read when onCreate builds the views and adapter, so they must be called before the dialog is
 * first shown, and setData must receive a non-null list because onCreate calls list.size(). A row
 * is highlighted, with the title color and a visible check icon, only when checkPosition is 0 or 1
 * and matches that row.
 */
package com.cs.ldms.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.R;

import java.util.List;

public class MinDialog extends Dialog {
    @BindView(R.id.fee_title)
    TextView mFeeTitle;
    @BindView(R.id.fee_list)
    RecyclerView mFeeList;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    public MinDialog(@NonNull Context context) {
        super(context, R.style.fee_dialog);
    }

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.min_dialog_layout);
        ButterKnife.bind(this);
        setCancelable(true);
        mFeeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mFeeTitle.setText(title);

        // An empty list leaves the RecyclerView with no adapter, so nothing is drawn and no rows
        // can be tapped.
        if (list.size() != 0) {
            FeeAdapter adapter = new FeeAdapter(list);
            mFeeList.setAdapter(adapter);
        }
    }

    private List<String> list;

    public void setData(List<String> list) {
        this.list = list;
    }

    private MessageListener messageListener;

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void Yes(String value, int position);

        void No();
    }

    @OnClick({R.id.fee_title, R.id.fee_list})
    public void onViewClicked(View view) {
        view.getId();
    }

    public void setHeight() {

    }

    /**
     * -1 means no row is highlighted; setItemChecked does not notify the adapter, so rows already
     * bound keep their look until they are rebound.
     */
    private int checkPosition = -1;

    public void setItemChecked(int position) {
        this.checkPosition = position;
    }

    public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.MyHolder> {

        /**
         * Holds the list passed to setData itself, so later changes to that list show up on the
         * next bind.
         */
        private List<String> response;

        FeeAdapter(List<String> response) {
            this.response = response;
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.fee_item_select, parent, false));

        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            holder.item.setGravity(Gravity.CENTER);
            holder.item.setText(response.get(position));
            System.out.println(checkPosition);
            // Example: with ["a","b","c"] and checkPosition 1, row 1 "b" gets the title color and
            // check icon while rows 0 and 2 stay plain; checkPosition 2 leaves every row plain
            // even though row 2 exists. Each branch sets both icon and color because recycled
            // holders would otherwise keep a previous row's styling.
            if (checkPosition == 0) {
                    if (position == 0) {
                        holder.item.setTextColor(ContextCompat.getColor(getContext(), R.color.title));
                        holder.iv_check.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_check.setVisibility(View.GONE);
                        holder.item.setTextColor(ContextCompat.getColor(getContext(), R.color.main_content));
                    }
            } else if (checkPosition == 1) {
                    if (position == 1) {
                        holder.iv_check.setVisibility(View.VISIBLE);
                        holder.item.setTextColor(ContextCompat.getColor(getContext(), R.color.title));
                    } else {
                        holder.iv_check.setVisibility(View.GONE);
                        holder.item.setTextColor(ContextCompat.getColor(getContext(), R.color.main_content));
                    }
            } else {
                holder.iv_check.setVisibility(View.GONE);
                holder.item.setTextColor(ContextCompat.getColor(getContext(), R.color.main_content));
            }
            // position is captured at bind time; messageListener must be set before a tap, and
            // cancel() closes the dialog right after the listener returns.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageListener.Yes(response.get(position), position);
                    cancel();
                }
            });
        }

        @Override
        public int getItemCount() {
            return response.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item)
            TextView item;
            @BindView(R.id.ll_item)
            RelativeLayout ll_item;
            @BindView(R.id.iv_check)
            ImageView iv_check;

            MyHolder(View itemView) {
                super(itemView);
                item = (TextView) itemView.findViewById(R.id.item);
                iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
                ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            }
        }
    }
}
