/*
 * Lets a user look up a merchant by number and list that merchant's entries. A search from the
 * keyboard or the search button posts the trimmed number, the stored agent number and a fixed
 * telephone value to findMercInfoByMercNum.action. It then fills a header panel from the first
 * entry and shows all entries in a RecyclerView through AddAdapter. A clear icon appears only
 * while the field holds text. The activity registers itself as the adapter's ReloadData callback,
 * so onReload runs the same search again using whatever number is in the field at that moment.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantAddActivity extends BaseActivity implements AddAdapter.ReloadData{

    /**
     * Every field below is filled by ButterKnife.bind in onCreate and must not be read before that
     * call.
     */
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before bind, because binding searches the window's decor view
        // for these ids and throws when one is missing.
        setContentView(R.layout.activity_merchant_add);
        ButterKnife.bind(this);
        // initView runs after binding because it attaches listeners to mEtSearch and toggles
        // mIvDelete.
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户增机");

        //清除按钮仅在有输入时显示
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed text is checked here, so a field holding only spaces still shows
                // the clear icon, while both search paths trim and treat it as empty.
                mIvDelete.setVisibility(TextUtils.isEmpty(s.toString())? View.GONE:View.VISIBLE);
            }
        });

        // Only the search action key is handled. Every branch returns false, so the event is never
        // reported as consumed and the editor's default handling still runs.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "商户编号不能为空");
                    return false;
                } else {
                    try {
                        // An IOException from requestData is printed and swallowed, and the
                        // handler still returns false.
                        requestData(0, "");
                        return false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        });

    }

    /**
     * One handler serves all three clickable views and dispatches on the clicked id.
     */
    @OnClick({R.id.top_back_btn, R.id.bt_search,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_search:
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "商户编号不能为空");
                } else {
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_delete:
                // Setting empty text fires afterTextChanged, which hides this clear icon again.
                mEtSearch.setText("");
                break;
        }
    }

    /**
     * type and params are ignored: the request is rebuilt from the current field text each time,
     * so the key action, the button and onReload all send the same search.
     */
    @Override
    public void requestData(int type, String... params) throws IOException {

        // This tip dialog is dismissed in onSuccess and handed to showErr in onError.
        getTipDialog().show();

        // agentNum is read from BaseApplication under the key user; the merchant number is trimmed
        // the same way as in the empty checks.
        PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsposmodel/findMercInfoByMercNum.action")
                .params("mercNum", mEtSearch.getText().toString().trim())
                .params("agentNum", BaseApplication.get("user",""))
                .params("telephone", "android")
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();

                Log.d(TAG, "onSuccess:  " + s);

                // On a failure code, the handler hides the panel and list from an earlier search
                // and returns before any fields are touched.
                if (!JsonUtil.checkCode(s)){
                    ErrorDialogUtil.showAlertDialog(mContext, JsonUtil.getMsg(s));
                    mLlContent.setVisibility(View.GONE);
                    mAddList.setVisibility(View.GONE);

                    return;
                }

                // The layout manager is set again on every successful response, and the list's
                // nested scrolling is turned off.
                mAddList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                mAddList.setNestedScrollingEnabled(false);

                Gson gson = new Gson();
                AddBean addBean = gson.fromJson(s, AddBean.class);
                // This second check compares the code with 0000 after JsonUtil.checkCode has
                // already passed; any other code takes the dialog branch at the end.
                if (addBean.getCode().equals("0000")){

                    // A null list is treated the same as an empty one, and results left by a
                    // previous search are hidden before returning.
                    if (addBean.getResponse1() == null || addBean.getResponse1().isEmpty()) {
                        mLlContent.setVisibility(View.GONE);
                        mAddList.setVisibility(View.GONE);
                        return;
                    }

                    mLlContent.setVisibility(View.VISIBLE);
                    mAddList.setVisibility(View.VISIBLE);

                    // The header fields come from the first entry only. An empty response1 list
                    // is handled above by hiding the panel and list.
                    AddBean.Response1Bean response1 = addBean.getResponse1().get(0);
                    mMercname.setText(response1.getMercName());
                    mBunissNum.setText(response1.getMercNum());
                    mAgentNum.setText(response1.getAgentNum());
                    // The name is shown through hideCardNo(1, 0, ...), while the phone below uses
                    // (3, 4) on its decoded value.
                    mSettleName.setText(HideNumberUtil.hideCardNo(1, 0, response1.getCorporationName()));

                    try {
                        // The phone is passed through Des3Util.decode before masking. If either
                        // call throws, the exception is printed and mPhone keeps the text from the
                        // previous search.
                        mPhone.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(response1.getCorporationPhone())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    List<AddBean.Response1Bean> response1List = addBean.getResponse1();
                    // A new adapter is built on every success from the full list, which includes
                    // the entry already shown in the header.
                    AddAdapter addAdapter = new AddAdapter(mContext, response1List);
                    // Registering the activity lets the adapter trigger onReload.
                    addAdapter.setReloadData(MerchantAddActivity.this);
                    mAddList.setAdapter(addAdapter);


                }else {
                    ErrorDialogUtil.showDialog(mContext, addBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only the panel is hidden on a network error; the list keeps whatever an earlier
                // search put into it.
                super.onError(call, response, e);
                showErr(getTipDialog());
                mLlContent.setVisibility(View.GONE);
            }
        });

    }

    /**
     * filter, getDialog and processBusinessWork are BaseActivity hooks that this screen leaves at
     * fixed results: false, null and an empty body.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int flag, String... params) throws IOException, JSONException {

    }

    @Override
    public void onReload() {
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
