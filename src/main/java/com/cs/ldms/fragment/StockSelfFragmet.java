/*
 * Shows a paged, searchable list of stock items with a different posMold value and passes picks to
 * StockConfirmActivity with type "1". The flow matches StockSaleFragmet: getData posts an encoded
 * request, decodes the reply, appends to mList and builds or refreshes the adapter. This class
 * adds two guards. isLoading blocks overlapping scroll loads, and mRequestSeq makes callbacks from
 * superseded requests return early. Any failed scroll load also steps page back, including one
 * that gets a non-success code. Loading starts as soon as the activity is created, with no
 * visibility check.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.StockConfirmActivity;
import com.cs.ldms.adapter.StockAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.StockBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements StockAdapter.OnItemSelected so the adapter can push the selected count to onSelected.
 */
public class StockSelfFragmet extends Fragment implements StockAdapter.OnItemSelected {


    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.stock_list)
    RecyclerView mStockList;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    private StockAdapter mAdapter;

    /**
     * Holds every page loaded since the last reset and is handed to the adapter after each
     * success.
     */
    private List<StockBean.ResponseBean> mList = new ArrayList<>();
    Unbinder unbinder;
    private String mPosNum = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = View.inflate(getContext(), R.layout.layout_stock_self, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    private int page = 1;
    /**
     * True from the start of a request until its own callback runs, or until building the request
     * fails; the scroll listener skips loading while it is set.
     */
    private boolean isLoading = false;
    /**
     * Raised by each request. A callback whose captured number no longer matches belongs to an
     * older request and is ignored. For example, a search sends request 4 while scroll request 3
     * is still pending; 3's reply then cannot append an old page to the cleared list.
     */
    private int mRequestSeq = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mStockList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The request is async, so starting it before the listeners are attached is fine. Unlike
        // StockSaleFragmet, this loads whether or not the fragment is visible.
        getData(true);
        mStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount = recyclerView.getLayoutManager().getItemCount();//内容数量
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //空闲状态
                        //获取最后一个可见的itemPosition
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int lastVisibleItemPosition = 0;
                        if (layoutManager instanceof LinearLayoutManager) {
                            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        }
                        int visibleItemCount = layoutManager.getChildCount();
                        // Same end-of-list test as StockSaleFragmet, with !isLoading added so a
                        // second stop at the bottom cannot request another page while one is
                        // pending.
                        if (visibleItemCount > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 && layoutManager.getItemCount() > layoutManager.getChildCount() && mAdapter != null && !mAdapter.NO_DATA && !isLoading) {
                            page++;
                            getData(false);//加载数据
                        }
                        break;
                }
            }
        });


        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search resets paging, list, adapter and selection labels before a fresh
                    // first-page load.
                    mPosNum = mEtSearch.getText().toString().trim();
                    page = 1;
                    mList.clear();
                    mAdapter = null;
                    isSelectAll = false;
                    mTvSelectAll.setText("批量选择");
                    mTvSelectNum.setText("0");
                    getData(true);
                }
                return false;
            }
        });
    }

    /**
     * isFirstLoad shows the dialog; a failed next page (false) steps page back. Each successful
     * page is added to mList, so a new query must clear it first.
     */
    private void getData(final boolean isFirstLoad) {

        if (isFirstLoad) {
            getTipDialog().show();
        }
        // The number is captured per request so each callback can tell whether it is still the
        // latest.
        final int requestSeq = ++mRequestSeq;
        isLoading = true;

        Map<String, Object> stockMap = new HashMap<>();
        stockMap.put("agentNum", BaseApplication.get("num", ""));
        stockMap.put("posMold", "zbj");
        stockMap.put("page", page + "");
        stockMap.put("posNum", mPosNum);
        System.out.println("页数" + page);

        Gson gson = new Gson();
        String logStr = gson.toJson(stockMap);
        System.out.println(logStr);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/outLibPosData.action")
                    .params("requestData", Des3Util.encode(logStr))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // A stale reply leaves isLoading alone; it belongs to the newer
                            // request, which will clear it.
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            isLoading = false;
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String json = jsonObject.getString("responseData");
                                String unCode = Des3Util.decode(json);
                                System.out.println(unCode);
                                StockBean response1 = gson.fromJson(unCode, StockBean.class);
                                if (response1.getCode().equals("0000")) {
                                    List<StockBean.ResponseBean> responseBeans = response1.getResponse();
                                    mList.addAll(responseBeans);

                                    // Empty only when a fresh query's first page has no items,
                                    // because each fresh query clears mList first.
                                    if (mList.isEmpty()) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mStockList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mStockList.setVisibility(View.VISIBLE);

                                        // The first successful page builds and attaches the
                                        // adapter; later pages just refresh it with the grown
                                        // list.
                                        if (mAdapter == null) {
                                            mAdapter = new StockAdapter(getContext(), 0);
                                            mAdapter.NO_DATA = false;
                                            mAdapter.setOnItemSelected(StockSelfFragmet.this);
                                            mAdapter.setData(mList);
                                            mStockList.setAdapter(mAdapter);
                                        } else {
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    ToastUtil.ToastShort(getContext(), response1.getMsg());
                                    // A non-success code on a scroll load steps page back so the
                                    // same page is asked for next time.
                                    if (!isFirstLoad) {
                                        page--;
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            isLoading = false;
                            // Scroll loads increment page before calling, so a failed page 2 goes
                            // back to 1.
                            if (!isFirstLoad) {
                                page--;
                            }
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // Lets scrolling try again after the request could not be built.
            isLoading = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Static and shared by every instance; read and reset to false in onResume.
     */
    public static boolean isReloadData = false;

    private QMUITipDialog tipDialog;

    /**
     * Creates the loading dialog once, from the context of the first call, and reuses it.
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
     * Tracks whether select-all is on, in step with mAdapter.IS_SELECT_ALL and the label text.
     */
    private boolean isSelectAll = false;

    @OnClick({R.id.tv_select_all, R.id.rl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                //全选
                if (mAdapter != null) {
                    if (!isSelectAll) {
                        mAdapter.setAllSelect();
                        mAdapter.IS_SELECT_ALL = true;
                        isSelectAll = true;
                        mTvSelectAll.setText("取消选择");
                    } else {
                        mAdapter.IS_SELECT_ALL = false;
                        mAdapter.setCancelSelect();
                        mTvSelectAll.setText("批量选择");
                        isSelectAll = false;
                    }

                }
                break;
            case R.id.rl_confirm:
                if (mAdapter != null) {
                    ArrayList<String> selectData = mAdapter.getSelectData();
                    // Only a null selection is treated as nothing selected; it shows a toast.
                    if (selectData != null) {
                        System.out.println(selectData);
                        Intent intent = new Intent(getContext(), StockConfirmActivity.class);
                        intent.putExtra("data", selectData);
                        // Type "1" marks requests from this list; StockSaleFragmet sends "3".
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastUtil.ToastShort(getContext(), "数据不能为空");

                    }
                } else {
                    ToastUtil.ToastShort(getContext(), "数据不能为空");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, clears the search text, list and selection, then reloads from page
        // 1.
        if (isReloadData) {
            LogUtils.d("刷新数据");

            page = 1;
            if (mList != null) {
                mList.clear();
            }
            mAdapter = null;
            mPosNum = "";
            mEtSearch.setText("");
            isReloadData = false;
            isSelectAll = false;
            mTvSelectAll.setText("批量选择");
            mTvSelectNum.setText("0");

            getData(true);
        }
    }

    @Override
    public void onSelected(int num) {
        // Shows the count the adapter reports whenever the selection changes.
        mTvSelectNum.setText(num + "");
    }
}
