/*
 * Shows rebound records in a RecyclerView. Each rebound_item row shows a POS number and a status
 * label mapped from the auditing status code. The auditing description is appended in parentheses
 * when present. The list is supplied once in the constructor and read by reference.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.R;
import com.cs.ldms.entity.ReboundDetailBean;

import java.util.List;

public class ReboundDetailAdapter extends RecyclerView.Adapter<ReboundDetailAdapter.MyViewHolder> {
    
    private Context context;
    private List<ReboundDetailBean.ResponseBean> response;
    
    public ReboundDetailAdapter(Context context, List<ReboundDetailBean.ResponseBean> response) {
        this.context = context;
        this.response = response;
    }
    
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        
        View view = LayoutInflater.from(context).inflate(R.layout.rebound_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        
        return holder;
    }
    
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mTvSn.setText(response.get(position).getPosNum());
        String auditingStatus = response.get(position).getAuditingStatus();
        String s = "";
        // auditingStatus must not be null, because a String switch calls hashCode on it. Codes
        // outside the five cases leave s as "".
        switch (auditingStatus) {
            case "true":
                s = "通过";
                break;
            case "sysReject":
                s = "终审驳回";
                break;
            case "agentReject":
                s = "初审驳回";
                break;
            case "sys_initial":
                s = "终审中";
                break;
            case "agent_initial":
                s = "初审中";
                break;
        }
        String describe = null;
        // An exception from the getter is printed and describe stays null, so the row falls back
        // to the bare status label.
        try {
            describe = response.get(position).getAuditingDescribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Status "true" with description "ok" shows "通过 (ok)"; with a null or empty description it
        // shows just "通过".
        if (TextUtils.isEmpty(describe)) {
            holder.mTvStatus.setText(s);
        } else {
            holder.mTvStatus.setText(s + " (" + describe + ")");
        }
        
        
        holder.mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
        
        
    }
    
    @Override
    public int getItemCount() {
        return response.size();
    }
    
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
