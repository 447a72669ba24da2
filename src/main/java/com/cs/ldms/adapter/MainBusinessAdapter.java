/*
 * Binds each ShareListBean entry to a row with its image name and a Glide-loaded image; a tap
 * opens ShareDetailActivity with that entry's image URL as the "url" extra.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.ldms.R;
import com.cs.ldms.activity.ShareDetailActivity;
import com.cs.ldms.entity.ShareListBean;

import java.util.List;

/**
 * The home's promotion strip (pmsdrumbeatingimage/getDrumbeatingImage): each poster with its
 * name; a tap opens the poster as ShareActivity's list does.
 */
public class MainBusinessAdapter extends RecyclerView.Adapter<MainBusinessAdapter.MyHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount calls size() on it; the caller's list is kept, not
     * copied.
     */
    private List<ShareListBean.ResponseBean> list;

    public MainBusinessAdapter(Context context, List<ShareListBean.ResponseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.main_business_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getImgName());
        // temp_img shows while Glide loads the image URL into the row's ImageView.
        Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.temp_img).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareDetailActivity.class);
                // The list is read again at tap time, at the position bound when the row was last
                // drawn.
                intent.putExtra("url", list.get(position).getImgUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle;

        MyHolder(View itemView) {
            super(itemView);
            // findViewById's generic return type lets these lookups skip the casts used elsewhere.
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
