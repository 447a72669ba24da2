/*
 * Shows a searchable, paged list of merchant records fetched from one endpoint and filled into a
 * RecyclerView. Each request is a map turned into JSON with Gson, encoded with Des3Util and
 * posted, and each reply is decoded the same way into CollectSearchBean. getData() appends pages
 * for the first load, for scroll-to-end paging and for resume reloads. getData(int) replaces the
 * list when the keyboard search action fires. Both methods share mList, mAdapter, the page
 * counters and the tip dialog. type decides whether the first load happens in onActivityCreated,
 * when the tab becomes visible, or again on resume.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AllSearchAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.CollectSearchBean;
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

public class AllSearchFragmet extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView; the bound view fields below are null before
     * binding and after unbinding.
     */
    Unbinder unbinder;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.all_list)
    RecyclerView mAllList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    /**
     * Backing list handed to the adapter through setData; both request methods change this same
     * instance, and only getData(int) and onResume empty it.
     */
    private List<CollectSearchBean.ResponseBean> mList = new ArrayList<>();
    private AllSearchAdapter mAdapter;
    /**
     * True from onActivityCreated until the first visible-hint load uses it up, so a hint that
     * arrives before the view exists does not start a request.
     */
    public boolean isViewCreated = false;
    /**
     * Static, so every instance shares one flag; onResume of a type 2 fragment reloads and then
     * resets it to false.
     */
    public static boolean isLoad = false;
    /**
     * 1 loads as soon as the activity is created, 2 also reloads on resume when isLoad is set, and
     * any other value, including the default 0, loads on first visibility.
     */
    private int type = 0;
    private QMUITipDialog tipDialog;
    /**
     * Page sent by getData(), while searchPage is the page sent by getData(int); both are raised,
     * rolled back and reset together.
     */
    private int page = 1;
    private int searchPage = 1;
    /**
     * Blocks a second scroll load until the current getData() call finishes, on success or on any
     * failure path.
     */
    private boolean isLoadingMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params in the XML are not resolved against
        // container.
        View view = View.inflate(getContext(), R.layout.layout_all_search, null);
        // Binding has to happen before any use of the view fields; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once, because clearing isViewCreated stops later visibility changes from fetching
        // again; type 1 is skipped here because onActivityCreated has already loaded it.
        if (isVisibleToUser && isViewCreated) {
            isViewCreated = false;
            if (type != 1) {
                getData();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Type 1 loads at once, whether or not the fragment is visible.
        if (type == 1) {
            getData();
        }
        isViewCreated = true;
        // If the hint was set before the view existed, that earlier call did nothing, so it is
        // replayed now that isViewCreated is true.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        mAllList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置加载更多
        mAllList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Item count of the adapter, read through the layout manager before the state
                // check.
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                // Paging is checked only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见view的位置
                    int lastVisibleItemPosition = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                    }
                    // With no children laid out there is nothing on screen to compare against, so
                    // no load starts.
                    if (layoutManager.getChildCount() > 0) {
                        // Loads the next page when not already loading, the last item is visible
                        // and the list is longer than what is on screen. Example: 20 items, last
                        // visible position 19 and 8 children; 19 >= 19 and 20 > 8, so page goes
                        // from 1 to 2 and getData() appends that page.
                        if (!isLoadingMore && lastVisibleItemPosition >= totalItemCount - 1 && layoutManager.getItemCount() > layoutManager.getChildCount()) {
                            // Set before the request so that more idle events during the call are
                            // ignored.
                            isLoadingMore = true;
                            page++;
                            searchPage++;
                            getData();
                        }
                    }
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
                // Any edit restarts both counters at 1, so paging for the new text counts from the
                // first page; the list itself is not cleared here.
                page = 1;
                searchPage = 1;
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a replacing search, at searchPage 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    searchPage = 1;
                    getData(1);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 页面默认请求
     */
    private void getData() {
        // Only a first-page load shows the dialog and scroll loads stay silent; every completion
        // path dismisses it.
        if (page == 1) {
            getTipDialog().show();
        }
        Map<String, Object> json = new HashMap<>();
        // Agent number read from BaseApplication under key num.
        json.put("agentNum", BaseApplication.get("num", ""));
        // The text as it stands at request time, trimmed, goes with every page, so scroll loads
        // page through the current query.
        String key = mEtSearch.getText().toString().trim();
        // Numbers are sent as strings.
        json.put("page", page + "");
        json.put("searchValue", key);
        json.put("type", type+"");
        Gson gson = new Gson();
        String json1 = gson.toJson(json);
        System.out.println(json1);
        // Building or encoding the request can throw; the outer catch then rolls back the page and
        // releases the loading guard.
        try {
            OkGo.post(URLManager.BASE_URL+"pmsmerchantinfo/getAggregationPmsMerchantList.action")
                    .params("requestData", Des3Util.encode(json1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            // Stays false unless the reply code is success and its items were
                            // appended. Any other outcome, including a parse error, rolls the page
                            // back below.
                            boolean loaded = false;
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The JSON reply carries its payload in responseData, which is
                                // Des3Util-decoded before Gson parses it.
                                String responseData = jsonObject.getString("responseData");
                                String s1 = Des3Util.decode(responseData);
                                LogUtils.d(s1);
                                Gson gson = new Gson();
                                CollectSearchBean collectSearchBean = gson.fromJson(s1, CollectSearchBean.class);
                                // Only code 0000 is treated as success; other codes show the
                                // server's msg as a toast.
                                if (collectSearchBean.getCode().equals("0000")) {
                                    List<CollectSearchBean.ResponseBean> response1 = collectSearchBean.getResponse();
                                    // Appends without clearing, so each page extends the list.
                                    mList.addAll(response1);
                                    loaded = true;
                                    // Empty here means no rows have been gathered since the list
                                    // was last cleared; the placeholder then replaces the list.
                                    if (mList.isEmpty()) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mAllList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mAllList.setVisibility(View.VISIBLE);
                                        // Adapter is created on the first non-empty result, and
                                        // setType is applied only then, so later type changes do
                                        // not reach it.
                                        if (mAdapter == null) {
                                            mAdapter = new AllSearchAdapter(getContext());
                                            mAdapter.setData(mList);
                                            mAdapter.setType(type);
                                            mAllList.setAdapter(mAdapter);
                                        } else {
                                            // The same list instance is passed again, then the
                                            // whole list is refreshed.
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    ToastUtil.ToastShort(getContext(), collectSearchBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Example: a scroll raised page to 3 and the reply fails; page and
                            // searchPage drop back to 2, so the next scroll asks for page 3 again.
                            if (!loaded) {
                                undoNextPage();
                            }
                            // Cleared on every path so the next idle scroll can page again.
                            isLoadingMore = false;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or HTTP failure: roll back the page, release the guard, show
                            // a fixed error toast and hide the dialog.
                            undoNextPage();
                            isLoadingMore = false;
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            undoNextPage();
            isLoadingMore = false;
        }
    }

    private void undoNextPage() {
        // page never drops below 1; searchPage is stepped down with it because the scroll listener
        // raised both together.
        if (page > 1) {
            page--;
            searchPage--;
        }
    }

    /**
     * 点击搜索查询
     */
    private void getData(int i) {
        // Always shows the dialog, since a keyboard search replaces the whole list.
        getTipDialog().show();
        Map<String, Object> json = new HashMap<>();
        System.out.println(searchPage );
        json.put("agentNum", BaseApplication.get("num", ""));
        String key = mEtSearch.getText().toString().trim();
        // Uses searchPage, which the editor action has just reset to 1.
        json.put("page", searchPage + "");
        json.put("searchValue", key);
        json.put("type", type+"");
        Gson gson = new Gson();
        String json1 = gson.toJson(json);
        try {
            OkGo.post(URLManager.BASE_URL+"pmsmerchantinfo/getAggregationPmsMerchantList.action")
                    .params("requestData", Des3Util.encode(json1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String s1 = Des3Util.decode(responseData);
                                Gson gson = new Gson();
                                CollectSearchBean collectSearchBean = gson.fromJson(s1, CollectSearchBean.class);
                                if (collectSearchBean.getCode().equals("0000")) {
                                    List<CollectSearchBean.ResponseBean> response1 = collectSearchBean.getResponse();
                                    // Clears before appending so the result replaces earlier pages
                                    // and earlier queries.
                                    mList.clear();
                                    mList.addAll(response1);
                                    // Placeholder and list swap on emptiness, as in getData().
                                    mLlNone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                                    mAllList.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
                                    if (mAdapter == null) {
                                        mAdapter = new AllSearchAdapter(getContext());
                                        mAdapter.setData(mList);
                                        mAdapter.setType(type);
                                        mAllList.setAdapter(mAdapter);
                                    } else {
                                        mAdapter.setData(mList);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.ToastShort(getContext(), collectSearchBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Unlike getData(), failures here leave the page counters and
                            // isLoadingMore as they are.
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws, and the views cannot be used after
        // this.
        unbinder.unbind();
    }

    public QMUITipDialog getTipDialog() {
        // Built once on first use from the current context, then reused for every request.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * Read by onActivityCreated for the type 1 early load, and passed to the adapter only when the
     * adapter is first created, so it has to be set before both.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only for type 2 and only when the static flag has been raised; resetting it
        // afterwards limits this to one reload each time the flag is raised.
        if (type == 2 &&isLoad) {
            page=1;
            searchPage=1;
            if (mList != null) {
                // Cleared first because getData() appends.
                mList.clear();
            }
            // With page reset to 1, getData() also shows the loading dialog.
            getData();
            isLoad=false;
        }
    }
}
