/*
 * Builds the app's home screen by wiring bound views to three encoded POST requests: daily team
 * figures, carousel images and a horizontal promotion list. onCreateView binds the layout and
 * onActivityCreated then calls initView, which configures the pagers and starts the requests;
 * their callbacks fill the views whenever they arrive. Daily figures are written to the static
 * count fields, and each of the three stats pages is told to update. After the first successful
 * figures response, a Handler loop auto-advances the stats pager. The touching flag pauses that
 * loop, and onDestroy unbinds the views and stops it.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.AgentCancelActivity;
import com.cs.ldms.activity.AgentInActivity;
import com.cs.ldms.activity.AgentManageActivity;
import com.cs.ldms.activity.AgentOutActivity;
import com.cs.ldms.activity.AgentStockActivity;
import com.cs.ldms.activity.AlarmActivity;
import com.cs.ldms.activity.BusinessCheckActivity;
import com.cs.ldms.activity.BusinessManageActivity;
import com.cs.ldms.activity.CollectJoinActivity;
import com.cs.ldms.activity.DataAgentActivity;
import com.cs.ldms.activity.DataBusinessActivity;
import com.cs.ldms.activity.DataMangeActivity;
import com.cs.ldms.activity.MerchantAddActivity;
import com.cs.ldms.activity.MessageActivity;
import com.cs.ldms.activity.MinusProfitActivity;
import com.cs.ldms.activity.NewAgentJoinActivity;
import com.cs.ldms.activity.NewOrderActivity;
import com.cs.ldms.activity.OpenActivity;
import com.cs.ldms.activity.ReboundActivity;
import com.cs.ldms.activity.SearchOrderActivity;
import com.cs.ldms.activity.SearchProfitActivity;
import com.cs.ldms.activity.ShareActivity;
import com.cs.ldms.activity.SignActivity;
import com.cs.ldms.activity.StockCancelActivity;
import com.cs.ldms.activity.TeamActivity;
import com.cs.ldms.activity.TerminalManageActivity;
import com.cs.ldms.activity.TransManageActivity;
import com.cs.ldms.activity.VideoAuthenticationActivity;
import com.cs.ldms.activity.WebPageActivity;
import com.cs.ldms.adapter.GrideAdapter;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.adapter.MainBusinessAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.MainImageBean;
import com.cs.ldms.entity.ShareListBean;
import com.cs.ldms.entity.ShareUploadBean;
import com.cs.ldms.entity.TeamBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.FixedSpeedScroller;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.MySwipeRefreshLayout;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.ZoomOutPagerTransformer;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    /**
     * Horizontal promotion list that getList fills; it is swapped with llNone whenever there is
     * nothing to show.
     */
    @BindView(R.id.rl_main_business) RecyclerView mRlMainBusiness;

    /**
     * Written by getTrans on a "0000" response just before updateData runs on each stats page;
     * being public static, the values are shared by every instance and keep their defaults until
     * the first successful load.
     */
    public static String leftCount="0";
    public static String middleCount="0.00";
    public static String rightCount="0.00";

    private boolean ShowMess=true;

    @BindView(R.id.tv_month) TextView tv_month;
    @BindView(R.id.tv_profit) TextView tv_profit;
    @BindView(R.id.tv_detail) TextView tv_detail;
    @BindView(R.id.view_one) View mViewOne;
    @BindView(R.id.view_two) View mViewTwo;
    @BindView(R.id.view_three) View mViewThree;
    @BindView(R.id.ll_none) LinearLayout llNone;
    @BindView(R.id.tv_trans) TextView tv_trans;
    @BindView(R.id.ll_container) LinearLayout mLlContainer;
    @BindView(R.id.main_vp) ViewPager mMainVp;
    @BindView(R.id.view_vp) ViewPager view_vp;
    @BindView(R.id.sl_fresh) MySwipeRefreshLayout sl_fresh;

    /**
     * Carousel entries read by ViewpagerAdapter and by the dot indicator loop; a locally added
     * banner entry has appType "local" and its drawable id stored as a string in imageUrl.
     */
    private ArrayList<MainImageBean.ResponseBean> images=new ArrayList<MainImageBean.ResponseBean>();


    /**
     * Auto-advance loop for view_vp: each message moves one page forward and schedules the next
     * message 5000 ms later, so the loop keeps itself alive until the handler is cleared.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view_vp != null) {
                int current = view_vp.getCurrentItem();
                // Wraps after the last of the three stats pages: on page 2, current becomes -1, so
                // setCurrentItem receives 0.
                if (current + 1 == 3)
                    current = -1;
                // While touching is true the page stays put, but the message is still rescheduled,
                // so advancing resumes on the next tick once the flag clears.
                if (!touching) {
                    view_vp.setCurrentItem(current + 1, true);
                }
                // mHandler is set to null in onDestroy, so this check stops the loop from
                // rescheduling after destruction.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(0, 5000);
                }
            }
            return false;
        }
    });
    @BindView(R.id.function_vp) ViewPager function_vp;

    MainFragmentAdapter mainFragmentAdapter;
    @BindView(R.id.tv2AgentCount) TextView tv2AgentCount;
    @BindView(R.id.tv2MerchantCount) TextView tv2MerchantCount;
    @BindView(R.id.iv_eye) ImageView iv_eye;
    /**
     * Set by the pager's touch listener and by setUserVisibleHint; the handler loop reads it to
     * decide whether to move the page.
     */
    private boolean touching = false;
    Unbinder unbinder;
    private GrideAdapter mGrideAdapter;
    private QMUITipDialog tipDialog;
    private ArrayList<ImageView> mImgList = new ArrayList<>();
    @BindView(R.id.iv_dot_now) ImageView mIvDotNow;

    /**
     * Index of the selected carousel page; getImage highlights the dot at this index when it
     * builds the indicators.
     */
    private int mCurrentIndex = 0;
    private int mDotDis = 0;
    @BindView(R.id.tv_top) MarqueTextView tvTop;

    /**
     * Text put back into tv_month when the eye toggle reveals the amount again.
     */
    String money = "¥ 0.00";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.new_main_fragment, null);
        // The Unbinder is kept so onDestroy can release the bound views; the callbacks below check
        // those views for null afterwards.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so every @BindView field is already set when initView uses it.
        initView();
    }

    private void initView() {
        try {
            // Reflection replaces ViewPager's private mScroller with a FixedSpeedScroller set to
            // 1200 ms, so each automatic page change animates slowly; if the field cannot be found
            // or set, the error is logged and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(view_vp.getContext());
            mField.set(view_vp, mScroller);
            mScroller.setmDuration(1200);
        } catch (Exception e) {
            LogUtils.e("this", e);
        }
        sl_fresh.setTouchSlop(150);
        mRlMainBusiness.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The three requests run independently, and their callbacks may finish in any order.
        getList(1);
        getImage();
        ArrayList<Fragment> fragments = new ArrayList<>();
        LeftFragment leftFragment = new LeftFragment();
        MiddleFragment middleFragment = new MiddleFragment();
        RightFragment rightFragment = new RightFragment();
        fragments.add(leftFragment);
        fragments.add(middleFragment);
        fragments.add(rightFragment);
        // getTrans casts getItem(0), getItem(1) and getItem(2) back to Left, Middle and
        // RightFragment, so this list order must not change.
        mainFragmentAdapter = new MainFragmentAdapter(getChildFragmentManager(), fragments);
        // The negative margin makes neighbouring pages overlap the current one. An offscreen limit
        // of 3 keeps all three pages alive. The pager starts on the middle page.
        view_vp.setPageMargin(-90);
        view_vp.setOffscreenPageLimit(3);
        view_vp.setAdapter(mainFragmentAdapter);
        view_vp.setCurrentItem(1);
        view_vp.setPageTransformer(true, new ZoomOutPagerTransformer(0.7f));

        sl_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                getTrans();
            }
        });
        // Returns false so the ViewPager still handles the swipe; the listener only records
        // whether a finger is down, so the auto-advance never moves the page under the user.
        view_vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touching = false;
                }
                return false;
            }
        });
        // First figures load; the auto-advance loop is started from its success path, not here.
        getTrans();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            touching = true;
        }else {
            touching = false;
        }
    }

    /**
     * Sends {"agentNum": user} encoded with Des3Util as the requestData parameter, then decodes
     * the responseData field of the reply into a TeamBean. A swipe-to-refresh also calls this
     * method.
     */
    private void getTrans(){
        // The loading dialog is dismissed in both onSuccess and onError, so every request that
        // starts closes its dialog.
        getDialog().show();
        Map map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user",""));
        Gson gson = new Gson();
        String gsonString = gson.toJson(map);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "teamManager/transCountByDay.action")
                    .params("requestData", Des3Util.encode(gsonString));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getDialog().dismiss();
                    // The response can arrive after onDestroy has unbound the views; returning
                    // here avoids touching a null view.
                    if (sl_fresh == null) {
                        return;
                    }
                    sl_fresh.setRefreshing(false);

                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String decode = Des3Util.decode(jsonObject.getString("responseData"));
                        System.out.println(decode);

                        Gson gson = new Gson();
                        TeamBean teamBean= gson.fromJson(decode,TeamBean.class);
                        // Only code "0000" updates the figures; any other code shows the server's
                        // message and leaves the counts and pager as they were.
                        if(teamBean.getCode().equals("0000")){
                            TeamBean.ResponseBean response1 = teamBean.getResponse();
                            leftCount =response1.getActiveCount();
                           middleCount = response1.getProfit();
                            rightCount = response1.getAmount();
                            ((LeftFragment)mainFragmentAdapter.getItem(0)).updateData();
                            ((MiddleFragment)mainFragmentAdapter.getItem(1)).updateData();
                            ((RightFragment)mainFragmentAdapter.getItem(2)).updateData();

                            // Clearing pending messages first keeps repeated refreshes from
                            // stacking several loops. The first advance comes 3000 ms later, and
                            // each one after that comes 5000 ms apart.
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendEmptyMessageDelayed(0, 3000);
                        }else{
                            ToastUtil.ToastShort(getContext(),teamBean.getMsg());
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
                    getDialog().dismiss();
                    if (sl_fresh == null) {
                        return;
                    }
                    sl_fresh.setRefreshing(false);
                    ToastUtil.ToastShort(getActivity(),"今日业绩加载失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates the loading dialog once and reuses it on every call; it cannot be cancelled by the
     * back key or by an outside touch, so it stays until a callback dismisses it.
     */
    private QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
        return tipDialog;
    }


    /**
     * Requests the carousel list for this agent with appType "agent" and goalType "carousel". On
     * every outcome the carousel ends up with at least one entry, the local banner.
     */
    private void getImage() {
        Map map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("appType", "agent");
        map.put("goalType", "carousel");
        Gson gson = new Gson();
        String gsonString = gson.toJson(map);
        System.out.println(gsonString);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "appiconimage/getAppIconList.action")
                    .params("requestData", Des3Util.encode(gsonString));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String decode = Des3Util.decode(jsonObject.getString("responseData"));
                        System.out.println("轮播图=========" + decode);

                        Gson gson = new Gson();
                        MainImageBean mainImageBean = gson.fromJson(decode, MainImageBean.class);
                        if (mainImageBean.getCode().equals("0000")) {

                            // The local banner always goes first, so server images start at index
                            // 1; instantiateItem turns the stored id back into an int with
                            // Integer.parseInt.
                            MainImageBean.ResponseBean responseBean = new MainImageBean.ResponseBean();
                            responseBean.setImageUrl(String.valueOf(R.drawable.banner));
                            responseBean.setAppType("local");

                            images.add(responseBean);
                            if (mainImageBean.getResponse() != null) {
                                images.addAll(mainImageBean.getResponse());
                            }
                            // The adapter reads the images list directly, so it is set only after
                            // the list is filled.
                            mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));
                            // Builds one dot per carousel entry in mLlContainer: for example, 3
                            // server images plus the banner give 4 dots, each after the first with
                            // a 15 px left margin, and the dot at mCurrentIndex (0 at first) shows
                            // page_now.
                            for (int i = 0; i < images.size(); i++) {
                                ImageView img = new ImageView(getContext());
                                img.setImageResource(R.drawable.page);
                                LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                if (i > 0) {
                                    imgLayout.leftMargin = 15;
                                }
                                if (i == mCurrentIndex) {
                                    img.setImageResource(R.drawable.page_now);
                                } else {
                                    img.setImageResource(R.drawable.page);
                                }
                                img.setLayoutParams(imgLayout);
                                mLlContainer.addView(img);
                            }
                            mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Assumes the children of mLlContainer line up one-to-one with
                                    // images, as built above; each dot is re-imaged and re-laid
                                    // out on every page change.
                                    mCurrentIndex = position;
                                    for (int i = 0; i < images.size(); i++) {
                                        ImageView imageView = (ImageView) mLlContainer.getChildAt(i);
                                        imageView.setImageResource(position == i ? R.drawable.page_now : R.drawable.page);
                                        imageView.requestLayout();
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                        } else {
                            // A non-"0000" code shows the server message and falls back to the
                            // local banner if nothing has been loaded yet.
                            ToastUtil.ToastShort(getActivity(), mainImageBean.getMsg());
                            if (images.isEmpty()) {
                                MainImageBean.ResponseBean responseBean = new MainImageBean.ResponseBean();
                                responseBean.setImageUrl(String.valueOf(R.drawable.banner));
                                responseBean.setAppType("local");
                                images.add(responseBean);
                            }
                            mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // The view may already be unbound when the error arrives.
                    if (mMainVp == null) {
                        return;
                    }
                    // On a network error the carousel still gets the local banner, but no dots are
                    // built on this path.
                    if (images.isEmpty()) {
                        MainImageBean.ResponseBean responseBean = new MainImageBean.ResponseBean();
                        responseBean.setImageUrl(String.valueOf(R.drawable.banner));
                        responseBean.setAppType("local");
                        images.add(responseBean);
                    }
                    mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts a ShareUploadBean with agentNum and isNew "false", then shows the promotion list only
     * for a "0000" code with a non-empty response. Any other code, an empty list, a parse failure
     * or a network error shows the llNone placeholder instead.
     */
    private void getList(int i) {
        /*将上送的参数封装成实体类*/
        ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user",""));
        shareUploadBean.setIsNew("false");
        Gson gson1 = new Gson();
        String requestdata = gson1.toJson(shareUploadBean);
        System.out.println(requestdata);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL+"pmsdrumbeatingimage/getDrumbeatingImage.action")
                    .params("requestData",Des3Util.encode(requestdata));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String decryData=Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(decryData);

                        Gson gson = new Gson();
                        ShareListBean shareListBean = gson.fromJson(decryData, ShareListBean.class);
                        if (shareListBean.getCode().equals("0000")) {
                            List<ShareListBean.ResponseBean> response1 =
                                    shareListBean.getResponse();
                            // If the response list is null, this size call throws, and the catch
                            // below handles it like any other failure.
                            if (!(response1.size()==0)){
                                MainBusinessAdapter mMainBusinessAdapter=new MainBusinessAdapter(getContext(),response1);
                                mRlMainBusiness.setAdapter(mMainBusinessAdapter);
                                mRlMainBusiness.setVisibility(View.VISIBLE);
                                llNone.setVisibility(View.GONE);

                            }else {
                                mRlMainBusiness.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        } else {
                                mRlMainBusiness.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Guards against views already unbound by onDestroy before the placeholder
                        // is shown.
                        if (mRlMainBusiness == null) {
                            return;
                        }
                        mRlMainBusiness.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    if (mRlMainBusiness == null) {
                        return;
                    }
                    mRlMainBusiness.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Chooses a target activity from the clicked view's id and then starts it after the switch.
     * The eye toggle, and the aggregation case while it is disabled, return early, so no activity
     * is launched for them.
     */
    @OnClick({R.id.iv_message, R.id.ll_agent_manage, R.id.tv_more, R.id.tv_trans, R.id.ll_business_manage, R.id.ll_terminal_manage, R.id.ll_profit_manage, R.id.ll_dlrw,
            R.id.ll_shrw, R.id.ll_team, R.id.ll_zdgl, R.id.iv_eye})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_message:
                // 消息提醒
                intent.setClass(getContext(), MessageActivity.class);
                break;
            case R.id.ll_agent_manage:
                intent.setClass(getContext(), AgentManageActivity.class);
                break;
            case R.id.ll_business_manage:
                intent.setClass(getContext(), BusinessManageActivity.class);
                break;
            case R.id.ll_profit_manage:
                intent.setClass(getContext(), AlarmActivity.class);
                break;
            case R.id.ll_terminal_manage:
                intent.setClass(getContext(), DataMangeActivity.class);
                break;
            case R.id.tv_trans:
                intent.setClass(getContext(), TransFragment.class);
                break;
            case R.id.ll_zdgl:
                // 终端管理
                intent.setClass(getContext(), TerminalManageActivity.class);
                break;
            case R.id.ll_dlgl:
                // 代理管理
                intent.setClass(getContext(), DataAgentActivity.class);
                break;
            case R.id.ll_shgl:
                // 商户管理
                intent.setClass(getContext(), BusinessManageActivity.class);
                break;
            case R.id.tv_more:
                intent.setClass(getContext(), ShareActivity.class);
                break;
            case R.id.ll_frgl:
                // 分润管理
                intent.setClass(getContext(), SearchProfitActivity.class);
                break;
            case R.id.ll_kggl:
                // 开关管理
                intent.setClass(getContext(), OpenActivity.class);
                break;
            case R.id.ll_jygl:
                // 入网交易管理
                intent.setClass(getContext(), TransManageActivity.class);
                break;
            case R.id.ll_shrw:
                // 商户入网任务
                intent.setClass(getContext(), WalletActivity.class);
                break;
            case R.id.ll_ywsh:
                // 业务审核
                intent.setClass(getContext(), BusinessCheckActivity.class);
                break;
            case R.id.ll_zdrk:
                // 终端入库
                intent.setClass(getContext(), AgentInActivity.class);
                break;
            case R.id.ll_zdxz:
                // 终端详单
                intent.setClass(getContext(), AgentOutActivity.class);
                break;
            case R.id.ll_zdfb:
                // 终端返利
                intent.setClass(getContext(), ReboundActivity.class);
                break;
            case R.id.ll_shzj:
                // 商户增减
                intent.setClass(getContext(),MerchantAddActivity.class);
                break;
            case R.id.ll_shmx:
                // 商户补差
                intent.setClass(getContext(),DataBusinessActivity.class);
                break;
            case R.id.ll_ddcx:
                // 订单查询
                intent.setClass(getContext(),SearchOrderActivity.class);
                break;
            case R.id.ll_rkcx:
                // 入库撤销
                intent.setClass(getContext(),AgentCancelActivity.class);
                break;
            case R.id.ll_ckcx:
                // 出库撤销
                intent.setClass(getContext(),StockCancelActivity.class);
                break;
            case R.id.ll_zdck:
                // 终端出库
                intent.setClass(getContext(),AgentStockActivity.class);
                break;
            case R.id.ll_frtx:
                // 分润提现
                intent.setClass(getContext(),MinusProfitActivity.class);
                break;
            case R.id.ll_tbqgd:
                // 同步清算单
                intent.setClass(getContext(),SignActivity.class);
                break;
            case R.id.ll_dlrw:
                // 代理入网任务
                BaseApplication.set("loginIn","false");
                intent.setClass(getContext(),NewAgentJoinActivity.class);
                break;
            case R.id.ll_dzjhd:
                // 电子激活单
                intent.setClass(getContext(),NewOrderActivity.class);
                break;
            case R.id.ll_video:
                // 视频认证
                intent.setClass(getContext(),VideoAuthenticationActivity.class);
                break;
            case R.id.ll_team:
                // 团队
                intent.setClass(getContext(),TeamActivity.class);
                break;
            case R.id.iv_eye:
                // A masked amount contains '*': if masked, the stored money text and the open-eye
                // icon are restored; otherwise the amount is replaced with "***" and the
                // closed-eye icon is shown.
                if(tv_month.getText().toString().contains("*")){
                    tv_month.setText(money);
                    iv_eye.setImageResource(R.drawable.eye);
                }else{
                    tv_month.setText("***");
                    iv_eye.setImageResource(R.drawable.blind);
                }
                return;
             case R.id.ll_jhrw:
                 // The isOpenAggregation setting defaults to "close" when it is unset, so this
                 // screen stays blocked with a toast until that setting holds another value.
                 if (BaseApplication.get("isOpenAggregation","close").equals("close")) {
                     ToastUtil.ToastShort(getContext(), "该功能维护中");
                     return;
                 }
                 // 聚合入网
                 intent.setClass(getContext(), CollectJoinActivity.class);
                 break;
        }

        try {
            // Clicks on ll_more do not launch anything; any exception thrown by startActivity is
            // printed instead of crashing the screen.
            if(view.getId()!=R.id.ll_more){
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sums the measured heights of the first four items and adds the column width once per gap
     * between items. For example, four 100 px items, a 20 px column width and 8 items in total
     * give 400 + 20 × 7 = 540 px. A null adapter returns early, and getView is called for indices
     * 0 to 3, so the adapter needs at least four items.
     */
    public static void setListViewHeightBasedOnChildren(GridView mGridView) {
        // 获取listview的adapter
        ListAdapter listAdapter = mGridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // 累加前4个item的高度
        for (int i = 0; i < 4; i++) {
            // 获取listview的每一个item
            View listItem = listAdapter.getView(i, null, mGridView);
            // measure(0, 0) uses UNSPECIFIED specs, so each item reports its natural height.
            listItem.measure(0, 0);
            // 获取item的高度和
            totalHeight += listItem.getMeasuredHeight();
        }
        // 获取listview的布局参数
        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        // 设置高度
        int horizontalSpacing = mGridView.getColumnWidth();
        params.height = totalHeight + horizontalSpacing * (listAdapter.getCount() - 1);
        // 设置参数
        mGridView.setLayoutParams(params);
    }






    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound views to null, which is what the null checks in the request
        // callbacks test. Clearing the handler's messages and setting it to null then ends the
        // auto-advance loop.
        unbinder.unbind();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * Creates one ImageView per carousel entry on demand. instantiateItem returns the view itself
     * as the page key, so isViewFromObject compares by identity and destroyItem removes that view.
     */
    private class ViewpagerAdapter extends PagerAdapter {
        private Activity context;

        public ViewpagerAdapter(Activity context) {
            this.context=context;
        }
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Local entries show their drawable directly and get no click handler.
            if (images.get(position).getAppType().equals("local")){
                imageView.setImageResource(Integer.parseInt(images.get(position).getImageUrl()));
                container.addView(imageView);
                return imageView;
            }
            // A remote entry with a non-empty goalUrl opens WebPageActivity with that URL and the
            // image name as its title. Glide then loads imageUrl using the Activity passed to the
            // constructor.
            if (!images.get(position).getGoalUrl().isEmpty()){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, WebPageActivity.class).putExtra("url", images.get(position).getGoalUrl()).putExtra("title", images.get(position).getImageName()));
                    }
                });
            }
            Glide.with(context).load(images.get(position).getImageUrl()).into(imageView);
            container.addView(imageView);
            return imageView;
        }
    }
}
