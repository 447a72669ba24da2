/*
 * Shows one agent's performance detail for a chosen month. onCreate reads the title, month and
 * agent number from the launching Intent, sends them to the agentAchievementDetail endpoint as
 * JSON encrypted by Des3Util, and fills the text views from the decrypted reply. A modal loading
 * dialog, built lazily by getTipDialog, is shown before the request and dismissed in both
 * onSuccess and onError. Some views show values from the reply bean, while others copy the
 * activateCount and transSum extras passed in by the caller.
 */
package com.cs.ldms.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.AgentGradeDetailBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.activity_grade_detail.*
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import java.util.HashMap

class AgentGradeDetailActivity : AppCompatActivity() {

    private var tipDialog: QMUITipDialog? = null


    /**
     * Month value sent to the server as selectMonth; it is assigned from the Intent in onCreate
     * before the request is built.
     */
    var selectMonth: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade_detail)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        top_title.text=intent.getStringExtra("title")

        selectMonth=intent.getStringExtra("selectMonth")

        top_back_btn.setOnClickListener { finish() }

        // Shown before the request starts and not cancelable, so the screen stays blocked until
        // one of the callbacks dismisses it.
        getTipDialog().show()
        val params= HashMap<String,String>()
        params["agentNum"] = (intent.getStringExtra("agentNum"))
        params["selectMonth"] = selectMonth
        // Gson turns the map into one JSON object with the keys agentNum and selectMonth.
        val requestData=Gson().toJson(params)
        println(requestData)
        try{
            // The JSON is encrypted and sent as the single form field requestData, and the reply
            // is expected to carry its encrypted payload under responseData.
            OkGo.post<String>(URLManager.BASE_URL + "performanceOverview/agentAchievementDetail.action")
                .params("requestData",Des3Util.encode(requestData))
                .execute(
                    object : StringCallback() {
                        override fun onSuccess(data: String, call: Call, response: Response) {
                            // Dismissed first, so the dialog closes whichever way the parsing
                            // below ends.
                            getTipDialog().dismiss()
                            try {
                                val jsonObject=JSONObject(data)
                                // getString throws if responseData is absent, and that exception's
                                // message is what the catch below matches.
                                val responseData=Des3Util.decode(jsonObject.getString("responseData"))
                                println("代理商业绩详情========="+responseData)
                                // The reply is parsed twice: the JSONObject is used only to read
                                // msg on failure, and the bean is used on the success path.
                                val responseJSONObject=JSONObject(responseData)
                                val bean=Gson().fromJson(responseData,AgentGradeDetailBean::class.java)
                                // Only code "0000" fills the views; any other code shows the
                                // server's msg in a toast and leaves the views as the layout set
                                // them.
                                if(bean.code=="0000"){
                                    // tv_today and tv_total_terminal both show the same
                                    // activateCount extra.
                                    tv_today.text=intent.getStringExtra("activateCount")
                                    tv_num.text="今日激活商户总量(个)："+bean.response.activateMerc
                                    tv_trans.text=intent.getStringExtra("transSum")
                                    tv_total_num.text=bean.response.transCount
                                    tv_total_busi.text=bean.response.mercCount
                                    tv_total_terminal.text=intent.getStringExtra("activateCount")
                                    tv_total_agent.text=bean.response.standardCount

                                }else{
                                    ToastUtil.ToastShort(this@AgentGradeDetailActivity,responseJSONObject.getString("msg"))
                                }
                            }catch (e:Exception){
                                // Any other decode or parse failure is only logged, and the user
                                // sees no message.
                                e.printStackTrace()
                                // A missing responseData means the session was taken over by another login
                                if(e.message=="No value for responseData"){
                                    ToastUtil.ToastShort(this@AgentGradeDetailActivity, "账号已在别处登录")

                                }
                            }

                        }

                        // Called on network or HTTP failure, where response may be null, so it
                        // only dismisses the dialog and shows a generic toast.
                        override fun onError(call: Call, response: Response?, e: Exception?) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                            ToastUtil.ToastShort(this@AgentGradeDetailActivity, "服务器异常")

                        }
                    })
        }catch (e:Exception){
            // Catches only errors thrown while building or enqueuing the request; failures inside
            // the callbacks are handled there.
            e.printStackTrace()
        }

        }

    /**
     * Creates the loading dialog once and then reuses it, so every show and dismiss acts on the
     * same instance, which cannot be closed by the back key or an outside touch.
     */
    fun getTipDialog(): QMUITipDialog {
        if (tipDialog == null) {
            tipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create()
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.setCancelable(false)
        }
        return tipDialog!!
    }

}
