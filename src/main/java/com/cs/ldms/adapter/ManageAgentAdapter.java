/*
 * Shows an agent's terminals as RecyclerView rows and runs the unbind flow behind each row's
 * submit button. onBindViewHolder fills a row from ManageAgentBean.ResponseBean and picks one of
 * two layouts: rows whose posMold is "zthdj" show status, event and end-time sections, and all
 * other rows hide them. On submit, an activated "zthdj" row first posts to searchEvent.action and
 * lets the user choose an event in a MinDialog, while every other row goes straight to
 * cancelAgent. cancelAgent asks for confirmation, posts the encoded request to commitPos.action
 * and calls the onRefreshData listener on success so the owner can reload the list. Both requests
 * share one lazily built loading dialog.
 */
package com.cs.ldms.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentAllBean;
import com.cs.ldms.entity.EventListBean;
import com.cs.ldms.entity.ManageAgentBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.MinDialog;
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

public class ManageAgentAdapter extends RecyclerView.Adapter<ManageAgentAdapter.MyHolder> {
    private ItemClickListener mItemClickListener;
    public Context mContext;
    private final String businessType;
    /**
     * The list is kept by reference, and getItemCount and onBindViewHolder read it directly, so
     * the owner must notify the adapter after changing it.
     */
    private List<ManageAgentBean.ResponseBean> data;

    public ManageAgentAdapter(Context mContext, List<ManageAgentBean.ResponseBean> data, String businessType) {
        this.mContext = mContext;
        this.data = data;
        this.businessType = businessType;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params from the item XML.
        MyHolder holder = new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.manage_agent_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The click listener below captures this bean, so a click acts on the item bound here,
        // even if the list changes later without a rebind.
        final ManageAgentBean.ResponseBean responseBean = data.get(position);
        // Stays "no" unless the row is an activated "zthdj" terminal; it is sent as isJoinEvent in
        // the unbind request.
        String isJoinEvent = "no";

        // getPosMold and getStatus are dereferenced directly, so both must be non-null for every
        // item.
        if (responseBean.getPosMold().equals("zthdj")) {
            // Only the exact string "false" counts as not activated; any other value, such as
            // "true", takes the activated branch.
            if (responseBean.getStatus().equals("false")) {
                holder.rl_end.setVisibility(View.GONE);
                holder.mTvStatus.setText("未激活");
            } else {
                isJoinEvent = "yes";
                holder.rl_end.setVisibility(View.VISIBLE);
                holder.rl_money.setVisibility(View.VISIBLE);
                holder.tv_money.setText(responseBean.getTransAmount());
                holder.mTvStatus.setText("已激活");
                holder.mTvEndTime.setText(responseBean.getEndTime());
            }

            // Set visible in both zthdj states because a recycled holder may have had these
            // sections hidden by the non-zthdj branch.
            holder.rl_jihuo.setVisibility(View.VISIBLE);
            holder.rl_huodong.setVisibility(View.VISIBLE);
            holder.mTvFrim.setText(responseBean.getPosVendorName());
            holder.mTvModel.setText(responseBean.getPosModel());
            holder.mTvSn.setText(responseBean.getPosNum());
            // Example: event name "A" with child event "B" shows "A (B)"; a null child name is
            // concatenated as the text "null".
            holder.mSportType.setText(responseBean.getEventName() + " (" + responseBean.getChildEventName() + ")");
            holder.mDeviceType.setText(responseBean.getPosOrigin());
        } else {
            // Non-zthdj rows hide the money, end-time and the two extra sections and do not set
            // mSportType or mTvStatus text.
            holder.rl_money.setVisibility(View.GONE);
            holder.mTvFrim.setText(responseBean.getPosVendorName());
            holder.mTvModel.setText(responseBean.getPosModel());
            holder.mTvSn.setText(responseBean.getPosNum());
            holder.mDeviceType.setText(responseBean.getPosOrigin());
            holder.rl_end.setVisibility(View.GONE);
            holder.rl_jihuo.setVisibility(View.GONE);
            holder.rl_huodong.setVisibility(View.GONE);
        }

        // Copied into a final local so the anonymous listener can capture it.
        final String finalIsJoinEvent = isJoinEvent;

        holder.mBtSubmit.setOnClickListener(new View.OnClickListener() {
            // Holds the event number picked in the MinDialog; it is assigned only in the Yes
            // callback.
            private String mEventNum;

            @Override
            public void onClick(View v) {

                // Activated event terminals must pick an event before unbinding
                if (responseBean.getPosMold().equals("zthdj") && !responseBean.getStatus().equals("false")) {
                    // Shown before the request and dismissed in both onSuccess and onError, so
                    // each path clears it.
                    getTipDialog().show();
                    Map<String, Object> map = new HashMap<>();
                    map.put("agentNum", com.cs.ldms.BaseApplication.get("user", ""));
                    map.put("mercNum", responseBean.getMercNum());
                    map.put("posNum", responseBean.getPosNum());
                    map.put("posbNum", responseBean.getPosbNum());
                    map.put("eventNum", responseBean.getEventNum());
                    map.put("type", "2");

                    Gson gson = new Gson();
                    String mMap = gson.toJson(map);
                    LogUtils.d(mMap);
                    try {
                        // The JSON body is encoded with Des3Util and sent as the single
                        // requestData form parameter; the surrounding try catches an exception
                        // thrown by encode, in which case no request is made.
                        OkGo.post(URLManager.BASE_URL + "pmsevent/searchEvent.action").params("requestData", Des3Util.encode(mMap)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {

                                // Dismissed before parsing so the loading dialog closes even if
                                // decoding or parsing throws below.
                                getTipDialog().dismiss();

                                try {
                                    // The reply is a JSON object whose responseData field holds
                                    // the encoded payload, which is decoded and mapped onto
                                    // EventListBean.
                                    JSONObject jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    Gson g=new Gson();
                                    EventListBean eventListBean = g.fromJson(decode, EventListBean.class);
                                    // Only code "0000" is treated as success; any other code shows
                                    // the server's msg as a toast and opens no dialog.
                                    if (eventListBean.getCode().equals("0000")) {
                                        List<EventListBean.ResponseBean> response1 = eventListBean.getResponse();
                                        // A missing or empty event list ends here with a toast, so
                                        // the user cannot continue to the unbind step.
                                        if (response1==null||response1.size()==0) {
                                            ToastUtil.ToastShort(mContext,"没有查询到数据");
                                            return;
                                        }
                                        MinDialog minDialog = new MinDialog(mContext);
                                        minDialog.setTitle("活动类型");
                                        // Names are added in the same order as response1, so the
                                        // index passed to Yes maps back to the same event.
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < response1.size(); i++) {
                                            list.add(response1.get(i).getEventName());
                                        }
                                        minDialog.setData(list);

                                        minDialog.setMessageListener(new MinDialog.MessageListener() {
                                            @Override
                                            public void Yes(String content, int which) {
                                                mEventNum = response1.get(which).getEventNum();
                                                // The chosen event number becomes joinEventNum in
                                                // cancelAgent, which opens the confirmation dialog
                                                // before anything is sent.
                                                cancelAgent(mEventNum, finalIsJoinEvent, responseBean);

                                            }

                                            @Override
                                            public void No() {
                                            }
                                        });


                                        minDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        });

                                        minDialog.show();

                                    } else {
                                        ToastUtil.ToastShort(mContext,eventListBean.getMsg());
                                    }

                                } catch (Exception e) {
                                    // Parse failures are only printed; the user sees no message,
                                    // but the loading dialog is already closed.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                getTipDialog().dismiss();
                                // Network or HTTP failures show a generic server-error toast after
                                // the loading dialog is closed.
                                ToastUtil.ToastShort(mContext,"服务器异常");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Inactive and non-zthdj rows skip the event lookup and pass an empty
                    // joinEventNum.
                    cancelAgent("", finalIsJoinEvent, responseBean);
                }

            }
        });


    }

    /**
     * Builds a confirmation ColorDialog in which only the positive button sends the unbind
     * request; the negative button just closes it. eventNum is the event the user chose, or empty
     * when no choice was made.
     */
    private void cancelAgent(String eventNum, final String isJoinEvent, final ManageAgentBean.ResponseBean responseBean) {
        ColorDialog sDialog;
        sDialog = new ColorDialog(mContext);
        sDialog.setTitle("终端解绑");
        sDialog.setContentText("确定要提交吗？")
                .setAnimationEnable(true)
                .setColor(ContextCompat.getColor(mContext, R.color.white))
                .setCancelable(true);
        sDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {


                // The confirmation dialog closes before the loading dialog is shown, so the two
                // never overlap.
                dialog.dismiss();
                getTipDialog().show();
                Map<String, Object> map = new HashMap<>();
                map.put("agentNum", com.cs.ldms.BaseApplication.get("user", ""));
                map.put("posNum", responseBean.getPosNum());
                map.put("mercNum", responseBean.getMercNum());
                map.put("posbNum", responseBean.getPosbNum());
                map.put("posOrigin", responseBean.getPosOrigin());
                map.put("isJoinEvent", isJoinEvent);

                // Two event numbers are sent: eventNum is the row's own event, and joinEventNum is
                // the one picked in the MinDialog, or empty.
                map.put("eventNum", responseBean.getEventNum());
                map.put("joinEventNum", eventNum);
                map.put("posMold", responseBean.getPosMold());

                // status is sent as "false" or "true": "false" passes through unchanged, any other
                // non-null value becomes "true", and a null status makes equals throw, which is
                // caught and yields "false".
                try {
                    String status = responseBean.getStatus();
                    if (status.equals("false")) {
                        map.put("status", status);
                    } else {
                        map.put("status", "true");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    map.put("status", "false");
                }


                Gson gson = new Gson();
                String mMap = gson.toJson(map);
                LogUtils.d(mMap);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsmercposremove/commitPos.action").params("requestData", Des3Util.encode(mMap)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            getTipDialog().dismiss();

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                JSONObject response1 = new JSONObject(decode);
                                // On code "0000" the server message is toasted and the owner is
                                // told to refresh; any other code shows msg in an error dialog
                                // instead.
                                if (response1.getString("code").equals("0000")) {
                                    ToastUtil.ToastShort(mContext, response1.getString("msg"));
                                    // The listener is optional; without it the list is not
                                    // reloaded after a successful unbind.
                                    if (onRefreshData != null) {
                                        onRefreshData.onFresh();
                                    }
                                } else {
                                    ErrorDialogUtil.showAlertDialog(mContext, response1.getString("msg"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext,"服务器异常");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();


                    }
                }).show();

    }

    /**
     * Callback the owner sets through setonRefreshData to reload the list after a successful
     * unbind; it stays null until set.
     */
    private onRefreshData onRefreshData;

    public void setonRefreshData(onRefreshData listener) {

        onRefreshData = listener;
    }

    public interface onRefreshData {
        void onFresh();
    }

    /**
     * A single loading dialog is shared by every row and both requests; it is built from mContext
     * on first use.
     */
    private QMUITipDialog tipDialog;

    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            // Neither an outside touch nor back can close it, so it stays up until a request
            // callback dismisses it.
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    @Override
    public int getItemCount() {
        // data must be non-null, since its size is read without a check.
        return data.size();
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface ItemClickListener {
        void onClick(int pos, List<AgentAllBean.ResponseBean> data);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor from the inflated
     * manage_agent_item row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_frim)
        TextView mTvFrim;
        @BindView(R.id.tv_model)
        TextView mTvModel;
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.device_type)
        TextView mDeviceType;
        @BindView(R.id.sport_type)
        TextView mSportType;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.bt_submit)
        Button mBtSubmit;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;

        @BindView(R.id.rl_end)
        RelativeLayout rl_end;
        @BindView(R.id.rl_jihuo)
        RelativeLayout rl_jihuo;
        @BindView(R.id.rl_huodong)
        RelativeLayout rl_huodong;
        @BindView(R.id.rl_money)
        RelativeLayout rl_money;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public MyHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
