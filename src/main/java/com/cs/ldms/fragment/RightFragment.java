/*
 * Shows the amount returned by the team transaction-count request and can lay out a count string
 * as one tile per character inside a horizontally scrolling view. onActivityCreated starts
 * getTrans, which posts the encoded agent number and puts the decoded amount into tv_mount.
 * updateData reads the static MainFragment.rightCount string, rebuilds the tiles, and attaches a
 * touch listener that cancels the scroll messages queued on mHandler.
 */
package com.cs.ldms.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.TransDetailFragmentAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TeamBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ScrollViewCustom;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RightFragment extends Fragment {

    @BindView(R.id.hs_view)
    ScrollViewCustom hs_view;
    @BindView(R.id.ll_numbers)
    LinearLayout ll_numbers;
    @BindView(R.id.tv_mount)
    TextView tv_mount;

    /**
     * Holds the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;
    private boolean isViewCreated = false;
    private TransDetailFragmentAdapter mTransDetailFragmentAdapter;
    private TransDetailFragment mManageDetailInfoFragmet;
    private int mType;
    public ArrayList<Fragment> mList;
    private QMUITipDialog tipDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.right_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            // 防止多次加载
            isViewCreated = false;
        }
    }
    /**
     * Each message scrolls hs_view 5 px to the right and queues another message 20 ms later. Once
     * started, it scrolls about 250 px per second until removeCallbacksAndMessages(null) clears
     * the queue.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            hs_view.smoothScrollBy(5,0);
            // Reposting from inside the callback keeps the loop going; it ends only when the queue
            // is cleared.
            mHandler.sendMessageDelayed(new Message(),20);
            return false;
        }
    });
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so tv_mount is bound when the reply arrives.
        getTrans();
    }

    /**
     * Rebuilds the character tiles from MainFragment.rightCount, which must be non-null when this
     * is called.
     */
    public void updateData() {
        // Old tiles are removed first, so repeated calls replace the row instead of appending to
        // it.
        ll_numbers.removeAllViews();
        System.out.println("今日交易："+ MainFragment.rightCount);
        // One TextView per character: "12.5" gives four views, namely tiles for 1 and 2, a narrow
        // dot, and a tile for 5.
        for (int i = 0; i < MainFragment.rightCount.length(); i++) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.number_view, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Digit tiles are 18 dp by 28 dp with a 2 dp right margin. A dot narrows its own
            // params to 6 dp wide but keeps the margin.
            params.width = QMUIDisplayHelper.dpToPx(18);
            params.height = QMUIDisplayHelper.dpToPx(28);
            params.rightMargin = QMUIDisplayHelper.dpToPx(2);
            textView.setLayoutParams(params);
            // The character is turned into a one-character string so it can be compared with ".".
            if (("" + MainFragment.rightCount.charAt(i)).equals(".")) {
                params.width = QMUIDisplayHelper.dpToPx(6);
                params.height = QMUIDisplayHelper.dpToPx(28);
                textView.setLayoutParams(params);
                textView.setText(".");
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                // The dot gets no tile background and white text, so it reads as a separator
                // between the tiles.
                textView.setBackground(null);
                ll_numbers.addView(textView);
            } else {
                // Every character other than "." is shown on the count_bg tile with tv_color text.
                textView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.count_bg));
                textView.setText(""+ MainFragment.rightCount.charAt(i));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_color));
                ll_numbers.addView(textView);
            }
        }
        // Attached again on every updateData call, replacing the previous listener.
        hs_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press or a drag cancels every pending scroll message, so the automatic
                // scrolling stops at the user's touch and nothing here restarts it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                    default:

                        break;
                }

                // Returning false lets hs_view still handle the touch and scroll by hand.
                return false;
            }
        });
    }


    /**
     * Requests the agent's transaction amount and shows it in tv_mount, or toasts the server
     * message or a parse-failure text.
     */
    private void getTrans(){
        Map<String,Object> map = new HashMap<>();
        // Only the agent number is sent; the JSON is encoded by Des3Util and posted as
        // requestData.
        map.put("agentNum", BaseApplication.get("user",""));
        String toJson = new Gson().toJson(map);
        try {
            OkGo.post(URLManager.BASE_URL+"teamManager/transCountByMonth.action")
                    .params("requestData", Des3Util.encode(toJson))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // The reply wrapper's responseData field holds the encoded payload
                                // that is decoded next.
                                JSONObject jsonObject = new JSONObject(s);
                                s = jsonObject.getString("responseData");
                                s = Des3Util.decode(s);
                                System.out.println(s);
                                TeamBean teamBean = new Gson().fromJson(s, TeamBean.class);
                                // A "0000" code shows the amount as returned. Any other code
                                // toasts the server's msg.
                                if (teamBean.getCode().equals("0000")){
                                    String amount = teamBean.getResponse().getAmount();
                                    tv_mount.setText(amount);
                                }else {
                                    ToastUtil.ToastShort(getContext(),teamBean.getMsg());
                                }
                            } catch (JSONException e) {
                                // The wrapper was not valid JSON or had no responseData field.
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "数据解析失败");
                            } catch (Exception e) {
                                // Decode and Gson failures, or a missing code or response, end
                                // here with the same toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "数据解析失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or server failure; tv_mount keeps its previous text.
                            ToastUtil.ToastShort(getContext(), "网络请求失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(1)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
