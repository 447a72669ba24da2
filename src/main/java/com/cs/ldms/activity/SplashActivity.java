/*
 * Shows the launch screen, then routes the user after two 500 ms waits in a row. A java.util.Timer
 * fires on its own thread after LAUNCH_TIME and only posts a message. mHandler handles that
 * message on the main thread and calls startToMain, which waits another LAUNCH_TIME before
 * deciding where to go. While the stored service flag is "0", a ServiceDialog must be confirmed
 * first: confirming stores "1", and cancelling only finishes this activity. A logged-in user goes
 * to MainActivity unless the stored password equals a fixed value; everyone else goes to
 * LoginActivity.
 */
package com.cs.ldms.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.utils.ServiceDialog;
import com.lidroid.xutils.ViewUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    private String TAG = this.getClass().getSimpleName();

    private static final int TIMER_START_ACTIVITY_CODE = 1;

    /**
     * Used once: its task cancels it after running, which ends the timer thread.
     */
    private Timer timer;
    /**
     * Both waits use this value, so routing starts about 1000 ms after onCreate.
     */
    private static int LAUNCH_TIME = 500;

    private Intent intent;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER_START_ACTIVITY_CODE:
                    startToMain();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 注入View
        ViewUtils.inject(this);
        // 状态栏改变文字颜色  这里使用了 QMUIStatusBarHelper来改变
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // 设置启动定时器
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // 发送启动APP消息
                mHandler.sendEmptyMessage(TIMER_START_ACTIVITY_CODE);
                // Cancelling from inside its own task is allowed, and lets the Timer thread exit
                // after this single run.
                timer.cancel();
            }
        }, LAUNCH_TIME);

        initView();
    }

    public void startToMain() {
        // 下面根据用户信息，跳转到不同页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The default "0" makes a fresh install show the dialog. Once confirm stores "1",
                // later launches go straight to the else branch.
                if(BaseApplication.get("service","0").equals("0")){
                    ServiceDialog dialog = new ServiceDialog(SplashActivity.this);
                    dialog.setMessageListener(new ServiceDialog.MessageListener() {
                        @Override
                        public void confirm() {
                            BaseApplication.set("service","1");
                            intent = new Intent();
                            // 是否登录过，true则进入主页面，否则进入登录页面
                            if (BaseApplication.get("isLogin", false)) {
                                // Login state alone is not enough: a stored password equal to this
                                // fixed value also goes to LoginActivity. The same choice is
                                // repeated in the else branch, so both copies must change
                                // together.
                                if (BaseApplication.get("password", "").equals("123456")) {
                                    intent.setClass(SplashActivity.this, LoginActivity.class);
                                } else {
                                    intent.setClass(SplashActivity.this, MainActivity.class);
                                }
                            } else {
                                intent.setClass(SplashActivity.this, LoginActivity.class);
                            }
                            startActivity(intent);
                            // 销毁本页面
                            finish();
                        }

                        @Override
                        public void cancel() {
                            // Declining leaves service at "0", so the dialog appears again on the
                            // next launch.
                            finish();
                        }
                    });
                    dialog.show();
                }else {
                    intent = new Intent();
                    // 是否登录过，true则进入主页面，否则进入登录页面
                    if (BaseApplication.get("isLogin", false)) {
                        if (BaseApplication.get("password", "").equals("123456")) {
                            intent.setClass(SplashActivity.this, LoginActivity.class);
                        } else {
                            intent.setClass(SplashActivity.this, MainActivity.class);
                        }
                    } else {
                        intent.setClass(SplashActivity.this, LoginActivity.class);
                    }
                    startActivity(intent);
                    // 销毁本页面
                    finish();
                }

            }
        }, LAUNCH_TIME);

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int type, String... code) throws IOException, JSONException {

    }

    @Override
    public void requestData(int cmd, String... param) throws IOException {

    }

    @Override
    public boolean filter() {
        return false;
    }

}
