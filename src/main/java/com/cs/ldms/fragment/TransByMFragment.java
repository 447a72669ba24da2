/*
 * Shows monthly transaction totals in a paged list, plus a per-month breakdown sheet. Once the
 * view exists and the page becomes visible, getData posts an encoded request for page pageNum,
 * decodes the reply, and either creates DataAdapter or appends to it. Scrolling to the end raises
 * pageNum and fetches again until an empty page clears loadData. Failed fetches step pageNum back
 * so the same page is retried. Tapping a row's detail area sends a second request for that month
 * and fills a bottom sheet with two grids, and every request shares the one loading dialog from
 * getTipDialog.
 */
package com.cs.ldms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TransByBean;
import com.cs.ldms.entity.TransDialogBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.EndlessRecyclerOnScrollListener;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按月交易量
 */

public class TransByMFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * 1-based page index sent with each list request; onLoadMore raises it before fetching and
     * failure paths lower it again, never below 1.
     */
    private int pageNum = 1;

    /**
     * True only between onActivityCreated and either the first visible load or onDestroyView, so
     * setUserVisibleHint triggers at most one initial fetch per created view.
     */
    private boolean isViewCreated = false;
    /**
     * Cleared when a page comes back empty. Nothing in this class sets it back to true, so after
     * that, scrolling fetches nothing and the footer shows the end-of-list text.
     */
    private boolean loadData = true;

    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    private QMUITipDialog tipDialog;
    private DataAdapter mDataAdapter;
    /**
     * Agent number to query for; when null or empty, the stored "user" value from BaseApplication
     * is sent instead.
     */
    private String selectAgentNum;

    /**
     * Only read when a request is built, so a value set after loading applies to the next page or
     * detail fetch, not to rows already shown.
     */
    public void setSelectAgentNum(String num) {
        this.selectAgentNum = num;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills mRlList from this view.
        View view = View.inflate(getContext(), R.layout.layout_trans_manage, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag keeps a later visibility change from fetching into a destroyed view
        // until onActivityCreated sets it again.
        isViewCreated = false;
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Set here so the adapter attached later in getData's success path has a vertical list to
        // lay out in.
        mRlList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initView();
    }

    /**
     * Only registers the paging listener; the first page is fetched from setUserVisibleHint, not
     * here.
     */
    private void initView() {
        //添加上拉加载监听
        mRlList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, pageNum is 2; reaching the end again
                // sets it to 3 and requests page 3.
                if (loadData) {
                    pageNum++;
                    getData();
                } else {
                    System.out.println("不加载数据");
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: the hint can arrive before the view exists, when mRlList is
        // not yet bound. For a new fragment this fetches pageNum 1.
        if (isVisibleToUser && isViewCreated) {
            isViewCreated = false;
            System.out.println("初始加载");
            getData();
        }
    }

    private void getData() {
        // The request body is a JSON map of agentNum, groupType "month" and page, encoded by
        // Des3Util.encode and posted as the single requestData parameter.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", TextUtils.isEmpty(selectAgentNum) ? BaseApplication.get("user", "") : selectAgentNum);
        map.put("groupType", "month");
        map.put("page", pageNum + "");
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        // Exceptions thrown while encoding or starting the request are caught below and only
        // printed.
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/transManager.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed before the activity check so the dialog closes even if the
                            // fragment has left its activity.
                            getTipDialog().dismiss();
                            // With no activity there is nothing to toast into or adapt, so the
                            // reply is dropped.
                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                // The reply is a JSON object whose responseData string is itself
                                // Des3Util-encoded JSON of a TransByBean.
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println(decode);
                                TransByBean bean = new Gson().fromJson(decode, TransByBean.class);
                                // "0000" marks success; any other code shows the server's msg and
                                // leaves pageNum as it is.
                                if (bean.getCode().equals("0000")) {
                                    System.out.println(bean.getResponse().size());
                                    // An empty page ends paging. Refreshing the adapter redraws
                                    // the footer so it switches to the end text, and the toast
                                    // appears only when even page 1 was empty.
                                    if (bean.getResponse().size() == 0) {
                                        //在获取下一页的时候如果没有数据，则表示没有更多数据了，进行下列操作
                                        loadData = false;//更多数据false
                                        if (mDataAdapter != null) {
                                            mDataAdapter.notifyDataSetChanged();
                                        }
                                        if (pageNum == 1) {//判断加载更多时的第一页
                                            ToastUtil.ToastShort(getActivity(), "没有查询到数据");
                                        }
                                    } else {
                                        // The first non-empty page creates the adapter, which
                                        // keeps this list; later pages are appended to it through
                                        // UpdateData.
                                        if (mDataAdapter == null) {
                                            mDataAdapter = new DataAdapter(getActivity(), bean.getResponse());
                                            mRlList.setAdapter(mDataAdapter);
                                        } else {
                                            mDataAdapter.UpdateData(bean.getResponse());
                                            mDataAdapter.notifyDataSetChanged();
                                        }
                                    }

                                } else {
                                    ToastUtil.ToastShort(getActivity(), bean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Rolling back means the next onLoadMore asks for the same page
                                // again: a failure on page 3 leaves pageNum at 2, and the next
                                // scroll requests 3.
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.ToastShort(getActivity(), "服务器异常");
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.ToastShort(getActivity(), "服务器异常");
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            // Same rollback as for a bad reply; a failure on page 1 keeps pageNum
                            // at 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ToastUtil.ToastShort(getActivity(), "服务器异常");

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily with the fragment's context and then cached, so list and detail requests show
     * and dismiss the same non-cancelable loading dialog.
     */
    public QMUITipDialog getTipDialog() {
        if (null == tipDialog) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    /**
     * Holds the rows received so far plus one trailing footer item. The footer reads loadData and
     * a page size of 20 to choose between the more-indicator and the end text.
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The list passed to the constructor is kept by reference, and UpdateData appends to it.
         */
        private List<TransByBean.ResponseBean> data;
        public Context mContext;


        DataAdapter(Context context, List<TransByBean.ResponseBean> list) {
            this.mContext = context;
            this.data = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Type 1 is a data row and anything else is the footer, matching getItemViewType.
            if (viewType == 1) {
                holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.trans_business_item, parent, false));
            } else {
                holder = new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.take_list_footer_item, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            if (viewHolder instanceof MyViewHolder) {
                // Empty strings from the server are shown as "0" and treated as 0 in the total.
                final TransByBean.ResponseBean bean = data.get(position);
                DecimalFormat df = new DecimalFormat("#.00");
                MyViewHolder holder = (MyViewHolder) viewHolder;
                holder.mTvTime.setText(bean.getTransDate());
                holder.mTvAgentAll.setText(bean.getAgentTransAmount().equals("") ? "0" : bean.getAgentTransAmount());
                holder.mTvStreetAll.setText(bean.getMercTransAmount().equals("") ? "0" : bean.getMercTransAmount());
                // The total is agent amount plus merchant amount with two decimals: "1200.5" and
                // "" give 1200.5 + 0, shown as ￥1200.50. The pattern has no required integer
                // digit, so a total under 1 prints without a leading zero, e.g. ".50".
                holder.mTvAll.setText("￥" + df.format(Double.parseDouble(bean.getAgentTransAmount().equals("") ? "0" : bean.getAgentTransAmount()) + Double.parseDouble(bean.getMercTransAmount().equals("") ? "0" : bean.getMercTransAmount())));
                holder.mTvNewAgent.setText(bean.getAgentCount().equals("") ? "0" : bean.getAgentCount());
                holder.mTvNewBusiness.setText(bean.getMercCount().equals("") ? "0" : bean.getMercCount());
                // A new listener is set on each bind; it captures this row's position and
                // refetches the month's detail on every tap.
                holder.mLlDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getTipDialog().show();
                        Map<String, String> map = new HashMap<>();
                        // Same agent fallback as the list request; the tapped row's transDate
                        // picks the month.
                        map.put("agentNum", TextUtils.isEmpty(selectAgentNum) ? BaseApplication.get("user", "") : selectAgentNum);
                        map.put("transDate", data.get(position).getTransDate());
                        String json = new Gson().toJson(map);
                        LogUtils.d(json);
                        try {
                            OkGo.<String>post(URLManager.BASE_URL + "datamanager/transDatils.action")
                                    .params("requestData", Des3Util.encode(json))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            getTipDialog().dismiss();
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                String responseData = jsonObject.getString("responseData");
                                                String decode = Des3Util.decode(responseData);
                                                System.out.println(decode);
                                                TransDialogBean bean = new Gson().fromJson(decode, TransDialogBean.class);
                                                if (bean.getCode().equals("0000")) {
                                                    // agentTrans fills the gl_agent grid and mercTrans
                                                    // fills the gl_merc grid, with one gl_item cell per
                                                    // entry showing its type and amount.
                                                    final List<TransDialogBean.ResponseBean.AgentTransBean> list1 = bean.getResponse().getAgentTrans();
                                                    final List<TransDialogBean.ResponseBean.MercTransBean> list2 = bean.getResponse().getMercTrans();
                                                    final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
                                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.trans_tip, null, false);
                                                    GridLayout gridLayout1 = view.findViewById(R.id.gl_agent);
                                                    gridLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置GridLayout大小
                                                    for (TransDialogBean.ResponseBean.AgentTransBean list : list1) {
                                                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.gl_item, null, false);
                                                        ((TextView) view1.findViewById(R.id.tv_name)).setText(list.getTransType());
                                                        ((MarqueTextView) view1.findViewById(R.id.tv_count)).setText(list.getTransAmount());

                                                        //设置GridLayout的布局属性
                                                        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                                                        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                                                        int width = wm.getDefaultDisplay().getWidth();
                                                        int height = wm.getDefaultDisplay().getHeight();
                                                        // Cells are a third of the screen width less 20 px,
                                                        // at half that height: on a 1080-px-wide screen,
                                                        // 1080 / 3 − 20 = 340 wide and 170 high.
                                                        params.width = width / 3 - 20;
                                                        params.height = ((width / 3) - 20) / 2;

                                                        view1.setLayoutParams(params);
                                                        gridLayout1.addView(view1);
                                                    }


                                                    GridLayout gridLayout2 = view.findViewById(R.id.gl_merc);
                                                    gridLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置GridLayout大小
                                                    for (TransDialogBean.ResponseBean.MercTransBean list : list2) {
                                                        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.gl_item, null, false);
                                                        ((TextView) view2.findViewById(R.id.tv_name)).setText(list.getTransType());
                                                        ((MarqueTextView) view2.findViewById(R.id.tv_count)).setText(list.getTransAmount());

                                                        //设置GridLayout的布局属性
                                                        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                                                        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                                                        int width = wm.getDefaultDisplay().getWidth();
                                                        params.width = width / 3 - 20;
                                                        params.height = ((width / 3) - 20) / 2;

                                                        view2.setLayoutParams(params);
                                                        gridLayout2.addView(view2);
                                                    }
                                                    final TextView tv_close = view.findViewById(R.id.tv_close);
                                                    // The grids go in as the sheet's header view, and no
                                                    // list items are added, so the item-click listener
                                                    // only dismisses.
                                                    builder.addHeaderView(view);
                                                    final QMUIBottomSheet sheet = builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                                                @Override
                                                                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                                                    dialog.dismiss();
                                                                }
                                                            }

                                                    ).build();
                                                    sheet.show();
                                                    // tv_close belongs to the header view and dismisses
                                                    // the built sheet, which is why the sheet is built
                                                    // before this listener is set.
                                                    tv_close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            try {
                                                                sheet.dismiss();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    });
                                                } else {
                                                    ToastUtil.ToastShort(getActivity(), bean.getMsg());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                ToastUtil.ToastShort(getActivity(), "服务器异常");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.ToastShort(getActivity(), "服务器异常");
                                            }

                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            getTipDialog().dismiss();
                                            // A failed detail request touches no paging state; it
                                            // only closes the dialog and shows a toast.
                                            ToastUtil.ToastShort(getActivity(), "服务器异常");

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (viewHolder instanceof FooterHolder) {
                FooterHolder holder = (FooterHolder) viewHolder;
                // The footer shows the end text when the last page was short or loadData is off.
                // With 45 rows, 45 % 20 = 5, so the end text appears; with 40 rows and loadData
                // still true, the more-indicator shows.
                if (data.size() % 20 != 0 || !loadData) {
                    holder.mLlMore.setVisibility(View.GONE);
                    holder.mTvGone.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlMore.setVisibility(View.VISIBLE);
                    holder.mTvGone.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer, so the count is at least 1 even with no rows.
            return data.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = 0;
            // The position just past the last row is the footer: with 20 rows, positions 0–19 are
            // rows and 20 is the footer.
            if (position == data.size()) {
                viewType = 0;
            } else {
                viewType = 1;
            }
            return viewType;
        }

        /**
         * Appends a following page and refreshes the whole list, footer included.
         */
        void UpdateData(List<TransByBean.ResponseBean> list) {
            data.addAll(list);
            notifyDataSetChanged();
        }


        /**
         * Row holder; its views are assigned by
         * TransByMFragment$DataAdapter$MyViewHolder_ViewBinding when ButterKnife.bind runs in the
         * constructor.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_all)
            TextView mTvAll;
            @BindView(R.id.ll_detail)
            LinearLayout mLlDetail;
            @BindView(R.id.tv_agent_all)
            TextView mTvAgentAll;
            @BindView(R.id.tv_street_all)
            TextView mTvStreetAll;
            @BindView(R.id.tv_new_agent)
            TextView mTvNewAgent;
            @BindView(R.id.tv_new_business)
            TextView mTvNewBusiness;
            @BindView(R.id.tv_new_partner)
            TextView mTvNewPartner;
            @BindView(R.id.ll_content)
            LinearLayout mLlContent;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Footer holder; onBindViewHolder toggles mLlMore and mTvGone so that exactly one of them
         * is visible.
         */
        class FooterHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.ll_more)
            LinearLayout mLlMore;
            @BindView(R.id.tv_gone)
            TextView mTvGone;

            FooterHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
