/*
 * Hosts a WebView whose pages can ask for files through HTML file inputs, plus a progress bar and
 * a title bar. It reads the same "url", "title" and "head" extras, with head defaulting to true.
 * File requests take one of two paths: on API 21 and later onShowFileChooser keeps a Uri array
 * callback and starts the picker under request 100; older WebViews call the openFileChooser
 * variants, which keep a single-Uri callback and open an image picker under request 1.
 * onActivityResult picks the path by SDK level and request code, delivers the result and nulls the
 * callback so each one is answered once. All WebView cookies are removed on destroy.
 */
package com.cs.ldms.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Extends plain Activity, so none of the BaseActivity hooks apply here.
 */
public class WebPageForUploadFileActivity extends Activity {


    private DisplayMetrics dm;

    @ViewInject(R.id.webView)
    WebView webView;
    @ViewInject(R.id.title)
    TextView title;
    @ViewInject(R.id.title_layout)
    RelativeLayout title_layout;


    private String TAG = getClass().getSimpleName();
    private String url;
    private ProgressBar progressbar;//页面加载进度
    private String titleStr;
    private boolean hasNavigationHead = false;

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
        // Makes the status bar translucent before the views are injected and read.
        QMUIStatusBarHelper.translucent(this);
        ViewUtils.inject(this);
        url = getIntent().getStringExtra("url");
        AppLog.i(TAG, url);
        titleStr = getIntent().getStringExtra("title");
        // When head is false the title bar is hidden but the page still loads.
        hasNavigationHead = getIntent().getBooleanExtra("head", true);
        initView();
    }


    private void initView() {
        dm = this.getResources().getDisplayMetrics();

        //设置进度条
        progressbar = (ProgressBar) LayoutInflater.from(this).inflate(R.layout.progressbar, null);
        progressbar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.addView(progressbar);


        title_layout.setVisibility(hasNavigationHead ? View.VISIBLE : View.GONE);
        title.setText(titleStr);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new BasicWebViewClientEx());
        webView.setWebChromeClient(new WebChromeClient() {
            // 旧版 WebView 的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
                // Both extra overloads discard acceptType and capture and go to the one-argument
                // form.
                openFileChooser(uploadMessage);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Kept until onActivityResult answers it under request code 1; a newer call
                // overwrites any unanswered one.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // The legacy path always asks for images, whatever the page accepts.
                i.setType("image/*");
                WebPageForUploadFileActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback left from an earlier request is answered with null first, so the page
                // is not left waiting before it is replaced.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // The intent is built from the page's own file input settings, such as its
                // accepted types.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {

                    // Returning false tells the WebView no picker opened, so it drops the request
                    // itself.
                    uploadMessage = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 40 shows the bar if hidden and sets it to 40; 100 hides it
                // until the next load starts.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);//开始加载时进度条出现
                    }
                    progressbar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }


        });
        webView.loadUrl(url);
    }

    /**
     * Pending callback for the pre-Lollipop path, answered once and then nulled.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Must equal the literal 1 that openFileChooser passes as its request code.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;

    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending callback for the API 21+ path; public and shared between onShowFileChooser and
     * onActivityResult.
     */
    public ValueCallback<Uri[]> uploadMessage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // On API 21 and later only request 100 is handled and the method returns, so the legacy
        // branch below never runs there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE) {
                return;
            }

            if (uploadMessage == null) {
                return;
            }
            // parseResult turns the picker's result code and data into the Uri array the page
            // receives.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode,
                    intent));
            uploadMessage = null;

            return;
        }

        if (requestCode != FILECHOOSER_RESULTCODE)
            return;

        if (null == mUploadMessage)
            return;

        Uri result = null;

        // A cancelled picker or empty data delivers null, which tells the page nothing was chosen.
        if (intent != null && resultCode == RESULT_OK)
            result = intent.getData();

        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearCookies(this);
    }


    public static void clearCookies(Context context) {
        // Creating the sync manager first is needed on older platform versions before
        // CookieManager is used; the removal affects every WebView in the app, not just this page.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public class BasicWebViewClientEx extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Prints each navigation URL to standard output.
            System.out.println(url);
            // Only http and https links stay in this WebView; any other scheme goes to
            // ACTION_VIEW, and the link is dropped when no app handles that scheme.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            }

            // Non-web schemes are handed to whatever app handles them.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppLog.i(TAG, "No activity for " + url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Toast.makeText(WebPageForUploadFileActivity.this, "Oh no! " + description, Toast
                    .LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时拒绝加载
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {

            // Prints every resource URL the page loads, including images and scripts.
            System.out.println(url);
        }
    }

}
