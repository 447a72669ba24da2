/*
 * Shows a paged list of profit records from the walletmanager/profitDatils.action endpoint in a
 * RecyclerView that always ends with a status footer row. Once the view exists it sets up the list
 * and calls refreshData, which resets to page 1, clears the adapter and posts an encoded request.
 * Scrolling the footer fully into view and then stopping calls loadMore, which increments page and
 * calls loadData to append the next page. Both requests share page, adapter and one blocking
 * loading dialog. The adapter's noData flag, set by setList, decides whether more pages are
 * requested, and an empty first page shows ll_empty instead of rows.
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
import com.cs.ldms.utils.MarqueTextView;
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

public class TransDetailFragment extends Fragment {
    private String type = "1";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private Unbinder unbinder;

    private boolean isViewCreaded = false;

    /**
     * 1-based page number sent with each request; loadMore raises it before loadData and
     * loadData's onError lowers it back.
     */
    private int page = 1;

    /**
     * Created by the first successful response and reused afterwards, so it stays null until data
     * has arrived once.
     */
    ListAdapter adapter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills rl_list and ll_empty, and the returned
        // Unbinder is kept for onDestroyView.
        View view = View.inflate(getContext(), R.layout.layout_trans_detail, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rl_list and ll_empty to null, which is what the rl_list null check in
        // refreshData's success callback detects.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreaded = true;
        // A LinearLayoutManager is required here because EndleOnscrollListener casts the layout
        // manager to that class.
        rl_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rl_list.addOnScrollListener(new EndleOnscrollListener() {
            @Override
            void loadMore() {
                // When noData is true the previous response ended the data, so no request is sent
                // and page is not advanced.
                if (adapter.noData){
                    System.out.println("无数据，不请求");
                }else {
                    System.out.println("加载更多");
                    page ++;
                    loadData();
                }
            }
        });
        refreshData();
    }

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;

    /**
     * Restarts the list from page 1. It empties the current adapter before the request so old rows
     * are not mixed with the new first page.
     */
    public void refreshData(){
        page = 1;
        if (adapter != null){
            adapter.removeData();
        }
        getDialog().show();
        Map<String, String> map = new HashMap();
        String url = URLManager.BASE_URL + "walletmanager/profitDatils.action";
        // Request body is a JSON map such as {"page":"1","agentNum":...}, with agentNum read from
        // the stored "user" value, defaulting to an empty string.
        map.put("page", page+"");
        map.put("agentNum", BaseApplication.get("user", ""));
        String requestData = new Gson().toJson(map);
        System.out.println(requestData);
        try {
            // The JSON is passed through Des3Util.encode and posted as the single form parameter
            // requestData; the reply is expected to carry its payload in a responseData field that
            // Des3Util.decode turns back into JSON.
            OkGo.<String>post(url)
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before the view check so it does not stay on
                            // screen when the view has already been destroyed.
                            getDialog().dismiss();
                            if (rl_list == null) {
                                return;
                            }
                            try {
                                JSONObject resultJSON = new JSONObject(s);
                                String responseDatas = resultJSON.getString("responseData");
                                String responseData = Des3Util.decode(responseDatas);
                                System.out.println("分润明细数据=========" + responseData);

                                JSONObject responseObj = new JSONObject(responseData);
                                NewTransBean newTransBean = new Gson().fromJson(responseData, NewTransBean.class);
                                // Only the code "0000" takes the success branch; any other code
                                // shows the server's message from getMsg as a toast.
                                if (newTransBean.getCode().equals("0000")){
                                    ArrayList<NewTransBean.ResponseBean> datas = newTransBean.getResponse();
                                    // The empty placeholder depends on this first page alone,
                                    // since refreshData always asks for page 1.
                                    if (!datas.isEmpty()) {
                                        ll_empty.setVisibility(View.GONE);
                                    } else {
                                        ll_empty.setVisibility(View.VISIBLE);
                                    }
                                    // Because removeData ran before the request, setList here
                                    // appends the first page onto an empty list.
                                    if (adapter == null){
                                        adapter = new ListAdapter(getContext());
                                        adapter.setList(datas);
                                        rl_list.setAdapter(adapter);
                                    }else {
                                        adapter.setList(datas);
                                    }
                                }else {
                                    ToastUtil.ToastShort(getContext(), newTransBean.getMsg());
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "查询交易出错");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "查询交易出错");
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the current page and appends it to the existing rows. Unlike refreshData, it neither
     * clears the adapter nor changes the empty placeholder.
     */
    public void loadData(){
        getDialog().show();
        Map<String, String> map = new HashMap();
        String url = URLManager.BASE_URL + "walletmanager/profitDatils.action";
        map.put("page", page+"");
        map.put("agentNum", BaseApplication.get("user", ""));
        String requestData = new Gson().toJson(map);
        System.out.println(requestData);
        try {
            OkGo.<String>post(url)
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getDialog().dismiss();
                            try {
                                JSONObject resultJSON = new JSONObject(s);
                                String responseDatas = resultJSON.getString("responseData");
                                String responseData = Des3Util.decode(responseDatas);
                                System.out.println("分润明细数据=========" + responseData);

                                JSONObject responseObj = new JSONObject(responseData);
                                NewTransBean newTransBean = new Gson().fromJson(responseData, NewTransBean.class);
                                if (newTransBean.getCode().equals("0000")){
                                    ArrayList<NewTransBean.ResponseBean> datas = newTransBean.getResponse();
                                    if (adapter == null){
                                        adapter = new ListAdapter(getContext());
                                        adapter.setList(datas);
                                        rl_list.setAdapter(adapter);
                                    }else {
                                        adapter.setList(datas);
                                    }
                                }else {
                                    ToastUtil.ToastShort(getContext(), newTransBean.getMsg());
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getDialog().dismiss();
                            // Undoes the page increment made in loadMore so that the next scroll
                            // to the end asks for the same page again.
                            page --;
                            ToastUtil.ToastShort(getContext(), "查询交易出错");
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds every row loaded so far plus one footer at index data.size(). For example, with 5 rows
     * the positions 0 to 4 are records and position 5 is the footer.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Accumulates rows across pages; only removeData empties it.
         */
        private ArrayList<NewTransBean.ResponseBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position == data.size() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // i is the view type from getItemViewType: 0 inflates a record row and 1 inflates the
            // footer.
            if (i == 0){
                return new Holder(LayoutInflater.from(context).inflate(R.layout.new_trans_item, viewGroup, false));
            }else {
                return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.foot_item, viewGroup, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            if (holder instanceof Holder){
                Holder holder1 = (Holder) holder;
                // Each row shows senddate, agentName, profitAmount and transAmount of the record
                // at the same position.
                holder1.tv_date.setText(data.get(i).getSenddate());
                holder1.tv_name.setText(data.get(i).getAgentName());
                holder1.tv_pay.setText(data.get(i).getProfitAmount());
                holder1.tv_money.setText(data.get(i).getTransAmount());
            }else if (holder instanceof FooterHolder){
                // The footer reads "loaded completely" when noData is set and "loading" otherwise.
                if (noData){
                    ((FooterHolder) holder).tv_status.setText("加载完成");
                }else {
                    ((FooterHolder) holder).tv_status.setText("加载中");
                }
            }
        }

        @Override
        public int getItemCount() {
            // The added one is the footer, so the count is 1 even with no data.
            return data.size() + 1;
        }

        class Holder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_date)
            TextView tv_date;
            @BindView(R.id.tv_money)
            TextView tv_money;
            @BindView(R.id.tv_pay)
            TextView tv_pay;
            @BindView(R.id.tv_name)
            MarqueTextView tv_name;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_status)
            TextView tv_status;

            FooterHolder(View view){
                super(view);
                ButterKnife.bind(this, view);
            }
        }

       /**
        * True once a response brought no more rows or the list holds fewer than 30 rows; loadMore
        * then skips requests.
        */
       public boolean noData = false;

        /**
         * Appends a page and recomputes noData. The 30 limit is checked against the total rows,
         * not the page size. For example, a first page of 20 gives 20 < 30, so noData is true. A
         * first page of 30 leaves it false, and a next page of 10 makes 40, so it stays false
         * until an empty page arrives.
         */
        public void setList(ArrayList<NewTransBean.ResponseBean> datas){
            if (datas.isEmpty()){
                noData = true;
            }else {
                noData = false;
                data.addAll(datas);
            }
            if (data.size()<30){
                noData = true;
            }
            notifyDataSetChanged();
        }

        /**
         * noData is not reset here; the next setList call recomputes it.
         */
        public void removeData(){
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Calls loadMore when scrolling stops with the last item, the footer, fully visible.
     */
    abstract class EndleOnscrollListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastCompleteVisibleItemPostion = lm.findLastCompletelyVisibleItemPosition();//当前最后一个可见的item的位置
            try {
                // For example, with 30 rows the count is 31, so the footer at position 30 must be
                // completely visible and the state must be SCROLL_STATE_IDLE.
                if (lastCompleteVisibleItemPostion == recyclerView.getAdapter().getItemCount()-1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        abstract void loadMore();
    }

    private QMUITipDialog tipDialog;

    /**
     * 加载提示
     */
    public QMUITipDialog getDialog(){
        // Built on first use and then shared by every request. It cannot be cancelled by touch or
        // back, so it blocks the screen until a callback dismisses it.
        if (tipDialog == null){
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
