/*
 * Lists a merchant's terminals, each row showing its number with per-transaction and per-day
 * limits. The last row also offers a button to request more terminals. Tapping it opens a
 * confirmation dialog. Confirming posts the first row's merchant number, merchant id and terminal
 * amount, plus the stored user value, to the confirmIncrease action. A shared loading dialog shows
 * until the reply arrives, the reply's msg is toasted, and the ReloadData listener runs when the
 * code matches. The list is passed once at construction and read directly by every bind and by
 * getItemCount.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AddBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.ToastUtil;
import com.raltedex.lib.switchbutton.FSwitchButton;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAdapter extends RecyclerView.Adapter<AddAdapter.MyHolder> {

    Context context;
    private List<AddBean.Response1Bean> response;

    public AddAdapter(Context context,List<AddBean.Response1Bean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.sign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final AddBean.Response1Bean bean = response.get(position);
        holder.mNumber.setText(bean.getPosNum());
        // Limits get a per-transaction and per-day suffix, e.g. 5000 becomes "5000/笔" and
        // "5000/日".
        holder.mBi.setText(bean.getT0singleMaxAmt()+"/笔");
        holder.mDay.setText(bean.getT0dayMaxAmt()+"/日");
        // Only the last position shows the add button and info text. Both branches set visibility
        // because holders are recycled. With a single row, that row is both first and last.
        if (position == response.size()-1) {
            holder.bt_add.setVisibility(View.VISIBLE);
            holder.mInfo.setVisibility(View.VISIBLE);
        } else {
            holder.bt_add.setVisibility(View.GONE);
            holder.mInfo.setVisibility(View.GONE);
        }
        // The listener is attached on every row, but the button is visible only on the last one.
        holder.bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //嵌套提示弹框
                ColorDialog dialog = new ColorDialog(context);
                dialog.setTitle("商户增机");
                dialog.setContentText("确定要增机吗？");
                dialog.setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(context, R.color.white))
                        .setCancelable(true);
                dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {

                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        getTipDialog().show();
                        // Parameters come from response.get(0) whichever row was tapped, so the
                        // request describes the first entry's merchant. agentNum is read from
                        // BaseApplication under the key user, with an empty default.
                        OkGo.post(URLManager.BASE_URL+"pmsposmodel/confirmIncrease.action")
                                .params("mercNum", response.get(0).getMercNum())
                                .params("mercId", response.get(0).getMercId())
                                .params("posAmount", response.get(0).getPosAmount())
                                .params("agentNum", BaseApplication.get("user",""))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String result, Call call, Response response) {
                                        LogUtils.d(result);
                                        // The loading dialog is dismissed before parsing, so it
                                        // closes even when the body is not JSON.
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            ToastUtil.ToastShort(context,jsonObject.getString("msg"));
                                            // The reload is skipped when no listener was set with
                                            // setReloadData, but msg is toasted in both cases. A
                                            // missing msg or code field throws JSONException,
                                            // which shows the failure toast instead.
                                            if (jsonObject.getString("code").equals("0000") && reloadData != null){
                                                reloadData.onReload();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(context,"操作失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // On error only the loading dialog is closed. No toast is
                                        // shown and the listener is not called.
                                        getTipDialog().dismiss();

                                    }
                                });

                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();

                    }
                }).show();

            }
        });

    }

    /**
     * Optional callback run after a confirmed add. It stays null until setReloadData is called.
     */
    private ReloadData reloadData;
    public interface ReloadData {
        void onReload();
    }
    public void setReloadData(ReloadData data){
        reloadData = data;
    }
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView mNumber;
        @BindView(R.id.info)
        TextView mInfo;
        @BindView(R.id.fswitch)
        FSwitchButton mSwitch;
        @BindView(R.id.bi)
        TextView mBi;
        @BindView(R.id.day)
        TextView mDay;
        @BindView(R.id.bt_add)
        Button bt_add;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // INVISIBLE hides the switch but keeps its space in the row layout. The two limit
            // texts are forced visible.
            mSwitch.setVisibility(View.INVISIBLE);
            mBi.setVisibility(View.VISIBLE);
            mDay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Created lazily and then reused, so the show in the confirm handler and the dismiss calls in
     * both callbacks act on the same dialog.
     */
    private QMUITipDialog tipDialog;

    public QMUITipDialog getTipDialog() {
        // Built on the first call, with a loading icon and a loading caption.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }


}
