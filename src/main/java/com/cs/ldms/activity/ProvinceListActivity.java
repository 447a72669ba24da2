/*
 * Lets the user pick a province, then a city through CityListActivity, and returns the combined
 * choice to its caller. On creation it binds views with xUtils, registers itself in
 * BaseApplication.activityList, shows a loading dialog and posts a province list request carrying
 * the user token header. processBusinessWork turns the response list into the adapter's data.
 * Tapping a row remembers that province and opens the city screen for a result, and a successful
 * result is passed back with the province fields added before this screen finishes.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ProVinceAdapter;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.XutilsHttp;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceListActivity extends BaseActivity {

    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.listView)
    ListView listView;
    /**
     * Filled only by processBusinessWork; item clicks index into it, and clicks can happen only
     * after the adapter built from this list is showing.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private ProVinceAdapter proVinceAdapter;
    /**
     * Recorded at click time so they can be added to the result when the city screen returns.
     */
    private String province , provinceId;
    private String TAG = getClass().getSimpleName();

    /**
     * Bound to the back button by ViewUtils.inject.
     */
    @OnClick(R.id.top_back_btn)
    private void toBack( View view ){
        finish();
    }
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_province_list );
        ViewUtils.inject(this);
        // Paired with the removal in onDestroy, so the shared list holds this screen only while it
        // exists.
        BaseApplication.activityList.add( this );
        initView();
    }
    @Override
    public void initView() {
        top_title.setText( "选择省份" );
        listView.setOnItemClickListener(  new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                province = provinceResponseDTOList.get( position ).getProvinceName();
                provinceId = provinceResponseDTOList.get( position ).getProvinceCode();
                Intent mIntent = new Intent( ProvinceListActivity.this, CityListActivity.class );
                mIntent.putExtra("proCode", provinceResponseDTOList.get( position ).getProvinceCode());
                startActivityForResult(mIntent, URLManager.REQUEST_FROM_CITY);
            }
        });
        // The dialog is shown before the request, and both request callbacks dismiss it.
        getDialog().show();
        try {
            requestData( 0 );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a successful city result is passed back; if the city screen returns any other
        // result, this list stays open for another choice.
        if(requestCode == URLManager.REQUEST_FROM_CITY && resultCode == RESULT_OK) {
            Intent mIntent = new Intent();
            // City and county extras are copied under the same keys only when present, so the
            // caller receives what the city screen returned plus the province name and code.
            if (data.getStringExtra("county") != null){
                mIntent.putExtra("county",data.getStringExtra("county"));
            }
            if (data.getStringExtra("countyId") != null){
                mIntent.putExtra("countyId",data.getStringExtra("countyId"));
            }
            if (data.getStringExtra("city") != null){
                mIntent.putExtra("city",data.getStringExtra("city"));
            }
            if (data.getStringExtra("cityID") != null){
                mIntent.putExtra("cityID",data.getStringExtra("cityID"));
            }
            mIntent.putExtra( "provinceId", provinceId );
            mIntent.putExtra("province",province);
            setResult(RESULT_OK,mIntent);
            finish();
        }
    }
    @Override
    public void requestData( final int type, String... args ) throws IOException {
        String url = URLManager.BASE_URL + "tsysprovince/findByList.action";
        RequestParams params = new RequestParams();
        AppLog.e(TAG, "params：" + url);
        // The token is sent as the userToken header; the request carries no body parameters.
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess( ResponseInfo<String> responseInfo ) {
                getDialog().dismiss();
                // Parsing is left to the base class's handleResponse, which is given this activity
                // and the request type.
                handleResponse( ProvinceListActivity.this, responseInfo , type );
            }
            @Override
            public void onFailure( HttpException e, String s ) {
                getDialog().dismiss();
                AppLog.i( TAG, s );
                Toast.makeText( ProvinceListActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT ).show();
            }
        });
    }
    @Override
    public void processBusinessWork( Activity activity, JSONObject json, int type, String... args ) throws IOException, JSONException {
        // Expects response.list to be a JSON array; each element is mapped to a
        // ProvinceResponseDTO, and a new adapter replaces any earlier one.
        JSONObject object = json.getJSONObject("response");
        provinceResponseDTOList = FastJsonUtils.getList( object.getJSONArray("list").toString(),ProvinceResponseDTO.class );
        proVinceAdapter = new ProVinceAdapter(  ProvinceListActivity.this, provinceResponseDTOList );
        listView.setAdapter( proVinceAdapter );

    }
    @Override
    public Dialog getDialog() {
        // Created on first use and cached in the inherited dialog field, so requestData and its
        // callbacks show and dismiss the same instance.
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove( this );
    }
    @Override
    public boolean filter() {
        return false;
    }
}
