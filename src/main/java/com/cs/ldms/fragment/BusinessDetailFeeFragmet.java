/*
 * Shows one merchant's fee settings in two collapsible cards and lets the user edit them. One card
 * holds the mobile-pay rates for wx_pay, zfb_pay and yun_pay. The other holds the clear type,
 * industry code, activity, T0, debit, cap, credit and double-free rates. The host hands in the
 * type and the merchant data through the setters, and onActivityCreated reads them once to fill
 * the views, so those calls must come first. Tapping a field fetches its options from the server,
 * opens a picker dialog, and writes the choice to the label and to public static strings shared by
 * every instance. Tapping a save icon builds a CollectSubmitRequestDTO from the current label
 * texts and posts it through updateInfo, with each network call showing and later dismissing the
 * one shared loading dialog.
 */
package com.cs.ldms.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.PhotoActivity;
import com.cs.ldms.adapter.CardStringAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BusinessDetailInfoBean;
import com.cs.ldms.entity.CollectSubmitRequestDTO;
import com.cs.ldms.entity.CollectYDBean;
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
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailFeeFragmet extends Fragment {
    @BindView(R.id.rl_yd)
    RelativeLayout mRlYd;
    @BindView(R.id.yd_arrow)
    ImageView mYdArrow;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.tv_thunder)
    TextView mTvThunder;
    @BindView(R.id.iv_thunder)
    ImageView mIvThunder;
    @BindView(R.id.yd_item)
    CardView mYdItem;
    @BindView(R.id.rl_sd)
    RelativeLayout mRlSd;
    @BindView(R.id.sd_arrow)
    ImageView mSdArrow;
    @BindView(R.id.tv_qxlx)
    TextView mTvQxlx;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.tv_hybm)
    TextView mTvHybm;
    @BindView(R.id.tv_t0)
    TextView mTvT0;
    @BindView(R.id.tv_djk)
    TextView mTvDjk;
    @BindView(R.id.tv_jjk_top)
    TextView mTvJjkTop;
    @BindView(R.id.tv_jjk)
    TextView mTvJjk;
    @BindView(R.id.tv_double)
    TextView mTvDouble;
    @BindView(R.id.iv_sd)
    ImageView mIvSd;
    @BindView(R.id.sd_item)
    CardView mSdItem;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields belong to the view created between those two calls.
     */
    Unbinder unbinder;
    /**
     * Row holding the T0 fee; showLiquidationTypeDialog makes it visible for every clear type
     * chosen.
     */
    @BindView(R.id.ll_t0)
    RelativeLayout ll_t0;

    /**
     * Merchant record given by setInfo; onActivityCreated and the save clicks read its id,
     * merchant number and MCC code, and the POS fee loop dereferences it without a null check, so
     * setInfo must be called before the views are filled whenever POS fee data is present.
     */
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo;
    /**
     * Mobile-pay entries given by setMoveList; each entry's payType picks which of the three rate
     * rows it fills.
     */
    private List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> movePayList;
    /**
     * POS fee entries given by setPosList; an entry whose productType is "commonly" fills the card
     * rows and T0, and any other entry fills the double-free row.
     */
    private List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> mercPosFeeList;


    /**
     * These strings are static, so they keep the last value written by any instance and outlive
     * the fragment; onActivityCreated and each picker overwrite them. The fee strings start empty,
     * while naturebusiness, mEventNum, mChildEventNum, mcc_cd and mccName start null.
     */
    public static String djk_fee = "";//贷记卡费率
    public static String jjk_fee = "";//借记卡费率
    public static String jjk_top_fee = "";//借记卡封顶费率
    public static String double_fee = "";//双免费率
    public static String wechat_fee = "";//微信费率
    public static String alipay_fee = "";//支付宝费率
    public static String thunder_fee = "";//云闪付
    public static String t0_fee = "";//T0费率
    /**
     * Set by setNature or the clear-type picker; "T0" is the one value that turns on T0 handling
     * in showLiquidationTypeDialog, showFeeDialog and the iv_sd submit.
     */
    public static String naturebusiness;//清算类型
    public static String huodongleixing="";
    /**
     * Comes from mercInfo or the activity picker; it is sent with every getFee request and,
     * together with mChildEventNum, in the iv_sd submit.
     */
    public static String mEventNum;
    /**
     * Set by a mobile-pay label tap just before getYdFee; the picker's Yes callback reads it at
     * selection time to choose which row to update.
     */
    private String productType;
    public static String mChildEventNum;
    /**
     * Sent as mcc_cd in the iv_sd submit; set from mercInfo in onActivityCreated or from the
     * industry picker.
     */
    public static String mcc_cd;
    public static String mccName;
    private CardStringAdapter cardStringAdapter;
    /**
     * Is 0 while the industry list shows every entry and 1 after a non-empty search; the item
     * click uses it to decide which list the tapped position indexes.
     */
    private int flag;
    private String mHangye;
    private String mHuodong;

    /**
     * Must be called before onActivityCreated, which reads type once to set icon visibility and
     * clickability; a later call does not change what is already on screen.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, which takes the editable branch in onActivityCreated; 1 and 3 lock the
     * fields.
     */
    private int type;


    private String mValue;
    private QMUITipDialog tipDialog;
    /**
     * Endpoint chosen by requestData according to the request kind.
     */
    private String url;
    private String jsonParamsString;
    /**
     * responseDTOList feeds the clear-type dialog, industryDTOList holds the full industry list,
     * and newChildList holds the search hits; the industry dialog indexes one or the other
     * according to flag.
     */
    private List<LiquidationTypeResponseDTO> responseDTOList;
    private List<IndustryNumResponseDTO> industryDTOList;
    private List<IndustryNumResponseDTO> newChildList;
    /**
     * Request kinds passed to requestData; the same value goes on to processBusinessWork, which
     * uses it to parse the reply and open the matching dialog.
     */
    private final int SEARCH_QS_TYPE = 10;
    private final int INDUSTRY_NUM = 11;
    private String mercNum;

    /**
     * The public no-argument constructor lets the framework re-create the fragment; the instance
     * data must then be supplied through the setters again, since none of it is kept in arguments.
     */
    public BusinessDetailFeeFragmet() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root; ButterKnife then wires every @BindView field and the @OnClick handler to this
        // view.
        View view = View.inflate(getContext(), R.layout.layout_business_detail_fee, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Types 1 and 3 hide the three mobile-pay icons and make every field label ignore taps,
        // and type 3 alone keeps the submit icon shown but not clickable. Any other type,
        // including the default 0, shows all icons and makes everything tappable.
        if (type == 1||type==3) {
            mIvAlipay.setVisibility(View.INVISIBLE);
            mIvThunder.setVisibility(View.INVISIBLE);
            mIvWechat.setVisibility(View.INVISIBLE);
            if (type!=3){
                mIvSd.setVisibility(View.INVISIBLE);
            }else {
                mIvSd.setVisibility(View.VISIBLE);
                mIvSd.setClickable(false);
            }

            mTvQxlx.setClickable(false);
            mTvHdlx.setClickable(false);
            mTvHybm.setClickable(false);
            mTvDjk.setClickable(false);
            mTvJjk.setClickable(false);
            mTvJjkTop.setClickable(false);
            mTvDouble.setClickable(false);
            mTvAlipay.setClickable(false);
            mTvThunder.setClickable(false);
            mTvWechat.setClickable(false);
        } else {
            mIvAlipay.setVisibility(View.VISIBLE);
            mIvThunder.setVisibility(View.VISIBLE);
            mIvWechat.setVisibility(View.VISIBLE);
            mIvSd.setVisibility(View.VISIBLE);


            mTvQxlx.setClickable(true);
            mTvHdlx.setClickable(true);
            mTvHybm.setClickable(true);
            mTvDjk.setClickable(true);
            mTvJjk.setClickable(true);
            mTvJjkTop.setClickable(true);
            mTvDouble.setClickable(true);
            mTvAlipay.setClickable(true);
            mTvThunder.setClickable(true);
            mTvWechat.setClickable(true);

            mIvSd.setClickable(true);
        }
        // Type 3 shows the mobile-pay icons again after the branch above hid them, so the
        // movePayList loop can mark each one as on or off.
        if (type==3){
            mIvAlipay.setVisibility(View.VISIBLE);
            mIvThunder.setVisibility(View.VISIBLE);
            mIvWechat.setVisibility(View.VISIBLE);
        }
        // Only a non-null clear type overwrites the label; otherwise the layout's own text stays.
        if (naturebusiness != null) {
            mTvQxlx.setText(naturebusiness);
        }
        // Walks every POS entry and turns each value into text by string concatenation, storing it
        // in both the static field and the view. When several entries are not "commonly", the last
        // one decides double_fee.
        if (mercPosFeeList != null) {
            for (int i = 0; i < mercPosFeeList.size(); i++) {
                if (mercPosFeeList.get(i).getProductType().equals("commonly")) {
                    BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean listBean = mercPosFeeList.get(i);
                    // The MCC label is the merchant's code, a dash and mccName; for example, code
                    // 1234 with name X gives "1234-X".
                    mTvHybm.setText(mercInfo.getMccCd()+"-"+mccName);
                    djk_fee = "" + listBean.getT1CreditCardFee();
                    mTvDjk.setText(djk_fee);
                    jjk_top_fee = "" + listBean.getT1DebitCardFixed();
                    mTvJjkTop.setText(jjk_top_fee);
                    jjk_fee = "" + listBean.getT1DebitCardFee();
                    mTvJjk.setText(jjk_fee);
                    t0_fee = "" + listBean.getT0Fee();
                    mTvT0.setText(t0_fee);
                } else {
                    double_fee = "" + mercPosFeeList.get(i).getT1CreditCardFee();
                    mTvDouble.setText(double_fee);
                }
            }
        }
        if (mercInfo!=null){
            // The text is empty only when both names are empty; otherwise it is the event name
            // followed by the child name in parentheses, so "A" and "B" give "A(B)".
            huodongleixing=TextUtils.isEmpty(mercInfo.getEventName())&&TextUtils.isEmpty(mercInfo.getChildEventName())?"":mercInfo.getEventName()+"("+mercInfo.getChildEventName()+")";
            mChildEventNum=mercInfo.getChildEventNum();
            mEventNum=mercInfo.getEventNum();
            mTvHdlx.setText(huodongleixing);
            mcc_cd = mercInfo.getMccCd();
        }

        // Each payType fills its own rate row, and a type matching no case is skipped. For type 3,
        // an "on" status shows a checked image that ignores taps, and any other status shows an
        // add image. Setting a listener on that add image replaces the @OnClick binding, so a tap
        // only shows a toast saying a single product cannot be opened on its own yet and never
        // reaches the mobile-pay submit.
        if (movePayList != null) {
            for (int i = 0; i < movePayList.size(); i++) {
                BusinessDetailInfoBean.ResponseBean.MovePayListBean listBean = movePayList.get(i);
                switch (listBean.getPayType()) {
                    case "wx_pay":
                        wechat_fee = "" + listBean.getMercT1Fee();
                        mTvWechat.setText(wechat_fee);
                        if (type == 3) {
                            if (listBean.getProductStatus().equals("on")) {
                                mIvWechat.setImageResource(R.drawable.checked_blue);
                                mIvWechat.setClickable(false);
                            } else {
                                mIvWechat.setImageResource(R.drawable.add_blue_fee);
                                mIvWechat.setClickable(true);
                                mIvWechat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }

                        }
                        break;
                    case "zfb_pay":
                        alipay_fee = "" + listBean.getMercT1Fee();
                        mTvAlipay.setText(alipay_fee);
                        if (type == 3) {
                            if (listBean.getProductStatus().equals("on")) {
                                mIvAlipay.setImageResource(R.drawable.checked_blue);
                                mIvAlipay.setClickable(false);
                            } else {
                                mIvAlipay.setImageResource(R.drawable.add_blue_fee);
                                mIvAlipay.setClickable(true);
                                mIvAlipay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }
                        }
                        break;
                    case "yun_pay":
                        thunder_fee = "" + listBean.getMercT1Fee();
                        mTvThunder.setText(thunder_fee);
                        if (type == 3) {
                            if (listBean.getProductStatus().equals("on")) {
                                mIvThunder.setImageResource(R.drawable.checked_blue);
                                mIvThunder.setClickable(false);
                            } else {
                                mIvThunder.setImageResource(R.drawable.add_blue_fee);
                                mIvThunder.setClickable(true);
                                mIvThunder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Posts the JSON as the requestData parameter after Des3Util.encode, then decodes the reply's
     * responseData field and parses it again. Code "0000" shows the server's msg as a toast, and
     * any other code shows it in an error dialog; parse errors are only printed. Both callbacks
     * dismiss the loading dialog.
     */
    private void updateInfo(String jsonString) {
        getTipDialog().show();
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action")
                    .params("requestData", Des3Util.encode(jsonString));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String decodeString = Des3Util.decode(jsonObject.getString("responseData"));
                        JSONObject object = new JSONObject(decodeString);
                        if (object.getString("code").equals("0000")) {
                            ToastUtil.ToastShort(getContext(), object.getString("msg"));
                        } else {
                            ErrorDialogUtil.showAlertDialog(getContext(),
                                    object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Creates the loading dialog on first use and returns that same dialog afterwards, so
     * overlapping requests share it and the first reply that dismisses it hides it for all. The
     * first call needs a non-null context.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }


    /**
     * Dispatches by view id: rl_yd and rl_sd toggle their cards, label taps open pickers, and icon
     * taps submit.
     */
    @OnClick({R.id.rl_yd, R.id.tv_wechat, R.id.tv_alipay, R.id.tv_thunder, R.id.rl_sd, R.id.iv_wechat, R.id.iv_alipay, R.id.iv_thunder, R.id.tv_qxlx, R.id.tv_hybm, R.id.tv_djk, R.id.tv_jjk_top, R.id.tv_jjk, R.id.tv_double, R.id.iv_sd, R.id.tv_hdlx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_yd:
                // A visible card becomes gone with a right arrow; otherwise it becomes visible
                // with a down arrow.
                if (mYdItem.getVisibility() == View.VISIBLE) {
                    mYdItem.setVisibility(View.GONE);
                    mYdArrow.setImageResource(R.drawable.arrow_right_blue);
                } else {
                    mYdItem.setVisibility(View.VISIBLE);
                    mYdArrow.setImageResource(R.drawable.arrow_bottom_blue);
                }
                break;
            case R.id.rl_sd:
                if (mSdItem.getVisibility() == View.VISIBLE) {
                    mSdItem.setVisibility(View.GONE);
                    mSdArrow.setImageResource(R.drawable.arrow_right_blue);
                } else {
                    mSdItem.setVisibility(View.VISIBLE);
                    mSdArrow.setImageResource(R.drawable.arrow_bottom_blue);
                }
                break;
            // The label tap only records productType and asks for the rate list; the chosen rate
            // is written back in getYdFee's dialog callback.
            case R.id.tv_wechat:
                productType = "wx_pay";
                getYdFee();
                break;
            case R.id.tv_alipay:
                productType = "zfb_pay";
                getYdFee();
                break;
            case R.id.tv_thunder:
                productType = "yun_pay";
                getYdFee();
                break;
            // Submits only the WeChat rate with save type "3", and the alipay and cloud cases
            // below repeat this with "4" and "5". The label text is parsed, divided by 100 and
            // formatted with up to five decimals and no trailing zeros, so "0.38" becomes
            // "0.0038". Text that does not parse, or a null mercInfo, throws inside the try and is
            // only printed, so nothing is sent.
            case R.id.iv_wechat:
                try {
                    CollectSubmitRequestDTO dto = new CollectSubmitRequestDTO();
                    dto.setAgentNum(BaseApplication.get("user", ""));
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    dto.setWxFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvWechat.getText().toString().trim()) / 100)));
                    dto.setMercId("" + mercInfo.getId());
                    dto.setMer_type("oneYard");
                    dto.setMercNum("" + mercInfo.getMercNum());
                    dto.setSaveType("3");
                    System.out.println(new Gson().toJson(dto));
                    updateInfo(new Gson().toJson(dto));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_alipay:
                try {
                    CollectSubmitRequestDTO dto = new CollectSubmitRequestDTO();
                    dto.setAgentNum(BaseApplication.get("user", ""));
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    dto.setZfbFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvAlipay.getText().toString().trim()) / 100)));
                    dto.setMercId("" + mercInfo.getId());
                    dto.setMer_type("oneYard");
                    dto.setMercNum("" + mercInfo.getMercNum());
                    dto.setSaveType("4");
                    System.out.println(new Gson().toJson(dto));
                    updateInfo(new Gson().toJson(dto));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_thunder:
                try {
                    CollectSubmitRequestDTO dto = new CollectSubmitRequestDTO();
                    dto.setAgentNum(BaseApplication.get("user", ""));
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    dto.setYunFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvThunder.getText().toString().trim()) / 100)));
                    dto.setMercId("" + mercInfo.getId());
                    dto.setMer_type("oneYard");
                    dto.setMercNum("" + mercInfo.getMercNum());
                    dto.setSaveType("5");
                    System.out.println(new Gson().toJson(dto));
                    updateInfo(new Gson().toJson(dto));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Submits the card section with save type "2". The required labels are checked in
            // screen order, and the first empty one stops the submit with a toast naming it; the
            // T0 label is not among them.
            case R.id.iv_sd: {
                if (TextUtils.isEmpty(mTvQxlx.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择清算类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvHybm.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择行业编码");
                    return;
                }
                if (TextUtils.isEmpty(mTvDjk.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择贷记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(mTvJjkTop.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择借记卡封顶");
                    return;
                }
                if (TextUtils.isEmpty(mTvJjk.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择借记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(mTvDouble.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择双免费率");
                    return;
                }
                CollectSubmitRequestDTO dto = new CollectSubmitRequestDTO();
                dto.setAgentNum(BaseApplication.get("user", ""));
                dto.setMercId("" + mercInfo.getId());
                dto.setMer_type("oneYard");
                dto.setMercNum("" + mercInfo.getMercNum());
                dto.setSaveType("2");
                // Rates are divided by 100 and always written with four decimals, so "0.6" becomes
                // "0.0060".
                DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                // 只有T0清算时才提交T0费率
                dto.setT0Fee(naturebusiness.equals("T0")
                        ? decimalFormat.format(new BigDecimal(Double.valueOf(mTvT0.getText().toString()) / 100))
                        : "0");
                dto.setNaturebusiness(naturebusiness);
                dto.setMcc_cd(mcc_cd);
                // If either the activity label or the child event number is empty, all three event
                // fields are sent as the literal "isNull". Otherwise the return amount and the
                // child event both carry mChildEventNum, and the event carries mEventNum.
                if (TextUtils.isEmpty(mTvHdlx.getText().toString()) || TextUtils.isEmpty(mChildEventNum)) {
                    dto.setActivityReturnAmount("isNull");
                    dto.setChildEventNum("isNull");
                    dto.setEventNum("isNull");
                } else {
                    dto.setActivityReturnAmount(mChildEventNum);
                    dto.setChildEventNum(mChildEventNum);
                    dto.setEventNum(mEventNum);
                }
                // The debit cap is sent exactly as shown, without the division by 100 applied to
                // the three rates below.
                dto.setDebitCardFixed(mTvJjkTop.getText().toString());
                dto.setCreditCardFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvDjk.getText().toString()) / 100)));
                dto.setDebitCardFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvJjk.getText().toString()) / 100)));
                dto.setwCreditCardFee(decimalFormat.format(new BigDecimal(Double.valueOf(mTvDouble.getText().toString()) / 100)));
                System.out.println(new Gson().toJson(dto));
                updateInfo(new Gson().toJson(dto));
                break;
            }
            // requestData declares throws Exception, so the try keeps a failure while building the
            // request inside this handler.
            case R.id.tv_qxlx:
                try {
                    requestData(SEARCH_QS_TYPE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_hybm:
                try {
                    requestData(INDUSTRY_NUM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Card rates must be picked in order: debit rate, then debit cap, then credit rate.
            // Each request sends the earlier choices, and each earlier pick clears the later ones
            // in showFeeDialog. The credit list is asked for with type "3" and both earlier
            // values.
            case R.id.tv_djk:
                if (TextUtils.isEmpty(mTvJjk.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(mTvJjkTop.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡封顶");
                    return;
                }
                try {
                    getFee("commonly","3", mTvJjk.getText().toString().trim(), mTvJjkTop.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The cap list is asked for with type "2" and the chosen debit rate.
            case R.id.tv_jjk_top:
                if (TextUtils.isEmpty(mTvJjk.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                }
                try {
                    getFee("commonly","2", mTvJjk.getText().toString().trim(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The debit rate has no prerequisite, so it is asked for with type "1" and empty
            // values.
            case R.id.tv_jjk:
                try {
                    getFee("commonly","1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The double-free list uses product "wrnt" with type "1", and its pick only sets
            // mTvDouble.
            case R.id.tv_double:
                try {
                    getFee("wrnt","1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Fetches the activity list with the agent number stored under "num" and mercType
            // oneYard, then opens an ExbandFeeDialog of events and their child events. The local
            // mercInfo here shadows the field of the same name.
            case R.id.tv_hdlx:
                getTipDialog().show();
                HashMap<Object, Object> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("num",""));
                map.put("mercType", "oneYard");
                String mercInfo = new Gson().toJson(map);
                System.out.println(mercInfo);
                try {
                    PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsevent/getPmsEventList.action")
                            .params("requestData", Des3Util.encode(mercInfo));
                    post.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                LogUtils.d(s);
                                JSONObject jsonObject = new JSONObject(s);
                                String decodeString = Des3Util.decode(jsonObject.getString("responseData"));
                                JSONObject object = new JSONObject(decodeString);
                                if (object.getString("code").equals("0000")) {
                                    ExbandBean exbandBean = new Gson().fromJson(decodeString, ExbandBean.class);
                                    ExbandFeeDialog dialog = new ExbandFeeDialog(getContext());
                                    // Cancelling clears the activity label and mEventNum, along
                                    // with the debit, cap and credit fees, because getFee fetched
                                    // those rates with the previous event number.
                                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            mTvHdlx.setText("");
                                            mEventNum = "";
                                            mEventNum = "";
                                            djk_fee = "";
                                            jjk_fee = "";
                                            jjk_top_fee = "";
                                            mTvDjk.setText("");
                                            mTvJjkTop.setText("");
                                            mTvJjk.setText("");
                                        }
                                    });
                                    dialog.setTitle("活动类型");
                                    List<ExbandBean.ResponseBean> exbandBeans = exbandBean.getResponse();
                                    // An empty event list shows an error dialog and returns before
                                    // the picker is shown.
                                    if (exbandBeans.isEmpty()) {
                                        ErrorDialogUtil.showAlertDialog(getContext(),"未查询到活动类型");
                                        return;
                                    }
                                    dialog.setMessageListener(new ExbandFeeDialog.MessageListener() {
                                        @Override
                                        public void onItemChoiced(int groupPosition, int childPosition) {
                                            mHuodong = exbandBeans.get(groupPosition).getEventName() + "(" + exbandBeans.get(groupPosition).getEventChildList().get(childPosition).getChildEventName() + ")";
                                            mTvHdlx.setText(mHuodong);
                                            mEventNum = exbandBeans.get(groupPosition).getEventNum();
                                            mChildEventNum = exbandBeans.get(groupPosition).getEventChildList().get(childPosition).getChildEventNum();
                                            djk_fee = "";
                                            jjk_fee = "";
                                            jjk_top_fee = "";
                                            mTvDjk.setText("");
                                            mTvJjkTop.setText("");
                                            mTvJjk.setText("");
                                        }
                                    });
                                    dialog.setData(exbandBeans);
                                    dialog.show();
                                } else {
                                    ToastUtil.ToastShort(getContext(), object.getString("msg"));
                                }
                                LogUtils.d(decodeString);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Asks for the agent's mobile-pay rate list for productType, using the agent number stored
     * under "num". A code other than "0000" toasts msg, and a null or empty rate list toasts that
     * no data was found and opens nothing. Otherwise FeeDialog lists the rates, and Yes writes the
     * chosen value to the static field and label named by productType at that moment; No does
     * nothing.
     */
    private void getYdFee() {
        getTipDialog().show();
        HashMap<Object, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num",""));
        map.put("productType", productType);
        String mercInfo = new Gson().toJson(map);
        LogUtils.d(mercInfo);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action")
                    .params("requestData", Des3Util.encode(mercInfo));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String decodeString = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(decodeString);
                        CollectYDBean collectYDBean = new Gson().fromJson(decodeString, CollectYDBean.class);
                        if (!collectYDBean.getCode().equals("0000")) {
                            ToastUtil.ToastShort(getContext(), collectYDBean.getMsg());
                        } else {
                            CollectYDBean.ResponseBean bean = collectYDBean.getResponse();
                            FeeDialog dialog = new FeeDialog(getContext());
                            dialog.setTitle("费率");
                            if (bean.getMovePayFee() == null || bean.getMovePayFee().size() == 0) {
                                ToastUtil.ToastShort(getContext(), "未查询到数据");
                                return;
                            }
                            dialog.setData(bean.getMovePayFee());
                            dialog.show();
                            dialog.setMessageListener(new FeeDialog.MessageListener() {
                                @Override
                                public void Yes(String value, int position) {
                                    switch (productType) {
                                        case "wx_pay":
                                            wechat_fee = value;
                                            mTvWechat.setText(wechat_fee);
                                            break;
                                        case "zfb_pay":
                                            alipay_fee = value;
                                            mTvAlipay.setText(alipay_fee);
                                            break;
                                        case "yun_pay":
                                            thunder_fee = value;
                                            mTvThunder.setText(thunder_fee);
                                            break;
                                    }
                                }

                                @Override
                                public void No() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                    getTipDialog().dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter for a fixed seven-row photo grid, where each item is its position and every id is 0.
     * Every row shows the same splash image. The delete icon asks for confirmation and then swaps
     * in another image, and tapping the image opens PhotoActivity.
     */
    public class ProvinceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 7;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view stores its ViewHolder as its tag and a reused view
            // reads it back, so findViewById runs once per view.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.photo_grid_item, null);
                holder = new ViewHolder();
                holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Screen metrics are read on every getView call. The image becomes a square whose side
            // is half of heightPixels, which holds dm.widthPixels, so a width of 1080 gives 540 by
            // 540.
            DisplayMetrics dm = new DisplayMetrics();
            //取得窗口属性
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int heightPixels = dm.widthPixels;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = heightPixels / 2;
            params.height = heightPixels / 2;
            holder.iv_img.setLayoutParams(params);
            holder.iv_img.setImageResource(R.drawable.splash);
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 弹出确定框
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                    builder.setTitle("删除照片");
                    builder.setMessage("确定要删除当前照片吗？");
                    builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // 替换为默认图片
                            holder.iv_img.setImageResource(R.drawable.bt_order2_bg);
                        }
                    }).show();
                }
            });
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), PhotoActivity.class));
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView iv_img, iv_delete;
        }
    }


    /*****
     * 获取清算类型或行业编码数据
     ****/
    public void requestData(int requestType, String... value) throws Exception {
        // Shows the loading dialog and posts through XutilsHttp with the userToken header; unlike
        // the OkGo calls, the body is not passed through Des3Util. The clear-type branch wraps a
        // request of type "clear_type" in a BaseRequestBean, while the industry branch only picks
        // its endpoint. A null or empty reply returns after the dialog is dismissed; any other
        // reply goes to processBusinessWork with requestType and value.
        getTipDialog().show();

        if (requestType == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            requestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> requestBean = new BaseRequestBean<LiquidationTypeRequestDTO>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (requestType == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d("result.............." + responseInfo.result);
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    processBusinessWork(getContext(), jsonObject, requestType, value);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器连接异常，请稍候再试");
            }
        });
    }


    /**
     * Both kinds read response.list from the reply, convert it to DTOs with FastJsonUtils, and
     * store the list in a field before opening the matching dialog. A missing key throws
     * JSONException, which requestData's callback prints. Any other requestType does nothing.
     */
    public void processBusinessWork(Context mContext, JSONObject jsonObject, int requestType, String... value) throws IOException, JSONException {
        if (requestType == SEARCH_QS_TYPE) {
            String list = jsonObject.getJSONObject("response").getJSONArray("list").toString();
            responseDTOList = FastJsonUtils.getList(list, LiquidationTypeResponseDTO.class);
            showLiquidationTypeDialog();
        } else if (requestType == INDUSTRY_NUM) {
            String list = jsonObject.getJSONObject("response").getJSONArray("list").toString();
            industryDTOList = FastJsonUtils.getList(list, IndustryNumResponseDTO.class);
            showIndustryNumDialog();
        }
    }

    public void showIndustryNumDialog() {
        // Each opening returns to unfiltered mode and empties newChildList, so a previous search
        // never carries over.
        flag = 0;
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        View view = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        adb.setTitle("选择");
        adb.setView(view);
        Dialog dialog = adb.create();
        dialog.setCanceledOnTouchOutside(true);
        adb.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.relative);
        EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);
        TextView search = (TextView) view.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);

        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }

        // With no industry data, the list area is hidden and the no-data view is shown.
        if (industryDTOList == null || industryDTOList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        // An empty keyword restores the full list. Any other keyword keeps only the entries whose
        // getJylb contains it, case-sensitively, so "ab" keeps "xaby" but not "AB", and the
        // no-data view follows whether that filtered list is empty. The soft keyboard is hidden on
        // both paths.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    flag = 1;
                    if (newChildList == null) {
                        newChildList = new ArrayList<>();
                    } else {
                        newChildList.clear();
                    }
                    for (IndustryNumResponseDTO bean : industryDTOList) {
                        if (bean.getJylb().contains(station_key_words.getText().toString())) {
                            newChildList.add(bean);
                        }
                    }
                    if (newChildList == null || newChildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    cardStringAdapter.setDatas(newChildList);
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        // The adapter starts with the full list, and a search replaces its data through setDatas.
        cardStringAdapter = new CardStringAdapter(getContext(), null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i indexes newChildList after a search and industryDTOList otherwise. The
            // label becomes code, dash and name, and mcc_cd takes the code used by the iv_sd
            // submit.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                if (flag == 1) {
                    mHangye = newChildList.get(i).getMcccode() + "-" + newChildList.get(i).getJylb();
                    mTvHybm.setText(mHangye);
                    mcc_cd = newChildList.get(i).getMcccode();
                } else {
                    mHangye = industryDTOList.get(i).getMcccode() + "-" + industryDTOList.get(i).getJylb();
                    mTvHybm.setText(mHangye);
                    mcc_cd = industryDTOList.get(i).getMcccode();
                }

                dialog.dismiss();
            }
        });

    }


    /**
     * NatureFeeDialog lists responseDTOList. Choosing an entry sets the label and naturebusiness
     * and clears the debit, cap and credit fees. "T0" presets the T0 fee to "0.02" and any other
     * value sets it to "0", with the T0 row made visible either way; No does nothing.
     */
    public void showLiquidationTypeDialog() {
        NatureFeeDialog dialog = new NatureFeeDialog(getContext());
        dialog.setTitle("清算类型");
        dialog.setData(responseDTOList);
        dialog.setMessageListener(new NatureFeeDialog.MessageListener() {

            @Override
            public void Yes(String value) {
                mValue = value;
                mTvQxlx.setText(mValue);
                mTvJjk.setText("");
                mTvDjk.setText("");
                mTvJjkTop.setText("");
                jjk_fee="";
                jjk_top_fee="";
                djk_fee="";
                naturebusiness = value;
                if (naturebusiness.equals("T0")){
                    ll_t0.setVisibility(View.VISIBLE);
                    mTvT0.setText("0.02");
                    t0_fee="0.02";
                }else {
                    ll_t0.setVisibility(View.VISIBLE);
                    mTvT0.setText("0");
                    t0_fee="0";
                }
            }

            @Override
            public void No() {

            }
        });
        dialog.show();
    }

    /**
     * Asks for the rate options for productType at step type. It sends the earlier debit rate and
     * cap, the agent number stored under "user", mercType oneYard and mEventNum. A "0000" code
     * passes the decoded JSON to showFeeDialog, and any other code toasts msg. Exceptions from
     * building or encoding the request reach the caller, whose try catches them.
     */
    private void getFee(String productType,String type, String fee, String top) throws Exception {
        getTipDialog().show();
        HashMap<Object, Object> map = new HashMap<>();
        map.put("productType", productType);
        map.put("type", type);
        map.put("agentNum", BaseApplication.get("user",""));
        map.put("mercType","oneYard");
        map.put("debitCardFee", fee);
        map.put("debitProfitMax", top);
        map.put("eventNum",mEventNum);
        String mercInfo = new Gson().toJson(map);
        System.out.println(mercInfo);
        PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action")
                .params("requestData", Des3Util.encode(mercInfo));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    LogUtils.d(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String decodeString = Des3Util.decode(jsonObject.getString("responseData"));
                    LogUtils.d(decodeString);
                    JSONObject object = new JSONObject(decodeString);
                    if (object.getString("code").equals("0000")) {
                        showFeeDialog(productType,type, decodeString);
                    } else {
                        ToastUtil.ToastShort(getContext(), object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器异常");
            }
        });
    }

    /**
     * The title is double-free rate for product "wrnt"; otherwise type picks debit rate, debit cap
     * or credit rate. An unknown type leaves the title empty.
     */
    private void showFeeDialog(String productType,String type, String data) {
        FeeDialog dialog = new FeeDialog(getContext());
        String title = "";
        if (productType.equals("wrnt")){
            title="双免费率";
        }else {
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

        dialog.setTitle(title);
        // The JSON is parsed again as NewFeeBean. Type "1" shows the debit rates, "2" the debit
        // caps, and anything else the credit rates. A null or empty list toasts that no data was
        // found and opens nothing.
        NewFeeBean newFeeBean = new Gson().fromJson(data, NewFeeBean.class);
        if (newFeeBean.getCode().equals("0000")) {
            System.out.println(newFeeBean.getResponse().getT0Fee());
            List<String> datas = null;
            if (type.equals("1")) {
                datas = newFeeBean.getResponse().getdebitCardFee();
            } else if (type.equals("2")) {
                datas = newFeeBean.getResponse().getDebitCardFixed();
            }else {
                datas = newFeeBean.getResponse().getCreditCardFee();
            }
            if (datas == null || datas.isEmpty()) {
                ToastUtil.ToastShort(getContext(), "没有查询到数据");
                return;
            }
            if (datas.size() < 4) {
                dialog.setHeight();
            }
            // Fetching the commonly debit list also refreshes T0: it takes the response's T0 fee
            // when the clear type is "T0" and "0" otherwise. This happens as the dialog opens,
            // before any pick, and needs naturebusiness to be non-null.
            if (type.equals("1")&&productType.equals("commonly")) {
                if (naturebusiness.equals("T0")) {
                    t0_fee = newFeeBean.getResponse().getT0Fee();
                    mTvT0.setText(t0_fee);
                }else {
                    t0_fee="0";
                    mTvT0.setText(t0_fee);
                }
            }
            dialog.setData(datas);
            dialog.setMessageListener(new FeeDialog.MessageListener() {
                @Override
                public void Yes(String value, int position) {
                    // Commonly picks cascade: a debit rate clears the cap and credit, a cap clears
                    // the credit, and a credit rate clears nothing. For any other product, the
                    // value goes to the double-free fee whatever the type.
                    if (productType.equals("commonly")) {
                        switch (type) {
                            case "1":
                                jjk_fee = value;
                                jjk_top_fee="";
                                djk_fee="";
                                mTvJjk.setText(jjk_fee);
                                mTvJjkTop.setText("");
                                mTvDjk.setText("");
                                break;
                            case "2":
                                jjk_top_fee = value;
                                djk_fee="";
                                mTvJjkTop.setText(jjk_top_fee);
                                mTvDjk.setText("");
                                break;
                            case "3":
                                djk_fee = value;
                                mTvDjk.setText(djk_fee);
                                break;
                        }
                    }else {
                        switch (type) {
                            case "1":
                                double_fee = value;
                                mTvDouble.setText(double_fee);
                                break;
                            case "2":
                                double_fee=value;
                                mTvDouble.setText(double_fee);
                                break;
                            case "3":
                                double_fee=value;
                                mTvDouble.setText(double_fee);
                                break;
                        }
                    }
                }

                @Override
                public void No() {

                }
            });
            dialog.show();
        } else {
            ToastUtil.ToastShort(getContext(), newFeeBean.getMsg());
        }
    }

    /**
     * These setters must run before onActivityCreated, the only place that reads the lists and
     * mercInfo to fill the views. setNature and setMccName write shared static fields, so their
     * values also reach later instances.
     */
    public void setPosList(List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> posList) {
        mercPosFeeList = posList;
    }

    public void setMoveList(List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> moveList) {
        movePayList = moveList;
    }

    public void setNature(String nature) {
        naturebusiness = nature;
    }

    public void setMccName(String name){
        mccName=name;
    }

    public void setInfo(BusinessDetailInfoBean.ResponseBean.MercInfoBean info) {
        mercInfo = info;
    }
}
