/*
 * Shows a merchant looked up by merchant number and lets the user search for another one. The
 * number starts from the launching intent. requestData posts it together with the stored user
 * value. On success, it fills the header views from the first entry of response1 and hands the
 * whole list to an AddAdapter. A search replaces the number and requests again, and the adapter
 * can call onReload through ReloadData to repeat the request for the current number. A failure
 * hides the content block.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.cs.ldms.adapter.AddAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AddBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.JsonUtil;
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

public class ManageAddActivity extends BaseActivity implements AddAdapter.ReloadData {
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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.mercname)
    TextView mMercname;
    @BindView(R.id.buniss_num)
    TextView mBunissNum;
    @BindView(R.id.settle_name)
    TextView mSettleName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.agent_num)
    TextView mAgentNum;
    @BindView(R.id.add_list)
    RecyclerView mAddList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    private String mMercNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // content view, and initView then relies on the bound views.
        setContentView(R.layout.activity_manage_add);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户增机");
        // mMercNum starts from the intent and is reused by reloads; a search replaces it with the
        // typed merchant number.
        mMercNum = getIntent().getStringExtra("mercNum");
        // requestData declares IOException, which is only printed here; failures of the request
        // itself arrive in onError.
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData(int num, String... params) throws IOException {
        // The tip dialog is shown before posting and dismissed in onSuccess; on failure it is
        // passed to showErr.
        getTipDialog().show();
        // Sends the merchant number, the stored "user" value as agentNum (empty string as default)
        // and a fixed telephone value of "android".
        OkGo.post(URLManager.BASE_URL + "pmsposmodel/findMercInfoByMercNum.action")
                .params("mercNum", mMercNum)
                .params("agentNum", BaseApplication.get("user", ""))
                .params("telephone", "android").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                Log.d(TAG, "onSuccess:  " + s);
                // When JsonUtil.checkCode rejects the body, its message is shown in an alert, the
                // content is hidden and nothing is parsed.
                boolean r = JsonUtil.checkCode(s);
                if (!r) {
                    String msg = JsonUtil.getMsg(s);
                    ErrorDialogUtil.showAlertDialog(mContext, msg);
                    mLlContent.setVisibility(View.GONE);
                    return;
                }
                // A new layout manager and adapter are created on each successful response, so a
                // reload replaces the previous list instead of adding to it.
                mAddList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                mAddList.setNestedScrollingEnabled(false);
                AddBean bean = new Gson().fromJson(s, AddBean.class);
                // Only a code equal to "0000" fills the views. Any other code was rejected above,
                // which hides the content.
                if (bean.getCode().equals("0000")) {
                    // A success code with a null or empty response1 hides the content; an adapter
                    // from an earlier response stays set but is not visible.
                    if (bean.getResponse1() == null || bean.getResponse1().isEmpty()) {
                        mLlContent.setVisibility(View.GONE);
                        return;
                    }
                    mLlContent.setVisibility(View.VISIBLE);
                    mAddList.setVisibility(View.VISIBLE);
                    // Only the first entry fills the header; for example a response with three
                    // entries fills these views from entry 0, while the adapter below gets all
                    // three.
                    AddBean.Response1Bean response1Bean = bean.getResponse1().get(0);
                    mMercname.setText(response1Bean.getMercName());
                    mBunissNum.setText(response1Bean.getMercNum());
                    mAgentNum.setText(response1Bean.getAgentNum());
                     mSettleName.setText(HideNumberUtil.hideCardNo(1,0,response1Bean.getCorporationName()));
                        try {
                            // The phone is decrypted with Des3Util before masking; if decoding or
                            // masking throws, the exception is printed, mPhone keeps its previous
                            // text, and the adapter is still set up.
                            String phone = Des3Util.decode(response1Bean.getCorporationPhone());
                            mPhone.setText(HideNumberUtil.hideCardNo(3, 4,phone ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                      List<AddBean.Response1Bean> bean1 = bean.getResponse1();

                    AddAdapter adapter = new AddAdapter(mContext, bean1);
                    // Registering the activity as ReloadData lets the adapter trigger onReload,
                    // which requests again with the current mMercNum.
                    adapter.setReloadData(ManageAddActivity.this);
                    mAddList.setAdapter(adapter);

                }else {
                    ErrorDialogUtil.showDialog(mContext,bean.getMsg());
                }
            }



            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
                mLlContent.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.top_back_btn, R.id.bt_search,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.top_back_btn:
                finish();

                break;
            case R.id.bt_search:
                // Input is trimmed before the empty check, so text of only spaces shows the toast
                // and sends nothing; otherwise the trimmed text becomes mMercNum before the
                // request.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"商户编号不能为空");
                }else {
                    mMercNum = mEtSearch.getText().toString().trim();
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_delete:
                // Clearing the search field neither changes mMercNum nor requests again, so the
                // shown merchant stays.
                mEtSearch.setText("");
                break;
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject object, int i, String... strings) throws IOException, JSONException {

    }

    @Override
    public void onReload() {
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }
}
