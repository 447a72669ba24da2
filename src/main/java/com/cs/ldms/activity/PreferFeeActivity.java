/*
 * Fetches the current agent's fee events from the server, builds one expandable row per event, and
 * lets the user enter and check rates for each event. The request and response travel DES3-encoded
 * through Des3Util, and the decoded JSON is mapped with Gson onto ExbandFeeBean. Each row's submit
 * button checks five fields against the server's bounds and stores the result in the static
 * preferMap under mKey; its delete button clears the fields and removes that stored entry. When
 * rows are built again, entries already in preferMap are shown as selected with their saved
 * values. FeeAdapter is a second renderer over the same bean type with its own lighter submit
 * check, and it feeds submitData.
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
 * Screen for one fee category; the category key is fixed to "prefer" in initView. Rows are added
 * to mLlExband by hand, not produced by an adapter.
 */
public class PreferFeeActivity extends BaseActivity {

    /**
     * Static, so saved selections outlive this activity instance for as long as the process runs.
     * It maps a category key to the entries the user has submitted. The submit handler replaces
     * any entry with the same eventnum rather than adding a second one, and the delete handler
     * removes it.
     */
    public static HashMap<String,ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean>> preferMap
            = new HashMap<>();
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fee_list)
    ExpandableListView mFeeList;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.ll_exband)
    LinearLayout mLlExband;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    /**
     * Written in FeeAdapter.getChildView with keys "g" and "c", holding the group and child
     * positions of the view being inflated, and set as the tag of that view's jiejika_one field.
     */
    private HashMap<String,Integer> mStringIntegerHashMap;

    private FeeAdapter mAdapter;
    private String mTitle;
    /**
     * Set to "prefer" in initView before anything else uses it; it is both the mercType sent to
     * the server and the key into preferMap.
     */
    private String mKey;

    /**
     * Filled only by FeeAdapter's submit handler, with one bean per successful submit that carries
     * just the debit card rate.
     */
    List<ExbandFeeBean.ResponseBean> submitData = new ArrayList<>();

    ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean> saveData = new ArrayList<>();

    /**
     * setContentView and ButterKnife.bind must run before initView, because initView writes to
     * bound views such as mTopTitle, which are null until binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exband_fee);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These BaseActivity hooks do nothing on this screen: the network call is made directly in
     * initView, filter returns false and no dialog is supplied.
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject jo, int reqCode, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int reqCode, String... values) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Sets the title, sends the fee query and registers the collapse listener. The rows are built
     * later, on the success callback, so the screen is empty until the response arrives.
     */
    @Override
    public void initView() {
        mTopTitle.setText("优享费率");
        mKey = "prefer";

        // Request body, for example {"agentNum":"<stored num>","mercType":"prefer"}; agentNum
        // falls back to an empty string when nothing is stored under "num".
        HashMap<String,String> map = new HashMap<>();
        map.put("agentNum",BaseApplication.get("num",""));
        map.put("mercType",mKey);
        final String s = new Gson().toJson(map);
        LogUtils.d(s);

        // The tip dialog stays up until a callback runs: onSuccess dismisses it first thing, and
        // onError hands it to showErr.
        getTipDialog().show();

        try {
            // The JSON is DES3-encoded and sent as the single form field requestData. If building
            // or encoding the request throws, the outer catch only prints the stack trace.
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selectAgentEventTypeAndEFee.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(body);
                            try {
                                // The body is a JSON object whose responseData string is
                                // DES3-encoded JSON; it is decoded first, then mapped onto
                                // ExbandFeeBean.
                                String json = Des3Util.decode(new JSONObject(body).getString("responseData"));
                                ExbandFeeBean exbandFeeBean = new Gson().fromJson(json, ExbandFeeBean.class);
                                // Any code other than "0000" shows the server's msg and builds no
                                // rows. A missing code or list raises an exception that ends in
                                // the generic parse-failure toast below.
                                if (!exbandFeeBean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(mContext, exbandFeeBean.getMsg());
                                    LogUtils.d(json);
                                    return;
                                }
                                final List<ExbandFeeBean.ResponseBean> response1 = exbandFeeBean.getResponse();
                                // An empty event list shows an empty-data toast and leaves
                                // mLlExband with no rows.
                                if (response1.size() == 0) {
                                    ToastUtil.ToastShort(mContext, "数据为空");
                                    LogUtils.d(json);
                                    return;
                                }

                                // Each event gets its own inflated row. The views are held in
                                // final locals so the three click listeners of that row act only
                                // on that row's fields.
                                for (int i = 0; i < response1.size(); i++) {
                                    final View exbndItem = View.inflate(mContext, R.layout.exband_fee_item, null);
                                    final LinearLayout ll_child = exbndItem.findViewById(R.id.ll_child);
                                    LinearLayout ll_parent = exbndItem.findViewById(R.id.ll_parent);
                                    TextView tv_name = exbndItem.findViewById(R.id.tv_name);
                                    exbndItem.findViewById(R.id.t0_tag);
                                    final ImageView iv_light = exbndItem.findViewById(R.id.iv_light);
                                    final ImageView iv_arrow = exbndItem.findViewById(R.id.iv_arrow);
                                    final Button bt_delete = exbndItem.findViewById(R.id.bt_delete);
                                    Button bt_submit = exbndItem.findViewById(R.id.bt_submit);
                                    final EditText jiejika_one = exbndItem.findViewById(R.id.jiejika_one);
                                    final EditText jiejika_two = exbndItem.findViewById(R.id.jiejika_two);
                                    final EditText et_djk = exbndItem.findViewById(R.id.et_djk);
                                    final EditText et_frbl = exbndItem.findViewById(R.id.et_frbl);
                                    final EditText tv_t0 = exbndItem.findViewById(R.id.tv_t0);
                                    final ExbandFeeBean.ResponseBean responseBean = response1.get(i);
                                    tv_name.setText(responseBean.getEventname());
                                    // When the stored loginIn flag is "true", the fields show the
                                    // server values and are disabled, so the row is read-only.
                                    // Otherwise the fields are left empty and editable, and the
                                    // hints show the bounds that submit enforces. For example, a
                                    // server debit rate of "0.55" gives the hint "≥0.55".
                                    if (BaseApplication.get("loginIn","").equals("true")){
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
                                    }else {
                                        jiejika_one.setHint("≥"+responseBean.getT1debitcardfee());
                                        jiejika_two.setHint("≥"+responseBean.getT1debitcardfixed());
                                        et_djk.setHint("≥"+responseBean.getT1creditcardfee());
                                        et_frbl.setHint("≤"+responseBean.getProfitratio()+"且为正数");
                                        // The T0 hint combines the fixed upper bound 0.02 with the
                                        // server's value as the lower bound, matching the range
                                        // the submit handler checks.
                                        tv_t0.setHint("≤ 0.02  且 ≥ "+responseBean.getT0fee());
                                        jiejika_one.setEnabled(true);
                                        jiejika_two.setEnabled(true);
                                        et_djk.setEnabled(true);
                                        et_frbl.setEnabled(true);
                                        tv_t0.setEnabled(true);
                                    }
                                    //如果已选中，则显示高亮图片和已保存的费率
                                    if(preferMap.containsKey(mKey)) {
                                        ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean> parentFeeListBeans = preferMap.get(mKey);
                                        for(int j = 0; j< parentFeeListBeans.size(); j++){
                                            NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                            if(parentFeeListBean.getEventnum().equals(responseBean.getEventnum())){
                                                iv_light.setImageResource(R.drawable.light_on);
                                                jiejika_one.setText(parentFeeListBean.getT1debitcardfee());
                                                jiejika_two.setText(parentFeeListBean.getT1debitcardfixed());
                                                et_djk.setText(parentFeeListBean.getT1creditcardfee());
                                                et_frbl.setText(parentFeeListBean.getProfitratio());
                                                tv_t0.setText(parentFeeListBean.getT0fee());
                                            }
                                        }

                                    }

                                    // Delete resets the row. The four rate fields are emptied, T0
                                    // goes back to the server value, the row collapses, and any
                                    // saved entry for this event is removed and its light turned
                                    // off.
                                    bt_delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            jiejika_one.setText("");
                                            jiejika_two.setText("");
                                            et_djk.setText("");
                                            et_frbl.setText("");
                                            tv_t0.setText("" + responseBean.getT0fee());
                                            ll_child.setVisibility(View.GONE);
                                            //编辑恢复默认
                                            if(preferMap.containsKey(mKey)){
                                                ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean> parentFeeListBeans = preferMap.get(mKey);
                                                for(int j = 0; j< parentFeeListBeans.size(); j++){
                                                    NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean parentFeeListBean = parentFeeListBeans.get(j);
                                                    if(parentFeeListBean.getEventnum().equals(responseBean.getEventnum())){
                                                        parentFeeListBeans.remove(j);
                                                        iv_light.setImageResource(R.drawable.light_off);
                                                    }
                                                }
                                                // When "prefer" is the only key in the map and its
                                                // list is now empty, the whole map is cleared, so
                                                // containsKey(mKey) turns false. If other keys
                                                // exist, the empty list stays under mKey.
                                                if(preferMap.size() == 1 && parentFeeListBeans.isEmpty()){
                                                    preferMap.clear();
                                                }
                                            }

                                            // The arrow is reset and the keyboard hidden to match
                                            // the collapsed state set above.
                                            iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                            hideSoftKey();

                                        }
                                    });
                                    // Checks run in a fixed order and stop at the first failure.
                                    // First the four fields must not be blank, then the values are
                                    // compared as doubles. Debit rate, debit cap and credit rate
                                    // must be at least the server values, and the profit ratio
                                    // must be at most the server value. T0 must be present and
                                    // lie between the server value and 0.02.
                                    bt_submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if(TextUtils.isEmpty(jiejika_one.getText().toString().trim())){
                                                ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                                                return;
                                            }
                                            if(TextUtils.isEmpty(jiejika_two.getText().toString().trim())){
                                                ToastUtil.ToastShort(mContext, "借记卡封顶不能为空");
                                                return;
                                            }
                                            if(TextUtils.isEmpty(et_djk.getText().toString().trim())){
                                                ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                                                return;
                                            }
                                            if(TextUtils.isEmpty(et_frbl.getText().toString().trim())){
                                                ToastUtil.ToastShort(mContext, "分润比例不能为空");
                                                return;
                                            }
                                            // T0 is read once before the checks so the same
                                            // trimmed string is both checked and stored. Its blank
                                            // check only happens after the four rate comparisons
                                            // have passed.
                                            String t0Fee = tv_t0.getText().toString().trim();
                                            // Both the user's text and the server strings go
                                            // through Double.parseDouble. A malformed number on
                                            // either side, such as "1.2.3", ends in the generic
                                            // invalid-number toast and nothing is saved.
                                            try {
                                            if(Double.parseDouble(jiejika_one.getText().toString().trim()) < Double.parseDouble(responseBean.getT1debitcardfee())){
                                                ToastUtil.ToastShort(mContext, "借记卡费率不能低于"+responseBean.getT1debitcardfee()+"%");
                                                return;
                                            }
                                            if(Double.parseDouble(jiejika_two.getText().toString().trim()) < Double.parseDouble(responseBean.getT1debitcardfixed())){
                                                ToastUtil.ToastShort(mContext, "借记卡封顶不能低于"+ responseBean.getT1debitcardfixed()+"元");
                                                return;
                                            }
                                            if(Double.parseDouble(et_djk.getText().toString().trim()) < Double.parseDouble(responseBean.getT1creditcardfee())){
                                                ToastUtil.ToastShort(mContext, "贷记卡费率不能低于"+responseBean.getT1creditcardfee()+"%");
                                                return;
                                            }
                                            if(Double.parseDouble(et_frbl.getText().toString().trim()) > Double.parseDouble(responseBean.getProfitratio())){
                                                ToastUtil.ToastShort(mContext, "分润比例不能高于"+responseBean.getProfitratio()+"%");
                                                return;
                                            }
                                            // Zero or a negative profit ratio is rejected even
                                            // when it is below the server maximum; for example,
                                            // "0" passes the check above and fails here.
                                            if(Double.parseDouble(et_frbl.getText().toString().trim()) <= 0){
                                                ToastUtil.ToastShort(mContext, "分润比例须为正数");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(t0Fee)) {
                                                ToastUtil.ToastShort(mContext, "T0费不能为空");
                                                return;
                                            }
                                            // Example: with a server T0 of "0.01", the input
                                            // "0.03" fails the 0.02 ceiling and "0.005" fails the
                                            // floor, while "0.015" passes.
                                            if (Double.parseDouble(t0Fee) > 0.02 || Double.parseDouble(t0Fee) < Double.parseDouble(responseBean.getT0fee())) {
                                                ToastUtil.ToastShort(mContext, "T0费须≤0.02且≥" + responseBean.getT0fee());
                                                return;
                                            }
                                            } catch (NumberFormatException e) {
                                                ToastUtil.ToastShort(mContext, "请输入正确的数值");
                                                return;
                                            }

                                            // The saved entry holds the trimmed text as the user
                                            // typed it, not the parsed doubles, together with the
                                            // server's eventnum, which later identifies the entry
                                            // in preferMap.
                                            NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean preferBean =
                                                    new NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean();
                                            preferBean.setT1debitcardfee(jiejika_one.getText().toString().trim());
                                            preferBean.setT1debitcardfixed(jiejika_two.getText().toString().trim());
                                            preferBean.setT1creditcardfee(et_djk.getText().toString().trim());
                                            preferBean.setProfitratio(et_frbl.getText().toString().trim());
                                            preferBean.setT0fee(t0Fee);
                                            preferBean.setEventnum(responseBean.getEventnum());
                                            //判断map中是否包含优享key对应的内容，如果有则将新内容添加进去，没有的话，则需要重新put进去
                                            ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean> parentFeeListBeans = preferMap.get(mKey);
                                            if(parentFeeListBeans == null){
                                                //重新new一个
                                                parentFeeListBeans = new ArrayList<>();
                                            }
                                            if(parentFeeListBeans.size() != 0){
                                                for(int i = 0; i< parentFeeListBeans.size(); i++){
                                                    if(parentFeeListBeans.get(i).getEventnum().equals(preferBean.getEventnum()))
                                                    {
                                                        parentFeeListBeans.remove(i);
                                                    }
                                                }
                                                //先删除这个，然后再更新进去
                                            }
                                            parentFeeListBeans.add(preferBean);
                                            preferMap.put(mKey,parentFeeListBeans);

                                            // After saving, the row shows as selected and
                                            // collapsed with the keyboard hidden, the same end
                                            // state that delete leaves apart from the light.
                                            iv_light.setImageResource(R.drawable.light_on);
                                            ll_child.setVisibility(View.GONE);
                                            iv_arrow.setImageResource(R.drawable.price_arrow_right);
                                            hideSoftKey();

                                        }
                                    });
                                    // Tapping the header toggles the row's input area. The
                                    // keyboard is hidden only when collapsing, because expanding
                                    // does not focus a field.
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
                                    // Rows are appended in the order the server returned them,
                                    // below any views already in mLlExband.
                                    mLlExband.addView(exbndItem);
                                }

                                LogUtils.d(json);

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据解析失败");
                            }
                        }

                        // A network failure builds no rows; showErr receives the still-open tip
                        // dialog.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFeeList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // A view keeps only one collapse listener, so this registration replaces the empty one set
        // just above. It hides the keyboard whenever a group of mFeeList collapses.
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
     * The decor view's window token is used, so the keyboard is hidden whichever field holds
     * focus. Any exception is printed and ignored, so callers never need to guard this call.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back controls close the screen the same way; the saved preferMap entries stay in place
     * because the map is static.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                // Handle clicks for top_back_tv
                finish();
                break;
            case R.id.top_back_btn:
                // Handle clicks for top_back_btn
                finish();
                break;
        }
    }

    /**
     * Shows one group per ResponseBean, each with exactly one child holding the input form.
     * setData must be called before the list asks for counts, or getGroupCount fails on a null
     * list. getGroup and getChild return null, and every id is 0 with hasStableIds false.
     */
    public class FeeAdapter extends BaseExpandableListAdapter {
        private List<ExbandFeeBean.ResponseBean> data;

        public void setData(List<ExbandFeeBean.ResponseBean> data) {
            this.data = data;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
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

        /**
         * A new header view is inflated on every call, without reusing convertView, and shows the
         * event name.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View inflate = View.inflate(mContext, R.layout.sd_fee_parent_item, null);
            ImageView iv_light = inflate.findViewById(R.id.iv_light);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            tv_name.setText(data.get(groupPosition).getEventname());
            return inflate;
        }

        /**
         * Shared by every getChildView call and reassigned each time, so its value only holds for
         * the call currently running.
         */
        ViewHolder holder = null;

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            System.out.println("getChildView");
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.sd_fee_child_item, null);
                holder = new ViewHolder();
                holder.bt_delete = convertView.findViewById(R.id.bt_delete);
                holder.bt_submit = convertView.findViewById(R.id.bt_submit);
                holder.jiejika_one = convertView.findViewById(R.id.jiejika_one);
                holder.jiejika_two = convertView.findViewById(R.id.jiejika_two);
                holder.et_djk = convertView.findViewById(R.id.et_djk);
                holder.et_frbl = convertView.findViewById(R.id.et_frbl);
                holder.tv_t0 = convertView.findViewById(R.id.tv_t0);
                convertView.setTag(holder);
                mStringIntegerHashMap = new HashMap<>();
                mStringIntegerHashMap.put("g", groupPosition);
                mStringIntegerHashMap.put("c", childPosition);

                holder.jiejika_one.setTag(mStringIntegerHashMap);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Hints and the T0 text are refreshed on every bind, so a recycled view shows the
            // bounds of the group it is now bound to.
            final ExbandFeeBean.ResponseBean responseBean = data.get(groupPosition);
            holder.jiejika_one.setHint("≥"+responseBean.getT1debitcardfee());
            holder.jiejika_two.setHint("≥"+responseBean.getT1debitcardfixed());
            holder.et_djk.setHint("≥"+responseBean.getT1creditcardfee());
            holder.et_frbl.setHint("≤"+responseBean.getProfitratio());
            holder.tv_t0.setText("" + responseBean.getT0fee());
            holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The click handler runs later, when the shared holder field may point at another
            // group's views, so it uses this final copy taken during this bind.
            final ViewHolder finalHolder = holder;
            // Unlike the row submit in initView, this handler checks only that the four fields are
            // filled and that the debit rate meets its lower bound. It then appends a bean holding
            // just that rate to submitData, once per successful tap, and collapses the group.
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(TextUtils.isEmpty(finalHolder.jiejika_one.getText().toString().trim())){
                        ToastUtil.ToastShort(mContext, "借记卡费率不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(finalHolder.jiejika_two.getText().toString().trim())){
                        ToastUtil.ToastShort(mContext, "借记卡封顶不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(finalHolder.et_djk.getText().toString().trim())){
                        ToastUtil.ToastShort(mContext, "贷记卡费率不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(finalHolder.et_frbl.getText().toString().trim())){
                        ToastUtil.ToastShort(mContext, "分润比例不能为空");
                        return;
                    }

                    if(Double.parseDouble(finalHolder.jiejika_one.getText().toString().trim()) < Double.parseDouble(responseBean.getT1debitcardfee())){
                        ToastUtil.ToastShort(mContext, "借记卡费率不能低于"+responseBean.getT1debitcardfee()+"%");
                        return;
                    }
                    //将借记卡费率保存起来
                    ExbandFeeBean.ResponseBean submitBean = new ExbandFeeBean.ResponseBean();
                    submitBean.setT1debitcardfee(finalHolder.jiejika_one.getText().toString().trim());
                    submitData.add(submitBean);
                    mFeeList.collapseGroup(groupPosition);
                }
            });
            return convertView;
        }

        /**
         * Returning true lets the list deliver touches to the child form rows.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            super.onGroupCollapsed(groupPosition);
        }

        /**
         * Caches the child form's views so a recycled convertView skips the findViewById calls.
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
    }
}
