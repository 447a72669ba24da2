/*
 * Shows a paged list of transaction records fetched from the server, with a footer row that says
 * whether more pages remain. onCreate binds the views, and initView sets up the list and requests
 * page 1 through refreshData. The scroll listener calls loadMore when the footer is fully visible
 * at rest; loadMore raises page and calls loadData. Both request methods feed decoded rows to
 * ListAdapter.setList, which appends them and sets noData. page, adapter and the loading dialog
 * are shared by both request paths and the listener.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TransDetailActivity extends BaseActivity {

    private Unbinder unbinder;
    private boolean isViewCreaded = false;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;

    /**
     * page counts from 1. refreshData resets it to 1, and loadMore raises it before loadData. A
     * failed loadData lowers it again, so the next scroll asks for the same page.
     */
    private int page = 1;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    private QMUITipDialog tipDialog;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type = "1";
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the bound views in the
        // window. initView runs after bind because it uses mTopTitle, mTopBackBtn and rl_list.
        setContentView(R.layout.layout_trans_detail_activity);
        ButterKnife.bind(this);
        initView();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

    }

    @Override
    public void initView() {
        mTopTitle.setText("交易管理");

        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scroll listener casts the layout manager to LinearLayoutManager outside its try
        // block, so another kind of layout manager would make that cast throw.
        rl_list.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        rl_list.addOnScrollListener(new EndleOnscrollListener() {
            @Override
            void loadMore() {
                // setList sets noData when the last response was empty or the list holds fewer
                // than 30 rows. In that case no request is sent and page stays as it is.
                if(adapter.noData) {
                    System.out.println("无数据，不请求");
                    return;
                }
                System.out.println("加载更多");
                page++;
                loadData();
            }
        });

        refreshData();

    }

    @Override
    public void requestData(int whichRequest, String... values) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseInfo, int whichRequest, String... values) throws IOException, JSONException {

    }

    ListAdapter adapter = null;
    public void refreshData(){
        // Rows are cleared before the request, so a successful response replaces the list rather
        // than extending it.
        page = 1;
        if(adapter != null) {
            adapter.removeData();
        }
        getDialog().show();
        Map<String,String> params = new HashMap<>();
        String url = URLManager.BASE_URL+"walletmanager/profitDatils.action";
        // The page and agentNum map (agentNum is the stored "user" value, or an empty string) is
        // turned into JSON by Gson, passed through Des3Util.encode and sent as the one form field
        // requestData.
        params.put("page",""+page);
        params.put("agentNum",BaseApplication.get("user",""));
        try {
            String aa = new Gson().toJson(params);
            System.out.println(aa);
            OkGo.post(url).params("requestData", Des3Util.encode(aa)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getDialog().dismiss();
                    try {
                        JSONObject object = new JSONObject(s);

                        // The reply's responseData string goes through Des3Util.decode and is
                        // parsed into NewTransBean. Bad JSON or a missing field lands in the catch
                        // below and shows the error toast.
                        s = Des3Util.decode(object.getString("responseData"));
                        System.out.println("分润明细数据========="+s);
                        object = new JSONObject(s);
                        NewTransBean bean = new Gson().fromJson(s, NewTransBean.class);
                        // Only code "0000" updates the list. Any other code shows the server's msg
                        // as a toast, and the rows that removeData cleared stay cleared.
                        if (bean.getCode().equals("0000")) {
                            ArrayList<NewTransBean.ResponseBean> data_list = bean.getResponse();
                            // The empty placeholder is hidden when the first page has at least one
                            // row; otherwise its visibility is not changed.
                            if(!data_list.isEmpty() ) {
                                ll_empty.setVisibility(View.GONE);
                            }
                            if(adapter == null) {
                                adapter = new ListAdapter(mContext);
                                adapter.setList(data_list);
                                rl_list.setAdapter(adapter);
                            }else{
                                adapter.setList(data_list);
                            }
                        } else {
                            ToastUtil.ToastShort(mContext, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext,"查询交易出错");
                    }


                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getDialog().dismiss();


                    ToastUtil.ToastShort(mContext,"查询交易出错");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the page that loadMore has already raised, and appends its rows through setList
     * without clearing them. Unlike refreshData, it leaves the empty placeholder alone.
     */
    public void loadData(){
        getDialog().show();
        Map<String,String> params = new HashMap<>();
        String url = URLManager.BASE_URL+"walletmanager/profitDatils.action";
        params.put("page",""+page);
        params.put("agentNum",BaseApplication.get("user",""));
        try {
            String aa = new Gson().toJson(params);
            System.out.println(aa);
            OkGo.post(url).params("requestData", Des3Util.encode(aa)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getDialog().dismiss();
                    try {
                        JSONObject object = new JSONObject(s);

                        s = Des3Util.decode(object.getString("responseData"));
                        System.out.println("分润明细数据========="+s);
                        object = new JSONObject(s);
                        NewTransBean bean = new Gson().fromJson(s, NewTransBean.class);
                        if (bean.getCode().equals("0000")) {
                            ArrayList<NewTransBean.ResponseBean> data_list = bean.getResponse();
                            if(adapter == null) {
                                adapter = new ListAdapter(mContext);
                                adapter.setList(data_list);
                                rl_list.setAdapter(adapter);
                            }else{
                                adapter.setList(data_list);
                            }

                        } else {
                            ToastUtil.ToastShort(mContext, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Undoes loadMore's increment. For example, if page 3 fails to parse, page
                        // goes back to 2 and the next loadMore asks for page 3 again.
                        page--;
                        ToastUtil.ToastShort(mContext,"查询交易出错");
                    }


                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getDialog().dismiss();
                    page--;


                    ToastUtil.ToastShort(mContext,"查询交易出错");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public QMUITipDialog getDialog() {
        // Built once and reused by both request methods. Touching outside the dialog and pressing
        // back do not close it.
        if(tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    /**
     * Calls loadMore when scrolling comes to rest with the last item fully visible. That item is
     * the footer, because getItemCount adds one to the data size.
     */
    abstract class EndleOnscrollListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int itemPosition =    layoutManager.findLastCompletelyVisibleItemPosition();
            try {
                // With 30 rows the item count is 31, so loadMore runs when position 30, the
                // footer, is the last fully visible item and the list is idle. Before an adapter
                // is attached, getAdapter() returns null, and the exception that follows is caught
                // and printed.
                if ((itemPosition == recyclerView.getAdapter().getItemCount() - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        abstract void loadMore();
    }
    /**
     * Shows the rows gathered so far, followed by one footer row. View type 0 is a transaction
     * row; type 1 is the footer, placed at position data.size().
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private Context context;
        private ArrayList<NewTransBean.ResponseBean> data = new ArrayList<>();;
        public ListAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            // With an empty list, position 0 equals data.size(), so the list shows only the
            // footer.
            return position == data.size()?1:0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == 0) {
                return new Holder(LayoutInflater.from(context).inflate(R.layout.new_trans_item, parent, false));
            }else{
                return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.foot_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A row shows the date, agent name, profit amount and transaction amount of the item
            // at its position. The footer shows the done text when noData is set and the loading
            // text otherwise.
            if(holder instanceof Holder) {
                ((Holder)holder).tv_date.setText(data.get(position).getSenddate());
                ((Holder)holder).tv_name.setText(data.get(position).getAgentName());
                ((Holder)holder).tv_pay.setText(data.get(position).getProfitAmount());
                ((Holder)holder).tv_money.setText(data.get(position).getTransAmount());
            }else{
                if (holder instanceof FooterHolder) {
                    if(noData) {
                        ((FooterHolder) holder).tv_status.setText("加载完成");
                    }else{
                        ((FooterHolder) holder).tv_status.setText("加载中");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return data.size()+1;
        }

        class Holder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_name)
            MarqueTextView tv_name;
            @BindView(R.id.tv_date)
            TextView tv_date;
            @BindView(R.id.tv_money)
            TextView tv_money;
            @BindView(R.id.tv_pay)
            TextView tv_pay;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        class FooterHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_status)
            TextView tv_status;

            FooterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        public  boolean noData = false;
        /**
         * Appends a non-empty list to data, then sets noData if the response was empty or the
         * total is below 30. A first page of 20 gives 20 < 30, so noData is true and paging stops.
         * Pages of 30 and then 10 give 40, so noData stays false until an empty reply sets it.
         */
        public void setList(ArrayList<NewTransBean.ResponseBean> list){
            if(list.isEmpty()) {
                noData = true;
            }else{
                noData = false;
                data.addAll(list);
            }
            if(data.size() < 30) {
                noData = true;
            }

            notifyDataSetChanged();
        }
        public void removeData(){
            // Clears the rows without notifying the RecyclerView. The notify comes from setList
            // once the refresh response arrives.
            data.clear();
        }
    }

}
