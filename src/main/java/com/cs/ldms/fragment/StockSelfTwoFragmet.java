/*
 * Shows a paged, searchable list of stock items from the server, lets the user select items one by
 * one or all at once, and sends the selected values to StockConfirmActivity. getData posts an
 * encoded request built from the agent number, page and search text. Its callback appends each
 * page to mList and gives that list to a StockAdapter, which is created on the first non-empty
 * reply. Scrolling to the bottom requests the next page. A search, or a reload in onResume, resets
 * the page, list, adapter and selection labels before fetching page one.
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

public class StockSelfTwoFragmet extends Fragment implements StockAdapter.OnItemSelected {
  /**
   * Set in onCreateView and released in onDestroyView; after that, the bound view fields are null.
   */
  Unbinder unbinder;
  private QMUITipDialog tipDialog;

  /**
   * Holds every page loaded since the last reset; the same list object is passed to the adapter
   * each time.
   */
  private List<StockBean.ResponseBean> mList = new ArrayList<>();

  private StockAdapter mAdapter;

  /**
   * Search text sent as posNum; cleared on reload.
   */
  private String mPosNum = "";
  /**
   * Page to request next; it starts at 1 and only the scroll listener raises it.
   */
  private int page = 1;

  private boolean isSelectAll = false;//默认不是全选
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

  /**
   * Public and static, so any code can set it; onResume checks it, discards the list, reloads from
   * page one and then clears it.
   */
  public static boolean isReloadData = false;

  /**
   * 构造方法
   */
  public StockSelfTwoFragmet() {

  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent and then bound, so the annotated fields are set before
    // onActivityCreated uses them.
    View view = View.inflate(getContext(), R.layout.layout_stock_self, null);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mStockList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    getData(true);
    mStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          //获取最后一个可见的ItemPosition
          int lastVisibleItem = 0;
          int totalItemCount = recyclerView.getLayoutManager().getItemCount();
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
          if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //获取最后一个可见view的位置
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
          }


          //判断是否滚动到底部
          if (layoutManager.getChildCount() > 0) {
            //加载更多功能的代码
            if (lastVisibleItem >= totalItemCount - 1 && layoutManager.getItemCount() > layoutManager.getChildCount() && mAdapter != null && !mAdapter.NO_DATA) {
              // Loads more only when scrolling stops on the last item, the list has more items
              // than are on screen, and the adapter's NO_DATA is false. For example, with 20 items
              // and item 19 visible, page goes from 1 to 2 and getData runs without the loading
              // dialog.
              page++;
              getData(false);
            }
          }
        }


      }
    });
    //搜索
    mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // A search starts over with page 1, an empty list and a null adapter, so the reply
          // builds a new adapter instead of adding to the old results, and the labels return to
          // their defaults.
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

  //获取数据
  private void getData(boolean isDialog) {
    // The dialog is shown only for first loads; page loads from scrolling run silently.
    if (isDialog) {
      getTipDialog().show();
    }
    // The request fields go into a map, which is turned into JSON and encoded with Des3Util before
    // being posted as requestData.
    Map map = new HashMap();
    map.put("agentNum", BaseApplication.get("num", ""));
    map.put("posMold", "zbjhde");
    map.put("page", page + "");
    map.put("posNum", mPosNum);//设备id

    String s = new Gson().toJson(map);
      LogUtils.d(s);
    String encode = null;
    try {
      encode = Des3Util.encode(s);

      PostRequest params = OkGo.post(URLManager.BASE_URL + "pmsposinfo/outLibPosData.action")
              .params("requestData", encode);
      params.execute(new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
          getTipDialog().dismiss();
          try {
            JSONObject jsonObject = new JSONObject(s);
            // The reply carries its payload in responseData, which is decoded and parsed into a
            // StockBean; any parse error falls to the catch below and shows a toast.
            String responseData = jsonObject.getString("responseData");
            String decode = Des3Util.decode(responseData);
            LogUtils.d(decode);
            StockBean stockBean = new Gson().fromJson(decode, StockBean.class);
            // Only the code "0000" takes the success path; any other code shows the server's
            // message.
            if (stockBean.getCode().equals("0000")) {
              List<StockBean.ResponseBean> response1 = stockBean.getResponse();
              // Each page is appended, so mList grows across scroll loads until a search or reload
              // clears it.
              mList.addAll(response1);
              // The empty view appears only when nothing has been loaded at all; an empty later
              // page leaves the shown list as it is.
              if (mList.isEmpty()) {
                mLlNone.setVisibility(View.VISIBLE);
                mStockList.setVisibility(View.GONE);
                return;
              } else {
                mLlNone.setVisibility(View.GONE);
                mStockList.setVisibility(View.VISIBLE);
              }
              // The first successful page builds the adapter, registers this fragment for
              // selection counts and attaches the adapter; later pages only refresh it with the
              // grown list.
              if (mAdapter == null) {
                mAdapter = new StockAdapter(getContext(), 0);
                mAdapter.NO_DATA = false;
                mAdapter.setOnItemSelected(StockSelfTwoFragmet.this);
                mAdapter.setData(mList);
                mStockList.setAdapter(mAdapter);
              } else {
                mAdapter.setData(mList);
                mAdapter.notifyDataSetChanged();
              }

            } else {
              ToastUtil.ToastShort(getContext(), stockBean.getMsg());
              return;
            }

          } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.ToastShort(getContext(), "数据异常");
          }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
          super.onError(call, response, e);
          // Undoes the scroll increment so the next scroll asks for the failed page again; for
          // example, a failed request for page 3 leaves page at 2.
          if (page > 1) page--;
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
    unbinder.unbind();
  }

  /**
   * Creates the loading dialog on first use and returns that same dialog on later calls.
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

  @OnClick({R.id.tv_select_all, R.id.rl_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Toggles between selecting all items and clearing the selection, keeping isSelectAll, the
      // adapter flag and the label in step; with no adapter yet, the click does nothing.
      case R.id.tv_select_all:
        if (mAdapter != null) {
          if (!isSelectAll) {
            mAdapter.setAllSelect();
            mAdapter.IS_SELECT_ALL=true;
            isSelectAll = true;
            mTvSelectAll.setText("取消选择");
          } else {
            mAdapter.IS_SELECT_ALL=false;
            mAdapter.setCancelSelect();
            mTvSelectAll.setText("批量选择");
            isSelectAll = false;
          }
        }
        break;
      case R.id.rl_confirm:
        if (mAdapter != null) {
          // A null selection shows the same toast as a missing adapter; otherwise the values go to
          // StockConfirmActivity with type "0".
          ArrayList<String> data = mAdapter.getSelectData();
          if (data != null) {
            System.out.println(data);
            Intent intent = new Intent(getContext(), StockConfirmActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", "0");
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
    // Runs the same reset as a search, also clears the search text, and lowers the flag so each
    // raise causes one reload.
    if (isReloadData) {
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
  public void onSelected(int size) {
    // Called by the adapter with the current number of selected items.
    mTvSelectNum.setText(size + "");
  }
}
