/*
 * Shows one of two lists of help entries, chosen by type: setType picks the layout, the list read
 * and the row count, and setTopList or setContentList supplies the matching list. None of the
 * setters calls notifyDataSetChanged, so the caller must set type and list before the adapter is
 * attached or notify it afterwards.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.activity.HelpDetailActivity;
import com.cs.ldms.entity.HelpBean;

import java.util.List;

/**
 * The tutorials of HelpActivity: type 1 shows the categories (topList) in a row, type 2 the
 * articles (bottomList) in a list. A tap on an entry opens HelpDetailActivity with its id and
 * title.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyHolder> {
    private Context context;
    /**
     * 1 selects the top list and its layout; any other value, including the default 0, selects the
     * content list.
     */
    private int type;
    private List<HelpBean.ResponseBean.TopListBean> topList;
    private List<HelpBean.ResponseBean.BottomListBean> contentList;

    public HelpAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopList(List<HelpBean.ResponseBean.TopListBean> topList) {
        this.topList = topList;
    }

    public void setContentList(List<HelpBean.ResponseBean.BottomListBean> contentList) {
        this.contentList = contentList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the adapter's type, not viewType, so all rows of one adapter share a
        // layout.
        int layout = type == 1 ? R.layout.help_top_item : R.layout.help_content_item;
        return new MyHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so the click listener keeps this row's id and title.
        final String id;
        final String title;
        if (type == 1) {
            id = topList.get(position).getId();
            title = topList.get(position).getTitle();
        } else {
            id = contentList.get(position).getId();
            title = contentList.get(position).getTitle();
        }
        holder.tvTitle.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        List<?> list = type == 1 ? topList : contentList;
        // A missing list gives no rows, so the adapter may be attached before its data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Both help_top_item and help_content_item must contain tv_title, since this holder serves
     * either layout.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        MyHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
