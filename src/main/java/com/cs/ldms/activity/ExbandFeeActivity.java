/*
 * Builds a fee-settings screen for one merchant type: it posts the agent number and the intent's
 * "key" to the server, Des3-decodes the reply and inflates one expandable row per returned event
 * into mLlExband. Each row either shows the server fees read-only or lets the user enter fees
 * within server bounds. Valid entries are stored in the static saveMap under the same key, so they
 * are shown again when the screen reopens. Delete clears an entry from that map. An
 * unused-by-initView FeeAdapter shows a parallel ExpandableListView form that appends entries to
 * submitData.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ExbandFeeBean;
import com.cs.ldms.entity.NewAgentUpdateData;
import com.cs.ldms.utils.DecimalInputTextWatcher;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ExbandFeeActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.fee_list)
    ExpandableListView mFeeList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_exband)
    LinearLayout mLlExband;

    private FeeAdapter mAdapter;
    //data
    List<ExbandFeeBean.ResponseBean> submitData = new ArrayList<>();
    /**
     * Static, so its contents outlive this activity: each key maps to the entries saved for that
     * merchant type, one per eventnum after a save. initView reads it to restore rows, and the
     * delete and submit handlers edit it in place.
     */
    public static HashMap<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> saveMap = new HashMap<>();
    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saveData = new ArrayList<>();

    /**
     * The "key" intent extra; it is both the mercType sent to the server and the saveMap key, so
     * saved entries are scoped per merchant type.
     */
    private String mKey;
    /**
     * Written by FeeAdapter.getChildView each time it inflates a new child view; the map it holds
     * is also set as the tag of that view's first edit field.
     */
    private HashMap<String, Integer> mStringIntegerHashMap;
    private String mTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind can find the views, and
        // initView writes to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exband_fee);
        ButterKnife.bind(this);
        // All loading and row building happens here rather than in onResume, so the list is built
        // once per activity instance.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fires the network request and builds the rows when it returns; the rows are added straight
     * to mLlExband, not through FeeAdapter, and the mFeeList listeners are attached after the
     * request starts.
     */
    @Override
    public void initView() {
        try {
            mTitle = getIntent().getStringExtra("title");
            // If reading the extra or setting the text throws, the catch sets a fixed fallback
            // title instead.
            mTopTitle.setText(mTitle);
        } catch (Exception e) {
            e.printStackTrace();
            mTopTitle.setText("费率");
        }
        mKey = getIntent().getStringExtra("key");
        // Request payload: agentNum comes from the value BaseApplication holds under "num", and
        // mercType is the screen key. It is serialised to JSON and then Des3-encoded into the
        // single "requestData" parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("mercType", mKey);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(json);
        // The tip dialog stays up until onSuccess dismisses it or onError passes it to showErr.
        getTipDialog().show();
        try {
            OkGo.post(URLManager.BASE_URL+"pmsagentprofitnew/selectAgentEventTypeAndEFee.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed before any parsing, so a later exception in the try block
                            // cannot leave the dialog showing.
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                // The reply is a JSON object whose "responseData" string is
                                // Des3-encoded; decoding it gives the JSON for ExbandFeeBean. Any
                                // parse or decode failure is caught at the bottom and only
                                // printed.
                                JSONObject object = new JSONObject(s);
                                String requestData = object.getString("responseData");
                                String result = Des3Util.decode(requestData);
                                Gson gson1 = new Gson();
                                ExbandFeeBean exbandFeeBean = gson1.fromJson(result, ExbandFeeBean.class);
                                // Only a code of "0000" builds rows; any other code shows the
                                // server's msg as a toast.
                                if (exbandFeeBean.getCode().equals("0000")) {
                                    final List<ExbandFeeBean.ResponseBean> response1 = exbandFeeBean.getResponse();
                                    if (response1.size() != 0) {
                                        for (int i = 0; i < response1.size(); i++) {
                                            // A fresh exband_fee_item is inflated for every event.
                                            // The views the listeners below need are captured as
                                            // final locals, so each row's handlers act only on
                                            // their own row.
                                            LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.exband_fee_item, null);
                                            final LinearLayout ll_child = (LinearLayout) inflate.findViewById(R.id.ll_child);
                                            LinearLayout ll_parent = (LinearLayout) inflate.findViewById(R.id.ll_parent);
                                            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
                                            inflate.findViewById(R.id.t0_tag);
                                            final ImageView iv_light = (ImageView) inflate.findViewById(R.id.iv_light);
                                            final ImageView iv_arrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                            Button bt_delete = (Button) inflate.findViewById(R.id.bt_delete);
                                            Button bt_submit = (Button) inflate.findViewById(R.id.bt_submit);
                                            final EditText jiejika_one = (EditText) inflate.findViewById(R.id.jiejika_one);
                                            // Every editable field except jiejika_two gets a
                                            // DecimalInputTextWatcher with the same arguments.
                                            jiejika_one.addTextChangedListener(new DecimalInputTextWatcher(jiejika_one, 15, 3));
                                            final EditText jiejika_two = (EditText) inflate.findViewById(R.id.jiejika_two);
                                            final EditText et_djk = (EditText) inflate.findViewById(R.id.et_djk);
                                            final EditText et_frbl = (EditText) inflate.findViewById(R.id.et_frbl);
                                            final EditText tv_t0 = (EditText) inflate.findViewById(R.id.tv_t0);
                                            et_djk.addTextChangedListener(new DecimalInputTextWatcher(et_djk, 15, 3));
                                            et_frbl.addTextChangedListener(new DecimalInputTextWatcher(et_frbl, 15, 3));
                                            tv_t0.addTextChangedListener(new DecimalInputTextWatcher(tv_t0, 15, 3));
                                            // Holds the server bounds for this row; the submit
                                            // check and the delete reset both read it later.
                                            final ExbandFeeBean.ResponseBean responseBean = response1.get(i);
                                            tv_name.setText(responseBean.getEventname());
                                            // When the stored "loginIn" value is "true", the
                                            // server values are shown as text and the fields are
                                            // locked. Otherwise the fields stay editable, and
                                            // their hints show the limits the submit handler
                                            // enforces.
                                            if (BaseApplication.get("loginIn", "").equals("true")) {
                                                jiejika_one.setText(responseBean.getT1debitcardfee());
                                                jiejika_two.setText(responseBean.getT1debitcardfixed());
                                                et_djk.setText(responseBean.getT1creditcardfee());
                                                et_frbl.setText(responseBean.getProfitratio());
                                                tv_t0.setText(responseBean.getT0fee());
                                                jiejika_one.setEnabled(false);
                                                jiejika_two.setEnabled(false);
                                                et_djk.setEnabled(false);
                                                et_frbl.setEnabled(false);
                                                tv_t0.setEnabled(false);

                                            } else {
                                                jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
                                                jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
                                                et_djk.setHint("≥" + responseBean.getT1creditcardfee());
                                                et_frbl.setHint("≤" + responseBean.getProfitratio()+"且为正数");
                                                // The T0 hint states both ends of the range checked
                                                // at submit: at most 0.02 and at least the server T0
                                                // fee.
                                                tv_t0.setHint("≤ 0.02  且 ≥ "+responseBean.getT0fee());
                                                jiejika_one.setEnabled(true);
                                                jiejika_two.setEnabled(true);
                                                et_djk.setEnabled(true);
                                                et_frbl.setEnabled(true);
                                                tv_t0.setEnabled(true);

                                            }
                                            //回显已保存的数据
                                            if (saveMap.containsKey(mKey)) {
                                                ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                                    if (parentFeeListBean.getEventnum().equals(responseBean.getEventnum())) {
                                                        iv_light.setImageResource(R.drawable.light_on);
                                                        jiejika_one.setText(parentFeeListBean.getT1debitcardfee());
                                                        jiejika_two.setText(parentFeeListBean.getT1debitcardfixed());
                                                        et_djk.setText(parentFeeListBean.getT1creditcardfee());
                                                        et_frbl.setText(parentFeeListBean.getProfitratio());
                                                        tv_t0.setText(parentFeeListBean.getT0fee());
                                                    }
                                                }

                                            }
                                            //        删除
                                            bt_delete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    jiejika_one.setText(""); //借记卡费率
                                                    jiejika_two.setText(""); //借记卡封顶
                                                    et_djk.setText(""); //贷记卡费率
                                                    et_frbl.setText(""); //分润比例
                                                    tv_t0.setText(responseBean.getT0fee() + ""); //T0费

                                                    ll_child.setVisibility(View.GONE);
                                                    if (saveMap.containsKey(mKey)) {
                                                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                        for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                            if (parentFeeListBeans.get(j).getEventnum().equals(responseBean.getEventnum())) {
                                                                parentFeeListBeans.remove(j);
                                                                iv_light.setImageResource(R.drawable.light_off);
                                                            }
                                                        }
                                                        // The whole map is cleared only when this key was
                                                        // its sole entry and its list is now empty. If other
                                                        // keys exist, the empty list stays under mKey.
                                                        if (saveMap.size() == 1 && parentFeeListBeans.isEmpty()) {
                                                            saveMap.clear();
                                                        }
                                                    }
                                                    iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    hideSoftKey();
                                                }
                                            });
                                            //保存数据
                                            bt_submit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Only the four rate fields are checked for
                                                    // emptiness here; T0 is checked after the bean is
                                                    // built.
                                                    if (TextUtils.isEmpty(jiejika_one.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡封顶不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(et_djk.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(et_frbl.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "分润比例不能为空");
                                                        return;
                                                    }

                                                    // Any parse failure below, of user input or of a
                                                    // server bound string, lands in the
                                                    // NumberFormatException catch and shows one generic
                                                    // toast.
                                                    try {
                                                    String debitFee = jiejika_one.getText().toString().trim();
                                                    // Debit rate must not go below the server value;
                                                    // e.g. server "0.5", input "0.45" gives 0.45 < 0.5,
                                                    // so the toast shows and nothing is saved.
                                                    if (Double.parseDouble(debitFee) < Double.parseDouble(responseBean.getT1debitcardfee())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                                                        return;
                                                    }
                                                    String debitFixed = jiejika_two.getText().toString().trim();
                                                    if (Double.parseDouble(debitFixed) < Double.parseDouble(responseBean.getT1debitcardfixed())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡封顶不能低于" + responseBean.getT1debitcardfixed() + "元");
                                                        return;
                                                    }
                                                    String creditFee = et_djk.getText().toString().trim();
                                                    if (Double.parseDouble(creditFee) < Double.parseDouble(responseBean.getT1creditcardfee())) {
                                                        ToastUtil.ToastShort(mContext, "贷记卡费率不能低于" + responseBean.getT1creditcardfee() + "%");
                                                        return;
                                                    }
                                                    String profitRatio = et_frbl.getText().toString().trim();
                                                    // Profit ratio has a ceiling, not a floor. With
                                                    // server "80", input "0" passes this check but fails
                                                    // the positive check just below.
                                                    if (Double.parseDouble(profitRatio) > Double.parseDouble(responseBean.getProfitratio())) {
                                                        ToastUtil.ToastShort(mContext, "分润比例不能高于" + responseBean.getProfitratio() + "%");
                                                        return;
                                                    }
                                                    if (Double.parseDouble(profitRatio) <= 0) {
                                                        ToastUtil.ToastShort(mContext, "分润比例须为正数");
                                                        return;
                                                    }

                                                    // The bean is filled before T0 is validated; if T0
                                                    // fails, the method returns and the bean is
                                                    // discarded without touching saveMap.
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = new NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean();
                                                    parentFeeListBean.setT1debitcardfee(debitFee);
                                                    parentFeeListBean.setT1debitcardfixed(debitFixed);
                                                    parentFeeListBean.setT1creditcardfee(creditFee);
                                                    parentFeeListBean.setProfitratio(profitRatio);
                                                    // T0 must be present and lie between the server
                                                    // floor and 0.02, as shown in its hint.
                                                    String t0Fee = tv_t0.getText().toString().trim();
                                                    if (TextUtils.isEmpty(t0Fee)) {
                                                        ToastUtil.ToastShort(mContext, "T0费不能为空");
                                                        return;
                                                    }
                                                    // E.g. server T0 "0.01": input 0.025 fails (> 0.02),
                                                    // input 0.005 fails (< 0.01), input 0.015 is
                                                    // accepted.
                                                    if (Double.parseDouble(t0Fee) > 0.02 || Double.parseDouble(t0Fee) < Double.parseDouble(responseBean.getT0fee())) {
                                                        ToastUtil.ToastShort(mContext, "T0费须≤0.02且≥" + responseBean.getT0fee());
                                                        return;
                                                    }
                                                    parentFeeListBean.setT0fee(t0Fee);
                                                    parentFeeListBean.setEventnum(responseBean.getEventnum());
                                                    // A missing key yields a new list, which is why the
                                                    // put below is needed; for an existing key the put
                                                    // stores the same list again.
                                                    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                    if (parentFeeListBeans == null) {
                                                        parentFeeListBeans = new ArrayList<>();
                                                    }
                                                    if (parentFeeListBeans.size() == 0) {
                                                        parentFeeListBeans.add(parentFeeListBean);
                                                    } else {
                                                        // 替换同一事件已保存的数据
                                                        for (int j = 0; j < parentFeeListBeans.size(); j++) {
                                                            if (parentFeeListBeans.get(j).getEventnum().equals(parentFeeListBean.getEventnum())) {
                                                                parentFeeListBeans.remove(j);
                                                            }
                                                        }
                                                        parentFeeListBeans.add(parentFeeListBean);
                                                    }
                                                    saveMap.put(mKey, parentFeeListBeans);
                                                    // After a successful save the row is marked lit,
                                                    // collapsed and the keyboard hidden, which is the
                                                    // same end state the delete handler leaves apart
                                                    // from the light.
                                                    iv_light.setImageResource(R.drawable.light_on);
                                                    //关闭 点亮
                                                    ll_child.setVisibility(View.GONE);
                                                    iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    hideSoftKey();
                                                    } catch (NumberFormatException e) {
                                                        ToastUtil.ToastShort(mContext, "请输入正确的数字");
                                                    }
                                                }
                                            });

                                            // Tapping the header toggles the form. Collapsing also
                                            // hides the keyboard, and the arrow icon follows the
                                            // visibility.
                                            ll_parent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (ll_child.getVisibility() == View.VISIBLE) {
                                                        ll_child.setVisibility(View.GONE);
                                                        iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                        hideSoftKey();
                                                    } else {
                                                        ll_child.setVisibility(View.VISIBLE);
                                                        iv_arrow.setImageResource(R.drawable.arrow_bottom);
                                                    }
                                                }
                                            });
                                            // Rows are appended in the order the server listed the
                                            // events.
                                            mLlExband.addView(inflate);
                                        }
                                    } else {
                                        // An empty event list shows a toast and adds no rows.
                                        ToastUtil.ToastShort(mContext, "数据为空");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, exbandFeeBean.getMsg());
                                }
                                LogUtils.d(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Network or HTTP failure: showErr receives the tip dialog, so it is
                            // left to close or reuse it.
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mFeeList keeps only one collapse listener, so this empty one is replaced by the next
        // call and never runs.
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // Hides the keyboard when a FeeAdapter group collapses, including the collapseGroup call
        // in the adapter's submit handler.
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKey() {
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus;
        // any exception is printed and ignored.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Both back views just finish the activity; saveMap is static and keeps whatever was saved.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean filter() {
        // Returns a fixed false for the BaseActivity hook; nothing in this class reads it.
        return false;
    }

    @Override
    public void requestData(int requestType, String... param) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject end, int flag, String... params) throws IOException, JSONException {
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Expandable adapter with one edit form per group. setData must be called before the list
     * queries it, because getGroupCount reads data.size() with no null check.
     */
    public class FeeAdapter extends BaseExpandableListAdapter {
        private List<ExbandFeeBean.ResponseBean> data;
        /**
         * One holder field is shared by all calls. getChildView copies it into finalHolder so each
         * submit listener keeps the holder of the view it was bound to.
         */
        ViewHolder holder = null;

        public void setData(List<ExbandFeeBean.ResponseBean> data) {
            this.data = data;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // convertView is ignored and a new group view is inflated on every call; only the
            // event name is filled in.
            View inflate = View.inflate(mContext, R.layout.sd_fee_parent_item, null);
            ImageView iv_light = (ImageView) inflate.findViewById(R.id.iv_light);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            tv_name.setText(data.get(groupPosition).getEventname());
            return inflate;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has exactly one child, the fee form for that event.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            System.out.println("getChildView");
            // A new child view gets its holder and a tag map of its first group and child
            // positions. A recycled view reuses its holder, and its tag map keeps the positions
            // from when it was inflated.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.sd_fee_child_item, null);
                holder = new ViewHolder();
                holder.bt_delete = (Button) convertView.findViewById(R.id.bt_delete);
                holder.bt_submit = (Button) convertView.findViewById(R.id.bt_submit);
                holder.jiejika_one = (EditText) convertView.findViewById(R.id.jiejika_one);
                holder.jiejika_two = (EditText) convertView.findViewById(R.id.jiejika_two);
                holder.et_djk = (EditText) convertView.findViewById(R.id.et_djk);
                holder.et_frbl = (EditText) convertView.findViewById(R.id.et_frbl);
                holder.tv_t0 = (TextView) convertView.findViewById(R.id.tv_t0);
                convertView.setTag(holder);
                mStringIntegerHashMap = new HashMap<>();
                mStringIntegerHashMap.put("g", groupPosition);
                mStringIntegerHashMap.put("c", childPosition);
                holder.jiejika_one.setTag(mStringIntegerHashMap);

            } else {

                holder = (ViewHolder) convertView.getTag();
            }
            // Hints and listeners are rebound on every call, since a recycled child view may now
            // belong to a different group.
            final ExbandFeeBean.ResponseBean responseBean = data.get(groupPosition);
            holder.jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
            holder.jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
            holder.et_djk.setHint("≥" + responseBean.getT1creditcardfee());
            holder.et_frbl.setHint("≤" + responseBean.getProfitratio());
            // T0 is shown as plain text from the server here, not edited as in the rows built by
            // initView.
            holder.tv_t0.setText(responseBean.getT0fee() + "");
            //        删除
            holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            final ViewHolder finalHolder = holder;
            //保存数据
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(finalHolder.jiejika_one.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(finalHolder.jiejika_two.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(finalHolder.et_djk.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(finalHolder.et_frbl.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "分润比例不能为空");
                        return;
                    }
                    String s = finalHolder.jiejika_one.getText().toString().trim();
                    // E.g. server "0.5" and input "0.6": 0.6 is not below 0.5, so the bean is
                    // added and the group collapses.
                    if (Double.parseDouble(s) < Double.parseDouble(responseBean.getT1debitcardfee())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                        return;
                    }
                    ExbandFeeBean.ResponseBean responseBean1 = new ExbandFeeBean.ResponseBean();
                    responseBean1.setT1debitcardfee(s);
                    submitData.add(responseBean1);
                    mFeeList.collapseGroup(groupPosition);
                }
            });

            return convertView;
        }

        /**
         * Caches the child form's views so recycled child views skip the findViewById lookups.
         */
        class ViewHolder {
            Button bt_delete, bt_submit;
            TextView tv_t0;
            EditText jiejika_one, jiejika_two, et_djk, et_frbl;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Reports every child as selectable in the ExpandableListView.
            return true;
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            // Delegates to the base class; nothing extra happens on expand.
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            // Delegates to the base class; keyboard hiding on collapse is done by the listener set
            // on mFeeList in initView.
            super.onGroupCollapsed(groupPosition);
        }
    }

}
