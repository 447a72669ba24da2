/*
 * Shows a web page from the intent extra "url" in a ProgressWebView, with the title from "title"
 * and a title bar hidden only when "head" is false. xUtils ViewUtils.inject fills the annotated
 * views and wires the back click before initView reads them. JavaScript and DOM storage are on and
 * the HTTP cache is skipped. The back button walks the WebView history before finishing, and the
 * close icon finishes at once. Certificate errors cancel the load, and other load errors show the
 * WebView's error description in a toast.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.view.ProgressWebView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageActivity extends BaseActivity {


    @ViewInject(R.id.iv_close)
    ImageView iv_close;
    @ViewInject(R.id.title)
    TextView title;
    @ViewInject(R.id.webView)
    ProgressWebView webView;
    @ViewInject(R.id.title_layout)
    RelativeLayout title_layout;

    /**
     * The runtime class name, used as the log tag for the loaded URL.
     */
    private String TAG = getClass().getSimpleName();
    private String url;
    private String titleStr;
    private boolean hasNavigationHead = false;

    /**
     * Wired by ViewUtils.inject through the annotation, so it runs only after injection in
     * onCreate.
     */
    @OnClick(R.id.btn_back)
    private void toBack(View view) {
        if (webView.canGoBack())
            webView.goBack();
        else
            this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ViewUtils.inject(this);
        url = getIntent().getStringExtra("url");
        titleStr = getIntent().getStringExtra("title");
        // Defaults to true, so the false field initializer is always overwritten and the bar shows
        // unless the caller passes false.
        hasNavigationHead = getIntent().getBooleanExtra("head", true);
        initView();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // GONE removes the title bar's space as well, letting the WebView take the full height.
        title_layout.setVisibility(hasNavigationHead ? View.VISIBLE : View.GONE);
        title.setText(titleStr);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // LOAD_NO_CACHE ignores the HTTP cache, so each visit refetches the page from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setLoadWithOverviewMode(true);
        // Without a custom client, links may be opened outside this activity.
        webView.setWebViewClient(new BasicWebViewClientEx());
        webView.loadUrl(url);

        AppLog.i(TAG, url);
    }

    protected void onDestroy() {
        super.onDestroy();
        clearCookies(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void clearCookies(Context context) {
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject resultJson, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    public class BasicWebViewClientEx extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // The description text comes from the WebView and is shown as is after a fixed prefix.
            Toast.makeText(WebPageActivity.this, "Oh no! " + description, Toast
                    .LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时拒绝加载
            handler.cancel();
        }

    }
}
