/*
 * Shows the notice list screen. On creation it binds views, sets the title, then posts one request
 * to the notice-list endpoint through OkGo. The JSON reply is parsed with Gson into a MessageBean:
 * a "0000" code with notices fills the RecyclerView through MessageAdapter, an empty list swaps in
 * the empty-state text and image, and any other code shows the reply's msg as a toast. The base
 * class's tip dialog stays up while the request is pending.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MessageAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.MessageBean;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @BindView(R.id.message_list)
    RecyclerView mMessageList;
    /**
     * mTvEmpty and mIvempty form the empty state and are always toggled opposite to mMessageList.
     */
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvempty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before initView, which writes to mTopTitle; otherwise that field would
        // still be null.
        ButterKnife.bind(this);
        initView();
        try {
            // requestData reads neither action nor params, so 0 and "" only satisfy the signature;
            // the catch exists because requestData declares IOException.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        mTopTitle.setText("用户通知");
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int action, String... params) throws IOException {
        // The dialog is dismissed at the start of onSuccess and handed to showErr on failure, so
        // both callback paths deal with it.
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "onSuccess: " + s);
                        MessageBean messageBean = new Gson().fromJson(s, MessageBean.class);
                        // Only a code of "0000" leads to the list; any other code shows the
                        // reply's msg as a short toast and leaves the views unchanged.
                        if (messageBean.getCode().equals("0000")) {
                            List<MessageBean.ResponseBean> datalist = messageBean.getResponse();
                            // An empty list hides the RecyclerView and shows the empty text and
                            // image; a non-empty one reverses all three, so a repeated call can
                            // switch either way.
                            if (datalist.size() == 0) {
                                mTvEmpty.setVisibility(View.VISIBLE);
                                mIvempty.setVisibility(View.VISIBLE);
                                mMessageList.setVisibility(View.GONE);
                            } else {
                                mIvempty.setVisibility(View.GONE);
                                mTvEmpty.setVisibility(View.GONE);
                                mMessageList.setVisibility(View.VISIBLE);
                                // A new layout manager and adapter are created on every successful
                                // reply, replacing whatever the list showed before.
                                mMessageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                MessageAdapter adapter = new MessageAdapter(mContext, datalist);
                                mMessageList.setAdapter(adapter);
                            }

                        } else {
                            ToastUtil.ToastShort(mContext, messageBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked() {
        finish();
    }
}
