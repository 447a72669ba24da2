/*
 * Shows a profit detail report for a chosen date range. initView reads the title, type, flag and
 * position from the launching intent, and getData later sends the values it stores. The end date
 * starts as today, so picking a start date on its own already triggers a query, while the end
 * picker will not open until a start date is set. getData sends the range as encrypted JSON,
 * decrypts the reply, and then either fills the total and the RecyclerView or shows the
 * empty-state panel.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ProfitDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ProfitDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitDetailActivity extends BaseActivity {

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
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    @BindView(R.id.lv_empty)
    LinearLayout mLvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_right_hint)
    TextView tvRightHint;
    /**
     * Sent as eventNum in every query; it is filled from the type extra in initView.
     */
    private String mType;
    private String mTitle;
    /**
     * Sent unchanged as the flag parameter of the query.
     */
    private String mFlag;
    /**
     * Sent as withdrawType; it stays empty when the posi extra is absent, because the lookup in
     * initView then throws before the assignment and the exception is caught.
     */
    private String activationbackType = "";


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_profit_detail );

        ButterKnife.bind( this );
        initView();
    }


    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra( "title" );
        mFlag = getIntent().getStringExtra( "flag" );
        try {
            // Builds the total label by removing every 明细 from the title and appending 总额(元); a
            // missing title extra makes replaceAll throw, which is caught and leaves the label as
            // laid out.
            tvRightHint.setText( mTitle.replaceAll( "明细", "" ) + "总额(元)" );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Position "0" selects reward and any other value selects standard; a missing posi
            // extra throws inside the comparison, leaving activationbackType empty.
            activationbackType = getIntent().getStringExtra( "posi" ).equals( "0" ) ? "reward" : "standard";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mType = getIntent().getStringExtra( "type" );
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTopTitle.setText( mTitle );
        // The size is set directly here because the watcher below is attached only after this
        // first setText, so it would not run for today's date.
        mEndTime.setTextSize( 14 );
        mEndTime.setText( getTime( new Date() ) );
        mStartTime.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }


            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }


            @Override
            public void afterTextChanged( Editable s ) {
                // An empty date field uses size 12 and a filled one uses 14, so the text size
                // tracks whether a date is shown.
                if (TextUtils.isEmpty( s.toString() )) {
                    mStartTime.setTextSize( 12 );
                } else {
                    mStartTime.setTextSize( 14 );
                }
            }
        } );
        mEndTime.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }


            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }


            @Override
            public void afterTextChanged( Editable s ) {
                if (TextUtils.isEmpty( s.toString() )) {
                    mEndTime.setTextSize( 12 );
                } else {
                    mEndTime.setTextSize( 14 );
                }
            }
        } );

    }


    /**
     * Formats a date as zero-padded year-month-day joined by dashes; the same string is shown in
     * the fields and sent as beginDate and endDate, so what is displayed is exactly what is
     * queried.
     */
    private String getTime( Date date ) {
        //可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
        return format.format( date );
    }


    /**
     * The base hooks for requesting, filtering, the dialog and business processing are left empty
     * or inert; this screen issues its own request in getData and handles the reply there.
     */
    @Override
    public void requestData( int type, String... args ) throws IOException {

    }


    @Override
    public boolean filter() {
        return false;
    }


    @Override
    public Dialog getDialog() {
        // Returns null; the loading indicator on this screen comes from getTipDialog instead.
        return null;
    }


    @Override
    public void processBusinessWork( Activity activity, JSONObject json, int type, String... args ) throws IOException, JSONException {

    }


    /**
     * Single handler for the back button and both date fields, wired up by the binding class.
     */
    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                // Picking a start date sets the start field and queries only when an end date is
                // present, which is normally true because initView fills the end field with today.
                TimePickerView pvTime = new TimePickerView.Builder( mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect( Date date, View v ) {
                        String time = getTime( date );
                        mStartTime.setText( time );
                        if (!TextUtils.isEmpty( mEndTime.getText().toString() )) {
                            getData();
                        }
                    }
                } )
                        .setType( TimePickerView.Type.YEAR_MONTH_DAY )
                        .setCancelText( "取消" )
                        .setSubmitText( "确定" )
                        .setLabel( "年", "月", "日", "", "", "" )
                        .isCenterLabel( false )
                        .build();
                // Both pickers open at the current day, not at the date already shown in the
                // field.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate( calendar );
                pvTime.show();
                break;
            case R.id.end_time:
                // Blocks the end picker until a start date exists, so every query sent from the
                // end picker has both bounds.
                if (TextUtils.isEmpty( mStartTime.getText().toString() )) {
                    ToastUtil.ToastShort( mContext, "请先选择开始时间" );
                    return;
                }
                TimePickerView pvTime1 = new TimePickerView.Builder( mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect( Date date, View v ) {
                        String time = getTime( date );
                        mEndTime.setText( time );
                        // No start check is needed here, because the start field was confirmed
                        // non-empty before this picker could open.
                        getData();
                    }
                } )
                        .setType( TimePickerView.Type.YEAR_MONTH_DAY )
                        .setCancelText( "取消" )
                        .setSubmitText( "确定" )
                        .setLabel( "年", "月", "日", "", "", "" )
                        .isCenterLabel( false )
                        .build();
                Calendar calendar1 = Calendar.getInstance();
                pvTime1.setDate( calendar1 );
                pvTime1.show();

                break;
        }
    }


    /**
     * Queries profit records for the current range. The map is turned into JSON by Gson, encrypted
     * with Des3Util and posted as the single requestData form field. The reply must carry an
     * encrypted responseData string, which is decrypted before any code check.
     */
    private void getData() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "advance/selectadvance.action";
        Map<String, String> map = new HashMap<>();
        // agentNum comes from the stored user value and defaults to an empty string.
        map.put( "agentNum", BaseApplication.get( "user", "" ) );
        map.put( "beginDate", mStartTime.getText().toString() );
        map.put( "endDate", mEndTime.getText().toString() );
        map.put( "eventNum", mType );
        map.put( "withdrawType", activationbackType );
        map.put( "flag", mFlag );

        Gson gson = new Gson();
        String s = gson.toJson( map );
        LogUtils.d( s );
        try {
            OkGo.<String>post( url )
                    .params( "requestData", Des3Util.encode( s ) )
                    .execute( new StringCallback() {
                        @Override
                        public void onSuccess( String s, Call call, Response response ) {
                            // The indicator is dismissed before parsing, so it closes even if the
                            // reply turns out to be unreadable.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject( s );
                                String responseData = Des3Util.decode( jsonObject.getString( "responseData" ) );
                                LogUtils.d( responseData );
                                // The reply passes two checks. JsonUtil.checkCode decides whether
                                // to show the error dialog, and then the parsed bean's code must
                                // equal 0000 before data is shown. A reply that passes the first
                                // check but not the second shows the empty panel and a toast with
                                // its msg.
                                if (!JsonUtil.checkCode( responseData )) {
                                    ErrorDialogUtil.showDialog( mContext, JsonUtil.getMsg( responseData ) );
                                    //返回错误码对应的错误提示
                                } else {
                                    //继续处理相应业务
                                    ProfitDetailBean profitDetailBean = new Gson().fromJson( responseData, ProfitDetailBean.class );
                                    if (profitDetailBean.getCode().equals( "0000" )) {
                                        ProfitDetailBean.ResponseBean response1 = profitDetailBean.getResponse();
                                        String moneySum = response1.getMoneySum();
                                        mProfitAll.setText( moneySum );
                                        List<ProfitDetailBean.ResponseBean.ListBean> lists = response1.getList();
                                        // An empty list shows the empty image and message; a
                                        // missing list throws, is caught below, and leaves the
                                        // previous view state in place.
                                        if (lists.size() == 0) {
                                            mLvEmpty.setVisibility( View.VISIBLE );
                                            mProfitDetailList.setVisibility( View.GONE );
                                            mIvEmpty.setImageResource( R.drawable.price_empty );
                                            mTvEmpty.setText( "未查询到数据" );
                                        } else {
                                            mLvEmpty.setVisibility( View.GONE );
                                            mProfitDetailList.setVisibility( View.VISIBLE );
                                            // A new layout manager and adapter are installed after
                                            // every successful query, replacing whatever the
                                            // previous range displayed.
                                            mProfitDetailList.setLayoutManager( new LinearLayoutManager( mContext, RecyclerView.VERTICAL, false ) );
                                            ProfitDetailAdapter profitDetailAdapter = new ProfitDetailAdapter( mContext );
                                            profitDetailAdapter.setData( lists );
                                            mProfitDetailList.setAdapter( profitDetailAdapter );
                                        }

                                    } else {
                                        mLvEmpty.setVisibility( View.VISIBLE );
                                        mProfitDetailList.setVisibility( View.GONE );
                                        ToastUtil.ToastShort( mContext, profitDetailBean.getMsg() );
                                    }
                                }

                            } catch (Exception e) {
                                // Decryption or parse failures are only logged; the dialog is
                                // already closed and the views keep their earlier state.
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onError( Call call, Response response, Exception e ) {
                            super.onError( call, response, e );
                            // On a request failure, the list is hidden and the empty panel is
                            // shown, but without the image and text that the no-data case sets.
                            showErr( getTipDialog() );
                            try {
                                mProfitDetailList.setVisibility( View.GONE );
                                mLvEmpty.setVisibility( View.VISIBLE );
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        }
                    } );
        } catch (Exception e) {
            // Catches failures raised while encrypting or enqueuing the request.
            e.printStackTrace();

        }
    }
}
