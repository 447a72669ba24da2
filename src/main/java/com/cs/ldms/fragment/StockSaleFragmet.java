/*
 * Shows a paged, searchable list of stock items fetched from the server, lets the user pick items,
 * and passes the picks to StockConfirmActivity. onActivityCreated sets up the scroll listener and
 * the search action. getData turns a request map into JSON, encodes it with Des3Util and posts it;
 * it then decodes the reply and appends the items to mList, creating or refreshing the
 * StockAdapter. The fields page, mList, mAdapter, mPosNum and isSelectAll are shared by all these
 * paths. Each reset (new view, search, onResume reload) sets page to 1, clears mList and nulls
 * mAdapter before calling getData(true). The first fetch waits until the fragment is visible,
 * using the isViewCreated flag checked in both onActivityCreated and setUserVisibleHint.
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
 * Implements StockAdapter.OnItemSelected so the adapter can report how many items are selected
 * through onSelected.
 */
public class StockSaleFragmet extends Fragment implements StockAdapter.OnItemSelected {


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
     * The list is handed to the adapter through setData after each successful page, so it holds
     * every page loaded since the last reset.
     */
    private List<StockBean.ResponseBean> mList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Set true once the view is ready. A load clears it, so only one of onActivityCreated or
     * setUserVisibleHint starts the first fetch for this view.
     */
    public boolean isViewCreated = false;
    /**
     * Search filter sent as posNum; it is empty until a search is submitted and is cleared again
     * on reload.
     */
    private String mPosNum = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the same layout as StockSelfFragmet with no parent; the container argument is
        // not used.
        View v = View.inflate(getContext(), R.layout.layout_stock_self, null);
        // Fills the @BindView fields and @OnClick handlers through StockSaleFragmet_ViewBinding;
        // the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can arrive before the view exists, when the bound fields are still
        // null. The isViewCreated check skips that case and leaves the fetch to onActivityCreated.
        if (isVisibleToUser == true && isViewCreated == true) {

            isViewCreated = false;
            getData(true);

        }
    }

    /**
     * Page number sent with each request, starting at 1. A scroll load increments it first;
     * onError steps it back.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment instance can outlive its view, so old list and adapter state is dropped
        // here. The next successful load then builds a fresh adapter for this new RecyclerView.
        isViewCreated = true;
        page = 1;
        mList.clear();
        mAdapter = null;
        isSelectAll = false;

        mStockList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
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
                        // Loads the next page only after scrolling stops at the last item and the
                        // list overflows the screen. For example, with 10 items, 6 child views and
                        // last visible position 9: 9 >= 9 and 10 > 6, so page goes up and
                        // getData(false) runs. A list that fits on screen never triggers a load.
                        if (visibleItemCount > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 && layoutManager.getItemCount() > layoutManager.getChildCount() && mAdapter != null && !mAdapter.NO_DATA) {
                            System.out.println("加载数据");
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
                // Only the keyboard search action starts a new query; returning false lets the
                // editor keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPosNum = mEtSearch.getText().toString().trim();
                    page = 1;
                    mList.clear();
                    mAdapter = null;
                    isSelectAll = false;
                    // Labels go back to their defaults because clearing mList and mAdapter also
                    // drops any selection.
                    mTvSelectAll.setText("批量选择");
                    mTvSelectNum.setText("0");
                    getData(true);
                }
                return false;
            }
        });

        // Covers a fragment that is already visible when its activity is created, where the
        // earlier visibility hint found no view to load into.
        if (getUserVisibleHint()) {
            isViewCreated = false;
            getData(true);
        }
    }

    /**
     * isFirstLoad controls the loading dialog; a failed next page (false) steps page back. Results
     * are always appended to mList, so callers must clear it first to start a fresh list.
     */
    private void getData(final boolean isFirstLoad) {

        // Only fresh queries show the loading dialog. Both callbacks call dismiss anyway, which
        // does nothing harmful when a scroll load never showed it.
        if (isFirstLoad) {
            getTipDialog().show();
        }

        Map<String, Object> stockMap = new HashMap<>();
        // The agent number comes from the "num" value kept by BaseApplication, with an empty
        // default.
        stockMap.put("agentNum", BaseApplication.get("num", ""));
        stockMap.put("posMold", "ztsmj");
        stockMap.put("page", page + "");
        stockMap.put("posNum", mPosNum);
        Gson gson = new Gson();
        // The same JSON string is printed and then passed to Des3Util.encode as the requestData
        // form field.
        String logStr = gson.toJson(stockMap);
        System.out.println(logStr);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/outLibPosData.action")
                    .params("requestData", Des3Util.encode(logStr))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply body is JSON whose responseData string is decoded by
                                // Des3Util.decode into the JSON that Gson maps to StockBean.
                                JSONObject jsonObject = new JSONObject(s);
                                String json = jsonObject.getString("responseData");
                                String unCode = Des3Util.decode(json);
                                System.out.println(unCode);
                                StockBean response1 = gson.fromJson(unCode, StockBean.class);
                                // Only code "0000" adds items. Any other code shows the server's
                                // message and leaves the list as it was.
                                if (response1.getCode().equals("0000")) {
                                    List<StockBean.ResponseBean> responseBeans = response1.getResponse();
                                    // Appends to whatever is loaded. A later page with no items
                                    // leaves earlier rows on screen. A null item list throws here
                                    // and is reported by the catch below.
                                    mList.addAll(responseBeans);
                                    // mList is cleared before every fresh query, so it can only be
                                    // empty when the first page returned nothing; the placeholder
                                    // is shown in that case.
                                    if (mList.isEmpty()) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mStockList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mStockList.setVisibility(View.VISIBLE);
                                        // The first successful page builds and attaches the
                                        // adapter; later pages just hand over the grown list and
                                        // refresh it.
                                        if (mAdapter == null) {
                                            mAdapter = new StockAdapter(getContext(), 0);
                                            mAdapter.NO_DATA = false;
                                            mAdapter.setOnItemSelected(StockSaleFragmet.this);
                                            mAdapter.setData(mList);
                                            mStockList.setAdapter(mAdapter);
                                        } else {
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    ToastUtil.ToastShort(getContext(), response1.getMsg());

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Only a failed scroll load steps page back, so the next scroll asks
                            // for the same page again. For example, page 3 fails, page returns to
                            // 2, and the next scroll requests 3 again.
                            if (!isFirstLoad && page > 1) {
                                page--;
                            }
                            // Dismissing the dialog and showing the toast are wrapped so that any
                            // exception here is only printed.
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });

        } catch (Exception e) {
            // Catches failures while building the request, including from Des3Util.encode.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the binding's unbind throws if it is called
        // a second time.
        unbinder.unbind();
    }

    /**
     * Static, so it is shared by every instance. This class only reads it in onResume and resets
     * it to false.
     */
    public static boolean isReloadData = false;

    private QMUITipDialog tipDialog;

    /**
     * Creates the loading dialog once, from the context of the first call, and reuses it for later
     * loads.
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
     * Kept in step with mAdapter.IS_SELECT_ALL and the select-all label; each list reset sets it
     * back to false.
     */
    private boolean isSelectAll = false;

    @OnClick({R.id.tv_select_all, R.id.rl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                //全选
                if (mAdapter != null) {
                    // Each tap toggles between selecting every item and clearing the selection,
                    // and switches the label to match.
                    if (!isSelectAll) {
                        mAdapter.setAllSelect();
                        mAdapter.IS_SELECT_ALL = true;
                        isSelectAll = true;
                        mTvSelectAll.setText("取消选择");
                    } else {
                        mAdapter.setCancelSelect();
                        mAdapter.IS_SELECT_ALL = false;
                        isSelectAll = false;
                        mTvSelectAll.setText("批量选择");
                    }

                }
                break;
            case R.id.rl_confirm:
                if (mAdapter != null) {
                    ArrayList<String> selectData = mAdapter.getSelectData();
                    // A null selection from the adapter shows a toast instead of opening the
                    // confirm screen.
                    if (selectData != null) {
                        Intent intent = new Intent(getContext(), StockConfirmActivity.class);
                        intent.putExtra("data", selectData);
                        System.out.println(selectData);
                        // Type "3" marks requests from this list; StockSelfFragmet sends "1" to
                        // the same activity.
                        intent.putExtra("type", "3");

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
        // When the flag is set, clears the search text, selection and list, then reloads from page
        // 1 with the dialog.
        if (isReloadData) {
            LogUtils.d("刷新数据");
            page = 1;
            if (mList != null) {
                mList.clear();
            }
            mPosNum = "";
            mEtSearch.setText("");
            mAdapter = null;
            isReloadData = false;
            isSelectAll = false;
            mTvSelectAll.setText("批量选择");
            mTvSelectNum.setText("0");

            getData(true);
        }
    }

    @Override
    public void onSelected(int num) {
        // Called by the adapter with the current selected count, which is shown as text.
        mTvSelectNum.setText(num + "");
    }
}
