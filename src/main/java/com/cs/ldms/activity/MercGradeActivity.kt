/*
 * Shows the signed-in agent's direct merchants' results for one month: header counts plus a list
 * of merchants with their transaction totals. getList posts an encoded JSON request holding the
 * agent number and selectMonth, decodes the reply into MercGradeBean, and fills the header views
 * and MyAdapter. It runs on creation, after a month is picked in date(), and from the reset and
 * confirm buttons of the slide-in search panel rl_search, which startAnim shows and exitAnim
 * hides. filter reorders the loaded rows locally, and getTipDialog lazily builds the one loading
 * dialog that the requests share.
 */
package com.cs.ldms.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.entity.AgentGradeBean
import com.cs.ldms.entity.MercGradeBean
import com.cs.ldms.entity.NameBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lidroid.xutils.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

@Suppress(
    "NAME_SHADOWING",
    "PrivatePropertyName",
    "PrivateClassMemberNotUsed"
)
/**
 * Views are looked up with findViewById at each use rather than held in fields, so every handler
 * reads the live state of the layout.
 */
class MercGradeActivity : AppCompatActivity() {
    /**
     * Stays null until the first getTipDialog call and is then reused for every later request.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Both adapters start with empty lists when the activity is constructed; onCreate attaches
     * them to their RecyclerViews and the network callbacks replace their data.
     */
    var adapter = MyAdapter(R.layout.merc_grade_item, ArrayList())
    var searchAdapter = SearchAdapter(R.layout.total_grade_search_item, ArrayList())
    /**
     * Holds the eventNum of the checked event in the search panel, or "" when none is checked; the
     * search listener sets it and reset clears it.
     */
    var eventNum = ""
    /**
     * Month text in "yyyy-MM" form sent by getList; onCreate sets it to the current month and
     * date() replaces it.
     */
    var selectMonth = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merc_grade)
        //设置状态栏透明
        QMUIStatusBarHelper.translucent(this)
        //白底黑字
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<TextView>(R.id.top_title).text = "直属商户业绩"
        // Behaves like onBackPressed: an open search panel is closed first, and the activity
        // finishes only when the panel is not visible.
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener {
            if (findViewById<RelativeLayout>(R.id.rl_search).visibility == View.VISIBLE) {
                exitAnim()
            } else {
                finish()
            }
        }
        findViewById<ImageView>(R.id.top_right_btn).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.top_right_btn)
            .setBackgroundResource(R.drawable.grade_search)
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, which is padded below to "03",
        // and the label reads year + "-03".
        var month = (calendar[Calendar.MONTH] + 1).toString()
        // 月份 0-11 所以要 +1
        if (month.length == 1) {
            month = "0$month"
        }
        findViewById<TextView>(R.id.tv_date)
            .text = calendar[Calendar.YEAR].toString() + "-" + month
        // Copied back from the label so that the first request uses exactly the text the user
        // sees.
        selectMonth = findViewById<TextView>(R.id.tv_date)
            .text.toString()
        findViewById<RecyclerView>(R.id.rl_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_search).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each adapter inflates its own empty view, because one View can be attached to only one
        // parent.
        val emptyView = View.inflate(this, R.layout.empty_view, null)
        adapter.emptyView = emptyView
        //点击电话
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_phone) {
                val data: Uri =
                    Uri.parse("tel:" + (adapter.data[position] as AgentGradeBean.ResponseDTO.AgentAchievementListDTO).agentPhone)
                val intent = Intent(Intent.ACTION_DIAL, data)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        findViewById<RecyclerView>(R.id.rl_list).adapter = adapter
        val emptyView1 = View.inflate(this, R.layout.empty_view, null)
        searchAdapter.emptyView = emptyView1
        //选择活动，取消其他选项
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_name) {
                // Checking a row stores its eventNum and unchecking it stores "", then every other
                // row's checkbox is cleared, so the panel acts as a single choice.
                eventNum = if ((view as CheckBox).isChecked) (adapter.data[position] as NameBean.ResponseDTO).eventNum else ""
                for (i in 0 until searchAdapter.data.size) {
                    if (i != position) {
                        // getViewByPosition returns the bound tv_name view of row i inside
                        // rv_search, so the loop works on the on-screen checkboxes.
                        val viewByPosition: View = searchAdapter.getViewByPosition(
                            findViewById<RecyclerView>(R.id.rv_search),
                            i,
                            R.id.tv_name
                        )
                        (viewByPosition as CheckBox).isChecked = false
                    }
                }
                println(eventNum)
            }
        }
        findViewById<RecyclerView>(R.id.rv_search).adapter = searchAdapter
        findViewById<ImageView>(R.id.top_right_btn).setOnClickListener {
            //出现
            if (findViewById<RelativeLayout>(R.id.rl_search).visibility == View.VISIBLE) {
                exitAnim()
            } else {
                startAnim()
            }
        }
        // Reset clears the stored event and unchecks every row, then closes the panel and reloads
        // the list.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            eventNum = ""
            for (i in 0 until searchAdapter.data.size) {
                println(i)
                val viewByPosition: View = searchAdapter.getViewByPosition(
                    findViewById<RecyclerView>(R.id.rv_search),
                    i,
                    R.id.tv_name
                )
                (viewByPosition as CheckBox).isChecked = false
            }
            exitAnim()
            getList()
        }
        // Confirm closes the panel and reloads the list using the current selectMonth.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            exitAnim()
            getList()
        }
        // First load, for the current month set above.
        getList()
    }

    /**
     * 获取信息
     */
    private fun getList() {
        // Shown before the request and dismissed at the start of both onSuccess and onError.
        getTipDialog().show()
        // Gson turns the map into {"agentNum":…,"selectMonth":…}, where agentNum is the value
        // BaseApplication.get returns for "user", with "" as the default.
        val map = HashMap<String, String?>()
        val user = BaseApplication.get("user", "")
        map["agentNum"] = user
        map["selectMonth"] = selectMonth
        val toJson = Gson().toJson(map)
        println(toJson)
        try {
            // The JSON goes through Des3Util.encode and is sent as the form field requestData. The
            // reply's responseData field is passed through Des3Util.decode before it is parsed.
            OkGo.post(URLManager.BASE_URL + "performanceOverview/mercAchievement.action")
                .params("requestData", Des3Util.encode(toJson))
                .execute(
                    object : StringCallback() {
                        override fun onSuccess(
                            body: String,
                            call: Call,
                            response: Response
                        ) {
                            getTipDialog().dismiss()
                            try {
                                // getString throws when responseData is absent, and the catch
                                // below turns that case into the logged-in-elsewhere toast.
                                val encode = JSONObject(body).getString("responseData")
                                val dencode = Des3Util.decode(encode)
                                println("直属商户业绩=========$dencode")
                                // Parsed on its own only to read msg when code is not "0000".
                                val jsonObject = JSONObject(dencode)
                                val detailBean = Gson().fromJson(
                                    dencode,
                                    MercGradeBean::class.java
                                )
                                // "0000" is the only code that counts as success here; any other
                                // code shows the server's msg.
                                if (detailBean.code == "0000") {
                                    findViewById<TextView>(R.id.tv_today).text =
                                        detailBean.response.todayActivateCount
                                    findViewById<TextView>(R.id.tv_num).text =
                                        "今日商户入网量(个)：" + detailBean.response.todayAddMercCount
                                    findViewById<TextView>(R.id.tv_agent).text =
                                        "直属商户数量：" + detailBean.response.mercCount + "个"
                                    // setNewData replaces all rows. When the list is empty,
                                    // loadMoreEnd also marks that no further page exists.
                                    adapter.setNewData(detailBean.response.mercAchievementList)
                                    adapter.loadMoreComplete()
                                    if (detailBean.response.mercAchievementList.isEmpty()) {
                                        adapter.loadMoreEnd()
                                    }
                                } else {
                                    ToastUtil.ToastShort(this@MercGradeActivity, jsonObject.getString("msg"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Android's org.json reports a missing key with this exact
                                // message. Other parse failures are only printed and show no
                                // toast.
                                if (e.message == "No value for responseData") {
                                    ToastUtil.ToastShort(this@MercGradeActivity, "账号已在别处登录")
                                }
                            }
                        }

                        override fun onError(
                            call: Call,
                            response: Response,
                            e: Exception
                        ) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                            ToastUtil.ToastShort(this@MercGradeActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 活动信息
     */
    private fun getActive() {
        // Loads the events the agent has joined into SearchAdapter, sending only agentNum. A null
        // or empty response shows a toast and leaves the previous event list in place.
        getTipDialog().show()
        val map = HashMap<String, String?>()
        val user = BaseApplication.get("user", "")
        map["agentNum"] = user
        val toJson = Gson().toJson(map)
        LogUtils.d(toJson)
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/agentJoinEventList.action")
                .params("requestData", Des3Util.encode(toJson))
                .execute(
                    object : StringCallback() {
                        override fun onSuccess(
                            body: String,
                            call: Call,
                            response: Response
                        ) {
                            getTipDialog().dismiss()
                            try {
                                val encode =
                                    JSONObject(body).getString("responseData")
                                val dencode = Des3Util.decode(encode)
                                LogUtils.d(dencode)
                                val detailBean =
                                    Gson().fromJson(dencode, NameBean::class.java)
                                if (detailBean.code == "0000") {
                                    // The null check comes first so that size is read only on a
                                    // non-null list.
                                    if (detailBean.response == null || detailBean.response.size == 0) {
                                        ToastUtil.ToastShort(this@MercGradeActivity, "没有查询到数据")
                                    } else {
                                        searchAdapter.setNewData(detailBean.response)
                                        // The whole list arrives in one reply, so paging is marked
                                        // finished at once.
                                        searchAdapter.loadMoreEnd()
                                    }
                                } else {
                                    ToastUtil.ToastShort(this@MercGradeActivity, detailBean.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(
                            call: Call?,
                            response: Response?,
                            e: Exception?
                        ) {
                            super.onError(call, response, e)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载框
     */
    fun getTipDialog(): QMUITipDialog {
        // Built on the first call only. Cancel is disabled both by outside touch and by back, so
        // the user cannot dismiss it while a request runs.
        if (null == tipDialog) {
            tipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create()
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.setCancelable(false)
        }
        return tipDialog!!
    }

    /**
     * Opens a year-month picker limited to the current year. On confirm, the label and selectMonth
     * get the "yyyy-MM" text and the list reloads.
     */
    fun date(view: View) {
        val timePickerView: TimePickerView = TimePickerView.Builder(
            this,
            TimePickerView.OnTimeSelectListener { date, v ->
                val selectTime = getTime(date)
                findViewById<TextView>(R.id.tv_date).text = selectTime
                selectMonth = selectTime
                getList()
            }).setType(TimePickerView.Type.YEAR_MONTH).setCancelText("取消")
            .setSubmitText("确定")
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false).setRange(
                Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.YEAR]
            )
            .build()
        // The picker always opens at today's month, not at the month currently shown.
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show()
    }

    private fun getTime(date: Date): String {
        // Same "yyyy-MM" shape as the label built in onCreate, e.g. year + "-07" for July.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * 开场动画
     */
    private fun startAnim() { //设置动画效果
        // Y moves from -1.0 to 0.0 of the panel's own height, so it slides down into place from
        // one height above. The panel is made VISIBLE before the animation starts so it is drawn
        // during the 500 ms slide.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        //设置动画显示的时间
        animation.duration = 500
        //设置动画停留在结束位置
        animation.fillAfter = true
        //显示搜索布局
        findViewById<RelativeLayout>(R.id.rl_search).visibility = View.VISIBLE
        //开始动画
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(animation)
        //动画监听
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Once the slide ends the panel already sits at its layout position, so clearing the
            // animation changes nothing visible.
            override fun onAnimationEnd(animation: Animation) {
                //清除动画
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * 收场动画
     */
    fun exitAnim() { //设置动画效果
        // The reverse slide, from 0.0 to -1.0 of its height, moves the panel up out of view. It
        // stays VISIBLE until onAnimationEnd, so visibility checks made during the slide still
        // treat the panel as open.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f
        )
        //设置动画显示的时间
        animation.duration = 500
        //设置动画停留在结束位置
        animation.fillAfter = true
        //开始动画
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(animation)
        //动画监听
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // fillAfter keeps the panel drawn at the end position until it is set GONE here, and
            // only then is the animation cleared.
            override fun onAnimationEnd(animation: Animation) {
                //清除动画
                findViewById<RelativeLayout>(R.id.rl_search).visibility =
                    View.GONE
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
                // Makes the top-right search button clickable and focusable again after the panel
                // has gone.
                findViewById<ImageView>(R.id.top_right_btn).isClickable = true
                findViewById<ImageView>(R.id.top_right_btn).isFocusable = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Back first closes an open search panel and leaves the activity only when the panel is
     * hidden.
     */
    override fun onBackPressed() {
        //如果页面显示了，隐藏
        if (findViewById<RelativeLayout>(R.id.rl_search).visibility == View.VISIBLE) {
            exitAnim()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The sheet offers one entry, "按交易总额". Picking it reorders the loaded rows by transSum,
     * highest first, without a new request; an empty list returns early.
     */
    fun filter(view: View) {
        val builder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(this)
            .addItem("按交易总额")
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            if (adapter.data.isEmpty()) {
                return@setOnSheetItemClickListener
            }
            val list: ArrayList<MercGradeBean.ResponseDTO.MercAchievementListDTO> =
                ArrayList<MercGradeBean.ResponseDTO.MercAchievementListDTO>()
            when (position) {
                0 -> {
                    val moneyList: ArrayList<Double> = ArrayList<Double>()
                    for (data in adapter.data) {
                        moneyList.add(data.transSum.toDouble())
                    }
                    var temp: Double
                    // Bubble sort, descending: every pass swaps neighbours whose left value is
                    // smaller. Example: [3, 9, 5] becomes [9, 3, 5] and then [9, 5, 3] in the
                    // first pass.
                    for (i in 0 until moneyList.size - 1) {
                        for (j in 0 until moneyList.size - 1) {
                            if (moneyList[j] < moneyList[j + 1]) {
                                temp = moneyList[j]
                                moneyList[j] = moneyList[j + 1]
                                moneyList[j + 1] = temp
                            }
                        }
                    }
                    // Maps each sorted amount back to its rows. The contains check keeps rows with
                    // equal amounts from being added twice; for a tie at 100.0 the first i adds
                    // both rows in their current adapter order.
                    for (i in moneyList.indices) {
                        for (data in adapter.data) {
                            if (moneyList[i] == data.transSum.toDouble() && !list.contains(data)) {
                                list.add(data)
                            }
                        }
                    }
                }
                // Same sort and mapping, keyed on devoteProfit instead of transSum.
                1 -> {
                    val moneyList1: ArrayList<Double?> = ArrayList<Double?>()
                    for (data in adapter.data) {
                        moneyList1.add(data.devoteProfit.toDouble())
                    }
                    var temp: Double
                    for (i in 0 until moneyList1.size - 1) {
                        for (j in 0 until moneyList1.size - 1) {
                            if (moneyList1[j]!! < moneyList1[j + 1]!!) {
                                temp = moneyList1[j]!!
                                moneyList1[j] = moneyList1[j + 1]
                                moneyList1[j + 1] = temp
                            }
                        }
                    }
                    for (i in moneyList1.indices) {
                        for (data in adapter.data) {
                            if (moneyList1[i] == data.devoteProfit.toDouble() && !list.contains(data)) {
                                list.add(data)
                            }
                        }
                    }
                }
                else -> return@setOnSheetItemClickListener
            }
            // Replaces the rows with the sorted copy; the next getList brings back the server's
            // order.
            adapter.setNewData(list)
        }
        builder.build().show()
    }

    /**
     * Each row shows mercName and transSum with a "￥" prefix, e.g. "￥1200".
     */
    inner class MyAdapter(layoutResId: Int, data: List<MercGradeBean.ResponseDTO.MercAchievementListDTO>?) :
        BaseQuickAdapter<MercGradeBean.ResponseDTO.MercAchievementListDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MercGradeBean.ResponseDTO.MercAchievementListDTO) {
            helper.setText(R.id.tv_name, item.mercName)
                .setText(R.id.tv_money, "￥" + item.transSum)
        }
    }

    inner class SearchAdapter(layoutResId: Int, data: List<NameBean.ResponseDTO>?) :
        BaseQuickAdapter<NameBean.ResponseDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: NameBean.ResponseDTO) {
            // tv_name is the CheckBox that the listener in onCreate casts; addOnClickListener
            // sends its clicks to the item-child listener set there.
            helper.setText(R.id.tv_name, item.eventName)
            helper.addOnClickListener(R.id.tv_name)
        }
    }

}
