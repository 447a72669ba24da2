/*
 * A two-step picker on one ListView, where both steps post the same city look-up with a token
 * header and the code of the level above. A success reply goes to handleResponse with the request
 * type, and processBusinessWork takes "response.list" and puts it on the list. level records which
 * step the rows belong to. A tap on a city stores it and asks for its counties, and a tap on a
 * county returns both through back().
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

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.CityAdapter;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * City and county picker, opened by ProvinceListActivity with the province code "proCode": lists
 * the cities of the province, then the counties of the chosen city (the same look-up with the
 * city's code), and returns "city", "cityID", "county" and "countyId". A city without counties is
 * returned alone.
 */
public class CityListActivity extends BaseActivity {

    /**
     * Request types that requestData carries through to processBusinessWork. They are also the
     * values that level takes.
     */
    private static final int CITY = 0;
    private static final int COUNTY = 1;

    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.listView)
    ListView listView;
    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter cityAdapter;
    /**
     * Changed only in processBusinessWork after a reply that is kept, so it always matches the
     * rows on screen.
     */
    private int level = CITY;
    /**
     * Stored on a city tap before the county request, because back() reads them whichever way the
     * picker ends.
     */
    private String city, cityID;

    @OnClick(R.id.top_back_btn)
    private void toBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ViewUtils.inject(this);
        initView();
    }

    @Override
    public void initView() {
        top_title.setText("选择城市");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no adapter until processBusinessWork sets one together with
                // cityResponseDTOList, so the list is set by the time a tap arrives.
                CityResponseDTO item = cityResponseDTOList.get(position);
                if (level == CITY) {
                    city = item.getName();
                    cityID = item.getCityCode();
                    // Counties use the same province look-up, with the city code sent as the
                    // province code.
                    requestData(COUNTY, cityID);
                } else {
                    back(item.getName(), item.getCityCode());
                }
            }
        });
        // First load. A missing "proCode" extra passes null as the province code.
        requestData(CITY, getIntent().getStringExtra("proCode"));
    }

    private void back(String county, String countyId) {
        Intent mIntent = new Intent();
        mIntent.putExtra("city", city);
        mIntent.putExtra("cityID", cityID);
        // county is null only when the city has no counties. In that case the county extras are
        // left out instead of being put as null.
        if (county != null) {
            mIntent.putExtra("county", county);
            mIntent.putExtra("countyId", countyId);
        }
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void requestData(final int type, String... args) {
        // Shown for each request and dismissed in both callbacks.
        getTipDialog().show();
        String url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
        CityRequestDTO cityRequestDTO = new CityRequestDTO();
        cityRequestDTO.setProvinceCode(args[0]);
        // The DTO is wrapped in BaseRequestBean, serialised with Gson and sent as the single form
        // field "requestData".
        String json = new Gson().toJson(new BaseRequestBean<>(cityRequestDTO));
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", json);
        params.addHeader("userToken", BaseApplication.getToken());
        AppLog.e(TAG, "params：" + json);
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                handleResponse(CityListActivity.this, responseInfo, type);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                AppLog.i(TAG, s);
                ToastUtil.ToastShort(CityListActivity.this, "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... args) throws JSONException {
        List<CityResponseDTO> list = FastJsonUtils.getList(json.getJSONObject("response").getJSONArray("list").toString(), CityResponseDTO.class);
        // An empty or null county list ends the picker with just the city. An empty city list
        // still replaces the rows, leaving the list blank.
        if (type == COUNTY && (list == null || list.isEmpty())) {
            back(null, null);
            return;
        }
        level = type;
        // The title follows the step shown, e.g. a kept COUNTY reply switches it to the county
        // prompt.
        top_title.setText(type == COUNTY ? "选择区县" : "选择城市");
        cityResponseDTOList = list;
        // A new adapter is built for each step instead of refilling the old one.
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
    }

    @Override
    public Dialog getDialog() {
        return getTipDialog();
    }

    @Override
    public boolean filter() {
        return false;
    }
}
