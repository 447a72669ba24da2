/*
 * Lists stock items page by page and lets the user search by posNum, select items singly or all at
 * once, and pass the selection to StockConfirmActivity. getData builds a JSON map, encrypts it
 * with Des3Util into requestData and posts it tagged with this fragment. On reply it decrypts
 * responseData, appends the page to mList and creates or refreshes the StockAdapter.
 * onActivityCreated, the search key and onResume (when the static isReloadData is set) call
 * getData(true); the scroll listener advances page and calls getData(false). page, mList, mAdapter
 * and isLoadingMore are shared by all of these, and onDestroyView cancels tagged requests before
 * releasing the bindings.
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
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class StockPutFragmet extends Fragment implements StockAdapter.OnItemSelected{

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
    Unbinder unbinder;
    /**
     * Holds every page received since the last reset; the adapter is handed this same list on each
     * reply.
     */
    private List<StockBean.ResponseBean> mList = new ArrayList<>();
    /**
     * Null until the first non-empty reply. Setting it back to null makes the next reply build and
     * attach a fresh adapter instead of notifying the old one.
     */
    private StockAdapter mAdapter;
    /**
     * Public and static, so it can be set from outside; onResume clears it and reloads from page
     * one.
     */
    public static boolean isReloadData = false;
    private QMUITipDialog tipDialog;
    public boolean isViewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_stock_self, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Search term sent as posNum. It is an empty string until a search, and onResume's reload sets
     * it back to empty.
     */
    private String mPosNum = "";
    /**
     * 1-based page number sent with each request. It is raised before a next-page load and stepped
     * back when that load fails or is abandoned.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending.
     */
    private boolean isLoadingMore = false;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // The request is asynchronous, so the layout manager set on the next line is in place
        // before the callback attaches the adapter.
        getData(true);
        mStockList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        //上拉加载
        mStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastItem = 0;
                // 判断是当前layoutManager是否为LinearLayoutManager
                // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // 获取最后一个可见view的位置
                    lastItem = linearManager.findLastVisibleItemPosition();
                }

                // A next page loads only when scrolling stops with the last item visible, there
                // are more items than children on screen (so a list that fits never pages), the
                // adapter has not set NO_DATA, and no load is pending. For example, with 20 items,
                // 8 children and lastItem 19, page goes from 1 to 2.
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断滑动到底部
                    if (layoutManager.getChildCount() > 0 && lastItem >= layoutManager.getItemCount() - 1
                            && layoutManager.getItemCount() > (layoutManager.getChildCount())
                            && mAdapter != null && !mAdapter.NO_DATA && !isLoadingMore) {
                        // The flag is set before the call, so further idle events cannot start a
                        // second load for the same page.
                        isLoadingMore = true;
                        // 当前page递增
                        page ++;
                        // 获取下一页数据
                        getData(false);
                    }
                }
            }
        });

        //搜索
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Resets the selection UI, paging and the list before requesting page 1 with the
                // new term. Returning false leaves the keyboard's default handling of the action
                // in place.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    mPosNum = mEtSearch.getText().toString().trim();
                    isSelectAll = false;
                    mTvSelectAll.setText("批量选择");
                    mTvSelectNum.setText("0");
                    isLoadingMore = false;
                    page = 1;
                    mList.clear();
                    mAdapter = null;
                    getData(true);
                }
                return false;
            }
        });
    }

    /**
     * show controls the loading dialog. Next-page loads pass false, so a failed reply steps page
     * back; every response dismisses the dialog either way.
     */
    private void getData(final boolean show) {
        if (show) getTipDialog().show();
        // agentNum here comes from the stored "num" value, and page is sent as a decimal string.
        Map<String,String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num",""));
        map.put("posMold","zthdj");
        map.put("page",page + "");
        map.put("posNum",mPosNum);

        // The whole map is serialized to JSON and then encoded by Des3Util into the single
        // requestData parameter.
        String s = new Gson().toJson(map);
        System.out.println(s);
        try {
            PostRequest postRequest = OkGo.post(URLManager.BASE_URL+"pmsposinfo/outLibPosData.action")
                    .params("requestData",Des3Util.encode(s)).tag(this);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    // more is captured before isLoadingMore is cleared, so the failure branches
                    // below still know whether this reply was a next-page load that must be
                    // undone.
                    boolean more = !show && isLoadingMore;
                    if (!show) isLoadingMore = false;
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The reply body is a JSON object whose responseData string is decoded
                        // before being parsed as StockBean.
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        System.out.println(responseData);
                        StockBean bean = new Gson().fromJson(responseData,StockBean.class);
                        if (bean.getCode().equals("0000") ) {
                            List<StockBean.ResponseBean> response1 = bean.getResponse();
                            // Appended to the pages already loaded; every page-1 request is
                            // preceded by clearing mList, except the first one, where it starts
                            // empty.
                            mList.addAll(response1);
                            // Checks the whole list, not this page, so an empty later page leaves
                            // the existing items shown. The empty view appears only when nothing
                            // has arrived since the last reset.
                            if (mList.isEmpty()) {
                                mLlNone.setVisibility(View.VISIBLE);
                                mStockList.setVisibility(View.GONE);
                                return;
                            }else{
                                mLlNone.setVisibility(View.GONE);
                                mStockList.setVisibility(View.VISIBLE);
                            }
                            if (mAdapter==null) {
                                mAdapter = new StockAdapter(getContext(),1);
                                mAdapter.setOnItemSelected(StockPutFragmet.this);
                                mAdapter.setData(mList);
                                mStockList.setAdapter(mAdapter);
                            } else {
                                mAdapter.setData(mList);
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // A non-"0000" code on a next-page load steps page back, so the next
                            // scroll asks for the same page again.
                            if (more) page--;
                            ToastUtil.ToastShort(getContext(), bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while decoding or parsing ends here, with the same page
                        // rollback as a bad code.
                        if (more) page--;
                        ToastUtil.ToastShort(getContext(), "数据异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Only a next-page load that is still pending is undone. If onDestroyView has
                    // already rolled it back, isLoadingMore is false and page is not decremented
                    // twice.
                    if (!show && isLoadingMore) {
                        isLoadingMore = false;
                        page--;
                    }
                    // An exception thrown while dismissing the dialog or showing the toast is only
                    // printed, so onError always returns normally.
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending next-page request is cancelled below, so its page increment is undone here
        // first; for example, page 3 with a load pending goes back to 2.
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
        }
        // Cancels every request that getData tagged with this fragment, then closes the dialog
        // before the bindings are cleared.
        OkGo.getInstance().cancelTag(this);
        if (tipDialog != null) tipDialog.dismiss();
        unbinder.unbind();
    }

    /**
     * Creates the loading dialog on the first call and returns the same instance afterwards.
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
     * Tracks which label the select-all text shows; search and reload reset it together with the
     * label and the count.
     */
    private boolean isSelectAll = false;

    @OnClick({R.id.tv_select_all, R.id.rl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                if (mAdapter!=null) {
                    // Alternates between selecting all items and clearing the selection, keeping
                    // the adapter's IS_SELECT_ALL, this flag and the label in step. It does
                    // nothing before an adapter exists.
                    if (!isSelectAll) {
                        mAdapter.setAllSelect();
                        mAdapter.IS_SELECT_ALL = true;
                        isSelectAll = true;
                        mTvSelectAll.setText("取消选择");
                    }else{
                        mAdapter.IS_SELECT_ALL = false;
                        mAdapter.setCancelSelect();
                        mTvSelectAll.setText("批量选择");
                        isSelectAll = false;
                    }
                }
                break;
            case R.id.rl_confirm:
                if (mAdapter!=null) {
                    // A null selection shows the same toast as having no adapter. Otherwise the
                    // selected strings, the adapter's active data and type "2" are sent to
                    // StockConfirmActivity.
                    ArrayList<String> selectData = mAdapter.getSelectData();
                    if (selectData!=null) {
                        Intent intent = new Intent(getContext(), StockConfirmActivity.class);
                        intent.putExtra("data",selectData);
                        intent.putExtra("activedata",mAdapter.getActiveData());
                        System.out.println(selectData);
                        intent.putExtra("type","2");
                        startActivity(intent);
                    }else {
                        ToastUtil.ToastShort(getContext(),"数据不能为空");
                    }

                }else {
                    ToastUtil.ToastShort(getContext(),"数据不能为空");
                }

                break;
        }
    }

    /**
     * Called by the adapter with the current selection count, which is shown as the number next to
     * the confirm row.
     */
    @Override
    public void onSelected(int num) {
        mTvSelectNum.setText(num+"");
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        if (isReloadData) {
            LogUtils.d("刷新数据");
            page = 1;
            isLoadingMore = false;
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
}
