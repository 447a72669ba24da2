/*
 * Shows an agent's terminal activation totals as a paged list of months and opens a detail screen
 * for a chosen month. Each page is requested by posting the agent number and page number as
 * encrypted JSON. The decrypted reply is parsed into TotalTerminalBean: its sum fills the header
 * and its month rows are appended to the adapter. The page counter is shared by the load-more
 * listener, the request and the failure path, which steps it back so a retry asks for the same
 * page. Both a row tap and the year-month picker start TotalTerminalDetailActivity with a "date"
 * extra.
 */
package com.cs.ldms.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.TotalTerminalBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.activity_total_terminal.*
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class TotalTerminalActivity : AppCompatActivity() {
    private var tipDialog: QMUITipDialog? = null
    var adapter = MyAdapter(R.layout.total_terminal_item, ArrayList())
    /**
     * Next page to request, starting at 1. It is raised before each load-more request and lowered
     * again by onLoadFailed when that request fails.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_terminal)
        QMUIStatusBarHelper.translucent(this)
        val title = findViewById<TextView>(R.id.top_title)
        title.text = "终端激活"
        val back = findViewById<LinearLayout>(R.id.top_back_btn)
        back.setOnClickListener { finish() }

        rl_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // 设置emp
        val emp = View.inflate(this, R.layout.empty_view, null)

        // The adapter shows this view while it holds no rows, for example when the first page
        // returns an empty list.
        adapter.emptyView = emp

        // Only taps on the ll_item child arrive here, because convert registers that view id. The
        // tapped row's month becomes the detail screen's date extra.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_item -> {

                    startActivity(
                        Intent(this@TotalTerminalActivity, TotalTerminalDetailActivity::class.java).putExtra(
                            "date",
                            (adapter.data.get(position) as TotalTerminalBean.ResponseDTO.ActivatePosListDTO).activatePosMonth
                        )
                    )
                }
            }
        }
        // Runs when the list is scrolled to its end. The page is raised before the call, so
        // getList asks for the following page.
        adapter.setOnLoadMoreListener({
            println("加载更多====")
            page++
            getList()
        }, rl_list)
        rl_list.adapter = adapter
        getList()
    }

    private fun getList() {
        // The blocking dialog appears only for the first page; later pages rely on the adapter's
        // load-more footer. Every reply dismisses it, whatever the page.
        if (page == 1) {
            getTipDialog().show()
        }

        val map = HashMap<String, String>()
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum
        map["page"] = page.toString()

        // The JSON form of the map, holding agentNum and a page such as "2", is encrypted by
        // Des3Util and sent as the single requestData form field.
        val s = Gson().toJson(map)
        println(s)
        try {
            OkGo.post<String>(URLManager.BASE_URL + "performanceOverview/posActivate.action")
                .params("requestData", Des3Util.encode(s))
                .execute(object : StringCallback() {

                    override fun onSuccess(body: String, call: Call, response: Response) {
                        getTipDialog().dismiss()
                        try {
                            // The reply wraps its payload in an encrypted responseData string.
                            // getString throws if that key is absent, and the catch below tells
                            // that case apart by the exception message.
                            val decode = Des3Util.decode(JSONObject(body).getString("responseData"))
                            println("总激活数=========" + decode)
                            val jsonObject = JSONObject(decode)

                            val bean = Gson().fromJson(decode, TotalTerminalBean::class.java)
                            // Any code other than 0000 counts as a failure, and the reply's msg is
                            // shown to the user.
                            if (bean.code != "0000") {
                                ToastUtil.ToastShort(this@TotalTerminalActivity, jsonObject.getString("msg"))
                                onLoadFailed()
                                return
                            }
                            findViewById<TextView>(R.id.tv_active).text =
                                bean.response.activatePosCountSum

                            // Rows are appended rather than replaced, so the list grows page by
                            // page.
                            adapter.addData(bean.response.activatePosList)
                            adapter.loadMoreComplete()
                            // An empty page marks the end of the data, so the footer stops
                            // requesting more.
                            if (bean.response.activatePosList.isEmpty()) {
                                adapter.loadMoreEnd()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A missing responseData means the account was logged in elsewhere
                            if (e.message == "No value for responseData") {
                                ToastUtil.ToastShort(
                                    this@TotalTerminalActivity,
                                    "账号已在别处登录"
                                )
                            } else {
                                ToastUtil.ToastShort(this@TotalTerminalActivity, "数据异常")
                            }
                            onLoadFailed()
                        }
                    }

                    // Network and HTTP failures take the same rollback path as a bad reply.
                    override fun onError(call: Call, response: Response, e: Exception) {
                        super.onError(call, response, e)
                        getTipDialog().dismiss()
                        ToastUtil.ToastShort(this@TotalTerminalActivity, "服务器异常")
                        onLoadFailed()
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On page 1 there is nothing to roll back, so the counter stays at 1 and the footer is
     * untouched. On page 3 the counter returns to 2 and the footer offers a retry.
     */
    private fun onLoadFailed() {
        if (page > 1) {
            page--
            adapter.loadMoreFail()
        }
    }

    /**
     * Builds the loading dialog once and then reuses it. It cannot be closed by an outside touch
     * or by back, so only a dismiss call hides it.
     */
    fun getTipDialog(): QMUITipDialog {
        if (tipDialog == null) {
            tipDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...").create()
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.setCancelable(false)
        }
        return tipDialog!!
    }

    /**
     * Binds each month and its activation count into total_terminal_item, and registers ll_item
     * for the child click listener set in onCreate.
     */
    inner class MyAdapter(layoutResId: Int, data: List<TotalTerminalBean.ResponseDTO.ActivatePosListDTO>?) :
        BaseQuickAdapter<TotalTerminalBean.ResponseDTO.ActivatePosListDTO, BaseViewHolder>(
            layoutResId,
            data
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: TotalTerminalBean.ResponseDTO.ActivatePosListDTO) {
            helper.setText(R.id.tv, item.activatePosMonth)
                .setText(R.id.tv1, item.activatePosCountByMonth )
            helper.addOnClickListener(R.id.ll_item)
        }

    }

    /**
     * Opens a year-month picker limited to the current year and preset to now. Confirming writes
     * the chosen month to tv_date and opens the detail screen with it, under the same date key
     * that row taps use.
     */
    fun date(view: View) {
        val startDate = Calendar.getInstance()

        val pickerView = TimePickerView.Builder(this) { date, v ->

            val time = getTime(date)
            findViewById<TextView>(R.id.tv_date).text = time
            startActivity(
                Intent(this@TotalTerminalActivity, TotalTerminalDetailActivity::class.java).putExtra(
                    "date",
                    time
                )
            )

        }
            .setType(TimePickerView.Type.YEAR_MONTH)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .setRange(startDate[Calendar.YEAR], startDate[Calendar.YEAR])
            .build()
        pickerView.setDate(startDate)
        pickerView.show()
    }

    /**
     * Formats with the default locale as a four-digit year and a two-digit month, so a date in the
     * fifth month of a year becomes yyyy-05.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

}
