/*
 * Collects the names of the two parties and, once both are present, opens SignAgreementActivity
 * with them. onCreate inflates the layout, binds the views and sets the title. Clicks on the back
 * button and the submit button arrive at onViewClicked through the binding. That method either
 * closes the screen or validates the input and starts the agreement screen.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 签名分享: the entry to the agent's loan agreement. The agent names the two parties, 甲方 (the
 * payee) and 乙方 (the debtor), and SignAgreementActivity shows the agreement between them to be
 * signed.
 */
public class SignActivity extends BaseActivity {
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.et_payee)
    EditText etPayee;
    @BindView(R.id.et_debtor)
    EditText etDebtor;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Binding must follow setContentView, and initView needs topTitle to be bound already.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("签名分享");
    }

    /**
     * The same two ids have listeners attached in SignActivity_ViewBinding, which calls this
     * method; the switch handles only these ids.
     */
    @OnClick({R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                // Both inputs are trimmed, so text of only spaces counts as empty and triggers the
                // prompt.
                String payee = etPayee.getText().toString().trim();
                String debtor = etDebtor.getText().toString().trim();
                // 甲方 is checked first. If both fields are empty, only the 甲方 prompt is shown; the
                // 乙方 prompt appears on a later submit.
                if (payee.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请输入甲方");
                } else if (debtor.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请输入乙方");
                } else {
                    Intent intent = new Intent(mContext, SignAgreementActivity.class);
                    // The trimmed names travel as the extras "debtor" and "payee"; whatever reads
                    // them must use the same keys.
                    intent.putExtra("debtor", debtor);
                    intent.putExtra("payee", payee);
                    // This screen is not finished, so going back from the agreement returns here
                    // with both inputs still filled in.
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }
}
