/*
 * Shows tutorials in two lists: a horizontal strip on top and a vertical list below it. On create
 * it binds views with ButterKnife, switches the status bar to light mode, and posts to the
 * tutorial endpoint with OkGo. The reply's responseData is decoded with Des3Util and parsed by
 * Gson into a HelpBean. Its top and bottom lists each feed their own HelpAdapter, told apart by
 * type 1 and type 2. A progress dialog covers the wait and is dismissed on both success and error.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.HelpAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.HelpBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {
  @BindView(R.id.top_back_tv)
  ImageView topBackTv;
  @BindView(R.id.top_back_btn)
  LinearLayout topBackBtn;
  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.top_right_btn)
  ImageView topRightBtn;
  @BindView(R.id.top_right_tv)
  TextView topRightTv;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.top_list)
  RecyclerView mTopList;
  @BindView(R.id.content_list)
  RecyclerView mContentList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_help);
    // Binding must come after setContentView so the ids resolve, and before initView, which uses
    // the bound lists.
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public void initView() {
    try {
      // If switching the status bar to light mode fails, the error is only logged and the screen
      // still loads.
      QMUIStatusBarHelper.setStatusBarLightMode(mContext);
    } catch (Exception e) {
      e.printStackTrace();
    }
    topTitle.setText("使用教程");
    // The top list scrolls sideways, while the content list uses the default vertical layout.
    mTopList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mContentList.setLayoutManager(new LinearLayoutManager(mContext));
    getTipDialog().show();
    try {
      // The request posts no body parameters, and the whole reply arrives in the callback as one
      // string.
      OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentTutorial.action")
              .execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                  getTipDialog().dismiss();
                  try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only the decoded responseData is parsed, and the code, msg and both lists
                    // are all read from it.
                    String responseData = jsonObject.getString("responseData");
                    responseData = Des3Util.decode(responseData);
                    HelpBean helpBean = new Gson().fromJson(responseData, HelpBean.class);
                    // For any code other than "0000", neither list gets an adapter and the
                    // server's msg is shown instead.
                    if (helpBean.getCode().equals("0000")) {
                      HelpBean.ResponseBean response1 = helpBean.getResponse();
                      List<HelpBean.ResponseBean.TopListBean> topList = response1.getTopList();
                      // Both adapters are the same class. The one with type 1 and the top list
                      // drives the horizontal strip, and the one with type 2 and the bottom list
                      // drives the content list.
                      HelpAdapter adapter = new HelpAdapter(mContext);
                      adapter.setType(1);
                      adapter.setTopList(topList);
                      mTopList.setAdapter(adapter);
                      HelpAdapter adapter1 = new HelpAdapter(mContext);
                      adapter1.setType(2);
                      List<HelpBean.ResponseBean.BottomListBean> bottomList = response1.getBottomList();
                      adapter1.setContentList(bottomList);
                      mContentList.setAdapter(adapter1);
                    } else {
                      ToastUtil.ToastShort(mContext, helpBean.getMsg());
                    }
                    LogUtils.d(responseData);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                  // The dialog is dismissed on error as well, so it does not stay up after a
                  // failed request.
                  super.onError(call, response, e);
                  getTipDialog().dismiss();
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick({R.id.top_back_btn, R.id.top_back_tv})
  public void onViewClicked(View view) {
    // Both back views finish the screen. Their ids are listed in @OnClick, and the binder wires
    // them to this method.
    switch (view.getId()) {
      case R.id.top_back_btn:
      case R.id.top_back_tv:
        finish();
        break;
    }
  }

  @Override
  public boolean filter() {
    return false;
  }

  @Override
  public void requestData(int requestType, String... param) throws Exception {

  }

  @Override
  public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... param) throws IOException, JSONException {

  }

  @Override
  public Dialog getDialog() {
    return null;
  }
}
