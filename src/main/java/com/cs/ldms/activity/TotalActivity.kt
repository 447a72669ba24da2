/*
 * Shows the logged-in agent's merchant additions as a paged list of monthly rows, with a grand
 * total above the list, and opens a detail screen for a chosen month. onCreate wires the list,
 * empty view, row clicks and load-more, then calls getList for the first page. getList sends the
 * stored user value and the page number as DES3-encoded JSON, decodes the reply and appends its
 * rows to the adapter. The shared page counter is rolled back on any failure, so the next
 * load-more asks for the same page again. The year-month picker skips the list and opens the
 * detail screen directly.
 */
package com.cs.ldms.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.TotalBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

class TotalActivity : AppCompatActivity() {
    var adapter = MyAdapter(R.layout.total_item, ArrayList())
    private var tipDialog: QMUITipDialog? = null
    /**
     * One-based page index; load-more raises it before getList runs, and every failure path lowers
     * it again without going below 1.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total)
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        findViewById<TextView>(R.id.top_title).text = "总商户数"
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rl_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val emptyView = View.inflate(this, R.layout.empty_view, null)
        adapter.setEmptyView(emptyView)
        // Fires only for views registered in MyAdapter.convert (ll_item); the row's addMercMonth
        // is passed under the same "date" extra the picker uses.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_item -> {
                    startActivity(Intent(this, TotalDetailActivity::class.java).putExtra("date",(adapter.data[position] as TotalBean.ResponseDTO.AddMercListDTO).addMercMonth))
                }
            }
        }
        // The page is raised before the request, so getList fetches the next page rather than
        // repeating the current one.
        adapter.setOnLoadMoreListener({
            println("加载更多====")
            page++
            getList()
        }, findViewById(R.id.rl_list))
        findViewById<RecyclerView>(R.id.rl_list).adapter = adapter
        getList();
    }

    private fun getList() {
        // The blocking dialog appears only for the first page; later pages rely on the adapter's
        // load-more state instead.
        if (page == 1) {
            getTipDialog().show()
        }
        val map: HashMap<String, String> = HashMap()
        val s= BaseApplication.get("user","")
        map["agentNum"] =s
        map["page"] = page.toString()
        val data = Gson().toJson(map)
        println(data)
        try {
            val url: String = URLManager.BASE_URL + "performanceOverview/addMercPage.action"
            // The whole request is one form field, requestData, holding the encoded JSON such as
            // {"agentNum":…,"page":"2"}.
            OkGo.post<String>(url).params("requestData", Des3Util.encode(data)).execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    // Dismissed on every reply, including later pages where it was never shown.
                    getTipDialog().dismiss()
                    try {
                        var json = JSONObject(s)
                        var info= Des3Util.decode(json.getString("responseData"))
                        println("总商户数========="+info)
                        // The decoded text is parsed again as a plain JSONObject only so that
                        // "msg" can be read for the error toast.
                        json = JSONObject(info)
                        val bean = Gson().fromJson(info, TotalBean::class.java)
                        // Any code other than "0000" counts as failure; e.g. if page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again.
                        if (bean.code != "0000" ){
                            ToastUtil.ToastShort(this@TotalActivity,json.getString("msg"))
                            if (page > 1) page--
                            adapter.loadMoreFail()
                            return
                        }
                        // The total is overwritten on every page, so it shows the latest reply's
                        // count.
                        findViewById<TextView>(R.id.tv_total).text = bean.response.addMercCount.toString()
                        adapter.addData(bean.response.addMercList)
                        adapter.loadMoreComplete()
                        // An empty page marks the list as fully loaded, which stops further
                        // load-more calls.
                        if (bean.response.addMercList.isEmpty()){
                            adapter.loadMoreEnd();
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (page > 1) page--
                        adapter.loadMoreFail()
                        // getString throws this message when the decoded reply lacks responseData,
                        // and that case is reported to the user as a login elsewhere.
                        if (e.message == "No value for responseData"){
                            ToastUtil.ToastShort(this@TotalActivity,"账号已在别处登录")
                        }
                    }
                }

                override fun onError(call: Call, response: Response, e: Exception) {
                    super.onError(call, response, e)
                    getTipDialog().dismiss()
                    // Network or server errors use the same rollback as a failed code, so paging
                    // can resume.
                    if (page > 1) page--
                    adapter.loadMoreFail()
                    ToastUtil.ToastShort(this@TotalActivity,"服务器异常")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates one loading dialog on first use and reuses it; it cannot be cancelled, so it closes
     * only when a reply or error arrives.
     */
    fun getTipDialog(): QMUITipDialog {
        if (tipDialog == null) {
            tipDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create()
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.setCancelable(false)
        }
        return tipDialog!!
    }

    inner class MyAdapter(layoutResId: Int, data: List<TotalBean.ResponseDTO.AddMercListDTO>?) : BaseQuickAdapter<TotalBean.ResponseDTO.AddMercListDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: TotalBean.ResponseDTO.AddMercListDTO) {
            // Registering ll_item here is what lets the activity's item-child click listener
            // receive row taps.
            helper.addOnClickListener(R.id.ll_item);
            helper.setText(R.id.tv, item.addMercMonth).setText(R.id.tv2, item.addMercCountByAgent).setText(R.id.tv1, item.addMercCountByMerc)
        }
    }

    fun date(view: View) {
        val pickerView = TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, v ->
            val time = getTime(date)
            findViewById<TextView>(R.id.tv_date).text = time
            startActivity(Intent(this,TotalDetailActivity::class.java).putExtra("date",time))
        }).setType(TimePickerView.Type.YEAR_MONTH).setCancelText("取消").setSubmitText("确定").setLabel("", "", "", "", "", "").isCenterLabel(false)
                .setRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR))
                .build()
        pickerView.setDate(Calendar.getInstance())
        pickerView.show()
    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Produces the yyyy-MM text that is shown in tv_date and sent as the "date" extra.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
}
