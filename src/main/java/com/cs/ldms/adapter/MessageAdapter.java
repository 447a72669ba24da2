/*
 * Binds MessageBean items to message rows in a RecyclerView, showing the title, the content with
 * "&nbsp;" removed and indented, a shortened creation date and a background color chosen at random
 * on each bind.
 */
package com.cs.ldms.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.MessageBean;

import java.util.List;
import java.util.Random;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyHolder> {
    private List<MessageBean.ResponseBean> data;
    private Context context;
    /**
     * The same four color resources repeat three times, so a uniform random index still picks each
     * color with equal chance.
     */
    private Integer[] COLOR = {
            R.color.redfail,
            R.color.login_button,
            R.color.color_12,
            R.color.color_17,
            R.color.redfail,
            R.color.login_button,
            R.color.color_12,
            R.color.color_17,
            R.color.redfail,
            R.color.login_button,
            R.color.color_12,
            R.color.color_17
    };

    public MessageAdapter(Activity context, List<MessageBean.ResponseBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mTitle.setText(data.get(position).getTitle());
        String content = data.get(position).getContent();
        // Every "&nbsp;" is removed rather than replaced with a space; content must be non-null.
        if (content.contains("&nbsp;")) {
            content = content.replace("&nbsp;", "");
        }
        // Two full-width spaces are prefixed as a first-line indent.
        holder.mContent.setText("　　" + content);
        String creationdate = data.get(position).getCreationdate();
        // Keeps the first 11 characters of creationdate; a value shorter than 11 characters makes
        // substring throw.
        String substring = creationdate.substring(0, 11);
        holder.mTime.setText(substring);
        // A fresh Random on every bind means a row can change color each time it is rebound, for
        // example when scrolled back into view.
        Random random = new Random();
        // nextInt(12) returns 0 to 11, which is always a valid index into COLOR.
        int mInt = random.nextInt(COLOR.length);
        holder.bg.setBackgroundResource(COLOR[mInt]);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.bg)
        View bg;

        MyHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
