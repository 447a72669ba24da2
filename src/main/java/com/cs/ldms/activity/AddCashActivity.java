/*
 * Parses the fee list from the extra, or uses the detail screen's stored list when that list has
 * entries. It builds one row per fee with a name and an amount field. save checks every field,
 * writes the trimmed amounts into the list's entries and copies them into the detail screen's
 * static list before closing. The back button closes without writing anything.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.entity.AgentManageDetailBean;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费用设置: the sub-agent's extra fees (addFeeList of the agentManageDetail reply given in the
 * extra "data"), one amount per event. 确定 hands the edited list to NewManageAgentDetailActivity
 * through its static AddFeeList, which its submit sends.
 */
public class AddCashActivity extends BaseActivity {
    /**
     * Row i edits mList.get(i), and mInputs.get(i) is that row's field, so both lists keep the
     * same order.
     */
    private List<AgentManageDetailBean.ResponseBean.AddFeeListBean> mList;
    private final List<EditText> mInputs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cash);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("费用设置");
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView confirm = (TextView) findViewById(R.id.top_right_tv);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The extra must be the full reply JSON with a non-null response; otherwise this line or
        // the next throws.
        AgentManageDetailBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), AgentManageDetailBean.class);
        mList = bean.getResponse().getAddFeeList();
        // The detail screen's own edits, kept from an earlier visit, come before the server's.
        if (!NewManageAgentDetailActivity.AddFeeList.isEmpty()) {
            // A copy, not the static list itself, because save clears the static list before
            // refilling it from mList; if they were one object, both would end up empty. The
            // entries are shared, so amounts written here also show in the static list.
            mList = new ArrayList<>(NewManageAgentDetailActivity.AddFeeList);
        }
        LinearLayout content = (LinearLayout) findViewById(R.id.ll_content);
        for (AgentManageDetailBean.ResponseBean.AddFeeListBean fee : mList) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(this);
            name.setPadding(16, 8, 16, 8);
            name.setText(fee.getEventName());
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            EditText amount = new EditText(this);
            // Allows digits with an optional decimal point, such as 12.5, but no sign.
            amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amount.setHint("费用金额(元)");
            amount.setText(fee.getCashAmount());
            row.addView(amount, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            content.addView(row);
            mInputs.add(amount);
        }
    }

    private void save() {
        // Every field is checked before any amount is written. With three fees and the second
        // blank, the toast names the second fee and nothing is stored.
        for (int i = 0; i < mList.size(); i++) {
            if (mInputs.get(i).getText().toString().trim().isEmpty()) {
                ToastUtil.ToastShort(mContext, "请输入" + mList.get(i).getEventName() + "费用金额");
                return;
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            // Stored as the trimmed text, not parsed as a number.
            mList.get(i).setCashAmount(mInputs.get(i).getText().toString().trim());
        }
        NewManageAgentDetailActivity.AddFeeList.clear();
        NewManageAgentDetailActivity.AddFeeList.addAll(mList);
        finish();
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int action, String... params) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
