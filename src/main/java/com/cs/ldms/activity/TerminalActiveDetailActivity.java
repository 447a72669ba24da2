/*
 * Shows the details of terminals listed as not activated or falsely activated and lets the user
 * narrow that list with a slide-down filter panel. getList builds a filter map from the panel's
 * views and three code fields, sends it encoded through Des3Util to the server, decodes the reply
 * and binds its rows with MyAdapter. The name, brand and status pickers each fetch their options
 * from the server and store the chosen item's code in a field. The four date pickers only write
 * formatted text into their TextViews. Confirm and reset both close the panel and call getList
 * again, so the filters take effect only on that next request.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ActiveDetailBeans;
import com.cs.ldms.entity.ChangShangBean;
import com.cs.ldms.entity.NameBean;
import com.cs.ldms.entity.StatusBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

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

/**
 * The screen is driven by ButterKnife-bound views and the onViewClicked handler; the empty
 * BaseActivity hooks further down take no part in loading data.
 */
public class TerminalActiveDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_fl_down)
    LinearLayout llFlDown;
    @BindView(R.id.tree_list)
    RecyclerView treeList;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.tv_active_start)
    TextView tvActiveStart;
    @BindView(R.id.tv_active_end)
    TextView tvActiveEnd;
    @BindView(R.id.tv_sn)
    EditText tvSn;
    @BindView(R.id.tv_in_start)
    TextView tvInStart;
    @BindView(R.id.tv_in_end)
    TextView tvInEnd;

    /**
     * The next three fields hold codes picked in the status, name and brand dialogs. getList sends
     * them as filters, and they start empty and go back to empty on reset.
     */
    private String acType = "";
    private String eventNum = "";
    private String posVendorNum = "";
    /**
     * Only reset writes this field; getList reads the search box text directly for its
     * "topSelectData" key.
     */
    private String topSelectData = "";
    /**
     * This list is reused for every brand dialog and is cleared before each refill, so names from
     * an earlier load do not pile up.
     */
    List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_detail_active);
        // Binding must happen after setContentView and before initView, because initView and
        // getList read the bound views at once and would hit null fields if the order changed.
        ButterKnife.bind(this);
        initView();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Returns null; the loading dialog on this screen always comes from getTipDialog().
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        topTitle.setText("未/伪激活详情");
        // The list needs a layout manager before getList's callback sets an adapter, or the
        // RecyclerView draws no rows.
        rlList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The first load runs with every filter empty, since no picker or date has been set yet.
        getList();
    }

    /**
     * Sends one request with all current filter values and replaces the list's adapter with the
     * result. It is called at startup, on confirm and after reset. All values are sent as strings,
     * and an unset filter goes out as "".
     */
    private void getList(){

        // The tip dialog stays up until a callback dismisses it. onSuccess dismisses it first, and
        // onError dismisses it too.
        getTipDialog().show();
        Map<String,String> map = new HashMap<>();
        // The agent number here comes from the launching intent's "agentNum" extra, while the
        // three picker requests use BaseApplication.get("user", "") instead.
        map.put("agentNum", getIntent().getStringExtra("agentNum"));
        map.put("topSelectData", etSearch.getText().toString());
        map.put("eventNum", eventNum);
        map.put("acType", acType);
        map.put("posVendorNum", posVendorNum);
        // The date filters are the plain text of their TextViews: either a "yyyy-MM-dd" string
        // written by getTime, or "" when never set or after reset.
        map.put("createDateStart", tvInStart.getText().toString());
        map.put("createDateEnd", tvInEnd.getText().toString());
        map.put("activateDateStart", tvActiveStart.getText().toString());
        map.put("activateDateEnd", tvActiveEnd.getText().toString());
        map.put("posNum", tvSn.getText().toString());
        // The map is turned into one JSON object, encoded, and posted as the single form field
        // "requestData". The reply carries the encoded payload under "responseData".
        String json = new Gson().toJson(map);
        System.out.println(json);
        try {
            OkGo.post(URLManager.BASE_URL+"pmsposactivateinfo/posActivateInfoDetailsList.action")
                    .params("requestData",Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, okhttp3.Response response) {
                            // The dialog is dismissed before parsing, so it closes even when
                            // parsing below throws.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The outer reply is plain JSON. Only the "responseData" value is
                                // encoded, and it decodes to another JSON string that holds
                                // "code", "msg" and the rows.
                                String s1 = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println("========="+s1);
                                JSONObject jsonObject1 = new JSONObject(s1);
                                // Only "0000" leads to the list being shown. Any other code shows
                                // the server's "msg" as a toast and leaves the previous adapter in
                                // place.
                                if (jsonObject1.getString("code").equals("0000")) {
                                    Gson gson = new Gson();
                                    ActiveDetailBeans activeDetailBeans = gson.fromJson(s1, ActiveDetailBeans.class);
                                    // A new adapter is built on every successful load rather than
                                    // the old one being updated, so each reload fully replaces the
                                    // rows on screen.
                                    TerminalActiveDetailActivity.MyAdapter myAdapter =  new TerminalActiveDetailActivity.MyAdapter(R.layout.active_detail_items,activeDetailBeans.getResponse());
                                    // The empty view appears in place of rows whenever the
                                    // response list has no items.
                                    myAdapter.setEmptyView(View.inflate(mContext,R.layout.empty_view,null));
                                    rlList.setAdapter(myAdapter);
                                }else {
                                    ToastUtil.ToastShort(TerminalActiveDetailActivity.this,jsonObject1.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // When the outer JSON has no "responseData" key, getString throws
                                // a JSONException with this exact message, and only that case gets
                                // the special toast. Any other exception, for example during
                                // decoding or Gson parsing, is printed and nothing is shown to the
                                // user.
                                if("No value for responseData".equals(e.getMessage())){
                                    ToastUtil.ToastShort(TerminalActiveDetailActivity.this,"账号已在别处登录");
                                }
                            }
                        }
                        // On a network or HTTP failure the dialog is closed and a fixed
                        // server-error toast is shown, and the list keeps whatever it showed
                        // before.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(TerminalActiveDetailActivity.this,"服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This override and the two after it are empty or fixed; loading on this screen goes through
     * getList and the click handlers instead.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject node, int requestType, String... enParams) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int requestType, String... enParams) throws Exception {

    }

    /**
     * A non-static inner adapter bound to the active_detail_items layout. Each response row fills
     * five text views.
     */
    public class MyAdapter extends BaseQuickAdapter<ActiveDetailBeans.ResponseDTO, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<ActiveDetailBeans.ResponseDTO> data) {
            super(layoutResId, data);
        }
        /**
         * The status view shows the raw acType string from the row, and the date is shown with a
         * fixed label prefix before createDate.
         */
        @Override
        protected void convert(BaseViewHolder helper, ActiveDetailBeans.ResponseDTO item) {
            helper.setText(R.id.tv_sn,item.getPosNum())
                    .setText(R.id.tv_status,item.getAcType())
                    .setText(R.id.tv_date,"考核日期："+item.getCreateDate())
                    .setText(R.id.tv_model,item.getPosModel())
                    .setText(R.id.tv_event,item.getEventName());
        }
    }


    /**
     * One handler serves every clickable view on the screen, including the panel buttons and the
     * pickers. Each case either changes the panel, opens a picker or starts a request.
     */
    @OnClick({R.id.top_back_btn, R.id.top_right_btn,R.id.iv_delete, R.id.tv_reset, R.id.tv_confirm, R.id.tv_select_name, R.id.tv_select_brand, R.id.tv_select_status,R.id.tv_active_start,R.id.tv_active_end,R.id.tv_in_start,R.id.tv_in_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.top_back_btn:
                // Back in the toolbar behaves like the system back key: while the filter panel is
                // open it only closes the panel, and only otherwise does it finish the activity.
                if(llSearch.getVisibility() == View.VISIBLE){
                    exitAnim();
                } else {
                    finish();
                }
                break;
            // The panel is made visible before the animation starts, so it is laid out and can
            // slide from one full height above its resting place. For example, a 300px panel
            // starts at y = -300 and reaches 0 after 500 ms.
            case R.id.top_right_btn:
                // Slide the search panel in from above
                TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                ta.setDuration(500);
                // Fill-after holds the end position until onAnimationEnd clears the animation.
                // Because the end position here is the resting place, clearing it causes no jump.
                ta.setFillAfter(true);
                llSearch.setVisibility(View.VISIBLE);
                llSearch.startAnimation(ta);
                // The listener is set just after startAnimation. The animation runs on later
                // frames, so the listener is attached before onAnimationEnd can fire.
                ta.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSearch.clearAnimation();
                        // The open button is turned off once the panel is fully shown, so a second
                        // tap cannot replay the slide-in. exitAnim turns it back on.
                        topRightBtn.setClickable(false);
                        topRightBtn.setFocusable(false);
                    }

                });

                break;
            // Reset clears every filter label and the code fields, then closes the panel and
            // reloads with no filters.
            case R.id.tv_reset:
                tvSn.setText("");
                tvInEnd.setText("");
                tvInStart.setText("");
                tvSelectName.setText("");
                tvSelectBrand.setText("");
                tvSelectStatus.setText("");
                tvActiveStart.setText("");
                tvActiveEnd.setText("");
                tvSn.setText("");

                // The code fields have to be cleared as well as their labels, because getList
                // sends the codes and not the label text.
                eventNum = "";
                acType = "";
                posVendorNum = "";
                etSearch.setText("");
                topSelectData = "";

                // getList starts while the panel is still sliding away. It reads the views
                // straight away, so the cleared values are already in place.
                exitAnim();
                getList();
                break;
            // Confirm applies whatever is currently in the panel. Nothing is validated here, so a
            // start date later than its end date is sent as is.
            case R.id.tv_confirm:
                exitAnim();
                getList();
                break;
            case R.id.tv_select_name:
                // The event-name picker fetches its options on every tap, with no caching, then
                // opens a single-choice dialog.
                getTipDialog().show();
                Map<String,Object> map = new HashMap<>();
                map.put("agentNum",BaseApplication.get("user",""));
                String json = new Gson().toJson(map);
                LogUtils.d(json);
                try {
                    OkGo.post(URLManager.BASE_URL+"pmsagentprofitnew/agentJoinEventList.action")
                            .params("requestData",Des3Util.encode(json))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, okhttp3.Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String s1 = Des3Util.decode(jsonObject.getString("responseData"));
                                        LogUtils.d(s1);
                                        // Here the whole decoded reply is parsed with Gson and
                                        // "code" is read from the bean, not from a JSONObject as
                                        // in getList.
                                        NameBean bean = new Gson().fromJson(s1,NameBean.class);
                                        if(bean.getCode().equals("0000")){
                                            List<NameBean.ResponseDTO> list1 = bean.getResponse();
                                            // A null or empty option list shows the no-data toast
                                            // rather than opening an empty dialog.
                                            if(!(list1== null || list1.size()==0)){
                                                List<String> list = new ArrayList<>();
                                                for (int i = 0; i < list1.size(); i++) {
                                                    list.add(list1.get(i).getEventName());
                                                }
                                                // The display list is built in the same order as
                                                // list1, so the dialog's index id picks the matching
                                                // entry. Choosing the third name gives id 2 and sets
                                                // eventNum to list1.get(2).getEventNum().
                                                StytledDialog.showIosSingleChoose(mContext,list,true,true, new MyItemDialogListener() {
                                                    @Override
                                                    public void onItemClick(String text, int id) {
                                                        tvSelectName.setText(text);
                                                        eventNum = list1.get(id).getEventNum();
                                                    }
                                                    @Override
                                                    public void onBottomBtnClick() {

                                                    }
                                                }).show();
                                            }else {
                                                ToastUtil.ToastShort(TerminalActiveDetailActivity.this.mContext,"没有查询到数据");
                                            }
                                        }else {
                                            ToastUtil.ToastShort(TerminalActiveDetailActivity.this.mContext,bean.getMsg());
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    // Unlike getList, this failure path hands the tip dialog to
                                    // showErr rather than dismissing it and showing a toast here.
                                    showErr(getTipDialog());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_select_brand:
                getTipDialog().show();
                Map<String,Object> map2 = new HashMap<>();
                // The brand request adds "flag" = "1" alongside the agent number. The other
                // requests in this file send no such key.
                map2.put("flag","1");
                map2.put("agentNum",BaseApplication.get("user",""));
                String json2 = new Gson().toJson(map2);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action")
                            .params("requestData", Des3Util.encode(json2))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, okhttp3.Response response) {
                                    System.out.println(s);
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(s);
                                        String s1 = Des3Util.decode(jsonObject1.getString("responseData"));
                                        LogUtils.d(s1);
                                        getTipDialog().dismiss();
                                        ChangShangBean bean = new Gson().fromJson(s1,ChangShangBean.class);
                                        if(bean.getCode().equals("0000")){
                                            // The shared strings list is emptied before the null
                                            // check, so a failed or null reply leaves it empty
                                            // rather than stale.
                                            strings.clear();
                                            final List<ChangShangBean.ResponseBean> vendors = bean.getResponse();
                                            // Only a null vendor list is turned away here. An
                                            // empty list still goes on to open the dialog.
                                            if (vendors == null) {
                                                ToastUtil.ToastShort(TerminalActiveDetailActivity.this,"没有查询到数据");
                                                return;
                                            }
                                            for (ChangShangBean.ResponseBean responseBean: vendors) {
                                                strings.add(responseBean.getPosVendorName());
                                            }
                                            // The brand dialog gets the shared strings list. Its
                                            // index id matches the vendors list because both were
                                            // filled in the same loop.
                                            StytledDialog.showIosSingleChoose(TerminalActiveDetailActivity.this,strings,true,true, new MyItemDialogListener() {
                                                @Override
                                                public void onItemClick(String text, int id) {
                                                    tvSelectBrand.setText(vendors.get(id).getPosVendorName());
                                                    // The label is set from the vendor entry rather than
                                                    // from the dialog's text argument, and posVendorNum
                                                    // is the filter that getList sends.
                                                    posVendorNum = vendors.get(id).getPosVendorNum();
                                                }
                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        }else {
                                            ToastUtil.ToastShort(TerminalActiveDetailActivity.this,bean.getMsg());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        getTipDialog().dismiss();
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // On failure this picker only closes the dialog and shows no
                                // message.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_select_status:
                // The status picker follows the same fetch-then-choose path as the name picker,
                // but it fills acType with the chosen entry's code.
                getTipDialog().show();
                Map<String,Object> map3 = new HashMap<>();
                map3.put("agentNum",BaseApplication.get("user",""));
                String json3 = new Gson().toJson(map3);
                LogUtils.d(json3);
                try {
                    OkGo.post(URLManager.BASE_URL+"pmsposactivateinfo/getPosActivateRule.action")
                            .params("requestData",Des3Util.encode(json3))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, okhttp3.Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String s1 = Des3Util.decode(jsonObject.getString("responseData"));
                                        LogUtils.d(s1);
                                        StatusBean bean = new Gson().fromJson(s1,StatusBean.class);
                                        if(bean.getCode().equals("0000")){
                                            // The list is captured by the dialog listener, so the
                                            // index id from onItemClick maps back to the entry
                                            // whose acName was shown at that position.
                                            List<StatusBean.ResponseDTO> list1 = bean.getResponse();
                                            if(!(list1== null || list1.size()==0)){
                                                List<String> list = new ArrayList<>();
                                                for (int i = 0; i < list1.size(); i++) {
                                                    list.add(list1.get(i).getAcName());
                                                }
                                                StytledDialog.showIosSingleChoose(mContext,list,true,true, new MyItemDialogListener() {
                                                    @Override
                                                    public void onItemClick(String text, int id) {
                                                        tvSelectStatus.setText(text);
                                                        // acType holds the code, while the label shows
                                                        // acName. If these two were mixed up, the wrong
                                                        // value would be sent as the filter.
                                                        acType = list1.get(id).getAcType();
                                                    }
                                                    @Override
                                                    public void onBottomBtnClick() {

                                                    }
                                                }).show();
                                            }else {
                                                ToastUtil.ToastShort(TerminalActiveDetailActivity.this.mContext,"没有查询到数据");
                                            }
                                        }else {
                                            ToastUtil.ToastShort(TerminalActiveDetailActivity.this.mContext,bean.getMsg());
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
                break;
            case R.id.tv_active_start:
                // The four date cases build a day-only picker that opens at the current date and
                // write the chosen date into one TextView. Only the target view differs between
                // them, and each tap builds a new picker.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        tvActiveStart.setText(time);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                // The picker always opens at today rather than at the date already in the field.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_active_end:
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        tvActiveEnd.setText(time);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
            case R.id.tv_in_start:
                TimePickerView pvTime2 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        tvInStart.setText(time);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.tv_in_end:
                TimePickerView pvTime3 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        tvInEnd.setText(time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime3.setDate(Calendar.getInstance());
                pvTime3.show();
                break;
        }
    }

    /**
     * Slides the panel from its resting place up by one full height, then hides it. With a 300px
     * panel it moves from y = 0 to y = -300 over 500 ms.
     */
    public void exitAnim() {
        // Slide the search panel back up and hide it
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        ta.setDuration(500);
        // Fill-after keeps the panel at the off-screen end position until onAnimationEnd hides it.
        // Without it the panel would snap back into view for a moment before being set to GONE.
        ta.setFillAfter(true);
        llSearch.startAnimation(ta);
        // Calling exitAnim when the panel is already GONE still runs the animation and its end
        // callback. The callback leaves the panel GONE and turns the open button back on.
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is set to GONE before the animation is cleared. Clearing first would
                // briefly show the panel at its resting place.
                llSearch.setVisibility(View.GONE);
                llSearch.clearAnimation();
                topRightBtn.setClickable(true);
                topRightBtn.setFocusable(true);
            }

        });
    }


    /**
     * Formats a picked date as "yyyy-MM-dd" with the default locale and time zone, and the result
     * is used directly as a request filter. A new formatter is made on each call, so no formatter
     * state is shared between calls.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * The system back key follows the same rule as the toolbar back button: close the open panel
     * first, and leave the screen only when the panel is hidden.
     */
    @Override
    public void onBackPressed() {
        if(llSearch.getVisibility() == View.VISIBLE){
            exitAnim();
        } else {
            super.onBackPressed();
        }
    }
}
