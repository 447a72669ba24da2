/*
 * Shows a three-figure summary passed in through Intent extras, with no network work. The "type"
 * extra chooses the labels. "1" gives merchant information: a transaction total, a direct
 * activation count and a registered-but-inactive count. Any other value gives equipment
 * information: a purchase count, stock and the amount allocated. Extras "a", "b" and "c" fill the
 * three text views, and the back button finishes the screen.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DADetailActivity extends BaseActivity {


    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_a)
    TextView tv_a;
    @BindView(R.id.tv_b)
    TextView tv_b;
    @BindView(R.id.tv_c)
    TextView tv_c;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da);
        ButterKnife.bind(this);
        // Light status bar mode is applied after binding and before initView fills the views.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {
        // The back listener is attached here because this class has no click-binding annotation.
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Precondition: the Intent must carry a "type" extra. Only the exact string "1" selects
        // the merchant labels; "01" or "2" fall to the equipment branch.
        if (intent.getStringExtra("type").equals("1")) {
            mTopTitle.setText("商户信息");
            tv_title.setText("交易总额（元）");
            // tv_a shows extra "a" as is, while "b" and "c" get a label prefix. For example,
            // b="12" shows as "直营激活数量：12".
            tv_a.setText(intent.getStringExtra("a"));
            tv_b.setText("直营激活数量：" + intent.getStringExtra("b"));
            tv_c.setText("注册未激活：" + intent.getStringExtra("c"));

        } else {
            tv_title.setText("采购数");
            mTopTitle.setText("机具信息");
            tv_a.setText(intent.getStringExtra("a"));
            tv_b.setText("库存量：" + intent.getStringExtra("b"));
            tv_c.setText("已下拨：" + intent.getStringExtra("c"));

        }
    }

    @Override
    public void requestData(int id, String... extra) throws Exception {

    }

    @Override
    public void processBusinessWork(final Activity context, JSONObject reponseObj,
                                    int Status, String... extra) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
