/*
 * Shows the list of payment or cash-back detail records for the logged-in agent. initView sets the
 * title from an intent extra plus the suffix "明细", then calls getCharge with the "type" extra.
 * getCharge picks an endpoint, posts the encoded agent data, decodes the reply and, on code
 * "0000", gives the rows to HistoryAdapter. An empty list, any parse failure or a network error
 * hides the RecyclerView and shows the ll_empty view instead. HistoryAdapter reads the screen
 * title again to decide which record fields each row displays.
 */
package com.cs.ldms.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.cs.ldms.BaseActivity
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.PayDetailBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

/**
 * Overrides the BaseActivity hooks requestData and processBusinessWork with empty bodies, so all
 * loading goes through getCharge.
 */
class PayDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_detail)
        initView()
    }

    override fun filter(): Boolean = false

    override fun getDialog(): Dialog {
        throw NullPointerException()
    }

    override fun requestData(type: Int, vararg strings: String?) {
    }

    override fun processBusinessWork(activity: Activity?, json: JSONObject?, type: Int, vararg strings: String?) {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val title: TextView = findViewById(R.id.top_title)
        // Title text matters later: it is passed to HistoryAdapter, which strips "明细" for each row
        // label and checks it for "分润" to pick fields.
        title.text = intent.getStringExtra("title") + "明细"
        val back: LinearLayout = findViewById(R.id.top_back_btn)
        back.setOnClickListener { finish() }
        val recyclerView: RecyclerView = findViewById(R.id.rl_detail)
        recyclerView.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        // A missing "type" extra defaults to 1, the advance endpoint.
        getCharge(intent.getIntExtra("type", 1))
    }

    /**
     * 按 type（1-7）选择请求地址与 selectType，加载明细列表
     */
    private fun getCharge(type: Int) {
        // tipDialog is dismissed in both onSuccess and onError, so each finished request closes
        // it.
        tipDialog.show()
        val map = HashMap<String, String>()
        // agentNum is read from BaseApplication under key "user", defaulting to an empty string,
        // and is sent for every type.
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum

        // Type 1 posts only agentNum to selectadvance; types 2–7 share getCashBackDatils and
        // differ only in selectType. For example, type 4 sends {"agentNum":…,
        // "selectType":"ADDFEE"}. Any other type leaves the URL empty.
        val url = when (type) {
            1 -> {
                URLManager.BASE_URL + "advance/selectadvance.action"
            }
            2 -> {
                map["selectType"] = "patch"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            3 -> {
                map["selectType"] = "event"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            4 -> {
                map["selectType"] = "ADDFEE"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            5 -> {
                map["selectType"] = "INVEST"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            6 -> {
                map["selectType"] = "MERCFEE"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            7 -> {
                map["selectType"] = "PROFIT_ALL"
                URLManager.BASE_URL + "walletmanager/getCashBackDatils.action"
            }
            else -> {
                ""
            }
        }
        // The whole map travels as one form field, requestData, holding the Des3Util-encoded JSON
        // string.
        val json = Gson().toJson(map)
        println(json)
        try {
            OkGo.post(url).params("requestData", Des3Util.encode(json)).execute(
                    object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            tipDialog.dismiss()
                            try {
                                // The reply is an envelope whose responseData field is itself
                                // encoded. The decoded text is parsed twice: once as JSONObject to
                                // read code, and once by Gson into PayDetailBean.
                                val requestData = JSONObject(s).getString("responseData")
                                val decode = Des3Util.decode(requestData)
                                println(decode)
                                val jsonObject = JSONObject(decode)
                                // Only "0000" counts as success. Other codes toast the server's
                                // msg and leave the list and empty views unchanged.
                                if (jsonObject.getString("code") == "0000") {
                                    val payDetailBean = Gson().fromJson(decode, PayDetailBean::class.java)
                                    // An empty response list shows the empty view rather than an
                                    // adapter with zero rows.
                                    if (payDetailBean.response.isEmpty()) {
                                        findViewById<RecyclerView>(R.id.rl_detail).visibility = View.GONE
                                        findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.VISIBLE
                                    } else {
                                        findViewById<RecyclerView>(R.id.rl_detail).visibility = View.VISIBLE
                                        findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.GONE
                                        // A new adapter is built on each success, receiving the
                                        // title text including its "明细" suffix.
                                        findViewById<RecyclerView>(R.id.rl_detail).adapter = HistoryAdapter(mContext, payDetailBean.response, findViewById<TextView>(R.id.top_title).text.toString())
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, jsonObject.getString("msg"))
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                // org.json's getString throws with the message "No value for
                                // responseData" when that key is absent, so the message text picks
                                // out that case.
                                if (e.message == "No value for responseData")       //帐号已在别处登录
                                {
                                    ToastUtil.ToastShort(mContext, "账号已在别处登录")

                                }

                                // Every exception in parsing, including the case above, falls back
                                // to the empty view.
                                findViewById<RecyclerView>(R.id.rl_detail).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.VISIBLE
                            }

                        }

                        // The network error path shows the empty view and a generic server-error
                        // toast after dismissing the dialog.
                        override fun onError(call: Call, response: Response, e: Exception) {
                            super.onError(call, response, e)
                            findViewById<RecyclerView>(R.id.rl_detail).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.VISIBLE
                            tipDialog.dismiss()
                            ToastUtil.ToastShort(mContext, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds PayDetailBean.ResponseBean rows into pay_item views; title is the full screen title
     * and selects which fields are shown.
     */
    class HistoryAdapter(val context: Context, var list: MutableList<PayDetailBean.ResponseBean>, var title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = list.size

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text=title.replace("明细", "")
            // A title such as "X分润明细" labels the row "X分润" and shows createTime and money. Any
            // title without "分润" shows withdrawTime and withdrawAmount instead.
            if (title.contains("分润")) {
                holder.itemView.findViewById<TextView>(R.id.tv_time).text = list[position].createTime
                holder.itemView.findViewById<TextView>(R.id.tv_money).text = "￥${list[position].money}"
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_time).text = list[position].withdrawTime
                holder.itemView.findViewById<TextView>(R.id.tv_money).text = "￥${list[position].withdrawAmount}"
            }

            // withdrawExplain and status are shown for both kinds of title.
            holder.itemView.findViewById<TextView>(R.id.tv_content).text = list[position].withdrawExplain
            holder.itemView.findViewById<TextView>(R.id.tv_status).text = list[position].status
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.pay_item, parent, false)
            return MyHolder(view)
        }



        /**
         * Holds no view references, so onBindViewHolder looks up each TextView by id on every
         * bind.
         */
        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
