/*
 * Shows a paged list of event records fetched from the wallet service. onViewCreated sets up the
 * RecyclerView, resets paging and calls loadData. loadData encrypts a page request, posts it,
 * decrypts the reply and hands each page to ListAdapter, which appends it. Scrolling to the footer
 * row while idle calls loadMore, which raises page and loads again unless the adapter's noData
 * flag is set. The page counter, the adapter and the lazily built dialog are shared by these
 * callbacks.
 */
package com.cs.ldms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.NewTransBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class TransRepayFragment extends Fragment {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;
    private Unbinder unbinder;
    private QMUITipDialog tipDialog;
    private String type = "1";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and then bound, so rl_list and ll_empty are set
        // before onViewCreated uses them.
        View view = View.inflate(getContext(), R.layout.layout_trans_detail, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private boolean isViewCreaded = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreaded = true;
        rl_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rl_list.addOnScrollListener(new EndleOnscrollListener() {
            @Override
            void loadMore() {
                // ListAdapter.setList sets noData after an empty page or while fewer than 30
                // records are held, so no request is sent past that point.
                if (adapter.noData) {
                    System.out.println("无数据，不请求");
                    return;
                } else {
                    System.out.println("加载更多");
                    // page is raised before the request. onError steps it back, so the next scroll
                    // asks for the same page again.
                    page++;
                    loadData();
                }
            }
        });
        // A recreated view starts again from page 1 with a new adapter on the new RecyclerView,
        // instead of appending to the old adapter.
        page = 1;
        adapter = null;
        loadData();
    }



    ListAdapter adapter = null;

    public void loadData() {
        getDialog().show();
        // The request is a JSON map of page, a fixed selectType and the agent number stored under
        // "user" (empty if absent). It is encrypted with Des3Util and sent as the requestData form
        // field.
        Map<String, String> data = new HashMap<>();
        String url = URLManager.BASE_URL + "walletmanager/eventPatchDatils.action";
        data.put("page", page + "");
        data.put("selectType", "event");
        data.put("agentNum", BaseApplication.get("user", ""));

        String jsonstr = new Gson().toJson(data);
        System.out.println(jsonstr);
        try {
            OkGo.post(url).params("requestData", Des3Util.encode(jsonstr)).execute(new StringCallback() {
                @Override
                public void onSuccess(String body, Call call, Response response) {
                    getDialog().dismiss();
                    try {
                        // The reply is a JSON object whose responseData string is itself
                        // encrypted, so it is decrypted before parsing into NewTransBean.
                        String resultStr = Des3Util.decode(new JSONObject(body).getString("responseData"));
                        System.out.println("返现明细数据========="+resultStr);
                        NewTransBean result = new Gson().fromJson(resultStr, NewTransBean.class);
                        // Records are applied only when code is "0000". Any other code shows the
                        // reply's msg as a toast and leaves the list as it is.
                        if (result.getCode().equals("0000")) {
                            ArrayList<NewTransBean.ResponseBean> responseList = result.getResponse();
                            // An empty page leaves the empty view's visibility unchanged.
                            if (!responseList.isEmpty()){
                                ll_empty.setVisibility(View.GONE);
                            }
                            // The first accepted reply creates and attaches the adapter. Later
                            // pages go through setList, which appends.
                            if (adapter == null) {
                                adapter = new ListAdapter(getContext());
                                adapter.setList(responseList);
                                rl_list.setAdapter(adapter);
                            }else {
                                adapter.setList(responseList);
                            }
                        }else {
                            ToastUtil.ToastShort(getContext(), result.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(e.getMessage());
                        // org.json names the missing key when responseData is absent, and that
                        // case gets its own toast about the account.
                        if (e.getMessage() != null && e.getMessage().contains("responseData")) {
                            ToastUtil.ToastShort(getContext(), "账号在别处登录");
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getDialog().dismiss();
                    // Only pages after the first are rolled back, so page stays at 1 or above.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.ToastShort(getContext(), "查询交易出错");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int page = 1;

    /**
     * Calls loadMore only when scrolling settles to SCROLL_STATE_IDLE with the last adapter
     * position fully visible. Because the footer is always last, this means the footer is on
     * screen.
     */
    abstract class EndleOnscrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Exceptions here are printed and ignored, so no load starts. An example is the null
            // adapter before the first reply arrives.
            try {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                if (lastItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                    //滑动到底部
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //加载更多
                        loadMore();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        abstract void loadMore();

    }

    /**
     * Keeps the records of every loaded page in data and shows them followed by one footer row.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<NewTransBean.ResponseBean> data = new ArrayList<>();
        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits at index data.size(). With 3 records, positions 0 to 2 are type 0
            // and position 3 is type 1.
            return position == data.size() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            if (i == 0) {
                return new Holder(LayoutInflater.from(context).inflate(R.layout.new_pay_item, viewGroup, false));
            } else {
                return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.foot_item, viewGroup, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The holder's class, not i, picks the branch. data.get(i) stays in range because only
            // the footer's position equals data.size().
            if (viewHolder instanceof Holder) {
                ((Holder) viewHolder).tv_tag.setText("类别：");
                ((Holder) viewHolder).tv_name.setText(data.get(i).getMercName());
                ((Holder) viewHolder).tv_sn.setText("终端SN：" + data.get(i).getPosNum());
                ((Holder) viewHolder).tv_type.setText(data.get(i).getWithdrawType());
                ((Holder) viewHolder).tv_repay.setText(data.get(i).getCashAmount());
                ((Holder) viewHolder).tv_date.setText("日期: " + data.get(i).getEventDate());

            } else if (viewHolder instanceof FooterHolder) {
                // The footer reads noData at bind time, so its text changes only after setList
                // calls notifyDataSetChanged.
                if (noData){
                    ((FooterHolder) viewHolder).tv_status.setText("加载完成");
                }else {
                    ((FooterHolder) viewHolder).tv_status.setText("加载中");
                }
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the footer, so the count is 1 even with no records.
            return data.size() + 1;
        }

        public boolean noData = false;

        /**
         * noData becomes true if this page is empty or the total across pages is under 30. For
         * example, a first page of 20 records sets it true and stops further loads. A first page
         * of 30 leaves it false, and an empty next page then sets it true.
         */
        public void setList(ArrayList<NewTransBean.ResponseBean> list) {
            if (list.isEmpty()) {
                noData = true;
            } else {
                noData = false;
                data.addAll(list);
            }
            if (data.size()<30){
                noData = true;
            }
            notifyDataSetChanged();
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_status)
            TextView tv_status;
            FooterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_date)
            TextView tv_date;
            @BindView(R.id.tv_repay)
            TextView tv_repay;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_sn)
            TextView tv_sn;
            @BindView(R.id.tv_type)
            TextView tv_type;
            @BindView(R.id.tv_tag)
            TextView tv_tag;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * The dialog is built once and reused, so show and dismiss calls act on the same instance.
     * Touching outside it or pressing back cannot cancel it.
     */
    public QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }


}
