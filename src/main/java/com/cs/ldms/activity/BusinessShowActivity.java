/*
 * Screen that looks up a merchant's activity records by merchant number and lists them. onCreate
 * sets the layout, binds the views and calls initView, which reads the type extra and wires the
 * search field. A tap on the search button, or the keyboard's search action routed to it, posts
 * the trimmed number with the agent and type to the server. On a 0000 code the RecyclerView is
 * filled with a fresh adapter. The base-class hooks for dialogs, request handling and filtering
 * are left as no-ops here.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.cs.ldms.adapter.BunissShowAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BunissShowBean;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessShowActivity extends BaseActivity {


    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.buniss_list)
    RecyclerView mBunissList;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Intent extra "type", forwarded unchanged as the type parameter of each search; null when the
     * intent has no such extra.
     */
    private String mType;
    /**
     * Replaced with a new instance on every successful search rather than updated in place.
     */
    private BunissShowAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buniss_show);
        // Binding must follow setContentView so the view ids exist, and must precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户活动查询");
        mType = getIntent().getStringExtra("type");
        // Turns off nested scrolling for the list so it does not take part in a parent's nested
        // scroll.
        mBunissList.setNestedScrollingEnabled(false);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text; the check is untrimmed, so
                // a field holding only spaces keeps the icon visible.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // callOnClick runs the same click listener as a tap on the button, so a
                    // keyboard search goes through the empty check and the request in
                    // onViewClicked.
                    mBtSearch.callOnClick();
                }

                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void requestData(int requestCode, String... args) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int requestCode, String... args) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }


    @OnClick({R.id.top_back_btn, R.id.bt_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which hides this delete icon again.
                mEtSearch.setText("");
                break;
            case R.id.bt_search:
                // The text is trimmed before the check, so input of only spaces counts as empty
                // and sends no request.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "商户号不能为空");
                } else {
                    // The tip dialog stays up until onSuccess dismisses it or showErr handles it
                    // on error.
                    getTipDialog().show();
                    // agentNum comes from the stored "user" value, defaulting to an empty string;
                    // mercNum is the trimmed text, read again at send time.
                    OkGo.post(URLManager.BASE_URL + "merController/findActivitySubByMercNum.action")
                            .params("agentNum", BaseApplication.get("user", ""))
                            .params("type", mType)
                            .params("mercNum", mEtSearch.getText().toString().trim())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String response, Call call, Response response1) {
                                    getTipDialog().dismiss();
                                    Log.d(TAG, "onSuccess: " + response);
                                    BunissShowBean bunissShowBean = new Gson().fromJson(response, BunissShowBean.class);
                                    // Only code 0000 counts as success; any other code shows the
                                    // server's msg in an alert and leaves the current list as it
                                    // is.
                                    if (bunissShowBean.getCode().equals("0000")) {
                                        // A layout manager and an adapter are set anew each time,
                                        // so each result replaces the previous list.
                                        mBunissList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                        mAdapter = new BunissShowAdapter(mContext, bunissShowBean.getResponse1());
                                        mBunissList.setAdapter(mAdapter);
                                    } else {
                                        ErrorDialogUtil.showAlertDialog(mContext, bunissShowBean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    showErr(getTipDialog());

                                }
                            });
                }
                break;
        }
    }
}
