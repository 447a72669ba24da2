/*
 * Lets a user pick one agent from a list and then shows that agent's activity figures. On create,
 * it posts the stored user number to selAgentInfo.action and keeps the returned agents in mList.
 * Showing the keyboard, or typing a non-empty search, slides the list up, and each text change
 * narrows the adapter to agents whose number contains the typed text. Picking an item writes its
 * number into the search box, hides the keyboard, slides the list down, and posts that number with
 * mType to agentActivityShow.action; the response fills six figure TextViews. Pressing back hides
 * a visible list before leaving.
 */
package com.cs.ldms.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AgentListAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentAllBean;
import com.cs.ldms.entity.AgentDataBean;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.SoftKeyBoardListener;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's item click callback, so tapping a listed agent starts the figure lookup
 * for that agent.
 */
public class AgentShowActivity extends BaseActivity implements AgentListAdapter.ItemClickListener {


    private LinearInterpolator linearInterpolator;
    @BindView(R.id.agent_rate)
    TextView mAgentRate;
    @BindView(R.id.agent_done)
    TextView mAgentDone;
    @BindView(R.id.agent_actived)
    TextView mAgentActived;
    @BindView(R.id.agent_in)
    TextView mAgentIn;
    @BindView(R.id.agent_tai)
    TextView mAgentTai;
    @BindView(R.id.agent_trans)
    TextView mAgentTrans;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.imageView)
    ImageView mImageView;
    /**
     * Taken from the intent extra "type" and sent as the type parameter with every figure lookup.
     */
    private String mType;

    /**
     * Agent number stored under the application key "user", or an empty string if none is stored.
     * getData sends it as agentNum when loading the agent list.
     */
    private String mUser;
    /**
     * Full agent list from the last successful load. It stays null until then, and filtering never
     * changes it, because filtering builds new lists from it.
     */
    private List<AgentAllBean.ResponseBean> mList;

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;

    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    private AgentListAdapter mAgentListAdapter;
    private String mOrderBy = "desc";

    private String mColumnName = "storaged";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_show);
        ButterKnife.bind(this);
        // initView must run before getData, because initView sets mUser, which getData sends as
        // agentNum.
        initView();
        getData();

    }

    @Override
    public void onClick(int pos, List<AgentAllBean.ResponseBean> data) {
        // setText runs while the list is still visible, so the TextWatcher only filters and does
        // not call startAnim. If endAnim ran first, the watcher would see GONE and slide the list
        // back in.
        String agentNum = data.get(pos).getAgentNum();
        mEtSearch.setText(agentNum);
        hideSoftWare();
        endAnim();
        getAgentData();

    }

    /**
     * Posts the agent number now in the search box, plus mType, and writes the six returned
     * figures into the header TextViews. Any previous figures stay on screen when the call fails.
     */
    private void getAgentData() {

        getTipDialog().show();
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        PostRequest post = OkGo.post(URLManager.BASE_URL + "PosActivation/agentActivityShow.action");
        post.params("agentNum", mEtSearch.getText().toString().trim())
                .params("type", mType)
                .execute(new StringCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // The response is checked twice. JsonUtil.checkCode first rejects it with
                        // an error dialog before parsing, then the parsed code must equal "0000"
                        // before any view is touched.
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                            return;
                        }
                        System.out.println(s);

                        AgentDataBean agentDataBean = new Gson().fromJson(s, AgentDataBean.class);
                        String code = agentDataBean.getCode();
                        if (code.equals("0000")) {
                            AgentDataBean.ResponseBean bean = agentDataBean.getResponse();

                            // Each value is concatenated with "" so that setText receives text; an
                            // int passed directly would be taken as a string resource id.
                            mAgentRate.setText(bean.getRate() + "");
                            mAgentDone.setText(bean.getStandarded() + "");

                            mAgentActived.setText(bean.getActivation() + "");
                            mAgentIn.setText(bean.getStoraged() + "");
                            mAgentTai.setText(bean.getMonAverage() + "");
                            mAgentTrans.setText(bean.getTotalMon() + "");
                        } else {
                            String msg = agentDataBean.getMsg();
                            // A failed code shows the server message, or a generic server error
                            // toast when that message is empty.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtil.ToastShort(mContext, "服务器异常,请稍后再试!");
                            } else {
                                ToastUtil.ToastShort(mContext,msg);
                            }


                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });

    }

    private void endAnim() {

        // Moves the list from its own position down by one parent height, so it slides off the
        // bottom.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);//平移动画

        // With fill-after off, the view does not stay at the translated offset once the animation
        // ends.
        animation.setFillAfter(false);
        // The list is marked GONE at once, not when the animation ends, so visibility checks
        // elsewhere already see it as hidden.
        mAgentList.setVisibility(View.GONE);

        animation.setDuration(500);//设置动画持续时间

        mAgentList.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished animation leaves the list with no leftover animation state
                // before the next slide.
                mAgentList.clearAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void startAnim() {
        // Starts the list one parent height below its place and moves it up to its normal
        // position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);//平移动画

        animation.setFillAfter(false);

        // The list becomes VISIBLE before animating, so it is drawn throughout the slide-in.
        mAgentList.setVisibility(View.VISIBLE);

        animation.setDuration(500);//设置动画持续时间

        mAgentList.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAgentList.clearAnimation();


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        mUser = BaseApplication.get("user", "");
        // A keyboard showing always slides the list in, even if it is already visible. Hiding the
        // keyboard does nothing, so only an item click or back press removes the list.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                startAnim();
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        mTopTitle.setText("代理活动查询");
        mType = getIntent().getStringExtra("type");
        mAgentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the list hides the soft keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftWare();
                }
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s.toString());
                // An empty box hides the clear icon. Any text shows it and brings the list back in
                // if it had been slid away.
                if (empty) {
                    mIvDelete.setVisibility(View.GONE);
                } else {


                    mIvDelete.setVisibility(View.VISIBLE);
                    if (mAgentList.getVisibility() == View.GONE) {
                        startAnim();
                    }

                }

                List<AgentAllBean.ResponseBean> list = new ArrayList();

                // the adapter only exists once a non-empty agent list has been loaded
                if (mList != null && mAgentListAdapter != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        // The match is a plain substring test on the agent number. Example: typing
                        // "12" keeps "A1234" and drops "A5678". An empty query matches every
                        // agent, because contains("") is true, so clearing the box restores the
                        // full list.
                        if (mList.get(i).getAgentNum().contains(s.toString())) {

                            list.add(mList.get(i));
                        }
                    }
                    mAgentListAdapter.setData(list);
                    mAgentListAdapter.notifyDataSetChanged();
                }
            }
        });


    }


    /**
     * Hides the keyboard tied to the search box's window. Any exception is only printed, so this
     * never interrupts the caller.
     */
    private void hideSoftWare() {
        try {

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Back first slides a visible list away. Only when the list is already GONE does back
        // leave the screen.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            endAnim();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Loads the agent list once for mUser. A successful non-empty result creates the filtering
     * adapter and registers this activity as its click listener.
     */
    private void getData() {
        getTipDialog().show();
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        OkGo.post(URLManager.BASE_URL + "PosActivation/selAgentInfo.action")
                .params("agentNum", mUser)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                            return;
                        }
                        System.out.println(s);

                        AgentAllBean agentAllBean = new Gson().fromJson(s, AgentAllBean.class);

                        String code = agentAllBean.getCode();
                        if (code.equals("0000")) {
                            mList = agentAllBean.getResponse();

                            // An empty list creates no adapter, so the list stays empty and the
                            // search filter stays off.
                            if (mList.size() != 0) {

                                if (mAgentListAdapter == null) {
                                    mAgentListAdapter = new AgentListAdapter(mContext);

                                    mAgentListAdapter.setItemClickListener(AgentShowActivity.this);
                                    mAgentListAdapter.setData(mList);
                                    mAgentList.setAdapter(mAgentListAdapter);
                                } else {
                                    mAgentListAdapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            // On a failed code, a separate one-row adapter is shown with an empty
                            // name and the server message in the number slot. It is never stored
                            // in mAgentListAdapter, gets no click listener here, and leaves
                            // filtering off.
                            AgentListAdapter agentListAdapter = new AgentListAdapter(mContext);
                            List<AgentAllBean.ResponseBean> list = new ArrayList<>();
                            AgentAllBean.ResponseBean bean = new AgentAllBean.ResponseBean();
                            bean.setAgentName("");
                            bean.setAgentNum(agentAllBean.getMsg());
                            list.add(bean);
                            agentListAdapter.setData(list);
                            mAgentList.setAdapter(agentListAdapter);
                            ToastUtil.ToastShort(mContext, agentAllBean.getMsg());

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });

    }


    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();

                break;
            case R.id.iv_delete:
                // Clearing the box fires the TextWatcher, which hides this icon and refilters with
                // an empty query, restoring the full list.
                mEtSearch.setText("");
                break;
        }
    }


    @Override
    public void requestData(int what, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject obj, int what, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }


}
