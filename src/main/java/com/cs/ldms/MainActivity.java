/*
 * Hosts three tab fragments in one container and swaps them by hiding and showing rather than
 * replacing, so each keeps its views. onCreate attaches or reuses the fragments, shows the first
 * tab and starts the agent-info request. That reply fills the shared settings in BaseApplication
 * and calls showAgent on the third fragment. The screen joins BaseApplication.activityList so
 * logout can finish it along with every other open screen. onResume checks the static
 * passwordChanged flag to trigger that logout.
 */
package com.cs.ldms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cs.ldms.activity.LoginActivity;
import com.cs.ldms.activity.NewOrderFragment;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.PersonalInfoEntity;
import com.cs.ldms.fragment.MainFragment;
import com.cs.ldms.fragment.PersonFragment;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.XutilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The home shell: the home page (MainFragment), the statistics (NewOrderFragment) and the agent's
 * own page (PersonFragment) under a bottom tab bar. It loads the agent's information once and keeps
 * the settings other screens read from it. After a password change it logs the agent out.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /** Set by the password screens: the next time this screen shows, the agent is logged out. */
    public static boolean passwordChanged;

    /**
     * Index-aligned with tabs, so tab i shows fragments[i]. Index 2 must stay a PersonFragment
     * because loadAgentInfo casts it. onCreate swaps in any instance the fragment manager
     * restored.
     */
    private final Fragment[] fragments = {new MainFragment(), new NewOrderFragment(), new PersonFragment()};
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first select has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BaseApplication.activityList.add(this);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_count), findViewById(R.id.tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the manager still holds the old fragments under the tags tab0 to
            // tab2, and reusing them avoids stacking a second copy. Every fragment starts hidden
            // so only select decides what shows.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                transaction.hide(restored);
            } else {
                transaction.add(R.id.main_container, fragments[i], "tab" + i).hide(fragments[i]);
            }
        }
        // Runs at once so the fragments are attached before select(0) starts its own transaction.
        transaction.commitNow();
        select(0);
        loadAgentInfo();
    }

    @Override
    public void onClick(View view) {
        // Matches by identity, so a click from any other view selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                select(i);
            }
        }
    }

    private void select(int index) {
        // Tapping the tab that is already open does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab turns blue and every other tab takes color_99.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.blue : R.color.color_99));
        }
        current = index;
    }

    /**
     * The agent's own information (pmsagentinfo/findByOne): keeps the name, ID number, phone and
     * the aggregation flag that other screens read.
     */
    private void loadAgentInfo() {
        RequestParams params = new RequestParams();
        // The stored agent number, empty if none was saved; the token also travels as a header.
        params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, URLManager.BASE_URL + "pmsagentinfo/findByOne.action", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // Any code other than 0000 leaves the stored settings unchanged without
                    // telling the user, and onFailure is empty too.
                    if (!object.getString("code").equals("0000")) {
                        return;
                    }
                    PersonalInfoEntity info = FastJsonUtils.getBean(object.getJSONObject("response").toString(), PersonalInfoEntity.class);
                    // Other screens read these keys, and each reply overwrites them.
                    BaseApplication.set("agentName", info.getAgentName());
                    BaseApplication.set("corporatname", info.getCorporationName());
                    BaseApplication.set("id", info.getCrpIdNo());
                    BaseApplication.set("corporationPhone", info.getCorporationPhone());
                    BaseApplication.set("isOpenAggregation", info.getIsOpenAggregation());
                    ((PersonFragment) fragments[2]).showAgent();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so one password change causes only one logout.
        if (passwordChanged) {
            passwordChanged = false;
            logout(this);
        }
    }

    /**
     * Closes every open screen and opens the login; the agent must log in again.
     */
    public static void logout(Activity activity) {
        BaseApplication.set("isLogin", false);
        // Loops over a copy, so entries removed from the list, as onDestroy does, cannot upset the
        // loop.
        for (Activity open : new ArrayList<>(BaseApplication.activityList)) {
            open.finish();
        }
        // Emptied at once instead of waiting for each screen's onDestroy.
        BaseApplication.activityList.clear();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the list limited to screens that are still alive.
        BaseApplication.activityList.remove(this);
    }
}
