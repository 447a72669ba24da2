/*
 * Drives a merchant acquiring-setup screen where the user picks an industry code, a settlement
 * type, an activity, and debit, debit-cap, credit and double-free fees from server lists, then
 * confirms. Two request paths exist: requestData posts through XutilsHttp and routes its JSON
 * through processBusinessWork into the industry or settlement dialog, while the activity and fee
 * lookups post Des3Util-encoded bodies through OkGo and read a decoded responseData string.
 * Choices are kept in public static fields, which initView reads back into the views. The fee
 * pickers must be used in order: debit fee, then debit cap, then credit fee, because picking an
 * earlier one clears the later ones.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.CardStringAdapter;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.ExbandBean;
import com.cs.ldms.entity.IndustryNumResponseDTO;
import com.cs.ldms.entity.LiquidationTypeRequestDTO;
import com.cs.ldms.entity.LiquidationTypeResponseDTO;
import com.cs.ldms.entity.NewFeeBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.ExbandFeeDialog;
import com.cs.ldms.view.FeeDialog;
import com.cs.ldms.view.NatureFeeDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen controller; ButterKnife binds the annotated views in onCreate, so none of them may be
 * touched before bind runs.
 */
public class CollectSDActivity extends BaseActivity {
    /**
     * Request type codes passed into requestData and echoed back to processBusinessWork, which
     * uses them to decide which list to parse and which dialog to open.
     */
    private static final int SEARCH_QS_TYPE = 10;
    private static final int INDUSTRY_NUM = 11;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.fujiafei)
    TextView mFujiafei;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.rl_qingsuan)
    RelativeLayout mRlQingsuan;
    @BindView(R.id.ll_feilv)
    LinearLayout mLlFeilv;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    @BindView(R.id.tv_qianyue)
    TextView mTvQianyue;
    @BindView(R.id.rl_fujiafei)
    RelativeLayout mRlFujiafei;
    @BindView(R.id.double_jiejika)
    TextView mDoubleJiejika;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.double_use_cost)
    TextView mDoubleUseCost;
    @BindView(R.id.double_rl_t0)
    RelativeLayout mDoubleRlT0;
    @BindView(R.id.et_double_daijika)
    TextView mEtDoubleDaijika;
    @BindView(R.id.et_double_jiejika_top)
    TextView mEtDoubleJiejikaTop;
    @BindView(R.id.et_fujiefei)
    EditText mEtFujiefei;
    @BindView(R.id.view_daij)
    View mViewDaij;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;


    /*--收单支付----*/
    private String url;
    /**
     * Body for the XutilsHttp request; only the SEARCH_QS_TYPE branch of requestData assigns it,
     * and it stays in this field between calls.
     */
    private String jsonParamsString;
    /**
     * Adapter of the industry list dialog; the search button swaps its data between the full list
     * and the filtered list.
     */
    private CardStringAdapter cardStringAdapter;
    /**
     * Settlement types parsed from the last SEARCH_QS_TYPE response and handed to NatureFeeDialog.
     */
    private List<LiquidationTypeResponseDTO> responseDTOList;
    /**
     * Full industry list from the last INDUSTRY_NUM response.
     */
    private List<IndustryNumResponseDTO> industryDTOList;
    /**
     * 0 while the industry dialog shows industryDTOList and 1 while it shows newChildList, so a
     * tapped position is looked up in the same list the adapter holds.
     */
    private int flag;
    /**
     * Search results of the industry dialog, refilled on each non-empty search.
     */
    private List<IndustryNumResponseDTO> newChildList;

    /*类型*/
    public static String mValue = "";
    /**
     * Selected settlement type, set to the same value as mValue; "T0" or an empty value makes the
     * T0 cost row visible.
     */
    public static String naturebusiness = "";
    /*T0费率*/
    public static String mT0Fee = "";
    /**
     * Event number of the chosen activity; getFee sends it, which is why choosing a new activity
     * clears the card fees.
     */
    public static String mEventNum = "";
    public static String mHuodong = "";
    public static String mHuodongType = "";
    public static String mChildEventNum = "";
    /**
     * Code part of the chosen industry entry; mHangye holds the code and name joined by "-".
     */
    public static String mcc_cd = "";
    public static String mHangye = "";

    /**
     * Set to true only when the submit button passes every check.
     */
    public static boolean isADD = false;

    /**
     * Confirmed fee texts, copied from the views on submit and written back into them by initView
     * when the screen opens again.
     */
    public static String djk_fee = "";
    public static String jjk_fee_top = "";
    public static String jjk_fee = "";
    @BindView(R.id.tv_djk)
    TextView tv_djk;
    @BindView(R.id.tv_jjk_top)
    TextView tv_jjk_top;
    @BindView(R.id.tv_jjk)
    TextView tv_jjk;
    public static String double_fee = "";

    /**
     * Inflates the layout and binds the views before initView, which needs the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_sd);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Returns false for the base class filter hook.
     */
    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Restores the last choices from the static fields, so reopening the screen shows what was
     * confirmed or picked before.
     */
    @Override
    public void initView() {
        mTopTitle.setText("收单支付");
        mTvLiquidationType.setText(mValue);
        mEtIndustryNumber.setText(mHangye);
        mRelaHuodongType.setText(mHuodong);
        tv_djk.setText(djk_fee);
        tv_jjk_top.setText(jjk_fee_top);
        tv_jjk.setText(jjk_fee);
        mEtDoubleDaijika.setText(double_fee);

        // A missing T0 fee shows "0.02", the same value the settlement dialog stores when "T0" is
        // picked.
        if (TextUtils.isEmpty(mT0Fee))
            mDoubleUseCost.setText("0.02");
        else
            mDoubleUseCost.setText(mT0Fee);

        // The T0 row hides only when a settlement type other than "T0" is set; no type yet counts
        // as T0.
        if (TextUtils.isEmpty(naturebusiness))
            mDoubleRlT0.setVisibility(View.VISIBLE);
        else if (naturebusiness.equals("T0"))
            mDoubleRlT0.setVisibility(View.VISIBLE);
        else
            mDoubleRlT0.setVisibility(View.GONE);
    }

    /**
     * Shows the tip dialog, posts the request for the given type, and on a non-empty reply passes
     * the parsed JSON to processBusinessWork with the same type and args.
     */
    @Override
    public void requestData(int type, String... args) throws Exception {

        getTipDialog().show();
        // The settlement request wraps a LiquidationTypeRequestDTO of type "clear_type" in a
        // BaseRequestBean and serialises it with Gson.
        if (type == SEARCH_QS_TYPE) {//请求清算类型
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO liquidationTypeRequestDTO = new LiquidationTypeRequestDTO();
            liquidationTypeRequestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> baseRequestBean = new
                    BaseRequestBean<LiquidationTypeRequestDTO>(liquidationTypeRequestDTO);
            jsonParamsString = new Gson().toJson(baseRequestBean);
        } else if (type == INDUSTRY_NUM) {//请求行业编码
            // The industry request only sets the URL; the body below is whatever jsonParamsString
            // holds at this point.
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }

        RequestParams params = new RequestParams();
        // The body goes as the form field "requestData", and the session token from
        // BaseApplication goes in the userToken header.
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is dismissed first, so it closes even when the reply is empty or
                // unparsable.
                getTipDialog().dismiss();
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty result is ignored with no message to the user.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        // Parse or IO errors from the handler are caught here and shown as a
                        // server error toast.
                        processBusinessWork(mContext, jsonObject, type, args);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failures are logged and shown as a connection error toast.
                getTipDialog().dismiss();
                AppLog.e(TAG, s);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Both types expect the list under response.list; a missing key throws JSONException, which
     * the caller in requestData turns into a toast.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject body, int type, String... args) throws IOException,
            JSONException {
        if (type == SEARCH_QS_TYPE) {
            JSONObject response = body.getJSONObject("response");
            JSONArray jsonArray = response.getJSONArray("list");
            // FastJsonUtils turns the array's JSON text into DTOs, and the settlement dialog is
            // opened with them.
            responseDTOList = FastJsonUtils.getList(jsonArray.toString(), LiquidationTypeResponseDTO.class);
            showLiquidationTypeDialog();
        } else if (type == INDUSTRY_NUM) {
            JSONObject response = body.getJSONObject("response");
            JSONArray jsonArray = response.getJSONArray("list");
            industryDTOList = FastJsonUtils.getList(jsonArray.toString(), IndustryNumResponseDTO.class);
            showIndustryNumDialog();
        }
    }

    /**
     * Builds the industry picker with a keyword search; it resets flag and the filtered list each
     * time it opens, so an old search does not carry over.
     */
    public void showIndustryNumDialog() {
        flag = 0;
        final AlertDialog alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(dialog_view);
        // The dialog is created and shown before its list is wired, and the listeners below act on
        // the live views.
        alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        alert.show();
        ListView listView = (ListView) dialog_view.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) dialog_view.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) dialog_view.findViewById(R.id.station_key_words);
        TextView search = (TextView) dialog_view.findViewById(R.id.search);

        LinearLayout no_order = (LinearLayout) dialog_view.findViewById(R.id.no_order);
        // Reuses the filtered list object when it exists, emptying it instead of allocating a new
        // one.
        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }

        // With no industries, the search bar is hidden and the empty view shown instead.
        if (industryDTOList == null || industryDTOList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        // Search filters by substring on getJylb; an empty keyword restores the full list and
        // resets flag to 0.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    // Restoring the full list shows the empty view only when there are no
                    // industries at all.
                    no_order.setVisibility(industryDTOList == null || industryDTOList.isEmpty() ? View.VISIBLE : View.GONE);
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    // Example: with three entries of which the second and third contain the
                    // keyword, newChildList holds those two, flag becomes 1, and tapping row 0
                    // picks the second entry.
                    flag = 1;
                    if (newChildList == null) {
                        newChildList = new ArrayList<>();
                    } else {
                        newChildList.clear();
                    }

                    for (IndustryNumResponseDTO industryNumResponseDTO : industryDTOList) {
                        String jylb = industryNumResponseDTO.getJylb();
                        // Matching is case-sensitive substring matching via String.contains, with
                        // no trimming of the keyword.
                        if (jylb.contains(station_key_words.getText().toString())) {
                            newChildList.add(industryNumResponseDTO);
                        }
                    }

                    if (newChildList == null || newChildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    // The adapter gets the filtered list, so list positions now refer to
                    // newChildList.
                    cardStringAdapter.setDatas(newChildList);
                }

                // Hides the soft keyboard after each search so the results are not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        // The adapter starts on the full list, which matches flag being 0.
        cardStringAdapter = new CardStringAdapter(this, null, null, industryDTOList,3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // flag selects the list that backs the adapter; reading the other list would give
                // the wrong entry for the tapped row.
                if (flag == 1) {
                    // The display text is code plus "-" plus name, for example code "1234" and
                    // name "A" give "1234-A"; only the code goes to mcc_cd.
                    mHangye = newChildList.get(i).getMcccode() + "-" + newChildList.get(i).getJylb();
                    mEtIndustryNumber.setText(mHangye);
                    mcc_cd = newChildList.get(i).getMcccode();
                } else {
                    mHangye = industryDTOList.get(i).getMcccode() + "-" + industryDTOList.get(i).getJylb();
                    mEtIndustryNumber.setText(mHangye);
                    mcc_cd = industryDTOList.get(i).getMcccode();
                }
                alert.dismiss();
            }
        });
    }

    /**
     * Returns null for the base class dialog hook.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Shows the settlement types; choosing one updates the static state and whether the T0 row is
     * visible.
     */
    public void showLiquidationTypeDialog() {

        final NatureFeeDialog feeDialog = new NatureFeeDialog(mContext);
        feeDialog.setTitle("清算类型");
        feeDialog.setData(responseDTOList);

        feeDialog.setMessageListener(new NatureFeeDialog.MessageListener() {
            @Override
            public void Yes(String type) {
                // The chosen type is stored both as the displayed value and as naturebusiness.
                mValue = type;
                mTvLiquidationType.setText(mValue);

                naturebusiness = type;
                // "T0" sets the T0 fee to "0.02" and shows its row; any other type stores "0" and
                // hides it.
                if (naturebusiness.equals("T0")) {
                    mT0Fee = "0.02";
                    mDoubleRlT0.setVisibility(View.VISIBLE);
                } else {
                    mDoubleRlT0.setVisibility(View.GONE);
                    mT0Fee = "0";
                }

            }

            @Override
            public void No() {
            }
        });
        feeDialog.show();
    }

    /**
     * Click handler for every bound control; checks that fail set tex and fall through to the
     * toast at the end of their case, while valid paths break early.
     */
    @OnClick({R.id.rela_b_type, R.id.top_back_btn, R.id.rl_qingsuan, R.id.tv_djk, R.id.tv_jjk_top, R.id.tv_jjk,
            R.id.et_double_daijika, R.id.bt_submit, R.id.rela_industry_number, R.id.top_back_tv})
    public void onViewClicked(View view) {
        String tex = "";
        switch (view.getId()) {

            // Opens the industry picker by fetching the list first; the dialog is shown from
            // processBusinessWork once the reply arrives.
            case R.id.rela_industry_number: {
                try {
                    requestData(INDUSTRY_NUM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Same flow for settlement types, ending in showLiquidationTypeDialog.
            case R.id.rl_qingsuan: {

                try {
                    requestData(SEARCH_QS_TYPE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Fetches the activity list for this agent with merchant type "oneYard" and shows it
            // in an ExbandFeeDialog.
            case R.id.rela_b_type: {
                getTipDialog().show();
                final Map<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("num", ""));
                map.put("mercType", "oneYard");
                String data = new Gson().toJson(map);
                System.out.println(data);
                try {
                    // The JSON map is encoded with Des3Util and sent as "requestData"; the reply
                    // carries an encoded "responseData" that is decoded before parsing.
                    OkGo.<String>post(URLManager.BASE_URL + "pmsevent/getPmsEventList.action").params("requestData",
                            Des3Util.encode(data)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                LogUtils.d(s);
                                JSONObject json = new JSONObject(s);
                                final String decode = Des3Util.decode(json.getString("responseData"));
                                JSONObject jsonObject = new JSONObject(decode);

                                String code = jsonObject.getString("code");
                                // Only code "0000" counts as success; any other code shows the
                                // server's msg.
                                if (code.equals("0000")) {
                                    Gson gson = new Gson();
                                    final List<ExbandBean.ResponseBean> responseBeans = gson.fromJson(decode,
                                            ExbandBean.class).getResponse();

                                    // Cancelling the activity dialog clears the chosen activity,
                                    // its event numbers and the three card fees, because those
                                    // fees were fetched for an event.
                                    final ExbandFeeDialog exbandFeeDialog = new ExbandFeeDialog(mContext);
                                    exbandFeeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            mRelaHuodongType.setText("");
                                            mEventNum = "";
                                            mHuodongType = "";

                                            tv_djk.setText("");
                                            tv_jjk_top.setText("");
                                            tv_jjk.setText("");
                                        }
                                    });

                                    exbandFeeDialog.setTitle("活动类型");

                                    // An empty activity list shows an alert and returns before the
                                    // dialog is shown.
                                    if (responseBeans == null || responseBeans.isEmpty()) {
                                        ErrorDialogUtil.showAlertDialog(mContext, "未查询到活动类型");
                                        return;
                                    }
                                    exbandFeeDialog.setMessageListener(new ExbandFeeDialog.MessageListener() {
                                        @Override
                                        public void onItemChoiced(final int groupPosition, int childPosition) {

                                            // Display text is the event name with the child event
                                            // name in brackets, for example "E(C)".
                                            mHuodong = responseBeans.get(groupPosition).getEventName() + "(" + responseBeans.get(groupPosition).getEventChildList().get(childPosition).getChildEventName() + ")";
                                            mRelaHuodongType.setText(mHuodong);
                                            // mHuodongType and mChildEventNum both hold the child
                                            // event number; mEventNum holds the parent's.
                                            mHuodongType = responseBeans.get(groupPosition).getEventChildList().get(childPosition).getChildEventNum();
                                            mEventNum = responseBeans.get(groupPosition).getEventNum();
                                            mChildEventNum = responseBeans.get(groupPosition).getEventChildList().get(childPosition).getChildEventNum();

                                            // Fees picked under another activity are cleared,
                                            // since getFee sends mEventNum.
                                            tv_djk.setText("");
                                            tv_jjk_top.setText("");
                                            tv_jjk.setText("");
                                        }
                                    });
                                    exbandFeeDialog.setData(responseBeans);
                                    exbandFeeDialog.show();
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ToastShort(mContext, msg);
                                }
                                LogUtils.d(decode);
                            } catch (JSONException e) {
                                // Malformed or undecodable replies end in the same server error
                                // toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            }

            // The credit fee needs both the debit fee and the debit cap; both are sent with type
            // "3".
            case R.id.tv_djk: {
                if (TextUtils.isEmpty(tv_jjk.getText().toString().trim()))
                    tex = "请先选择借记卡费率";
                else if (TextUtils.isEmpty(tv_jjk_top.getText().toString().trim()))
                    tex = "请先选择借记卡封顶";
                else {
                    // On success the break inside this branch skips the toast below.
                    try {
                        getFee("commonly", "3", tv_jjk.getText().toString().trim(), tv_jjk_top.getText().toString
                                ().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                ToastUtil.ToastShort(mContext, tex);
                break;
            }

            // The debit fee needs a settlement type and is requested as type "1" with no debit
            // values.
            case R.id.tv_jjk: {
                if (TextUtils.isEmpty(mTvLiquidationType.getText().toString().trim()))
                    tex = "请先选择清算类型";
                else {
                    try {
                        getFee("commonly", "1", "", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                ToastUtil.ToastShort(mContext, tex);
                break;
            }

            // The debit cap needs the debit fee, which is sent with type "2".
            case R.id.tv_jjk_top: {
                if (TextUtils.isEmpty(tv_jjk.getText().toString().trim()))
                    tex = "请先选择借记卡费率";
                else {
                    try {
                        getFee("commonly", "2", tv_jjk.getText().toString().trim(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                ToastUtil.ToastShort(mContext, tex);
                break;
            }

            // The double-free fee uses product type "wrnt" and type "1", with no precondition.
            case R.id.et_double_daijika: {
                try {
                    getFee("wrnt", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Both back controls close the screen without saving the picked fees.
            case R.id.top_back_btn:
                finish();
                break;

            case R.id.top_back_tv:
                finish();
                break;

            // Checks each field in a fixed order and reports only the first one still empty.
            case R.id.bt_submit: {

                if (mEtIndustryNumber.getText().toString().equals(""))
                    tex = "请选择行业编码";
                else if (mTvLiquidationType.getText().toString().equals(""))
                    tex = "请选择清算类型";

                else if (tv_jjk.getText().toString().equals(""))
                    tex = "请选择借记卡费率";
                else if (tv_jjk_top.getText().toString().equals(""))
                    tex = "请选择借记卡封顶";
                else if (tv_djk.getText().toString().equals(""))
                    tex = "请选择贷记卡费率";
                else if (mEtDoubleDaijika.getText().toString().equals(""))
                    tex = "请选择双免费率";
                else {
                    // Saves the fee texts into the static fields, which initView reads when the
                    // screen opens again.
                    djk_fee = tv_djk.getText().toString();
                    jjk_fee_top = tv_jjk_top.getText().toString();
                    jjk_fee = tv_jjk.getText().toString();
                    double_fee = mEtDoubleDaijika.getText().toString();
                    // isADD is set just before finish, and only after every check passes.
                    isADD = true;
                    finish();
                    break;
                }
                ToastUtil.ToastShort(mContext, tex);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Asks the server for the fee choices of one product and step, and on code "0000" passes the
     * decoded JSON to showFeeDialog.
     */
    private void getFee(final String productType, final String type, final String debitCardFee, final String
            debitProfitMax) throws Exception {
        // The tip dialog is dismissed in onSuccess, and on error it is handed to showErr.
        getTipDialog().show();
        Map<String, String> map = new HashMap();
        map.put("productType", productType);
        map.put("type", type);
        // Unlike the activity request, the agent number here is read from BaseApplication under
        // "user".
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercType", "oneYard");
        map.put("debitCardFee", debitCardFee);
        map.put("debitProfitMax", debitProfitMax);
        map.put("isUpMerc", "false");
        // The current activity's event number is sent, so the fee choices depend on the chosen
        // activity.
        map.put("eventNum", mEventNum);
        String data = new Gson().toJson(map);
        System.out.println(data);
        // Same encoding scheme as the activity request: an encoded requestData form field and an
        // encoded responseData in the reply.
        OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action").params
                ("requestData", Des3Util.encode(data)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    LogUtils.d(s);
                    JSONObject json = new JSONObject(s);
                    String decode = Des3Util.decode(json.getString("responseData"));
                    LogUtils.d(decode);
                    JSONObject jsonObject = new JSONObject(decode);
                    String code = jsonObject.getString("code");
                    // The decoded text is passed on whole, and showFeeDialog parses it again with
                    // Gson.
                    if (code.equals("0000")) {
                        showFeeDialog(productType, type, decode);
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.ToastShort(mContext, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
            }
        });
    }

    /**
     * Titles and fills a FeeDialog from the decoded reply; type picks which list is shown and
     * which views the choice writes.
     */
    private void showFeeDialog(String productType, final String type, String s) {
        FeeDialog feeDialog = new FeeDialog(mContext);
        String title = "";
        // "wrnt" always gets the double-free title; otherwise the title follows type, and an
        // unknown type leaves it empty.
        if (productType.equals("wrnt")) {
            title = "双免费率";
        } else {
            switch (type) {
                case "1":
                    title = "借记卡费率";
                    break;
                case "2":
                    title = "借记卡封顶";
                    break;
                case "3":
                    title = "贷记卡费率";
                    break;
            }
        }

        feeDialog.setTitle(title);
        NewFeeBean newFeeBean = new Gson().fromJson(s, NewFeeBean.class);
        // The code is checked again on the parsed bean; a failure shows its msg.
        if (newFeeBean.getCode().equals("0000")) {
            List<String> list;
            // Type "1" reads debitCardFee, "2" reads debitCardFixed, and any other type reads
            // creditCardFee.
            if (type.equals("1")) {
                list = newFeeBean.getResponse().getdebitCardFee();//借记卡费率
            } else if (type.equals("2")) {
                list = newFeeBean.getResponse().getDebitCardFixed();//借记卡封顶
            } else {
                list = newFeeBean.getResponse().getCreditCardFee();//贷记卡费率
            }

            // An empty list shows a no-data toast and no dialog.
            if (list == null || list.isEmpty()) {
                ToastUtil.ToastShort(mContext, "没有查询到数据");
                return;
            }
            // Lists with fewer than four entries call setHeight on the dialog before it is shown.
            if (list.size() < 4) {

                feeDialog.setHeight();
            }
            // Loading the ordinary debit fee list also shows the server's T0 fee in the T0 cost
            // view.
            if (type.equals("1") && productType.equals("commonly"))
                mDoubleUseCost.setText(newFeeBean.getResponse().getT0Fee());
            feeDialog.setData(list);
            feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                @Override
                public void Yes(String fee, int pos) {
                    // Picking a fee clears the steps after it: debit fee clears cap and credit,
                    // cap clears credit, and credit clears nothing.
                    if (productType.equals("commonly")) {
                        switch (type) {
                            case "1":
                                tv_jjk.setText(fee);
                                tv_djk.setText("");
                                tv_jjk_top.setText("");
                                break;
                            case "2":
                                tv_jjk_top.setText(fee);
                                tv_djk.setText("");
                                break;
                            case "3":
                                tv_djk.setText(fee);
                                break;
                        }
                    } else {
                        // The "wrnt" branch applies the same clearing order to the double-free
                        // views; getFee only sends "wrnt" with type "1".
                        switch (type) {
                            case "1":
                                mEtDoubleDaijika.setText(fee);
                                mEtDoubleJiejikaTop.setText("");
                                mDoubleJiejika.setText("");
                                break;
                            case "2":
                                mEtDoubleJiejikaTop.setText(fee);
                                mDoubleJiejika.setText("");
                                break;
                            case "3":
                                mDoubleJiejika.setText(fee);
                                break;
                        }
                    }
                }

                @Override
                public void No() {

                }
            });
            feeDialog.show();
        } else {
            ToastUtil.ToastShort(mContext, newFeeBean.getMsg());
        }
    }
}
