/*
 * Shows a per-agent breakdown of counts for one event in an expandable list. onCreate binds the
 * views, and initView reads the type, posi and withdrawType intent extras and sets the titles.
 * requestData then posts the agent number, event type and withdraw type as one encoded JSON field.
 * The success callback decodes the reply and checks its code. It then either shows the empty panel
 * or fills the total and hands the rows to a PriceDetailAdapter. A network error shows the empty
 * panel. The request reads the mType and withdrawType values that initView stores, so initView
 * must run first.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.PriceDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.PriceDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.ll_detail_bg)
    LinearLayout mLlDetailBg;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.price_list)
    ExpandableListView mPriceList;
    Unbinder unbinder;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Value of the "type" intent extra. It is sent as eventNum and also passed to the adapter.
     */
    private String mType;
    @BindView(R.id.ll_empty)
    LinearLayout mLlempty;
    private QMUITipDialog tipDialog;
    /**
     * Value of the "withdrawType" intent extra. It is sent in the request and also passed to the
     * adapter.
     */
    private String withdrawType;

    private ArrayList<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);

        // Binding must come before initView, because initView writes to mTopTitle, tv_title and
        // mPriceList.
        ButterKnife.bind(this);
        initView();
        try {
            // The load starts as soon as the views are set up. An IOException from it is only
            // logged.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {

        String type = getIntent().getStringExtra("type");
        mType = type;
        try {
            // A posi of "0" picks the activation titles, and any other value picks the target-met
            // titles. If the extra is missing, equals throws and the catch leaves both titles
            // unchanged.
            String posi = getIntent().getStringExtra("posi");
            if (posi.equals("0")) {
                mTopTitle.setText("激活明细");
                tv_title.setText("激活总数量(台)");
            } else
                {
                    mTopTitle.setText("达标明细");
                    tv_title.setText("达标总数量(台)");
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        withdrawType = getIntent().getStringExtra("withdrawType");
        // A null indicator removes the default expand arrow from the group rows.
        mPriceList.setGroupIndicator(null);
        // The first group swallows clicks so it cannot be toggled
        mPriceList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true marks the click as handled, so group 0 never expands or collapses
                // on a tap. Every other group toggles normally.
                if (groupPosition == 0){
                    return true;
                }else {
                    return false;
                }

            }
        });
    }

    private void setBg() {
        // Picks the header background for the three event types "event", "cusComm" and "elecSign".
        // Any other type leaves the background as it is.
        switch (mType) {
            case "event":
                mLlDetailBg.setBackgroundResource(R.drawable.order1_bg);
                break;
            case "cusComm":
                mLlDetailBg.setBackgroundResource(R.drawable.order2_bg);
                break;
            case "elecSign":
                mLlDetailBg.setBackgroundResource(R.drawable.order3_bg);
                break;
            default:
                break;
        }
    }


    @Override
    public void requestData(final int flag, final String... params) throws IOException {
        // Both callbacks dismiss this dialog first, before they touch any views.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
            // agentNum is the value stored under "user", with an empty string as the fallback.
            map.put("agentNum", BaseApplication.get("user", ""));
        map.put("eventNum", mType);
        map.put("withdrawType", withdrawType);
        map.put("telephone", "android");
        // The four fields are serialized as one JSON object, passed through Des3Util.encode, and
        // sent as the single form field requestData.
        String s = new Gson().toJson(map);
        LogUtils.d(s);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivateDetail.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {

                                mLlContent.setVisibility(View.VISIBLE);
                                JSONObject json = new JSONObject(s);
                                // The reply holds its payload in a responseData field, which must
                                // go through Des3Util.decode before it is read as JSON.
                                String s1 = Des3Util.decode(json.getString("responseData"));
                                LogUtils.d(s1);
                                // If checkCode fails, the server message is shown in an error
                                // dialog. The content panel stays visible, as set above.
                                boolean b = JsonUtil.checkCode(s1);
                                if (! b) {
                                    String msg = JsonUtil.getMsg(s1);
                                    /** 错误提示弹窗 */
                                    ErrorDialogUtil.showDialog(mContext, msg);
                                    return;
                                }
                                try {
                                    PriceDetailBean priceDetailBean = new Gson().fromJson(s1, PriceDetailBean.class);
                                    String code = priceDetailBean.getCode();
                                    // Any code other than "0000" counts as no data: the empty
                                    // panel replaces the content and the server message is shown
                                    // as a toast.
                                    if (! code.equals("0000")) {
                                        mLlempty.setVisibility(View.VISIBLE);
                                        mLlContent.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, priceDetailBean.getMsg());
                                        return;
                                    }
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLlempty.setVisibility(View.GONE);
                                    PriceDetailBean.ResponseBean response1 = priceDetailBean.getResponse();
                                    // activateTotal is shown exactly as the server sends it.
                                    mTotal.setText(response1.getActivateTotal());
                                    List<PriceDetailBean.ResponseBean.ListBean> list = response1.getList();
                                    // A null list leaves the list view's current adapter, if any,
                                    // in place.
                                    if (list != null) {
                                        if (list.size() == 0) {
                                            // An empty list gets one placeholder row whose
                                            // agentNum holds the no-subordinate-agent text, so the
                                            // list still has a row to show.
                                            PriceDetailBean.ResponseBean.ListBean listBean = new PriceDetailBean.ResponseBean.ListBean();
                                            listBean.setAgentNum("暂无下级代理明细");
                                            list.add(listBean);
                                        }
                                        // The adapter gets the rows along with mercAc, the event
                                        // type, the withdraw type and listSize from the same
                                        // response.
                                        PriceDetailAdapter priceDetailAdapter = new PriceDetailAdapter(mContext, list, response1.getMercAc(), mType,withdrawType, response1.getListSize());
                                        mPriceList.setAdapter(priceDetailAdapter);
                                        // Group 1 is opened at once so its rows are visible. Group
                                        // 0 cannot be toggled by taps.
                                        mPriceList.expandGroup(1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "数据异常，请稍后再试！");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                mLlContent.setVisibility(View.GONE);
                                mLlempty.setVisibility(View.VISIBLE);
                                ToastUtil.ToastShort(mContext, "数据异常，请稍后再试！");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            mLlContent.setVisibility(View.GONE);
                            mLlempty.setVisibility(View.VISIBLE);
                            ToastUtil.ToastShort(mContext, "服务器异常，请稍后再试！");
                        }
                    });
        } catch (Exception e) {
            // Errors raised while encoding the body or building the request are only logged.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.top_back_btn})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject response,
                                    int currFlag, String... params) throws IOException,
                                                                           JSONException {
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
