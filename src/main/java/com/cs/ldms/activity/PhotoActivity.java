/*
 * Full-screen viewer for one photo passed in the "url" extra, closed by a tap or by dragging the
 * image away. A value containing "http" is loaded from the network with Glide, and anything else
 * is decoded as base64 image data.
 */
package com.cs.ldms.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cs.ldms.R;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ToastUtil;
import com.wingsofts.dragphotoview.DragPhotoView;

public class PhotoActivity extends AppCompatActivity {

    @BindView(R.id.iv)
    DragPhotoView mIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if(url!=null){
            if(url.contains("http")){
                // The disk cache is off while the memory cache stays on, so the image is
                // downloaded again once it leaves memory; temp_img shows until the load finishes.
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.temp_img).skipMemoryCache(false).into(mIv);
            }
            else {
                mIv.setImageBitmap(BitmapUtils.base64ToBitmap(url));

            }
        }
        else {
            // With no extra, only the toast is shown; a tap or drag still closes the screen.
            ToastUtil.ToastShort(this,"照片查看异常");
        }

        mIv.setOnExitListener(new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(DragPhotoView view, float fromX, float fromY, float toX, float toY) {
                finish();
            }
        });
        mIv.setOnTapListener(new DragPhotoView.OnTapListener() {
            @Override
            public void onTap(DragPhotoView view) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
