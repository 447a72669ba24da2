/*
 * Shows the activity_confirm_download layout and nothing more. Every BaseActivity hook is empty,
 * filter returns false and getDialog returns null, so no views are bound, no request is made and
 * no dialog is supplied.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDownloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_download);
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData(int id, String... extra) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject reponseObj, int Status, String... extra) throws IOException, JSONException {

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
