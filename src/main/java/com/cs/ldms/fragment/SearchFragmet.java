/*
 * Shows a read-only, grouped list of records that is fetched once from the server when the
 * fragment's activity is created. onCreateView inflates the layout and binds three views through
 * ButterKnife. onActivityCreated reads the screen metrics, shows the loading dialog and posts
 * agentNum, flag and telephone to the examine-info endpoint. The success callback turns each
 * response entry into a header TextView followed by a CustomExpandableListView with one group per
 * card, then stretches the content container to the screen height. getTipDialog lazily builds the
 * one dialog shared by the request start and both callbacks, and onDestroyView releases the
 * bindings.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.SearchAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.Forget_Bean;
import com.cs.ldms.entity.SearchBean;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.CustomExpandableListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchFragmet extends Fragment{
    /**
     * Set in onCreateView; onDestroyView calls unbind on it, which nulls the three bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_content)
    LinearLayout mLl_content;
    @BindView(R.id.ll_none)
    LinearLayout mLl_none;
    @BindView(R.id.scroll_content)
    ScrollView mScroll_content;
    /**
     * Filled in onActivityCreated from the default display; only its heightPixels is used, to size
     * the content container after data arrives.
     */
    private DisplayMetrics dm;
    /**
     * Built on first use by getTipDialog and reused for every show and dismiss.
     */
    private QMUITipDialog tipDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's XML layout params are not resolved
        // against container.
        View view = View.inflate(getContext(),R.layout.layout_search,null);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dm = new DisplayMetrics();
        // The metrics must be read before the request, because the success callback uses
        // dm.heightPixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getTipDialog().show();
        PostRequest postRequest = OkGo.post(URLManager.BASE_URL+"pmssysexamineinfo/selectExaminrInfo.action")
                .params("agentNum",BaseApplication.get("user",""))
                .params("flag","0")
                .params("telephone","android");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                // The reply can arrive after onDestroyView has nulled the bound fields or after
                // the fragment has been detached, so it stops here. The dialog is dismissed first
                // so it does not stay on screen.
                if (mLl_content == null || getContext() == null) {
                    return;
                }
                System.out.println(s);
                // When JsonUtil.checkCode rejects the reply, its message is shown in an error
                // dialog and nothing is parsed.
                if (JsonUtil.checkCode(s)) {
                    SearchBean bean = new Gson().fromJson(s,SearchBean.class);
                    // Only code "0000" builds the list; any other code shows the server's msg as a
                    // toast.
                    if (bean.getCode().equals("0000")) {
                        List<SearchBean.ResponseBean> response1 = bean.getResponse();
                        // An empty response shows the empty view and hides the scroll area;
                        // otherwise the reverse.
                        if(response1.size() == 0){
                            mLl_none.setVisibility(View.VISIBLE);
                            mScroll_content.setVisibility(View.GONE);
                        }else{
                            mLl_none.setVisibility(View.GONE);
                            mScroll_content.setVisibility(View.VISIBLE);
                            for (int i = 0; i < response1.size(); i++) {
                                // Each batch gets its own map and list, so the adapters never
                                // share data.
                                HashMap<Forget_Bean,List<SearchBean.ResponseBean.ListBean>> map = new HashMap<>();
                                TextView textView = new TextView(getContext());
                                textView.setTextSize(13);
                                LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                tvParam.leftMargin = 20;
                                tvParam.topMargin = 12;
                                tvParam.bottomMargin = 2;
                                textView.setLayoutParams(tvParam);
                                textView.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.main_content));
                                textView.setText("批次号："+response1.get(i).getBatchNum());
                                mLl_content.addView(textView);
                                List<SearchBean.ResponseBean.ListBean> list1 = response1.get(i).getList();
                                ArrayList<Forget_Bean> forget_beanList = new ArrayList<>();
                                // For a batch with items A and B, the loop builds the list
                                // [cardA/amountA, cardB/amountB] and the map {cardA→[A],
                                // cardB→[B]}. The keys are the same Forget_Bean objects the list
                                // holds, because get(j) returns the entry just added.
                                for (int j = 0; j < list1.size(); j++) {
                                    Forget_Bean forget_bean = new Forget_Bean();
                                    forget_bean.setCard(list1.get(j).getCardNo());
                                    forget_bean.setMoney(list1.get(j).getTransAmount());
                                    forget_beanList.add(forget_bean);
                                    ArrayList<SearchBean.ResponseBean.ListBean> listBeans = new ArrayList<>();
                                    listBeans.add(list1.get(j));
                                    map.put(forget_beanList.get(j),listBeans);
                                }
                                CustomExpandableListView expandableListView = new CustomExpandableListView(getContext());
                                expandableListView.setDividerHeight(0);
                                expandableListView.setDivider(null);
                                expandableListView.setGroupIndicator(null);
                                SearchAdapter adapter = new SearchAdapter(getContext());
                                adapter.setParent(map);
                                adapter.setList(forget_beanList);
                                expandableListView.setAdapter(adapter);
                                // Opens the first card's group with animation when the list is
                                // shown.
                                expandableListView.expandGroup(0,true);
                                mLl_content.addView(expandableListView);
                            }
                            // Applied once, after every batch has been added. Width matches the
                            // parent, height is forced to the display height in pixels (for
                            // example 1920 on a 1080×1920 screen) whatever the number of batches,
                            // with 20px margins on all sides.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.height = dm.heightPixels;
                            layoutParams.setMargins(20,20,20,20);

                            mLl_content.setLayoutParams(layoutParams);
                            mLl_content.requestLayout();
                        }

                    } else {
                        ToastUtil.ToastShort(getContext(), bean.getMsg());
                    }
                }else{
                    ErrorDialogUtil.showDialog(getContext(),JsonUtil.getMsg(s));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The dialog is dismissed on failure just as on success, so it is closed whichever
                // way the request ends.
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

}
