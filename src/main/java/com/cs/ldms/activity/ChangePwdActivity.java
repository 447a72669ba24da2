/*
 * Lets a logged-in user change their password by entering the old password and the new one twice.
 * Tapping submit runs filter, which checks the fields in order and toasts the first problem. Only
 * when filter returns true does requestData build the JSON request and post it. The reply is
 * parsed and handed to handleData, which on success clears the stored login flag, sets
 * MainActivity.passwordChanged and closes the screen. The activity adds itself to
 * BaseApplication.activityList on creation and removes itself on destroy.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.UpdatePwdCodeDTO;
import com.cs.ldms.entity.UpdatePwdRequestDTO;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.old_pwb)
    EditText mOldPwb;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;

    private String TAG = this.getClass().getSimpleName();

    @Override
    public void initView() {


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // ButterKnife.bind must run after setContentView, because it looks up the @BindView fields
        // and the submit and back click handlers in the inflated layout; mTopTitle is still null
        // before it.
        ButterKnife.bind(this);
        //状态栏字体颜色！
        try {
            // A failure to switch the status bar to light mode is only logged, so the screen still
            // opens.
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ViewUtils.inject wires the xUtils-annotated onclick handler for the top_back_tv image,
        // which gets no listener from the ButterKnife binding.
        ViewUtils.inject(this);
        // Paired with the removal in onDestroy, so the shared list holds this activity only while
        // it is alive.
        BaseApplication.activityList.add(this);
        mTopTitle.setText("修改密码");
    }

    @Override
    public void requestData(int type, String... arg) throws IOException {

        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/changePassword.action";
        UpdatePwdRequestDTO dto = new UpdatePwdRequestDTO();
        // The account number is the value stored under "username", or an empty string when none is
        // stored.
        dto.setAgentNum(BaseApplication.get("username", ""));
        try {
            // Both passwords are passed to Des3Util.encode untrimmed, although filter trims them
            // when checking. If encoding throws, that DTO field stays unset and the request is
            // still sent.
            dto.setoPassWord(Des3Util.encode(mOldPwb.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dto.setnPassWord(Des3Util.encode(mNewPwb.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The DTO is wrapped in UpdatePwdCodeDTO and serialized by Gson into a single JSON string,
        // which travels as the requestData form field.
        UpdatePwdCodeDTO codeDTO = new UpdatePwdCodeDTO();
        codeDTO.setRequest(dto);
        Gson gson = new Gson();
        String data = gson.toJson(codeDTO);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", data);
        params.addHeader("userToken", BaseApplication.getToken());
        // The request is sent as a multipart form, with the token from BaseApplication.getToken in
        // the userToken header.
        PostRequest request = OkGo.<String>post(url).isMultipart(true).params("requestData", data);
        request.headers("userToken",BaseApplication.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                System.out.println(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A body that is not valid JSON, or a reply missing "code" (or missing "msg"
                    // when the code is not "0000"), raises JSONException and ends in the generic
                    // connection-error toast.
                    handleData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext,"服务器连接异常，请稍候再试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext,"服务器连接异常，请稍候再试");
            }
        });

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject obj,
                                    int request_code, String... args) throws IOException,
            JSONException {

    }

    @Override
    public boolean filter() {

        if (TextUtils.isEmpty(mOldPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "原密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "新密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mConfirm.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "请确认密码");
            return false;
        } else if (!mConfirm.getText().toString().trim().equals(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "密码不一致");
            return false;
        } else if (mConfirm.getText().toString().equals("123456")) {
            ToastUtil.ToastShort(mContext, "密码不能为123456");
            return false;
        }

        return true;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Only code "0000" counts as success; any other code shows the server's msg and leaves the
     * form open for another attempt.
     */
    public void handleData(JSONObject jsonObject) throws JSONException {
        String code = jsonObject.getString("code");
        String showMsg;
        if (code.equals("0000")) {
            showMsg = "修改成功";
            ToastUtil.ToastShort(mContext, showMsg);
            // Clearing the stored isLogin flag and setting the static MainActivity.passwordChanged
            // are what this screen leaves for the rest of the app before it finishes.
            BaseApplication.set("isLogin", false);
            try{
                MainActivity.passwordChanged = true;
            }catch (Exception e){
                e.printStackTrace();
            }
            finish();

        } else {
            showMsg = jsonObject.getString("msg");
            ToastUtil.ToastShort(mContext, showMsg);
        }
    }

    @OnClick(R.id.top_back_tv)
    public void onclick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }

    /**
     * The back button and submit share this handler. Submit reaches the network only after filter
     * passes.
     */
    @butterknife.OnClick({R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                if (filter()) {
                    try {
                        requestData(0, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
