/*
 * Shows a paged list of system notices that is refreshed by swipe and extended by scrolling.
 * initView wires the swipe and scroll listeners and calls onRefresh at once, so the first page
 * loads on open. Each load posts the current page number with a page size of 10. The "billList"
 * array in the response either replaces dataList (fresh load) or is appended to it (load more).
 * The fields page and dataList are shared between the request callbacks, processBusinessWork and
 * the inner adapter; page is rolled back whenever a load-more request fails or returns no rows.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.SysMsgRequestBean;
import com.cs.ldms.entity.SysMsgResponseBean;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.AutoSwipeRefreshLayout;
import com.cs.ldms.view.LoadingFooter;
import com.cs.ldms.view.PageListView;
import com.cs.ldms.view.SwipeRefreshLayoutUtils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SysMsgActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener , AbsListView.OnScrollListener{

    @ViewInject(R.id.top_title)
    TextView topTitle;
    @ViewInject(R.id.listView)
    PageListView listView;
    @ViewInject(R.id.swipeRefresh)
    AutoSwipeRefreshLayout autoSwipeRefreshLayout;
    /**
     * One-based page number sent with each request; reset to 1 by onRefresh and raised by one
     * before each load-more request.
     */
    private int page = 1;
    /**
     * Load-type codes passed through requestData so the callbacks and processBusinessWork know
     * whether to replace or append rows.
     */
    private int FRESH_LOAD = 0;
    private int LOAD_MORE = 1;
    private SysMsgAdapter sysMsgAdapter;
    private BitmapUtils bitmapUtils;
    /**
     * Rows shown by the adapter; the adapter reads this field on every call, so reassigning it in
     * processBusinessWork is picked up after notifyDataSetChanged.
     */
    private List<SysMsgResponseBean> dataList;
    private List<SysMsgResponseBean> moreDataList;
    /**
     * Back button: closes the screen with a slide-out animation.
     */
    @OnClick(R.id.top_back_tv)
    public void onclick(View v){
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_msg);
        mContext = this;
        ViewUtils.inject(this);
        // Registers this screen in the application-wide activity list; onDestroy removes it again.
        BaseApplication.activityList.add(this);
        // Image loader used by the adapter for each notice picture.
        bitmapUtils = new BitmapUtils(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("公告中心");
        autoSwipeRefreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(this);
        autoSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
        autoSwipeRefreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayoutUtils.preAutoRefresh(autoSwipeRefreshLayout);
        // Setting the listener does not start a load by itself, so the first page is requested
        // here directly.
        onRefresh();
    }

    @Override
    public void requestData(final int type, String... params) throws IOException {
        String url = URLManager.BASE_URL + "";
        RequestParams params1 = new RequestParams();
        SysMsgRequestBean requestBean = new SysMsgRequestBean();
        requestBean.setPageNum(String.valueOf(page));
        // Fixed page size of 10 rows, sent as a string like the page number.
        requestBean.setPageSize("10");
        BaseRequestBean requestBean2 = new BaseRequestBean<>(URLManager.MSG_CENTER, requestBean);
        String json = FastJsonUtils.toJson(requestBean2);
        params1.addBodyParameter("requestData", json);
        AppLog.i(TAG, "request：" + url + "?requestData=" + json);

        XutilsHttp.post(params1, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                AppLog.i(TAG, "result：" + responseInfo.result);
                // Stops the refresh spinner only when it is showing, because load-more requests do
                // not start it.
                if (autoSwipeRefreshLayout.isRefreshing()){
                    SwipeRefreshLayoutUtils.setRefreshFalse(autoSwipeRefreshLayout);
                }
                // Passes the response on together with the load type, so fresh and more loads are
                // handled differently.
                handleResponse(SysMsgActivity.this, responseInfo, type);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // 网络访问失败
                AppLog.i(TAG, msg);//请求出错
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
                // Undoes the page++ made in onScrollStateChanged, so the next scroll asks for the
                // same page again.
                if (type == LOAD_MORE) {
                    page--;
                }
                if (autoSwipeRefreshLayout.isRefreshing()){
                    SwipeRefreshLayoutUtils.setRefreshFalse(autoSwipeRefreshLayout);
                }
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject jsonObject, int type, String... params)
            throws IOException, JSONException {
        JSONObject respObj = jsonObject.getJSONObject("response");
        // The notices arrive in the "billList" array inside the "response" object.
        JSONArray list = respObj.getJSONArray("billList");
        if (type == LOAD_MORE) {
            moreDataList = FastJsonUtils.getList(list.toString(), SysMsgResponseBean.class);
            // An empty or null extra page means no more data: nothing is appended and page is
            // stepped back. For example, a request for page 3 with no rows leaves page at 2.
            if (moreDataList != null && moreDataList.size() > 0) {
                dataList.addAll(moreDataList);
                setAdapter();
            }
            else {
                page--;
            }
        }
        else {
            // Empties the old list before the new one replaces it.
            if (dataList != null) {
                dataList.clear();
            }
            dataList = FastJsonUtils.getList(list.toString(), SysMsgResponseBean.class);
            setAdapter();
        }
        // The footer is set to its end state after every response, whether rows came back or not.
        listView.setState(LoadingFooter.State.TheEnd);
    }
    /**
     * Creates and attaches the adapter on the first load; later loads only notify it, because it
     * reads dataList directly.
     */
    private void setAdapter(){
        if (sysMsgAdapter == null) {
            sysMsgAdapter = new SysMsgAdapter();
            listView.setAdapter(sysMsgAdapter);
        }
        else {
            sysMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Dialog getDialog() {
        // Creates the loading dialog on first use and then reuses it.
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }
    @Override
    public void onRefresh() {
        page = 1;
        try {
            requestData(FRESH_LOAD);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Position getCount() is one past the last data row. With 10 rows at positions 0 to 9, the
        // next page loads only once position 10 is visible and scrolling has stopped.
        if (sysMsgAdapter != null && listView.getLastVisiblePosition() == sysMsgAdapter.getCount()
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            listView.setState(LoadingFooter.State.Loading);
            page++;
            try {
                requestData(LOAD_MORE);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    class SysMsgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Row count comes straight from the current dataList.
            return dataList.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position rather than the notice; callers index dataList themselves.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when none is recycled and caches its holder in the view tag for
            // reuse.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.sys_msg_item_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(dataList.get(position).getNoticetype());
            holder.time.setText(dataList.get(position).getRechargeTime());
            holder.msg_content.setText(dataList.get(position).getContent());
            String imgUrl = dataList.get(position).getPicurl();
            // Rows are recycled, so visibility is set in both branches. A row without a picture
            // URL, whether null or empty, must hide the image that a previous notice may have
            // shown.
            if(imgUrl != null && !imgUrl.equals("")){
                holder.img.setVisibility(View.VISIBLE);
                showImg(holder.img, imgUrl);
            }else{
                holder.img.setVisibility(View.GONE);
            }
            return convertView;
        }
        /**
         * Loads the image asynchronously. On success the bitmap is set explicitly; on failure the
         * launcher icon is shown in its place.
         */
        private void showImg(final ImageView imageView, String imgUrl){
            bitmapUtils.display(imageView, imgUrl, new BitmapLoadCallBack<View>() {

                @Override
                public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
                                            BitmapLoadFrom from) {
                    imageView.setImageBitmap(bitmap);

                }
                @Override
                public void onLoadFailed(View container, String uri, Drawable drawable) {

                    imageView.setImageResource(R.drawable.ic_launcher);

                }

            });

        }

        class ViewHolder {

            @ViewInject(R.id.title)
            TextView title;
            @ViewInject(R.id.time)
            TextView time;
            @ViewInject(R.id.msg_content)
            TextView msg_content;
            @ViewInject(R.id.img)
            ImageView img;

            /**
             * Fills the annotated fields from the row's own view tree.
             */
            public ViewHolder(View convertView) {
                ViewUtils.inject(this, convertView);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
    @Override
    public boolean filter() {
        return false;
    }

}
