/*
 * Shows the list of terminals for the signed-in agent and lets the user narrow it by in-stock day.
 * On creation the views are bound, then initData posts an encrypted request carrying the stored
 * user value, and parseAgent fills mResponse and the adapter from the decrypted reply. The search
 * field is filled from a date picker, and its watcher filters mResponse into the adapter without
 * changing mResponse itself. onRestart repeats the request only when the static isRefresh flag is
 * set, and clears the flag first.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentInActivity extends BaseActivity {

    /**
     * Fields marked with ViewInject are filled by ViewUtils.inject in initView, while those marked
     * with BindView are filled by ButterKnife.bind in onCreate.
     */
    @ViewInject(R.id.lv_agent)
    ListView lv_agent;
    @ViewInject(R.id.top_right_tv)
    ImageView top_right_tv;
    @ViewInject(R.id.top_title)
    TextView topTitle;
    @ViewInject(R.id.bt_in)
    Button bt_in;
    private AgentAdapter mAdapter;
    /**
     * Full, unfiltered result of the last successful load. It stays null until then, and the
     * search watcher always filters from this list, not from the adapter's current rows.
     */
    private List<AgentBean.ResponseBean> mResponse;
    private QMUITipDialog tipDialog;
    private TextView mAgent_num;
    @BindView(R.id.rl_in_time)
    RelativeLayout mRlInTime;
    /**
     * Static flag read in onRestart: when it is true, the list is loaded again once and the flag
     * is reset.
     */
    public static boolean isRefresh;
    @BindView(R.id.search)
    TextView mSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_in);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which adds a listener to mSearch.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @Override
    public void initView() {
        QMUIStatusBarHelper.translucent(this);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        top_right_tv.setVisibility(View.VISIBLE);
        topTitle.setText("终端入库");
        mAgent_num = (TextView) findViewById(R.id.agent_num);

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every text change, including setText from the date picker and from the clear
            // button. For empty text, contains matches every entry, so clearing the field shows
            // the full list again.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    mIvDelete.setVisibility(View.INVISIBLE);
                }else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }

                List<AgentBean.ResponseBean> list = new ArrayList<>();
                // the list is not loaded yet when the request has not returned or failed
                if (mResponse != null) {
                    for (int i = 0; i < mResponse.size(); i++) {

                        // Substring match on the in-stock date text. Picking a day yields text in
                        // yyyy-MM-dd form, so only entries whose date string includes that day are
                        // kept.
                        if (mResponse.get(i).getIndate().contains(s.toString())){
                            list.add(mResponse.get(i));
                        }
                    }
                }
                // An empty result still replaces the adapter data, so the list goes blank as well
                // as showing the toast.
                if (list.size()==0){
                    ToastUtil.ToastShort(mContext,"无数据");
                }
                lv_agent.scrollTo(0,0);
                // Before the first non-empty load there is no adapter, so the filter result is
                // dropped.
                if (mAdapter != null){
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Shows the tip dialog, then posts the request. The dialog is dismissed in onSuccess or handed
     * to showErr in onError.
     */
    private void initData() {

        getTipDialog().show();
        Map<String, Object> map = new HashMap<String, Object>();
        // The request body is a JSON object with agentNum set to the stored user value (empty if
        // none). It is encrypted with Des3Util and sent as the requestData form field.
        map.put("agentNum", BaseApplication.get("user", ""));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/posinfoData.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply wraps the encrypted payload in its responseData field,
                                // and decoding that field yields the JSON that parseAgent reads.
                                String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(responseData);
                                parseAgent(responseData);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(AgentInActivity.this, "获取终端失败");
                                lv_agent.setVisibility(View.GONE);
                                mAgent_num.setVisibility(View.GONE);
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

    }

    private void parseAgent(String s) {
        AgentBean agentBean = new Gson().fromJson(s, AgentBean.class);
        // Only the code 0000 counts as success. Any other code shows the reply's msg text and
        // leaves the current list as it is.
        if (agentBean.getCode().equals("0000")) {
            mResponse = agentBean.getResponse();

            // An empty result shows the empty-state layout and returns early, so the adapter keeps
            // its earlier data while the list is hidden.
            if (mResponse.size() == 0) {
                mLlNone.setVisibility(View.VISIBLE);
                lv_agent.setVisibility(View.GONE);
                mAgent_num.setText("终端数量为 0");
                return;
            }

            lv_agent.setVisibility(View.VISIBLE);
            mAgent_num.setVisibility(View.VISIBLE);
            mLlNone.setVisibility(View.GONE);
            // The adapter is created on the first non-empty load and reused afterwards, and
            // setData hands it the mResponse list itself rather than a copy.
            if (mAdapter == null) {
                mAdapter = new AgentAdapter();
                mAdapter.setData(mResponse);
                lv_agent.setAdapter(mAdapter);
            } else {
                mAdapter.setData(mResponse);
                mAdapter.notifyDataSetChanged();
            }
            // For a result of three entries, the count text ends in 3.
            mAgent_num.setText("终端数量为 " + mResponse.size());
            LogUtils.d("数量" + mResponse.size());
        } else {
            ToastUtil.ToastShort(this, agentBean.getMsg());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is reset before reloading, so setting it once causes one reload.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int requestCode, String... str) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... args) throws IOException {

    }

    /**
     * Caches a row's text views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    class Holder {
        TextView agent_belong;
        TextView agent_chang;
        TextView agent_type;
        TextView agent_sn;
        TextView in_time;
        TextView picihao;
    }

    private class AgentAdapter extends BaseAdapter {

        /**
         * Rows currently shown, either mResponse or a filtered list from the search watcher. It
         * must be set before the list calls getCount.
         */
        private List<AgentBean.ResponseBean> data;

        public void setData(List<AgentBean.ResponseBean> response) {
            data = response;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Holder holder;

            // A null convertView means there is no row to reuse, so a new one is inflated and its
            // holder is stored as its tag.
            if (convertView == null) {
                convertView = View.inflate(AgentInActivity.this, R.layout.agent_item, null);
                holder = new Holder();
                holder.picihao = (TextView) convertView.findViewById(R.id.picihao);
                holder.agent_chang = (TextView) convertView.findViewById(R.id.agent_chang);
                holder.agent_type = (TextView) convertView.findViewById(R.id.agent_type);
                holder.agent_sn = (TextView) convertView.findViewById(R.id.agent_sn);
                holder.in_time = (TextView) convertView.findViewById(R.id.in_time);
                holder.agent_belong = (TextView) convertView.findViewById(R.id.agent_belong);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AgentBean.ResponseBean responseBean = data.get(position);


            // Each field is set in its own try block, so one failing getter does not stop the
            // rest. The empty-string prefix turns a non-String value into text, and a null shows
            // as the word null.
            try {
                holder.picihao.setText("" + responseBean.getPosSingleNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.agent_chang.setText("" + responseBean.getVendorName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                holder.agent_type.setText(responseBean.getPosModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.agent_sn.setText("" + responseBean.getPosNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.agent_belong.setText(responseBean.getPosMold());

            try {
                holder.in_time.setText("入库时间 " + responseBean.getIndate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Creates the loading dialog once and returns the same instance afterwards. It cannot be
     * dismissed by touching outside it or by pressing back.
     */
    @Override
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    /**
     * Formats the picked day as yyyy-MM-dd, the same text the watcher matches against each
     * in-stock date.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.top_back_tv, R.id.top_right_tv, R.id.search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_tv:
                // Opens InDialogActivity for a result, with request code 0.
                Intent intent = new Intent(AgentInActivity.this, InDialogActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.search:
                //时间选择器
                TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String s = getTime(date);
                        mSearch.setText(s);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                // The picker opens on the current day. Confirming writes the formatted day into
                // mSearch, which triggers the filter.
                pvCustomTime.setDate(Calendar.getInstance());
                pvCustomTime.show();
                break;
            case R.id.iv_delete:
                //删除查询

                mSearch.setText("");
                break;

        }
    }
}
