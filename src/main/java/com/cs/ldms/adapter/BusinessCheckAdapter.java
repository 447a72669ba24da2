/*
 * Lists unbind requests and lets the agent pass or reject each one. onBindViewHolder fills a row
 * and wires its two buttons to audit, each with its own status string and question. audit confirms
 * in a ColorDialog, shows the shared loading dialog, posts the encoded request and, on a "0000"
 * reply, calls the RefreshData set by setRefreshData. getTipDialog builds the loading dialog once
 * and every request reuses it, while setData replaces the whole list and redraws it.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BusinessCheckBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 业务审核: the terminal removal requests awaiting the agent's first review (初审). Passing one
 * sends it on to the final review (sys_initial), rejecting it ends it (agentReject); after either
 * the owner reloads the list.
 */
public class BusinessCheckAdapter extends RecyclerView.Adapter<BusinessCheckAdapter.MyHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData must not be given null, since
     * getItemCount calls size() on it.
     */
    private List<BusinessCheckBean.ResponseBean> data = new ArrayList<>();
    /**
     * Optional; when it is null a successful audit still toasts, but nothing reloads the list.
     */
    private RefreshData refreshData;
    private QMUITipDialog tipDialog;

    public BusinessCheckAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<BusinessCheckBean.ResponseBean> data) {
        // The caller's list is kept as is, not copied, and every row is redrawn.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    public interface RefreshData {
        void onRefreshData();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.business_check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so both click listeners below act on the request bound at this position.
        final BusinessCheckBean.ResponseBean bean = data.get(position);
        holder.mMercName.setText(bean.getMercName());
        holder.mMercNum.setText(bean.getMercNum());
        holder.mPosNum.setText(bean.getPosNum());
        holder.mAgentNum.setText(bean.getAgentNum());
        holder.mCreateTime.setText(bean.getCreateTime());
        holder.mBtPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(bean, "sys_initial", "确定要通过该解绑申请吗？");
            }
        });
        holder.mBtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(bean, "agentReject", "确定要驳回该解绑申请吗？");
            }
        });
    }

    /**
     * Asks for confirmation, then posts the decision. On "0000" it toasts msg and asks the owner
     * to reload; otherwise it shows msg in an alert.
     */
    private void audit(final BusinessCheckBean.ResponseBean bean, final String auditingStatus, String content) {
        // A new confirmation dialog is built for every button tap.
        ColorDialog dialog = new ColorDialog(mContext);
        dialog.setTitle("业务审核");
        dialog.setContentText(content)
                .setAnimationEnable(true)
                .setColor(ContextCompat.getColor(mContext, R.color.white))
                .setCancelable(true);
        dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                // The confirmation closes before the loading dialog opens, so only the loading
                // dialog stays on screen during the request.
                dialog.dismiss();
                getTipDialog().show();
                Map<String, Object> map = new HashMap<>();
                // The agent number is read from BaseApplication under the key "user", with ""
                // passed as the default.
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("mercNum", bean.getMercNum());
                map.put("posNum", bean.getPosNum());
                map.put("posbNum", bean.getPosbNum());
                map.put("auditingStatus", auditingStatus);
                // The five fields become one JSON object, which Des3Util encodes whole and sends
                // as the single form field requestData.
                String json = new Gson().toJson(map);
                LogUtils.d(json);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsmercposremove/mercposAuditing.action")
                            .params("requestData", Des3Util.encode(json))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // Dismissed before parsing, so a reply that fails to parse
                                    // still clears the loading dialog.
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // The reply is JSON whose responseData field holds an
                                        // encoded string; once decoded, it is parsed again as JSON
                                        // carrying code and msg.
                                        String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                        LogUtils.d(decode);
                                        JSONObject result = new JSONObject(decode);
                                        // Only code "0000" counts as success; any other code shows
                                        // the server's msg in an alert, and a missing field throws
                                        // into the catch below, which only prints the trace.
                                        if (result.getString("code").equals("0000")) {
                                            ToastUtil.ToastShort(mContext, result.getString("msg"));
                                            if (refreshData != null) {
                                                refreshData.onRefreshData();
                                            }
                                        } else {
                                            ErrorDialogUtil.showAlertDialog(mContext, result.getString("msg"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // Network or HTTP failures clear the loading dialog and show a
                                    // fixed toast instead of any server message.
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Built on first use with this adapter's context and then reused; back and touches outside
     * can't cancel it, so it stays until a callback dismisses it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView mMercName;
        TextView mMercNum;
        TextView mPosNum;
        TextView mAgentNum;
        TextView mCreateTime;
        Button mBtPass;
        Button mBtReject;

        MyHolder(View itemView) {
            super(itemView);
            mMercName = (TextView) itemView.findViewById(R.id.merc_name);
            mMercNum = (TextView) itemView.findViewById(R.id.merc_num);
            mPosNum = (TextView) itemView.findViewById(R.id.tv_sn);
            mAgentNum = (TextView) itemView.findViewById(R.id.agent_num);
            mCreateTime = (TextView) itemView.findViewById(R.id.tv_time);
            mBtPass = (Button) itemView.findViewById(R.id.bt_pass);
            mBtReject = (Button) itemView.findViewById(R.id.bt_reject);
        }
    }
}
