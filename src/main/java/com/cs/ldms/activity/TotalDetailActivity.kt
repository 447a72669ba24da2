/*
 * Shows, for one month, the merchants newly added under the logged-in agent, split into two tabs:
 * direct merchants, and a per-agent count for agents below it. The month starts from the launching
 * intent and can be changed with a year-month picker; each tab click or month change calls getList
 * with "merc" or "agent". getList shows a shared loading dialog, posts an encoded request, decodes
 * the reply, writes the totals into the header views and replaces the adapter's rows. The date
 * field, the visibility of v_1 and v_2 (which marks the selected tab) and the single dialog are
 * the state these paths share.
 */
package com.cs.ldms.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.TotalDetailAgent
import com.cs.ldms.entity.TotalDetailBean.ResponseDTO.AddMercDetailListDTO
import com.cs.ldms.entity.TotalDetailMerc
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

class TotalDetailActivity : AppCompatActivity() {
    /**
     * Month string sent as addMercMonth; getList reads it when each request is built, so it must
     * be assigned before the first call.
     */
    var date = ""
    /**
     * A single adapter serves both tabs: agent rows are repacked into the same item type, so only
     * the column titles change between tabs.
     */
    var adapter = MyAdapter(R.layout.total_detail_item, ArrayList())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_detail)
        QMUIStatusBarHelper.translucent(this)
        val tv_top= findViewById<TextView>(R.id.top_title)
        tv_top.text = "新增商户明细"
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener {
            finish()
        }

        // The initial month comes from the intent's "date" extra and is shown as-is in tv_date.
        date = intent.getStringExtra("date")
        findViewById<TextView>(R.id.tv_date).text = date
        findViewById<RecyclerView>(R.id.rl_list).layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        var emptyView=View.inflate(this,R.layout.empty_view,null)
        adapter.setEmptyView(emptyView)
        adapter.isLoadMoreEnable
        findViewById<RecyclerView>(R.id.rl_list).adapter = adapter
        // Direct-merchant tab: highlights tv_1 and v_1, hides v_2, retitles the columns and
        // reloads. The v_1/v_2 visibility set here is what the month picker later reads to know
        // which tab is active.
        findViewById<RelativeLayout>(R.id.rl_self).setOnClickListener {
            findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(this,R.color.title))
            findViewById<TextView>(R.id.tv_2).setTextColor(ContextCompat.getColor(this,R.color.black))
            findViewById<View>(R.id.v_1).visibility = View.VISIBLE
            findViewById<View>(R.id.v_2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_title1).text = "商户名称"
            findViewById<TextView>(R.id.tv_title2).text = "商户编号"
            getList("merc")
        }
        // Agent tab: mirror of the handler above, with v_2 shown and v_1 hidden.
        findViewById<RelativeLayout>(R.id.rl_next).setOnClickListener {
            findViewById<TextView>(R.id.tv_2).setTextColor(ContextCompat.getColor(this,R.color.title))
            findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(this,R.color.black))
            findViewById<View>(R.id.v_2).visibility = View.VISIBLE
            findViewById<View>(R.id.v_1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_title1).text = "代理名称"
            findViewById<TextView>(R.id.tv_title2).text = "新增总数(户)"
            getList("agent")
        }
        // The first load uses the merchant tab.
        getList("merc")
    }
    private fun getList(type: String) {
        getTipDialog().show()
        var map = HashMap<String,String>()
        // The agent number stored under "user" in BaseApplication identifies whose merchants are
        // requested.
        var agentNum = BaseApplication.get("user", "") as String
        map["agentNum"] = agentNum
        map["addMercMonth"] = date
        map["selectType"] = type
        var result = Gson().toJson(map)
        println(result)
        try {
            // Sends a single form field, requestData, holding the Des3Util-encoded JSON of
            // agentNum, addMercMonth and selectType. The reply is JSON whose responseData must be
            // passed through Des3Util.decode to get the JSON with code, msg and response.
            OkGo.post(URLManager.BASE_URL + "performanceOverview/addMercDetail.action")
                .params("requestData", Des3Util.encode(result)).execute(object : StringCallback() {
                    override fun onSuccess(s: String?, call: Call?, response: Response?) {
                        var TAG = "新增商户明细"
                        getTipDialog().dismiss()
                        // Clears the rows before parsing, so a failed parse or an error code shows
                        // the empty view instead of rows from the previous tab or month.
                        adapter.setNewData(ArrayList())
                        try {
                            var jsonobj = JSONObject(s)
                            var original = jsonobj.getString("responseData")
                            var result: String = Des3Util.decode(original)
                            System.out.println(TAG + "=========" + result)
                            // The untyped parse is kept so that "msg" can be read when the code is
                            // not "0000".
                            var result2 = JSONObject(result)
                            // Two independent checks rather than else-if. Callers only pass "merc"
                            // or "agent"; any other type leaves the list empty.
                            if (type.equals("merc")) {
                                var mercDetail = Gson().fromJson(result, TotalDetailMerc::class.java)

                                // Only "0000" counts as success. Any other code shows the server's
                                // msg as a toast and leaves the list empty.
                                if (mercDetail.code == "0000") {
                                    findViewById<TextView>(R.id.tv_num).text =
                                        mercDetail.response.addMercCount
                                    // The tab label is rebuilt with the direct-merchant count
                                    // appended, so the header carries the figure for the current
                                    // month.
                                    findViewById<TextView>(R.id.tv_1).text =
                                        "新增直属商户 " + mercDetail.response.addMercCountByMerc
                                    var list = ArrayList<AddMercDetailListDTO>()
                                    mercDetail.response.addMercDetailListByMerc.forEach {
                                        var bean = AddMercDetailListDTO()
                                        bean.mercName = it.mercName
                                        bean.mercNum = it.mercNum
                                        list.add(bean)
                                    }

                                    adapter.setNewData(list)

                                } else {
                                    ToastUtil.ToastShort(
                                        this@TotalDetailActivity,
                                        result2.getString("msg")
                                    )
                                }
                            }
                            if (type.equals("agent")) {
                                var agentDetail = Gson().fromJson(result, TotalDetailAgent::class.java)

                                if (agentDetail.code == "0000") {
                                    findViewById<TextView>(R.id.tv_num).text =
                                        agentDetail.response.addMercCount
                                    findViewById<TextView>(R.id.tv_2).text =
                                        "新增下级商户 " + agentDetail.response.addMercCountByAgent
                                    var list = ArrayList<AddMercDetailListDTO>()
                                    agentDetail.response.addMercDetailListByAgent.forEach {
                                        var bean = AddMercDetailListDTO()
                                        // The agent name fills mercName and the converted count
                                        // fills mercNum, so MyAdapter shows them in the same two
                                        // columns as merchant name and number.
                                        bean.mercName = it.agentName
                                        bean.mercNum = it.count.toInt().toString()
                                        list.add(bean)
                                    }

                                    adapter.setNewData(list)

                                } else {
                                    ToastUtil.ToastShort(
                                        this@TotalDetailActivity,
                                        result2.getString("msg")
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // org.json's getString throws with this exact message when
                            // responseData is absent; only that case gets the specific toast, and
                            // other parse failures are only printed.
                            if (e.message.equals("No value for responseData")) {
                                ToastUtil.ToastShort(this@TotalDetailActivity, "账号已在别处登录")
                            }
                        }
                    }

                    // The dialog is dismissed and a toast is shown, but the list is not cleared
                    // here, so rows from the last successful load stay visible.
                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        getTipDialog().dismiss()
                        ToastUtil.ToastShort(this@TotalDetailActivity, "服务器异常")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /** 等待框*/
    private var tipDialog: QMUITipDialog? = null
    /**
     * Created lazily and reused, so every show and dismiss in getList acts on the same instance.
     * It cannot be cancelled by touch or back, so it stays until onSuccess or onError dismisses
     * it.
     */
    fun getTipDialog(): QMUITipDialog {
        if (tipDialog == null) {
            tipDialog =
                QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...")
                    .create()
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.setCancelable(false)
        }
        return tipDialog!!
    }
    /**
     * Opens a year-month picker positioned on the current month. Confirming updates the date field
     * and tv_date, then reloads the tab whose underline v_1/v_2 is visible.
     */
    fun date(view: View) {
        var pvTime = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The picked month is written to tv_date and the list is reloaded for it.
                var dateStr = getTime(date!!)
                findViewById<TextView>(R.id.tv_date).text = dateStr
                this@TotalDetailActivity.date = dateStr
                getList(if (findViewById<View>(R.id.v_1).visibility == View.VISIBLE) "merc" else "agent")
            }
        })
            .setType(TimePickerView.Type.YEAR_MONTH)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR))
            .build();
        pvTime.setDate(Calendar.getInstance());//弹出选择器时定位到当前时间
        pvTime.show()
    }
    private fun getTime(date: Date): String {
        // Formats the picked date as a four-digit year, a hyphen and a two-digit month; this
        // string becomes the next addMercMonth.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
    /**
     * Binds mercName to tv1 and mercNum to tv2. On the agent tab these hold the agent name and its
     * new-merchant count.
     */
    inner class MyAdapter(layoutResId: Int, data: List<AddMercDetailListDTO>?) :
        BaseQuickAdapter<AddMercDetailListDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: AddMercDetailListDTO) {
            helper
                .setText(R.id.tv1,item.mercName)
                .setText(R.id.tv2,item.mercNum)
        }
    }
}
