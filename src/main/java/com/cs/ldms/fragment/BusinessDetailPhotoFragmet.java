/*
 * Shows a merchant's photos in a grid of square cells; tapping a cell opens a full-screen viewer,
 * and a delete button appears when type allows it. The host passes data in through setMercNum,
 * setType and setImage, which may be called before or after onCreateView: setImage only stores the
 * list until the adapter exists, and onCreateView then draws it. Deleting posts an encrypted
 * request and, on success, calls the registered DeleteImgListener. The fragment never removes the
 * photo from its own list, so the grid changes only when the host calls setImage again.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.PhotoActivity;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BusinessDetailInfoBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 聚合商户详情的照片页：商户的照片两列排开，点开看大图；驳回的商户（可编辑）可删除照片，
 * 删除成功后通知详情页重新获取商户信息。
 */
public class BusinessDetailPhotoFragmet extends Fragment {

    private GridView mGridView;
    private TextView mTvEmpty;
    private PhotoAdapter mAdapter;
    /**
     * Starts empty rather than null, so getCount and showImage work before any call to setImage.
     */
    private List<BusinessDetailInfoBean.ResponseBean.ImageListBean> mImageList = new ArrayList<>();
    private String mercNum;
    /**
     * Defaults to 0, which shows the delete button; only the values 1 and 3 hide it.
     */
    private int type;
    /**
     * Optional; when it is null, a successful delete still shows its toast but nothing gets
     * refreshed.
     */
    private DeleteImgListener deleteImgListener;
    private QMUITipDialog tipDialog;

    /**
     * 照片删除成功后回调
     */
    public interface DeleteImgListener {
        void setDeleteImgListener();
    }

    public void setOnDeleteImgListener(DeleteImgListener listener) {
        this.deleteImgListener = listener;
    }

    /**
     * 1、3 只能查看照片，其他可删除
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    /**
     * Keeps the caller's list itself and turns null into an empty list, so showImage never meets
     * null.
     */
    public void setImage(List<BusinessDetailInfoBean.ResponseBean.ImageListBean> list) {
        mImageList = list == null ? new ArrayList<BusinessDetailInfoBean.ResponseBean.ImageListBean>() : list;
        // mAdapter is created in onCreateView together with the views, so a non-null adapter means
        // mTvEmpty and mGridView exist; before that the list is only stored, and onCreateView
        // draws it.
        if (mAdapter != null) {
            showImage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_business_detail_photo, null);
        mGridView = (GridView) view.findViewById(R.id.grid_view);
        mTvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        mAdapter = new PhotoAdapter();
        // The adapter must be attached before showImage runs, because showImage calls
        // notifyDataSetChanged on it.
        mGridView.setAdapter(mAdapter);
        showImage();
        return view;
    }

    /**
     * Switches between the empty text and the grid, then redraws the grid; it relies on the views
     * created in onCreateView.
     */
    private void showImage() {
        if (mImageList.isEmpty()) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除照片
     */
    private void deleteImg(BusinessDetailInfoBean.ResponseBean.ImageListBean bean) {
        // The loading dialog is closed in both callbacks below; on success it closes before the
        // reply is parsed.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The signed-in agent is read from BaseApplication under "user", with an empty string when
        // nothing is stored.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mercNum);
        map.put("id", bean.getId());
        map.put("mercImgType", bean.getMercImgType());
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            // The JSON is encrypted with Des3Util and sent as the single requestData field.
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/deleteAggregationImage.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply's responseData is decrypted and parsed again; a
                                // missing key or bad text throws and ends in the catch below.
                                String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(decode);
                                JSONObject object = new JSONObject(decode);
                                // Only "0000" counts as success; any other code shows the server's
                                // msg in an alert.
                                if (object.getString("code").equals("0000")) {
                                    ToastUtil.ToastShort(getContext(), object.getString("msg"));
                                    if (deleteImgListener != null) {
                                        // The list here is not changed; new data can arrive only
                                        // if the listener's reaction leads to setImage being
                                        // called.
                                        deleteImgListener.setDeleteImgListener();
                                    }
                                } else {
                                    ErrorDialogUtil.showAlertDialog(getContext(), object.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while the request is built and sent, such as from
            // encoding; the callbacks handle their own exceptions.
            e.printStackTrace();
        }
    }

    /**
     * Built once and kept, so the show and dismiss calls in deleteImg act on the same dialog.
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

    public class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public Object getItem(int position) {
            return mImageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not stay stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Reuses a recycled cell and its ViewHolder tag, so findViewById runs only when a new
            // cell is inflated.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.photo_grid_item, null);
                holder = new ViewHolder();
                holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
                holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.root_view = convertView.findViewById(R.id.root_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final BusinessDetailInfoBean.ResponseBean.ImageListBean bean = mImageList.get(position);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Each image is a square of half the screen width, for example 540 by 540 pixels on a
            // screen 1080 pixels wide.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dm.widthPixels / 2, dm.widthPixels / 2);
            holder.iv_img.setLayoutParams(params);
            // The add button and root_view are always hidden in this view-and-delete grid.
            holder.iv_add.setVisibility(View.GONE);
            holder.root_view.setVisibility(View.GONE);
            holder.name.setText(bean.getTypeName());
            // Glide shows temp_img until the photo at getPath() has loaded.
            Glide.with(getContext()).load(bean.getPath()).placeholder(R.drawable.temp_img).into(holder.iv_img);
            holder.iv_delete.setVisibility(type == 1 || type == 3 ? View.GONE : View.VISIBLE);
            // Both listeners are set on every call because cells are recycled; each captures this
            // position's bean, so a reused cell acts on the photo it now shows.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("删除照片")
                            .setMessage("确定要删除当前照片吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                // Confirming closes this dialog before deleteImg starts, so the
                                // loading dialog is the only one left on screen.
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    deleteImg(bean);
                                }
                            }).show();
                }
            });
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    // PhotoActivity receives the photo's address under the key "url".
                    intent.putExtra("url", bean.getPath());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView iv_img, iv_add, iv_delete;
            TextView name;
            View root_view;
        }
    }
}
