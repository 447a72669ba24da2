/*
 * Parses the cash-back events from the extra, or uses the new detail screen's stored list when
 * that list has entries. It shows each event's name followed by one amount row per node. All
 * amount fields sit in one flat list, filled event by event and node by node. save walks the same
 * nested order to pair each field with its node. After checking every field it writes the trimmed
 * amounts and copies the list into both detail screens' static lists before closing.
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
 * 返现设置: the sub-agent's activity cash-backs (eventCashBackList of the agentManageDetail reply
 * given in the extra "data"), one amount per event node. 确定 hands the edited list to
 * the detail screens (new and old) through their static eventCashBackList, which their submit
 * sends.
 */
public class AddFanActivity extends BaseActivity {
    private List<AgentManageDetailBean.ResponseBean.EventCashBackListBean> mList;
    /**
     * Holds one field per node across all events. With events of two and three nodes, fields 0 and
     * 1 belong to the first event and fields 2 to 4 to the second.
     */
    private final List<EditText> mInputs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fan);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("返现设置");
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
        AgentManageDetailBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), AgentManageDetailBean.class);
        mList = bean.getResponse().getEventCashBackList();
        // The detail screen's own edits, kept from an earlier visit, come before the server's.
        if (!NewManageAgentDetailActivity.eventCashBackList.isEmpty()) {
            // Only the new detail screen's list is read back here, though save fills both. The
            // copy keeps mList apart from the static list that save clears; the node entries
            // themselves are shared.
            mList = new ArrayList<>(NewManageAgentDetailActivity.eventCashBackList);
        }
        LinearLayout content = (LinearLayout) findViewById(R.id.ll_content);
        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean event : mList) {
            TextView title = new TextView(this);
            title.setPadding(16, 16, 16, 8);
            title.setText(event.getEventName());
            content.addView(title);
            // Each event must carry a node list; a null one throws here.
            for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean note : event.getEventNoteBeans()) {
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                TextView name = new TextView(this);
                name.setPadding(16, 8, 16, 8);
                name.setText(note.getEventNodeName());
                row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                EditText amount = new EditText(this);
                // Allows digits with an optional decimal point, but no sign.
                amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                amount.setHint("返现金额(元)");
                amount.setText(note.getCashAmount());
                row.addView(amount, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                content.addView(row);
                mInputs.add(amount);
            }
        }
    }

    private void save() {
        // A blank field stops the save before any amount is written, and the toast names that
        // field's node.
        int i = 0;
        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean event : mList) {
            for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean note : event.getEventNoteBeans()) {
                String amount = mInputs.get(i++).getText().toString().trim();
                if (amount.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请输入" + note.getEventNodeName() + "返现金额");
                    return;
                }
            }
        }
        // Restarted so the second pass pairs fields with nodes exactly as the first pass did.
        i = 0;
        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean event : mList) {
            for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean note : event.getEventNoteBeans()) {
                // Stored as the trimmed text, not parsed as a number.
                note.setCashAmount(mInputs.get(i++).getText().toString().trim());
            }
        }
        NewManageAgentDetailActivity.eventCashBackList.clear();
        NewManageAgentDetailActivity.eventCashBackList.addAll(mList);
        // The old detail screen gets the same entries, so either screen's submit sends the new
        // amounts.
        ManageAgentDetailActivity.eventCashBackList.clear();
        ManageAgentDetailActivity.eventCashBackList.addAll(mList);
        finish();
    }

    /**
     * Empty, because this screen makes no request.
     */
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
