// Stands in for xUtils 2's BitmapUtils (com.lidroid.xutils): loads an image from an http(s) URL (okhttp3)
// or a file path on a worker thread and hands the bitmap, or the failure, to the callback on the main
// thread.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final BitmapDisplayConfig defaultConfig = new BitmapDisplayConfig();

    /**
     * The context is ignored and nothing is cached in this stub, unlike xUtils, whose BitmapUtils
     * keeps a memory and a disk cache; here every display call loads the image again on a new
     * thread.
     */
    public BitmapUtils(Context context) {
    }

    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            // The source is always reported as BitmapLoadFrom.URI here, because no
                            // image ever comes from a cache.
                            callBack.onLoadCompleted(container, uri, bitmap, defaultConfig, BitmapLoadFrom.URI);
                        } else {
                            callBack.onLoadFailed(container, uri, null);
                        }
                    }
                });
            }
        }, "BitmapUtils").start();
    }

    private static Bitmap load(String uri) {
        try {
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(uri).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return null;
                    }
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }
}
