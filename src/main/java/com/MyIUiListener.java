/*
 * Turns each outcome of an IUiListener callback into one short toast on the given context, for
 * completion, error or cancel.
 */
package com;

import android.content.Context;

import com.cs.ldms.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells the user how a share to QQ or Qzone ended.
 */
public class MyIUiListener implements IUiListener {

    private final Context context;

    public MyIUiListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Object response) {
        // The response content is ignored, so any completion counts as success.
        ToastUtil.ToastShort(context, "分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.ToastShort(context, "分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtil.ToastShort(context, "取消分享");
    }
}
