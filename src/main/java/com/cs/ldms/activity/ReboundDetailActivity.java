/*
 * Loads a list of records for the logged-in agent from a server endpoint, optionally filtered by a
 * POS number typed into the search box. onCreate binds the views and calls initView. initView sets
 * the title and a vertical list layout, loads once with an empty filter, and makes the keyboard
 * search action reload. The typed text is copied into posNum on every edit. getData sends posNum
 * with the stored user as an encrypted form parameter, then decrypts the reply and shows it in the
 * RecyclerView.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ReboundDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ReboundDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReboundDetailActivity extends BaseActivity {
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
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.rl_list)
  RecyclerView mRlList;
  @BindView(R.id.et_search)
  EditText mEtSearch;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;
  /**
   * Filter sent as posNum. It starts empty, so the first load sends no POS number. The TextWatcher
   * keeps it in step with the search box; it is not read from the box at request time.
   */
  public String posNum = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rebound_detail);
    // Binding must come after setContentView so the ids can be found. initView relies on these
    // fields being set.
    ButterKnife.bind(this);
    QMUIStatusBarHelper.setStatusBarLightMode(mContext);
    this.initView();

  }

  @Override
  public void initView() {
    mTopTitle.setText("解绑记录");
    mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    // The first load runs before the search listeners are attached, while posNum is still "".
    getData();
    mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a reload. Returning false does not consume the action,
        // so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          getData();
        }
        return false;
      }
    });
    mEtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit updates posNum without fetching. Clearing the box sets it to "", and the next
        // search sends an empty posNum.
        posNum = s.toString();
      }
    });
  }

  /**
   * Builds a JSON map of agentNum and posNum with Gson, encrypts it with Des3Util.encode, and
   * posts it as the requestData parameter. On success, responseData is taken from the reply,
   * decrypted and parsed into a ReboundDetailBean. Code "0000" puts its response list into a new
   * ReboundDetailAdapter; any other code shows the bean's msg as a short toast.
   */
  private void getData() {
    // The tip dialog is shown before the request and dismissed at the start of onSuccess.
    this.getTipDialog().show();
    Map<String, Object> map = new HashMap<>();
    // agentNum comes from the value stored under "user", with "" when nothing is stored.
    map.put("agentNum", BaseApplication.get("user", ""));
    map.put("posNum", posNum);
    String json = new Gson().toJson(map);
    try {
      PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsmercposremove/mercposRemoveList.action")
              .params("requestData", Des3Util.encode(json));
      request.execute(new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
          getTipDialog().dismiss();
          try {
            JSONObject jsonObject = new JSONObject(s);
            String jsonData = jsonObject.getString("responseData");
            String decode = Des3Util.decode(jsonData);
            LogUtils.d(decode);
            ReboundDetailBean bean = new Gson().fromJson(decode, ReboundDetailBean.class);
            if (bean.getCode().equals("0000")) {
              List<ReboundDetailBean.ResponseBean> response1 = bean.getResponse();
              ReboundDetailAdapter adapter = new ReboundDetailAdapter(mContext, response1);
              // A new adapter is set on each load, so results replace the whole list rather than
              // being added to it.
              mRlList.setAdapter(adapter);
            } else {
              ToastUtil.ToastShort(mContext, bean.getMsg());
            }
          } catch (Exception e) {
            // Any exception while parsing the outer JSON, decrypting, or reading the bean ends up
            // here and is reported through showErr.
            e.printStackTrace();
            showErr(getTipDialog());
          }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
          super.onError(call, response, e);
          // Network or HTTP failures are passed to the superclass first and then reported through
          // showErr with the same tip dialog.
          showErr(getTipDialog());
        }
      });
    } catch (Exception e) {
      // Catches failures thrown while encrypting or building the request; it only prints the stack
      // trace.
      e.printStackTrace();
    }
  }

  @Override
  public void requestData(int reqType, String... str) throws Exception {

  }

  @Override
  public void processBusinessWork(Activity act, JSONObject obj, int reqType, String... str) throws IOException, JSONException {

  }

  @Override
  public Dialog getDialog() {
    return null;
  }

  @Override
  public boolean filter() {
    return false;
  }

  @OnClick({R.id.top_back_tv, R.id.top_back_btn})
  public void onViewClicked(View view) {
    // Both back controls finish the activity. Any other id that reaches this method does nothing.
    switch (view.getId()) {
      case R.id.top_back_tv:
      case R.id.top_back_btn:
        finish();
        break;
    }
  }
}
