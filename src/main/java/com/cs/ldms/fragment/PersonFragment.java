/*
 * Shows the signed-in agent's number and name, read from stored settings, on the 我的 page, and
 * turns taps on its rows into navigation. onCreateView binds the views, sets the title and fills
 * both text fields. showAgent can be called again later to refresh them and does nothing while the
 * view is unbound. One click handler serves every listed id: it starts a screen, opens the dialer
 * or logs out.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.activity.ChangePwdCodeActivity;
import com.cs.ldms.activity.HelpActivity;
import com.cs.ldms.activity.NewMerchantsJoinActivity;
import com.cs.ldms.activity.PersonalInforActivity;
import com.cs.ldms.activity.SysMsgActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 我的: the agent's number and name, and the entries to its own screens.
 */
public class PersonFragment extends Fragment {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.mercnum)
    TextView mMercnum;
    @BindView(R.id.mercname)
    TextView mMercname;
    @BindView(R.id.person_info)
    LinearLayout mPersonInfo;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.person_message)
    LinearLayout mPersonMessage;
    @BindView(R.id.call_someone)
    LinearLayout mCallSomeone;
    @BindView(R.id.setting)
    LinearLayout mSetting;
    @BindView(R.id.talk_us)
    LinearLayout mTalkUs;
    @BindView(R.id.exit)
    LinearLayout mExit;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against container with attachToRoot false keeps the parent's layout params
        // without adding the view. The fragment manager attaches it.
        View view = inflater.inflate(R.layout.person_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mTopTitle.setText("我的");
        showAgent();
        return view;
    }

    /** The agent's number and name as the settings hold them. */
    public void showAgent() {
        // mMercnum is null before onCreateView binds it and after onDestroyView unbinds it, so
        // callers may invoke showAgent at any time. mMercname comes from the same bind and is
        // treated as present alongside it.
        if (mMercnum != null) {
            mMercnum.setText(BaseApplication.get("user", ""));
            mMercname.setText(BaseApplication.get("agentName", ""));
        }
    }

    /**
     * rl_code and call_help have no fields here, but binding still requires them to exist in
     * person_fragment.
     */
    @OnClick({R.id.person_info, R.id.share, R.id.person_message, R.id.call_someone, R.id.setting, R.id.talk_us, R.id.exit, R.id.rl_code, R.id.call_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_info:
                startActivity(new Intent(getContext(), PersonalInforActivity.class));
                break;
            case R.id.share:
                startActivity(new Intent(getContext(), NewMerchantsJoinActivity.class));
                break;
            case R.id.person_message:
                startActivity(new Intent(getContext(), SysMsgActivity.class));
                break;
            case R.id.call_someone:
            // Both call rows share one case. ACTION_DIAL opens the dialer with the tel: URI
            // instead of placing a call, so no call permission is needed.
            case R.id.talk_us:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), ChangePwdCodeActivity.class));
                break;
            case R.id.rl_code:
                startActivity(new Intent(getContext(), CodeActivity.class));
                break;
            case R.id.call_help:
                startActivity(new Intent(getContext(), HelpActivity.class));
                break;
            case R.id.exit:
                // Logout is delegated to MainActivity's static helper, given the hosting activity.
                MainActivity.logout(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what lets the null check in showAgent skip
        // work after the view is gone.
        unbinder.unbind();
    }
}
