/*
 * Shows the signed-in agent's monthly transaction total, loaded from the server, and can render
 * MainFragment.middleCount as a row of digit tiles inside a scroll view. onActivityCreated starts
 * getTrans, which shows a blocking loading dialog, posts an encoded request and writes the decoded
 * profit into tv_mount. updateData builds the tiles and stops the auto-scroll when the user
 * touches the scroll view. The auto-scroll runs through mHandler, whose messages repost themselves
 * until removeCallbacksAndMessages clears them, as onDestroyView does.
 */
package com.cs.ldms.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.TransDetailFragmentAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TeamBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ScrollViewCustom;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MiddleFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.ll_numbers)
    LinearLayout ll_numbers;
    @BindView(R.id.hs_view)
    ScrollViewCustom hs_view;
    @BindView(R.id.tv_mount)
    TextView tv_mount;
    public ArrayList<Fragment> mList;

    private boolean isViewCreated = false;
    private TransDetailFragment mManageDetailInfoFragmet;
    private int mType;
    private TransDetailFragmentAdapter mTransDetailFragmentAdapter;
    private QMUITipDialog tipDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root.
        View view=View.inflate(getContext(), R.layout.middle_fragment,null);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&isViewCreated){
           isViewCreated =false;
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts once the hosting activity exists, because getDialog builds the dialog
        // from getContext().
        getTrans();
    }

    /**
     * Rebuilds the digit row from scratch, so repeated calls do not stack tiles. For middleCount
     * "12.5" it adds four views: tiles for 1 and 2, a narrow white dot, then a tile for 5.
     */
    public void updateData() {
        ll_numbers.removeAllViews();
        System.out.println("今日交易："+MainFragment.middleCount);
        for (int i=0;i<MainFragment.middleCount.length();i++){
            TextView tappedTextView= (TextView) LayoutInflater.from(getContext()).inflate(R.layout.number_view,null);
            // Every character starts as an 18x28 dp view with a 2 dp right gap, and only the dot
            // branch overrides the width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width= QMUIDisplayHelper.dpToPx(18);
            params.height=QMUIDisplayHelper.dpToPx(28);
            params.rightMargin = QMUIDisplayHelper.dpToPx(2);
            tappedTextView.setLayoutParams(params);
            // A decimal point gets a 6 dp width and no tile background, so it sits between the
            // digit tiles as a plain white dot.
            if (((MainFragment.middleCount.charAt(i))+"").equals(".")){
                params.width= QMUIDisplayHelper.dpToPx(6);
                params.height=QMUIDisplayHelper.dpToPx(28);
                tappedTextView.setLayoutParams(params);
                tappedTextView.setText(".");
                tappedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tappedTextView.setBackground(null);
                ll_numbers.addView(tappedTextView);
            }else {
                tappedTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.count_bg));
                tappedTextView.setText(MainFragment.middleCount.charAt(i)+"");
                tappedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_color));
                ll_numbers.addView(tappedTextView);
            }
        }

        // Any press or drag on the scroll view drops all pending scroll messages, which stops the
        // auto-scroll. Returning false lets the scroll view still handle the touch itself.
        hs_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Each message scrolls the view 5 px to the right and posts a new message 20 ms later, which
     * gives about 250 px per second until the queue is cleared.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hs_view.smoothScrollBy(5, 0);
            mHandler.sendMessageDelayed(new Message(), 20);//每20毫秒滚动5像素
            return false;
        }
    });

    /**
     * Sends agentNum, taken from the stored "user" value, as JSON encoded by Des3Util in the
     * requestData parameter. The dialog stays up until a callback dismisses it.
     */
    private void getTrans() {
        getDialog().show();
        HashMap<String, String> map=new HashMap<>();
        map.put("agentNum", BaseApplication.get("user",""));
        String strMap=new Gson().toJson(map);
        try {
            OkGo.post(URLManager.BASE_URL+"teamManager/transCountByMonth.action").params("requestData", Des3Util.encode(strMap)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        getDialog().dismiss();
                        // The reply carries its payload in responseData, which is decoded by
                        // Des3Util and then parsed into TeamBean. Code "0000" counts as success
                        // and any other code shows the server's msg.
                        JSONObject jsonObject=new JSONObject(s);
                        String requestData=jsonObject.getString("responseData");
                        String requestData1= Des3Util.decode(requestData);
                        System.out.println(requestData1);
                        TeamBean teamBean=new Gson().fromJson(requestData1,TeamBean.class);
                        String code = teamBean.getCode();
                        if(code.equals("0000")){
                            String profit=teamBean.getResponse().getProfit();
                            tv_mount.setText(profit);
                        }else{
                            ToastUtil.ToastShort(getContext(), teamBean.getMsg());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The callback can arrive after the fragment has been detached, so the
                        // toast is shown only while a context still exists.
                        if (getContext() != null) {
                            ToastUtil.ToastShort(getContext(), "数据解析失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (getContext() != null) {
                            ToastUtil.ToastShort(getContext(), "数据解析失败");
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getDialog().dismiss();
                    if (getContext() != null) {
                        ToastUtil.ToastShort(getContext(), "网络请求失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one loading dialog and reuses it. It cannot be cancelled by back or by an outside
     * tap, so it closes only through the request callbacks.
     */
    private QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
        return tipDialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the self-reposting scroll messages so that the handler does not keep scrolling a
        // view that has been torn down.
        mHandler.removeCallbacksAndMessages(null);
    }
}
