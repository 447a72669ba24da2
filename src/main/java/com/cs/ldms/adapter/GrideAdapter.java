/*
 * Draws a grid of menu tiles from parallel data and img arrays, and launches a screen when a tile
 * is tapped. setData and setImg must both be called before the grid asks for views. setnumber
 * supplies the count shown in the badge on tile 10. Tiles 2 through 10 each open a fixed activity
 * chosen by position.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.ldms.R;
import com.cs.ldms.activity.AgentInActivity;
import com.cs.ldms.activity.AgentOutActivity;
import com.cs.ldms.activity.MerchantAddActivity;
import com.cs.ldms.activity.OrderActivity;
import com.cs.ldms.activity.PayFailedActivity;
import com.cs.ldms.activity.SearchOrderActivity;
import com.cs.ldms.activity.SearchProfitActivity;
import com.cs.ldms.activity.SignActivity;
import com.cs.ldms.activity.VideoAuthenticationActivity;

import java.util.ArrayList;

public class GrideAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Badge count for tile 10; empty, null or "0" hides the badge.
     */
    private String number;
    private ArrayList<String> data;
    /**
     * Icons by position; it needs at least as many entries as data, since getView indexes it
     * without a check.
     */
    private int[] img;

    public GrideAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be set before the grid asks for its count.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Views are reused through a Holder kept in the tag, so each visibility must be set on
            // every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.gride_item, null);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.mess_num = (TextView) convertView.findViewById(R.id.mess_num);
            holder.rl_dot = (RelativeLayout) convertView.findViewById(R.id.rl_dot);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.title.setText(data.get(position));
        holder.icon.setImageResource(img[position]);
        // Only tile 10 can show a badge, e.g. number "3" shows 3 while "0" or an empty value hides
        // the dot.
        if (position == 10) {
            holder.rl_dot.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(number)){
                if(!number.equals("0")){
                    holder.mess_num.setText(number);
                }else {
                    holder.rl_dot.setVisibility(View.GONE);
                }
            } else {
                holder.rl_dot.setVisibility(View.GONE);
            }
        } else {
            // Reset for every other tile, because a recycled view may come from tile 10 with its
            // dot still visible.
            holder.rl_dot.setVisibility(View.GONE);
        }
        //跳转事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Positions 0, 1, 11 and anything above 11 leave the intent without a target
                // class.
                switch (position){
                    case 0:
                        break;

                    case 1:
                        break;

                    case 2://代理商迁入
                        intent.setClass(context, AgentInActivity.class);
                        break;

                    case 3://代理商迁出
                        intent.setClass(context, AgentOutActivity.class);
                        break;

                    case 4://查询分润
                        intent.setClass(context, SearchProfitActivity.class);
                        break;

                    case 5://查询订单
                        intent.setClass(context, OrderActivity.class);
                        break;

                    case 6://视频工单
                        intent.setClass(context, VideoAuthenticationActivity.class);
                        break;

                    case 7://交易失败短信发送
                        intent.setClass(context, PayFailedActivity.class);
                        break;

                    case 8://签名分享
                        intent.setClass(context, SignActivity.class);
                        break;
                    case 9://新增商户
                        intent.setClass(context, MerchantAddActivity.class);
                        break;

                    case 10:
                        intent.setClass(context, SearchOrderActivity.class);
                        break;

                    case 11:
                    default:
                        break;
                }
                // Only position 11 skips the launch. Positions 0, 1 and those above 11 still call
                // startActivity with an intent naming no class, and any exception that raises is
                // caught and printed.
                if (position != 11) {
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Indexed by position alongside data.
     */
    public void setImg(int[] img) {
        this.img = img;
    }

    /**
     * Stores the badge count without refreshing; it shows the next time tile 10 is drawn.
     */
    public void setnumber(String number){
        this.number = number;
    }

    class Holder {
        private TextView title, mess_num;
        private ImageView icon;
        private RelativeLayout rl_dot;
    }
}
