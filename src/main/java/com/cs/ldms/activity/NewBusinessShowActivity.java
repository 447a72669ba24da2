/*
 * Looks up a merchant's activity records and shows one record at a time. Pressing the keyboard
 * search action sends the logged-in user, the "type" intent extra and the typed merchant number to
 * the server in an encoded request, then decodes the reply into a list of records. The first
 * record fills the detail views at once. Tapping tv_sn or tv_standard opens a dropdown for picking
 * a record or a standard node. The record list and its posNum labels, plus the shown record's
 * standard nodes and their names, are fields that the network callback, both item listeners and
 * the click handler all read and replace.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.NewBusinessShowBean;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewBusinessShowActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.sn_list)
    ListView mSnList;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    @BindView(R.id.tv_repay)
    TextView mTvRepay;
    @BindView(R.id.standard_list)
    ListView mStandardList;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.standard_arrow)
    ImageView mStandardArrow;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_dbzt)
    TextView mTvDbzt;
    @BindView(R.id.tv_target)
    TextView mTvTarget;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rl_stardend)
    FrameLayout mRlStardend;

    /**
     * Names of the standard nodes of the record on display, in the same order as
     * mStandardInfoList, so dropdown row i refers to mStandardInfoList.get(i); this list backs
     * mAdapter.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * One posNum label per record in mResponse1, in the same order, backing mSnArrayAdapter; the
     * record listener relies on that ordering to map a tapped row to a record.
     */
    private List<String> mSnData = new ArrayList<>();
    /**
     * Both adapters stay null until the first search that returns records, which is why every
     * notifyDataSetChanged call is guarded by a null check.
     */
    private ArrayAdapter<String> mAdapter;
    private ArrayAdapter<String> mSnArrayAdapter;
    /**
     * Records from the most recent reply whose code was "0000"; each such reply replaces the
     * field, and rows of mSnList index into it.
     */
    private List<NewBusinessShowBean.ResponseBean> mResponse1;
    /**
     * Standard nodes of the record currently shown, replaced whenever a record is shown; it may be
     * null when that record has none.
     */
    private List<NewBusinessShowBean.ResponseBean.StandardInfoListBean> mStandardInfoList;
    /**
     * Read once in initView from the "type" intent extra and sent as eventNum in every search.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must precede initView,
        // because initView dereferences the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_buniss_show);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Left empty along with processBusinessWork: this screen does not use the base class request
     * path and posts its query directly with OkGo in the search listener.
     */
    @Override
    public void requestData(int requestId, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int requestId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {

        // Returns false and getDialog returns null, so this screen supplies nothing for these base
        // class hooks.
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户活动查询");
        // May be null if the launching intent carried no "type" extra.
        mType = getIntent().getStringExtra("type");
        // Picking a node first sets the label from mData, then overwrites it and fills the time,
        // status and amount views from the same index in mStandardInfoList. Both lists are rebuilt
        // together, so the index lines up.
        mStandardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStandardArrow.setImageResource(R.drawable.price_arrow_right);
                mStandardList.setVisibility(View.GONE);
                mTvStandard.setText(mData.get(i));
                if (mStandardInfoList != null && mStandardInfoList.size() != 0) {
                    NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean =
                            mStandardInfoList.get(i);
                    mTvStandard.setText(standardInfoListBean.getEventNodeName());
                    mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                    mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                    mTvDbzt.setText(standardInfoListBean.getStatus());
                    // Amounts get a "元" suffix by string concatenation; for example a
                    // conditionValue of 5000 shows as "5000元", and a null value would show as
                    // "null元".
                    mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                    mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");
                }
            }
        });
        mSnList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    mIvArrow.setImageResource(R.drawable.price_arrow_right);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mSnList.setVisibility(View.GONE);
                mTvSn.setText(mSnData.get(i));
                // Row i of mSnList matches record i, because mSnData was built by iterating
                // mResponse1 in order.
                NewBusinessShowBean.ResponseBean response = mResponse1.get(i);
                mTvSn.setText(response.getPosNum());
                mTvHuodong.setText(response.getEventName() + "(" + response.getChildEventName() + ")");
                String status = response.getStatus();
                // A null status makes equals throw; the catch then leaves the previous text color
                // in place, while setText below still runs.
                try {
                    // "已激活" is shown in red and any other status in main_content; the same rule is
                    // applied after a search.
                    if (status.equals("已激活")) {
                        mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvStatus.setText(status);
                // isCashback is colored by the same pattern: red for "是", main_content otherwise,
                // with a null value leaving the old color.
                String isCashback = response.getIsCashback();
                try {
                    if (isCashback.equals("是")) {
                        mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvRepay.setText(isCashback);
                List<NewBusinessShowBean.ResponseBean.StandardInfoListBean> standardInfoList = response.getStandardInfoList();
                // Assigned even when null, so a later tap in the standard dropdown only copies the
                // mData entry and skips the detail fields.
                mStandardInfoList = standardInfoList;
                // With nodes, mData is rebuilt from them and the first node is shown with the
                // panel visible. Without nodes, the panel is hidden and mData is emptied, so
                // tapping tv_standard shows the no-data toast instead of an empty dropdown.
                if (standardInfoList != null && standardInfoList.size() != 0) {
                    mData.clear();
                    for (int k = 0; k < standardInfoList.size(); k++) {
                        mData.add(standardInfoList.get(k).getEventNodeName());
                    }
                    NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean =
                            standardInfoList.get(0);
                    mTvStandard.setText(standardInfoListBean.getEventNodeName());
                    mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                    mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                    mTvDbzt.setText(standardInfoListBean.getStatus());
                    mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                    mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");
                    mRlStardend.setVisibility(View.VISIBLE);
                } else {
                    mRlStardend.setVisibility(View.GONE);
                    mData.clear();
                }
                // mAdapter wraps the same mData list object, so notifying it is enough to refresh
                // the dropdown rows.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field holds text; tapping it clears the
                // field, which fires this listener again and hides the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action triggers a query. Every path returns false, so
                // the editor event is never reported as consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank entry, checked after trimming spaces, only shows a toast and sends
                    // no request.
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "商户号不能为空");
                        return false;
                    }
                    // Both dropdown lists are emptied before the request, so the reply handler
                    // appends to empty lists and no rows from an earlier search remain.
                    mData.clear();
                    mSnData.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    if (mSnArrayAdapter != null) {
                        mSnArrayAdapter.notifyDataSetChanged();
                    }
                    // The progress dialog is dismissed at the start of onSuccess and passed to
                    // showErr in onError.
                    getTipDialog().show();
                    // agentNum comes from BaseApplication under key "user" with "" as the default.
                    // The map is turned into JSON with Gson, encoded with Des3Util and posted as
                    // the form field "requestData".
                    Map map = new HashMap();
                    map.put("agentNum", BaseApplication.get("user", ""));
                    map.put("eventNum", mType);
                    map.put("mercNum", mEtSearch.getText().toString().trim());
                    String json = new Gson().toJson(map);
                    LogUtils.d(json);
                    try {
                        String url = URLManager.BASE_URL + "PosActivation/seleMercEvent.action";
                        OkGo.post(url).params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    // The reply body is JSON whose "responseData" string is
                                    // decoded with Des3Util and parsed into NewBusinessShowBean.
                                    // Any exception during parsing or view updates is caught and
                                    // printed, with the dialog already closed.
                                    JSONObject object = new JSONObject(s);
                                    String responseData = object.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    Gson gson = new Gson();
                                    NewBusinessShowBean newBusinessShowBean = gson.fromJson(decode,
                                            NewBusinessShowBean.class);
                                    // Only code "0000" counts as success; any other code hides the
                                    // result block and shows the server's msg as a toast.
                                    if (newBusinessShowBean.getCode().equals("0000")) {
                                        mResponse1 = newBusinessShowBean.getResponse();
                                        // A successful reply with a null or empty record list is
                                        // treated as no data: the result block is hidden.
                                        if (mResponse1 == null || mResponse1.size() == 0) {
                                            mLlItem.setVisibility(View.GONE);
                                            ToastUtil.ToastShort(mContext, "未查询到数据");
                                        } else {
                                            mLlItem.setVisibility(View.VISIBLE);
                                            // Records with a null posNum get an empty entry in mSnData.
                                            for (int j = 0; j < mResponse1.size(); j++) {
                                                String posNum = mResponse1.get(j).getPosNum();
                                                mSnData.add(posNum != null ? posNum : "");
                                            }
                                            // The adapter is created once and then reused. Because
                                            // mSnData is the same list object it wraps, later
                                            // searches only need to notify it.
                                            if (mSnArrayAdapter == null) {
                                                mSnArrayAdapter = new ArrayAdapter<>(mContext,
                                                        R.layout.standard_list_item_custom, mSnData);
                                                mSnList.setAdapter(mSnArrayAdapter);
                                            } else {
                                                mSnArrayAdapter.notifyDataSetChanged();
                                            }
                                            // The dropdown is filled with the first record's node
                                            // names; the loop condition also checks for null, so a
                                            // record without nodes adds nothing.
                                            NewBusinessShowBean.ResponseBean responseBean =
                                                    mResponse1.get(0);
                                            List<NewBusinessShowBean.ResponseBean.StandardInfoListBean> standardInfoList =
                                                    responseBean.getStandardInfoList();
                                            for (int i = 0; standardInfoList != null && i < standardInfoList.size(); i++) {
                                                mData.add(standardInfoList.get(i).getEventNodeName());
                                            }
                                            if (mAdapter == null) {
                                                mAdapter = new ArrayAdapter<>(mContext,
                                                        R.layout.standard_list_item_custom, mData);
                                                mStandardList.setAdapter(mAdapter);
                                            } else {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                            // The first record's details are shown the same way
                                            // the record listener shows row 0, so the initial view
                                            // matches what tapping the first row would show.
                                            NewBusinessShowBean.ResponseBean responseBean2 =
                                                    mResponse1.get(0);
                                            mTvSn.setText(responseBean2.getPosNum());
                                            mTvHuodong.setText(responseBean2.getEventName() + "(" +
                                                    responseBean2.getChildEventName() + ")");
                                            String status1 = responseBean2.getStatus();
                                            mTvStatus.setText(status1);
                                            try {
                                                if (status1.equals("已激活")) {
                                                    mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                                } else {
                                                    mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            String isCashback1 = responseBean2.getIsCashback();
                                            try {
                                                if (isCashback1.equals("是")) {
                                                    mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                                } else {
                                                    mTvRepay.setTextColor(ContextCompat.getColor(mContext, R.color.main_content));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            mTvRepay.setText(isCashback1);
                                            // mStandardInfoList is set to the list whose names
                                            // were just put in mData, keeping the index pairing
                                            // used by the standard listener.
                                            mStandardInfoList = mResponse1.get(0).getStandardInfoList();
                                            if (mStandardInfoList == null || mStandardInfoList.size() == 0) {
                                                mRlStardend.setVisibility(View.GONE);
                                            } else {
                                                mRlStardend.setVisibility(View.VISIBLE);
                                                NewBusinessShowBean.ResponseBean.StandardInfoListBean standardInfoListBean =
                                                        mResponse1.get(0).getStandardInfoList().get(0);
                                                mTvStandard.setText(standardInfoListBean.getEventNodeName());
                                                mTvStartTime.setText(standardInfoListBean.getNodeStartTime());
                                                mTvEndTime.setText(standardInfoListBean.getNodeEndTime());
                                                mTvDbzt.setText(standardInfoListBean.getStatus());
                                                mTvTarget.setText(standardInfoListBean.getConditionValue() + "元");
                                                mTvMoney.setText(standardInfoListBean.getFactoAmount() + "元");
                                            }
                                        }
                                    } else {
                                        mLlItem.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, newBusinessShowBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                showErr(getTipDialog());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Handles the back button, the clear icon and the two dropdown toggles; iv_arrow is bound here
     * but its case does nothing.
     */
    @OnClick({R.id.top_back_btn, R.id.iv_delete, R.id.tv_sn, R.id.tv_standard, R.id.iv_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
            case R.id.tv_sn:
                // mSnData is empty before the first search, after a reply with no records or an
                // error code, and right after a new search starts; a tap then only shows the
                // toast.
                try {
                    if (mSnData.isEmpty()) {
                        ToastUtil.ToastShort(mContext, "未查询到数据");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each tap toggles the record dropdown, and the arrow image switches between
                // price_arrow_right (closed) and arrow_bottom (open). The record listener also
                // closes the dropdown and resets the arrow after a pick.
                if (mSnList.getVisibility() == View.VISIBLE) {
                    mSnList.setVisibility(View.GONE);
                    mIvArrow.setImageResource(R.drawable.price_arrow_right);
                } else {
                    mSnList.setVisibility(View.VISIBLE);
                    mIvArrow.setImageResource(R.drawable.arrow_bottom);
                }
                break;
            case R.id.tv_standard:
                try {
                    // mData is empty when the shown record has no standard nodes, so the dropdown
                    // only opens when there is a node to pick.
                    if (mData.isEmpty()) {
                        ToastUtil.ToastShort(mContext, "未查询到数据");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each tap toggles the standard dropdown with the same arrow images as the record
                // dropdown; the standard listener closes it again after a pick.
                if (mStandardList.getVisibility() == View.VISIBLE) {
                    mStandardList.setVisibility(View.GONE);
                    mStandardArrow.setImageResource(R.drawable.price_arrow_right);
                } else {
                    mStandardList.setVisibility(View.VISIBLE);
                    mStandardArrow.setImageResource(R.drawable.arrow_bottom);
                }
                break;
            case R.id.iv_arrow:
                break;
        }
    }
}
