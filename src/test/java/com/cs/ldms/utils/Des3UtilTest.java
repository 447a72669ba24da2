/*
 * Round-trip test between the app's Des3Util and the fake backend. It encodes a JSON payload and
 * posts it with OkGo as requestData. It then checks that the backend recorded the original JSON
 * and that the reply's responseData decodes back into JSON. Host.settle runs the pending request
 * so reply is set before the asserts.
 */
package com.cs.ldms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cs.ldms.Host;
import com.cs.ldms.config.URLManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class Des3UtilTest {

    private String reply;

    @Test
    public void whatTheAppEncodesTheBackendDecodesAndBack() throws Exception {
        Host.backend();
        // The payload includes non-ASCII text, so the round trip also covers multi-byte
        // characters.
        String json = "{\"agentNum\":\"A0001\",\"name\":\"张三的门店\"}";
        String encoded = Des3Util.encode(json);
        assertNotEquals(json, encoded);
        OkGo.post(URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action")
                .params("requestData", encoded)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        reply = s;
                    }
                });
        Host.settle();
        // The post goes to selectlist.action, but the request is looked up under the path without
        // the .action suffix. Its requestData holds the decoded payload.
        assertEquals(json, Backend.last("tsysnoticeinfo/selectlist").requestData);
        // The reply is JSON whose responseData field is encoded. Decoding it gives JSON with a
        // response array.
        JSONObject answer = new JSONObject(Des3Util.decode(new JSONObject(reply).getString("responseData")));
        assertEquals("系统升级通知", answer.getJSONArray("response").getJSONObject(0).getString("title"));
    }
}
