/*
 * Fetches, for the agent chosen on the previous screen, a list of per-event fee settings from the
 * server and builds one expandable row per event, with five numeric fields whose hints show the
 * server's limits. The request map is turned into JSON with Gson and encoded with Des3Util, then
 * posted through OkGo. The reply's "responseData" is decoded the same way and parsed into
 * ExbandFeeBean. Each row's submit button checks its inputs against that event's limits and stores
 * accepted values in the static saveMap under the key "stand". Rows read saveMap to prefill
 * themselves when the screen is rebuilt. The inner FeeAdapter is a second,
 * ExpandableListView-based rendering of the same item type, which appends accepted rows to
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

/**
 * Screen that builds its event rows itself inside mLlExband from the network callback. It relies
 * on ButterKnife binding in onCreate before initView runs.
 */
public class AgentExbandFeeActivity extends BaseActivity {


    /**
     * Static, so saved entries outlive this activity and are shared by every instance in the
     * process. It maps a merchant-type key (here only "stand") to the accepted settings, at most
     * one per eventnum after each submit. Rows read it to prefill their fields, delete removes
     * from it, and submit replaces entries in it.
     */
    public static HashMap<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> saveMap = new HashMap<>();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.ll_exband)
    LinearLayout mLlExband;
    /**
     * Reassigned on every child-view inflation in FeeAdapter; each new map is also stored as a tag
     * on that row's first field, so the field keeps the map even after this field points
     * elsewhere.
     */
    private HashMap<String, Integer> mStringIntegerHashMap;
    private FeeAdapter mAdapter;

    @BindView(R.id.fee_list)
    ExpandableListView mFeeList;


    /**
     * Filled only by FeeAdapter's submit button; each accepted submit appends one bean carrying
     * just the debit-card fee.
     */
    List<ExbandFeeBean.ResponseBean> submitData = new ArrayList<>();
    /**
     * Set to "stand" in initView before any request or saveMap lookup; it is both the "mercType"
     * request parameter and the saveMap key.
     */
    private String mKey;
    private String mTitle;
    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saveData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_exband_fee);
        // Views must be bound before initView, because initView writes to mTopTitle and adds rows
        // to mLlExband straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Base-class hooks are left empty; this screen loads its data in initView through its own OkGo
     * callback instead.
     */
    @Override
    public void requestData(int actionId, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject object, int actionId, String... params) throws IOException, JSONException {

    }


    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Sends the lookup request, then registers the collapse listener on mFeeList. Rows are added
     * later, only when onSuccess runs on a reply with code "0000" and a non-empty list.
     */
    @Override
    public void initView() {
        mTopTitle.setText("收单费率");
        mKey = "stand";

        // Agent picked on the calling screen; it is sent as "checkAgent" next to the logged-in
        // agent's own number from BaseApplication.
        String checkAgent = getIntent().getStringExtra("selectAgentNum");

        HashMap<String, String> tags = new HashMap<>();
        tags.put("agentNum", BaseApplication.get("num", ""));
        tags.put("mercType", mKey);
        tags.put("type", "insert");
        tags.put("checkAgent", checkAgent);

        Gson agentGson = new Gson();
        // The parameter map becomes a flat JSON object, which is encoded by Des3Util and posted as
        // the single form field "requestData".
        String requestJson = agentGson.toJson(tags);
        LogUtils.d(requestJson);
        // The tip dialog is dismissed as the first step of onSuccess; on failure showErr receives
        // the same dialog.
        getTipDialog().show();

        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selectAgentEventTypeAndEFee.action")
                    .params("requestData", Des3Util.encode(requestJson))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply is a JSON object whose "responseData" string holds the
                                // encoded payload; it is decoded before Gson parses it into
                                // ExbandFeeBean.
                                String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                                ExbandFeeBean exbandFeeBean = agentGson.fromJson(responseData, ExbandFeeBean.class);
                                // "0000" is the only code treated as success; any other code shows
                                // the server's message and adds no rows.
                                if (exbandFeeBean.getCode().equals("0000")) {
                                    List<ExbandFeeBean.ResponseBean> response1 = exbandFeeBean.getResponse();
                                    if (response1.size() != 0) {
                                        for (int i = 0; i < response1.size(); i++) {

                                            // Each event gets its own inflated layout and its own
                                            // set of final view references, so every listener
                                            // created below acts only on its own row. Nothing is
                                            // recycled, so the row count equals the response size.
                                            final LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.exband_fee_item, null);
                                            final LinearLayout ll_child = (LinearLayout) inflate.findViewById(R.id.ll_child);
                                            final LinearLayout ll_parent = (LinearLayout) inflate.findViewById(R.id.ll_parent);

                                            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);

                                            inflate.findViewById(R.id.t0_tag);
                                            final ImageView iv_light = (ImageView) inflate.findViewById(R.id.iv_light);
                                            ImageView iv_arrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                            // A final copy, so the anonymous listeners below can
                                            // reach this row's arrow icon.
                                            final ImageView finalIv_arrow = iv_arrow;

                                            Button bt_delete = (Button) inflate.findViewById(R.id.bt_delete);
                                            Button bt_submit = (Button) inflate.findViewById(R.id.bt_submit);
                                            final EditText jiejika_one = (EditText) inflate.findViewById(R.id.jiejika_one);
                                            final EditText jiejika_two = (EditText) inflate.findViewById(R.id.jiejika_two);
                                            final EditText et_djk = (EditText) inflate.findViewById(R.id.et_djk);
                                            final EditText et_frbl = (EditText) inflate.findViewById(R.id.et_frbl);
                                            final EditText tv_t0 = (EditText) inflate.findViewById(R.id.tv_t0);
                                            final ExbandFeeBean.ResponseBean responseBean = response1.get(i);

                                            tv_name.setText(responseBean.getEventname());
                                            // The hints show the same limits that the submit
                                            // handler enforces. Debit rate, debit cap and credit
                                            // rate have minimums, the profit ratio has a maximum
                                            // and must be positive, and the T0 field must lie
                                            // between the event's t0fee and 0.02.
                                            jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
                                            jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
                                            et_djk.setHint("≥" + responseBean.getT1creditcardfee());
                                            et_frbl.setHint("≤" + responseBean.getProfitratio() + "且为正数");
                                            tv_t0.setHint("≤ 0.02  且 ≥ " + responseBean.getT0fee());

                                            //设置回显
                                            if (saveMap.containsKey(mKey)) {
                                                // Prefill: a saved entry whose eventnum matches this
                                                // event fills the five fields and lights the
                                                // indicator. This is how values accepted earlier
                                                // show up again when the screen is reopened.
                                                ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeListBeans = saveMap.get(mKey);
                                                for (int k = 0; k < parentFeeListBeans.size(); k++) {
                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(k);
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

                                            // Delete clears the row's inputs, collapses it and
                                            // drops the saved entry for this event from saveMap,
                                            // which turns the indicator off.
                                            bt_delete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    jiejika_one.setText("");
                                                    jiejika_two.setText("");
                                                    et_djk.setText("");
                                                    et_frbl.setText("");
                                                    // The T0 field is not emptied but reset to the
                                                    // event's own t0fee, which is the lowest value that
                                                    // submit accepts.
                                                    tv_t0.setText(responseBean.getT0fee() + "");
                                                    //移除老数据
                                                    ll_child.setVisibility(View.GONE);

                                                    if (saveMap.containsKey(mKey)) {
                                                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> parentFeeList = saveMap.get(mKey);

                                                        // Matching is by eventnum; the light goes off only
                                                        // when a saved entry was actually found and removed.
                                                        for (int j = 0; j < parentFeeList.size(); j++) {
                                                            if (parentFeeList.get(j).getEventnum().equals(responseBean.getEventnum())) {

                                                                parentFeeList.remove(j);
                                                                iv_light.setImageResource(R.drawable.light_off);
                                                            }
                                                        }
                                                    }
                                                    finalIv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                    hideSoftKey();
                                                }
                                            });


                                            // The header toggles the detail panel and swaps the
                                            // arrow icon; the keyboard is hidden only when the
                                            // panel closes.
                                            ll_parent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (ll_child.getVisibility() == View.VISIBLE) {
                                                        ll_child.setVisibility(View.GONE);
                                                        finalIv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                        hideSoftKey();
                                                    } else {
                                                        ll_child.setVisibility(View.VISIBLE);
                                                        finalIv_arrow.setImageResource(R.drawable.arrow_bottom);
                                                    }
                                                }
                                            });

                                            // Submit first checks, in a fixed order, that every
                                            // field is non-empty, showing one toast for the first
                                            // empty field found. It then checks each numeric
                                            // limit, stopping at the first failure. Only when all
                                            // checks pass is the entry saved and the row
                                            // collapsed.
                                            bt_submit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (TextUtils.isEmpty(jiejika_one.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                                                    } else if (TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        ToastUtil.ToastShort(mContext, "借记卡封顶不能为空");
                                                    } else if (!TextUtils.isEmpty(jiejika_two.getText().toString().trim())) {
                                                        if (TextUtils.isEmpty(et_djk.getText().toString().trim())) {
                                                            ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                                                        } else if (TextUtils.isEmpty(et_frbl.getText().toString().trim())) {
                                                            ToastUtil.ToastShort(mContext, "分润比例不能为空");
                                                        } else if (TextUtils.isEmpty(tv_t0.getText().toString().trim())) {
                                                            ToastUtil.ToastShort(mContext, "T0使用成本不能为空");
                                                        } else {
                                                            // Any field that Double.parseDouble cannot read,
                                                            // such as "1.2.3", ends in the NumberFormatException
                                                            // handler below with a generic toast, and nothing is
                                                            // saved.
                                                            try {

                                                            String jiejikaReal = jiejika_one.getText().toString().trim();
                                                            //借记卡费率的限制
                                                            if (Double.parseDouble(jiejikaReal) < Double.parseDouble(responseBean.getT1debitcardfee())) {
                                                                ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                                                                return;
                                                            }

                                                            //借记卡封顶的限制
                                                            String jiejikaTopReal = jiejika_two.getText().toString().trim();
                                                            if (Double.parseDouble(jiejikaTopReal) < Double.parseDouble(responseBean.getT1debitcardfixed())) {
                                                                ToastUtil.ToastShort(mContext, "借记卡封顶不能低于" + responseBean.getT1debitcardfixed() + "元");
                                                                return;
                                                            }

                                                            //贷记卡费率的限制
                                                            String djkReal = et_djk.getText().toString().trim();
                                                            if (Double.parseDouble(djkReal) < Double.parseDouble(responseBean.getT1creditcardfee())) {
                                                                ToastUtil.ToastShort(mContext, "贷记卡费率不能低于" + responseBean.getT1creditcardfee() + "%");
                                                                return;
                                                            }

                                                            String frblReal = et_frbl.getText().toString().trim();
                                                            //分润比例的限制
                                                            if (Double.parseDouble(frblReal) > Double.parseDouble(responseBean.getProfitratio())) {
                                                                ToastUtil.ToastShort(mContext, "分润比例不能高于" + responseBean.getProfitratio() + "%");
                                                                return;
                                                            }
                                                            if (Double.parseDouble(frblReal) <= 0) {
                                                                ToastUtil.ToastShort(mContext, "分润比例须为正数");
                                                                return;
                                                            }

                                                            //T0使用成本的限制
                                                            double youDouble = Double.parseDouble(tv_t0.getText().toString().trim());
                                                            // The T0 value has a fixed ceiling of 0.02 and a
                                                            // floor of the event's t0fee. With a t0fee of 0.01,
                                                            // the value 0.015 passes, and 0.005 and 0.03 fail.
                                                            if (youDouble > Double.parseDouble("0.02")) {
                                                                ToastUtil.ToastShort(mContext, "T0使用成本不能高于0.02%");
                                                                return;
                                                            }

                                                            if (youDouble < Double.parseDouble(responseBean.getT0fee())) {
                                                                ToastUtil.ToastShort(mContext, "T0使用成本不能低于上级代理" + responseBean.getT0fee() + "%");
                                                                return;
                                                            }

                                                            // The values are saved as the trimmed strings that
                                                            // were typed, not as the parsed doubles, so "0.50"
                                                            // stays "0.50" when the field is prefilled again.
                                                            NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeBean = new NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean();
                                                            parentFeeBean.setT1debitcardfee(jiejikaReal);
                                                            parentFeeBean.setT1debitcardfixed(jiejikaTopReal);
                                                            parentFeeBean.setT1creditcardfee(djkReal);
                                                            parentFeeBean.setProfitratio(frblReal);
                                                            parentFeeBean.setT0fee(tv_t0.getText().toString().trim());
                                                            parentFeeBean.setEventnum(responseBean.getEventnum());

                                                            // The first save for this key finds no list, so a
                                                            // new one is created here and is registered by the
                                                            // put below.
                                                            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> listBeans = saveMap.get(mKey);
                                                            if (listBeans == null) {
                                                                listBeans = new ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>();
                                                            }

                                                            // Any saved entry with the same eventnum is removed
                                                            // before the new one is appended, so resubmitting an
                                                            // event replaces its values instead of adding a
                                                            // second entry.
                                                            if (listBeans.size() == 0) {
                                                                listBeans.add(parentFeeBean);
                                                            } else {
                                                                for (int j = 0; j < listBeans.size(); j++) {
                                                                    NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean parentFeeListBean = listBeans.get(j);
                                                                    if (parentFeeListBean.getEventnum().equals(parentFeeBean.getEventnum())) {
                                                                        listBeans.remove(j);
                                                                    }
                                                                }
                                                                listBeans.add(parentFeeBean);
                                                            }
                                                            // Needed when the list was newly created; for an
                                                            // existing list it puts back the same object.
                                                            saveMap.put(mKey, listBeans);

                                                            // A successful save lights the indicator, closes the
                                                            // panel and hides the keyboard, which mirrors what
                                                            // delete does in reverse.
                                                            iv_light.setImageResource(R.drawable.light_on);
                                                            ll_child.setVisibility(View.GONE);
                                                            finalIv_arrow.setImageResource(R.drawable.price_arrow_right);
                                                            hideSoftKey();
                                                            } catch (NumberFormatException e) {
                                                                ToastUtil.ToastShort(mContext, "请输入正确的数字");
                                                            }
                                                        }
                                                    }
                                                }
                                            });

                                            // Rows are appended in response order, so the
                                            // on-screen order follows the server list.
                                            mLlExband.addView(inflate);
                                        }

                                    } else {
                                        ToastUtil.ToastShort(mContext, "数据为空");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, exbandFeeBean.getMsg());
                                }

                                LogUtils.d(responseData);
                            } catch (Exception e) {
                                // Any failure while decoding, parsing or building rows ends here.
                                // The rows added before the failure stay on screen.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据解析失败");
                            }
                        }

                        // A network or HTTP failure; the dialog already shown is handed to
                        // showErr.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });

        } catch (Exception e) {
            // Catches failures that occur before the request is queued, such as an exception
            // thrown by Des3Util.encode.
            e.printStackTrace();
        }

        // ExpandableListView holds a single collapse listener, so this empty one is replaced by
        // the next call.
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // Hides the keyboard whenever a group collapses, including the collapse that FeeAdapter's
        // submit triggers.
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
     * Hides the soft keyboard from any focused field by using the decor view's window token.
     * Errors are only printed, so callers in click handlers never fail because of it.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back views close the screen; no data is returned, and saved values persist only through
     * the static saveMap.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
        }
    }

    /**
     * Expandable-list adapter that shows one group per event with exactly one child holding the
     * input form. setData must be given a non-null list before the list asks for counts, because
     * getGroupCount reads data.size().
     */
    public class FeeAdapter extends BaseExpandableListAdapter {


        private List<ExbandFeeBean.ResponseBean> data;

        /**
         * Keeps the caller's list as it is; changes made to that list later are seen by the
         * adapter.
         */
        public void setData(List<ExbandFeeBean.ResponseBean> data) {
            this.data = data;
        }

        @Override
        public int getGroupCount() {

            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every group has exactly one child, the form for that event.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Group and child objects are not exposed, and all ids are 0. Views are built straight
            // from data by position.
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

        /**
         * Inflates a new header on every call and ignores convertView, so no header state carries
         * over between groups; only the event name is filled in.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {


            final View parentItem = View.inflate(mContext, R.layout.sd_fee_parent_item, null);
            ImageView iv_light = (ImageView) parentItem.findViewById(R.id.iv_light);
            TextView parentType = (TextView) parentItem.findViewById(R.id.tv_name);
            parentType.setText(data.get(groupPosition).getEventname());

            return parentItem;
        }

        /**
         * Caches the child form's views on convertView's tag, so a recycled view skips the
         * findViewById lookups.
         */
        class ViewHolder {
            Button bt_delete;
            Button bt_submit;
            EditText jiejika_one;
            EditText jiejika_two;
            EditText et_djk;
            EditText et_frbl;
            TextView tv_t0;
        }

        /**
         * A single field shared by all child rows; each getChildView call overwrites it with the
         * holder of the row being bound.
         */
        ViewHolder holder = null;

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            System.out.println("getChildView");
            // The position tag map is created only when a view is first inflated. A recycled view
            // keeps the positions it was first built for, not the ones passed in this call.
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

            // Hints and the T0 text are rewritten on every bind, so a recycled view shows the
            // limits of the group it now represents.
            final ExbandFeeBean.ResponseBean responseBean = data.get(groupPosition);

            holder.jiejika_one.setHint("≥" + responseBean.getT1debitcardfee());
            holder.jiejika_two.setHint("≥" + responseBean.getT1debitcardfixed());
            holder.et_djk.setHint("≥" + responseBean.getT1creditcardfee());
            holder.et_frbl.setHint("≤" + responseBean.getProfitratio());
            // Unlike the hints above, the T0 value is written as actual text, taken from the
            // event's t0fee.
            holder.tv_t0.setText(responseBean.getT0fee() + "");


            holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // the shared holder field is reassigned per row, so the listener keeps this row's holder
            final ViewHolder finalHolder = holder;
            // A new listener is set on each bind, so it captures this call's responseBean and
            // groupPosition; a recycled view always submits for its current group.
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(finalHolder.jiejika_one.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.jiejika_two.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.et_djk.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                    } else if (TextUtils.isEmpty(finalHolder.et_frbl.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "分润比例不能为空");
                    } else {

                        // After the four empty checks, only the debit-card fee is checked against
                        // its minimum here. For example, "0.3" against a minimum of "0.5" shows
                        // the toast and stores nothing.
                        String one = finalHolder.jiejika_one.getText().toString().trim();
                        if (Double.parseDouble(one) < Double.parseDouble(responseBean.getT1debitcardfee())) {
                            ToastUtil.ToastShort(mContext, "借记卡费率不能低于" + responseBean.getT1debitcardfee() + "%");
                        } else {
                            // A new local bean shadows the captured one. Only the debit-card fee
                            // is copied into it.
                            ExbandFeeBean.ResponseBean responseBean = new ExbandFeeBean.ResponseBean();
                            responseBean.setT1debitcardfee(one);

                            // Each accepted submit appends another bean, even when the same group
                            // has already been submitted.
                            submitData.add(responseBean);

                            // Collapsing here calls the group-collapse listener registered on
                            // mFeeList in initView, which hides the keyboard.
                            mFeeList.collapseGroup(groupPosition);
                        }
                    }
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Expand and collapse only defer to the base adapter; the keyboard handling lives in the
         * listener set in initView.
         */
        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            super.onGroupCollapsed(groupPosition);
        }
    }
}
