/*
 * Displays a list of ManageAgentMinusBean entries that a caller supplies. setType and setData only
 * store their values, and onActivityCreated passes both to a new AgentMinusAdapter shown in a
 * vertical RecyclerView. Both setters must run before onActivityCreated, because later calls never
 * reach the adapter.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.R;
import com.cs.ldms.adapter.AgentMinusAdapter;
import com.cs.ldms.entity.ManageAgentMinusBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class AgentMinusFragmet extends Fragment {
    @BindView(R.id.minus_list)
    RecyclerView mMinusList;
    Unbinder unbinder;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    private QMUITipDialog tipDialog;
    private List<ManageAgentMinusBean.ResponseBean.DataBean> mData;
    private boolean isViewCreated = false;
    private List<ManageAgentMinusBean.ResponseBean.DataBean> mercData;
    /**
     * Read once, when the adapter is constructed in onActivityCreated.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_minus, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A vertical, non-reversed linear layout, so rows stack top to bottom in list order.
        mMinusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        AgentMinusAdapter minusAdapter = new AgentMinusAdapter(getContext(), type);
        // The stored list reference is passed as is; if setData was never called, the adapter
        // receives null.
        minusAdapter.setData(mData);
        mMinusList.setAdapter(minusAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so anything touching mMinusList after this point sees null.
        unbinder.unbind();
    }

    /**
     * Created on first call with the current context and then cached for the rest of the
     * fragment's life.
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

    public void setData(List<ManageAgentMinusBean.ResponseBean.DataBean> data) {
        // Only the reference is stored; no adapter refresh happens, so data set after the view is
        // built is not shown.
        mData = data;
    }
}
