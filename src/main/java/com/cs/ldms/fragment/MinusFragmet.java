/*
 * Lists an agent's negative-profit records in a RecyclerView, or shows an empty-state layout when
 * there are none. The caller sets type first; onActivityCreated then installs a vertical layout
 * manager and calls getData, which posts an encoded request and fills a MinusAdapter from the
 * decoded MinusProfitBean. Each outcome toggles the list against the empty-state view, and
 * onDestroyView closes the loading dialog and unbinds the views.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MinusAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.MinusProfitBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MinusFragmet extends Fragment {

    /**
     * 0 requests agent records (flag "agent") and any other value requests merchant records
     * ("merc"). The same value is passed to MinusAdapter.
     */
    private int type;
    Unbinder unbinder;

    @BindView(R.id.minus_list)
    RecyclerView mMinusList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    private QMUITipDialog tipDialog;
    private boolean isViewCreated = false;
    /**
     * Must be called before the fragment reaches onActivityCreated, because getData reads type
     * there. Without the call type stays 0, which means agent records.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_minus, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mMinusList.setLayoutManager(layoutManager);
        try {
            getData();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.ToastShort(getContext(), "数据异常");
        }
    }

    private void getData() throws Exception{
        getTipDialog().show();
        Map<String,String> map=new HashMap<>();
        // The agent number is read from the stored "num" value. MiddleFragment reads "user"
        // instead.
        map.put("agentNum",BaseApplication.get("num",""));
        map.put("flag",type==0?"agent":"merc");
        String data=new Gson().toJson(map);
        OkGo.post(URLManager.BASE_URL + "pmsagentinfo/negativeProfitDetails.action")
                .params("requestData", Des3Util.encode(data))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed before parsing, so it closes even when the body
                        // cannot be parsed.
                        getTipDialog().dismiss();
                        try {
                            JSONObject object=new JSONObject(s);
                            String code = object.getString("responseData");
                            String encode = Des3Util.decode(code);
                            LogUtils.d(encode);
                            MinusProfitBean bean = new Gson().fromJson(encode, MinusProfitBean.class);
                            // On success a non-empty list gets a new adapter each time, and an
                            // empty list shows the empty-state layout. A failure code shows that
                            // layout as well, plus the server's msg.
                            if(bean.getCode().equals("0000")){
                                List<MinusProfitBean.ResponseBean>list=bean.getResponse();
                                if(!list.isEmpty()){
                                    mLlNone.setVisibility(View.GONE);
                                    mMinusList.setVisibility(View.VISIBLE);
                                    MinusAdapter adapter=new MinusAdapter(getContext(),type);
                                    adapter.setData(list);
                                    mMinusList.setAdapter(adapter);
                                }else {
                                    mLlNone.setVisibility(View.VISIBLE);
                                    mMinusList.setVisibility(View.GONE);
                                }
                            }else{
                                mLlNone.setVisibility(View.VISIBLE);
                                mMinusList.setVisibility(View.GONE);
                                String msg = bean.getMsg();
                                ToastUtil.ToastShort(getContext(), msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The views may already have been nulled by unbind in onDestroyView
                            // when a late reply arrives, hence the null checks.
                            if (mLlNone != null && mMinusList != null) {
                                mLlNone.setVisibility(View.VISIBLE);
                                mMinusList.setVisibility(View.GONE);
                            }
                            if (getContext() != null) {
                                ToastUtil.ToastShort(getContext(), "数据异常");
                            }
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(getContext(),"服务器异常");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog that is still showing before the views are unbound, so no dialog
        // outlives the fragment's view.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        unbinder.unbind();
    }
    /**
     * Builds the loading dialog once from the current context. Unlike the dialogs in the other
     * screens, it stays cancelable.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
        }
        return tipDialog;
    }
}
