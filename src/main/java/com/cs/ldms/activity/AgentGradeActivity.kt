/*
 * Shows the signed-in agent's performance for directly subordinate agents in a chosen month:
 * header figures, a list of agents and a slide-down search panel of events that can narrow the
 * list. onCreate sets the current month as selectMonth, wires both adapters and every button, then
 * calls getActive to fill the event chips and getList to load the month. getList sends agentNum,
 * selectMonth, agentType and eventNum as JSON encoded with Des3Util, then decodes responseData
 * into the header and MyAdapter. The fields selectMonth and eventNum are the shared filter state:
 * the date picker, chip taps, reset and confirm change them, and every reload reads them. Whether
 * rl_search is visible decides if the back actions close the panel or leave the screen.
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
import com.cs.ldms.entity.NameBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.HideNumberUtil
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

/**
 * Holds the filter state in fields rather than in the views, so a reload always uses the last
 * picked month and event even after the panel is closed.
 */
class AgentGradeActivity : AppCompatActivity() {
    //直属代理：directly
    private val agentType = "directly"
    /**
     * Stays null until getTipDialog first builds it; after that the same dialog is reused by every
     * request.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Backs rl_list. It starts empty, getList replaces its data with each response, and filter
     * reorders that same data in place of the server order.
     */
    var adapter: MyAdapter = MyAdapter(R.layout.agent_grade_item, ArrayList<AgentGradeBean.ResponseDTO.AgentAchievementListDTO>())
    /**
     * Backs the horizontal rv_search chips; its data comes only from getActive and is loaded once
     * in onCreate.
     */
    var searchAdapter: SearchAdapter = SearchAdapter(R.layout.total_grade_search_item, ArrayList<NameBean.ResponseDTO>())
    /**
     * The eventNum of the checked chip, or an empty string when no chip is checked; getList sends
     * it as is, so an empty value means no event filter.
     */
    var eventNum = ""
    /**
     * Always in "yyyy-MM" form, the same form getTime produces, so a month from onCreate and one
     * from the picker look alike to the server.
     */
    var selectMonth = ""
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_grade)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<TextView>(R.id.top_title).text = "代理商业绩"
        // While the search panel is open, the title back button only closes it; a second tap, once
        // the panel is gone, finishes the activity.
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val rl_search = findViewById<RelativeLayout>(R.id.rl_search)
                if (rl_search.visibility == View.VISIBLE) {
                    exitAnim()
                } else {
                    finish()
                }
            }
        })
        findViewById<ImageView>(R.id.top_right_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.top_right_btn).setBackgroundResource(R.drawable.grade_search)
        //获取当前日期，格式为"yyyy-MM"
        val date = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so one is added; for example index 2 gives "3", which
        // the next step pads to "03" so the label matches the "yyyy-MM" pattern.
        val month = (date[Calendar.MONTH] + 1).toString()
        val month1 = if (month.length == 1) {
            "0$month"
        } else {
            month
        }
        findViewById<TextView>(R.id.tv_date).text = "${date[Calendar.YEAR]}-$month1"
        // Reading selectMonth back from the label keeps the shown month and the requested month
        // equal from the start.
        selectMonth = findViewById<TextView>(R.id.tv_date).text.toString()
        val context = this
        findViewById<RecyclerView>(R.id.rl_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each adapter gets its own inflated empty view, because one View can have only one parent
        // and cannot serve both lists.
        val notFound = View.inflate(context, R.layout.empty_view, null)
        adapter.setEmptyView(notFound)
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                when (view?.id) {
                    R.id.tv_phone -> {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call; it uses the raw agentPhone from the row, not the masked
                        // text the row shows.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (adapter?.data?.get(i) as AgentGradeBean.ResponseDTO.AgentAchievementListDTO).agentPhone))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    R.id.ll_item -> {
                        // The detail screen gets selectMonth as well as the row's figures, so it
                        // opens on the same month the list was loaded for.
                        val row = adapter?.data?.get(i) as AgentGradeBean.ResponseDTO.AgentAchievementListDTO
                        startActivity(
                            Intent(this@AgentGradeActivity, AgentGradeDetailActivity::class.java)
                                .putExtra("title", row.agentName)
                                .putExtra("selectMonth", selectMonth)
                                .putExtra("agentNum", row.agentNum)
                                .putExtra("activateCount", row.activateCount)
                                .putExtra("transSum", row.transSum)
                        )
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rl_list).adapter = adapter


        val noFound = View.inflate(context, R.layout.empty_view, null)
        searchAdapter.setEmptyView(noFound)
        searchAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                when (view?.id) {
                    R.id.tv_name -> {
                        // By the time the click arrives the CheckBox has already toggled, so a
                        // checked box takes this row's eventNum and an unchecked one clears the
                        // filter; the list is not reloaded here but only on confirm or reset.
                        eventNum = if ((view as CheckBox).isChecked) (adapter?.data?.get(i) as NameBean.ResponseDTO).eventNum else ""
                        try {
                            for (index in 0 until searchAdapter.data.size) {
                                if (index != i) {
                                    // Unchecks every other chip so at most one event is selected;
                                    // positions for which getViewByPosition gives no view are
                                    // skipped by the null check.
                                    val view = searchAdapter.getViewByPosition(findViewById<RecyclerView>(R.id.rv_search), index, R.id.tv_name)
                                    if (view != null) {
                                        view.findViewById<CheckBox>(R.id.tv_name)?.isChecked = false
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        println(eventNum)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_search).adapter = searchAdapter
        //搜索
        findViewById<ImageView>(R.id.top_right_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val rl_search = findViewById<RelativeLayout>(R.id.rl_search)
                if (rl_search.visibility == View.VISIBLE) {
                    exitAnim()
                } else {
                    startAnim()
                }
            }
        })
        // Reset clears eventNum and every chip, closes the panel and reloads the month with no
        // event filter; selectMonth is left as it was.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                eventNum = ""
                try {
                    for (index in 0 until searchAdapter.data.size) {
                        val view = searchAdapter.getViewByPosition(findViewById<RecyclerView>(R.id.rv_search), index, R.id.tv_name)
                        if (view != null) {
                            view.findViewById<CheckBox>(R.id.tv_name)?.isChecked = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                exitAnim()
                getList()
            }
        })
        // Confirm sends whatever eventNum the chips left behind, including an empty one when no
        // chip is checked.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                exitAnim()
                getList()
            }
        })


        // Both requests run asynchronously, so the chips and the list may be filled in either
        // order; neither depends on the other's result.
        getActive()
        getList()
    }

    fun getData() {
        getTipDialog().show()
        val map: MutableMap<String, String?> = HashMap()
        map["agentNum"] = BaseApplication.get("user", "")
        val requestData = Gson().toJson(map)
        println(requestData)
        try {
            OkGo.post(URLManager.BASE_URL + "performanceOverview/performanceOverviewHomePage.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            getTipDialog().dismiss()
                            try {
                                val decode = Des3Util.decode(JSONObject(s).getString("responseData"))
                                println("业绩总览=========$decode")
                                val jb = JSONObject(decode)
                                if (jb.getString("code") == "0000") {
                                    findViewById<TextView>(R.id.tv_today).text = jb.getJSONObject("response").getString("toDayActivateCount")
                                    findViewById<TextView>(R.id.tv_num).text = "今日商户入网量(个)：" + jb.getJSONObject("response").getString("toDayAddMercCount")
                                } else {
                                    ToastUtil.ToastShort(this@AgentGradeActivity, jb.getString("msg"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (e.message == "No value for responseData") {
                                    ToastUtil.ToastShort(this@AgentGradeActivity, "账号已在别处登录")
                                }
                            }
                        }

                        override fun onError(call: Call, response: Response, e: Exception) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                            ToastUtil.ToastShort(this@AgentGradeActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading dialog, sends the four filter values and, on code "0000", fills the header
     * texts and replaces the list. Every path that reaches a callback dismisses the dialog first,
     * because the dialog cannot be cancelled by the user.
     */
    private fun getList() {
        getTipDialog().show()
        val map: MutableMap<String, String?> = HashMap()
        // agentNum is the value BaseApplication returns for the "user" key, with an empty string
        // as the default passed in.
        map["agentNum"] = BaseApplication.get("user", "")
        map["selectMonth"] = selectMonth
        map["agentType"] = agentType
        map["eventNum"] = eventNum
        val requestData = Gson().toJson(map)
        println(requestData)
        try {
            OkGo.post(URLManager.BASE_URL + "performanceOverview/agentAchievement.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            getTipDialog().dismiss()
                            try {
                                // The reply carries its payload inside responseData, which has to
                                // be decoded before it can be parsed as JSON.
                                val decode = Des3Util.decode(JSONObject(s).getString("responseData"))
                                println("代理商业绩=========$decode")
                                val jb = JSONObject(decode)
                                // The decoded text is parsed twice: Gson gives typed fields for
                                // success, while jb is kept only to read msg when the code is not
                                // "0000".
                                val bean = Gson().fromJson(decode, AgentGradeBean::class.java)
                                if (bean.code == "0000") {
                                    findViewById<TextView>(R.id.tv_today).text = bean.response.todayActivateCount
                                    findViewById<TextView>(R.id.tv_num).text = "今日商户入网量(个)：${
                                        bean.response.todayAddMercCount
                                    }"
                                    findViewById<TextView>(R.id.tv_agent).text = "直属代理数量：${
                                        bean.response.agentCount
                                    }个"
                                    findViewById<TextView>(R.id.tv_today).text = bean.response.agentTransSum
                                    println(bean.response.agentAchievementList.size)
                                    // setNewData replaces all rows; when the list is empty the
                                    // adapter shows the notFound view set in onCreate, and
                                    // loadMoreEnd marks that nothing more will be loaded.
                                    adapter.setNewData(bean.response.agentAchievementList)
                                    adapter.loadMoreComplete()
                                    if (bean.response.agentAchievementList.isEmpty()) adapter.loadMoreEnd()
                                } else {
                                    ToastUtil.ToastShort(this@AgentGradeActivity, jb.getString("msg"))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A reply without responseData makes getString throw a
                                // JSONException with this exact message, and only that case is
                                // shown to the user as a login on another device; other parse
                                // errors are only printed.
                                if (e.message == "No value for responseData") {
                                    ToastUtil.ToastShort(this@AgentGradeActivity, "账号已在别处登录")
                                }
                            }
                        }

                        // Dismissing here as well keeps the non-cancellable dialog from staying on
                        // screen after a failed request.
                        override fun onError(call: Call, response: Response, e: Exception) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                            ToastUtil.ToastShort(this@AgentGradeActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the events for the chip row without a loading dialog. A null or empty response shows a
     * toast and returns early, leaving searchAdapter empty, so its empty view appears inside the
     * panel.
     */
    private fun getActive() {
        val map: MutableMap<String, String?> = HashMap()
        map["agentNum"] = BaseApplication.get("user", "")
        val requestData = Gson().toJson(map)
        LogUtils.d(requestData)
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/agentJoinEventList.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            try {
                                val decode = Des3Util.decode(JSONObject(s).getString("responseData"))
                                LogUtils.d(decode)
                                val bean = Gson().fromJson(decode, NameBean::class.java)
                                if (bean.code == "0000") {
                                    if (bean.response == null || bean.response.size == 0) {
                                        ToastUtil.ToastShort(this@AgentGradeActivity, "没有查询到数据")
                                        return
                                    }
                                    searchAdapter.setNewData(bean.response)
                                    // loadMoreEnd marks the chip list as complete, since the
                                    // events arrive in a single response.
                                    searchAdapter.loadMoreEnd()
                                } else {
                                    ToastUtil.ToastShort(this@AgentGradeActivity, bean.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Failures here are left to the base callback, with no toast and no dialog
                        // to dismiss.
                        override fun onError(call: Call?, response: Response?, e: Exception?) {
                            super.onError(call, response, e)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each chip shows eventName, and the click is registered on tv_name so it reaches the
     * single-select handler in onCreate.
     */
    inner class SearchAdapter(layoutResId: Int, data: List<NameBean.ResponseDTO>?) : BaseQuickAdapter<NameBean.ResponseDTO, BaseViewHolder>(layoutResId, data) {
        protected override fun convert(helper: BaseViewHolder, item: NameBean.ResponseDTO) {
            helper
                    .setText(R.id.tv_name, item.eventName)
                    .addOnClickListener(R.id.tv_name)
        }
    }

    /**
     * Builds the loading dialog on first use and returns the same one afterwards. It cannot be
     * cancelled by touch or back, so it closes only when a request callback dismisses it.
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

    /**
     * Opens a year-and-month picker limited to the current year; confirming sets both the label
     * and selectMonth and reloads the list, keeping the current eventNum.
     */
    fun date(view: View) {
        val pvTime = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val time = getTime(date!!)
                findViewById<TextView>(R.id.tv_date).text = time
                selectMonth = time
                getList()
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR))
                .build()

        // The picker always opens on today's month, not on the month last chosen.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }

    private fun getTime(date: Date): String {
        // Uses the "yyyy-MM" pattern, so a picked date gives the same form as the label built in
        // onCreate, with a zero-padded month.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Slides the panel down from one panel height above its place to its resting position over 500
     * ms.
     */
    private fun startAnim() {
        val openAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        openAnim.duration = 500
        openAnim.fillAfter = true
        // The panel is made visible before the animation starts, otherwise the slide would run on
        // a view that is not drawn.
        findViewById<RelativeLayout>(R.id.rl_search).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(openAnim)
        openAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Clearing the finished animation drops the fillAfter transform, leaving the panel
                // at its normal layout position.
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun exitAnim() {
        // Slides the panel from its place up by its own height; fillAfter keeps it drawn off its
        // place until the end listener hides it.
        val closeAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f)
        closeAnim.duration = 500
        closeAnim.fillAfter = true
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(closeAnim)
        closeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The panel becomes GONE only after the slide ends, so during the 500 ms it still
                // counts as visible and another tap calls exitAnim again.
                findViewById<RelativeLayout>(R.id.rl_search).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
                findViewById<ImageView>(R.id.top_right_btn).isClickable = true
                findViewById<ImageView>(R.id.top_right_btn).isFocusable = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The system back key follows the same rule as the title back button: close an open panel
     * first, leave otherwise.
     */
    override fun onBackPressed() {
        val rl_search = findViewById<RelativeLayout>(R.id.rl_search)
        if (rl_search.visibility == View.VISIBLE) {
            exitAnim()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows a bottom sheet with one item, "按交易总额", and sorts the rows already in adapter by
     * transSum from highest to lowest without a new request. An empty list is left as it is.
     */
    fun filter(view: View) {
        QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("按交易总额")
                .setOnSheetItemClickListener({ dialog: QMUIBottomSheet?, itemView: View?, position: Int, tag: String? ->
                    dialog?.dismiss()
                    //筛选方式：0 按交易总额  1按新增商户数  2按分润总额
                    val old = adapter.data
                    if (old.isNotEmpty()) {
                        when (position) {
                            0 -> {
                                // Copies every row's transSum as a Double so the values can be
                                // sorted apart from the rows.
                                val money = ArrayList<Double>()
                                old.forEach {
                                    money.add(it.transSum.toDouble())
                                }
                                // A bubble sort in descending order: with money [5, 9, 7] the
                                // first pass gives [9, 7, 5], and size minus one passes are enough
                                // for any list; a single row runs no pass.
                                for (i in 0 until money.size - 1) {
                                    for (k in 0 until money.size - 1) {
                                        if (money[k] < money[k + 1]) {
                                            val temp = money[k]
                                            money[k] = money[k + 1]
                                            money[k + 1] = temp
                                        }
                                    }
                                }
                                // Rebuilds the rows in sorted order by matching each sorted value
                                // against all rows; with sums [9, 9] both rows match the first 9
                                // and the second 9 adds nothing.
                                val list = ArrayList<AgentGradeBean.ResponseDTO.AgentAchievementListDTO>()
                                money.forEach { temp ->
                                    old.forEach {
                                        // equal sums would otherwise add the same agent more than once
                                        if (temp == it.transSum.toDouble() && !list.contains(it)) list.add(it)
                                    }
                                }
                                // The new order lasts until the next getList, which replaces it
                                // with the server order.
                                adapter.setNewData(list)
                            }
                            1 -> {
                                //新增商户去重
                                val money = ArrayList<Int>()
                                old.forEach {
                                    money.add(it.activateCount.toString().toInt())
                                }
                                for (i in 0 until money.size - 1) {
                                    for (k in 0 until money.size - 1) {
                                        if (money[k] < money[k + 1]) {
                                            val temp = money[k]
                                            money[k] = money[k + 1]
                                            money[k + 1] = temp
                                        }
                                    }
                                }
                                println(money)
                                val list = ArrayList<AgentGradeBean.ResponseDTO.AgentAchievementListDTO>()
                                money.forEachIndexed { index, it ->
                                    old.forEach { data ->
                                        if (it.toString() == data.activateCount.toString()) {
                                            if (list.isNullOrEmpty()) {
                                                list.add(data)
                                            } else {
                                                var first = true
                                                list.forEach {
                                                    if (it.agentName == data.agentName) {
                                                        first = false
                                                    }
                                                }
                                                if (first) {
                                                    list.add(data)
                                                }
                                            }

                                        }
                                    }
                                }
                                println(list.size)
                                adapter.setNewData(list)
                            }
                            2 -> {
                                val money = ArrayList<Double>()
                                old.forEach {
                                    money.add(it.profitSum.toDouble())
                                }
                                for (i in 0 until money.size - 1) {
                                    for (k in 0 until money.size - 1) {
                                        if (money[k] < money[k + 1]) {
                                            val temp = money[k]
                                            money[k] = money[k + 1]
                                            money[k + 1] = temp
                                        }
                                    }
                                }
                                val list = ArrayList<AgentGradeBean.ResponseDTO.AgentAchievementListDTO>()
                                money.forEach { temp ->
                                    old.forEach {
                                        // equal sums would otherwise add the same agent more than once
                                        if (temp == it.profitSum.toDouble() && !list.contains(it)) list.add(it)
                                    }
                                }
                                adapter.setNewData(list)
                            }
                        }
                    }
                })
                .build().show()
    }

    /**
     * The phone is shown masked through HideNumberUtil. Taps on tv_phone and ll_item reach the
     * handler in onCreate, which dials or opens the agent's month.
     */
    inner class MyAdapter(layoutResId: Int, data: List<AgentGradeBean.ResponseDTO.AgentAchievementListDTO>?) : BaseQuickAdapter<AgentGradeBean.ResponseDTO.AgentAchievementListDTO, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds name, masked phone and transSum with a "￥" prefix, and registers both click
         * targets so the handler set in onCreate receives them.
         */
        protected override fun convert(helper: BaseViewHolder, item: AgentGradeBean.ResponseDTO.AgentAchievementListDTO) {
            helper.setText(R.id.tv_name, item.agentName)
                    .setText(R.id.tv_phone, HideNumberUtil.hideCardNo(3, 4, item.agentPhone))
                    .setText(R.id.tv_money, "￥" + item.transSum)
                    .addOnClickListener(R.id.tv_phone)
                    .addOnClickListener(R.id.ll_item)
        }
    }
}
