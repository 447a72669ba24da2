/*
 * Shows one month's new terminal activations for the logged-in agent, on two tabs: the agent's own
 * merchants and its subordinate agents. A slide-down panel of event chips filters the list.
 * onCreate wires three adapters and their listeners, then starts the event-list request
 * (getActive) and the merchant-tab request (getList("merc")). The shared fields date and eventNum
 * go into every getList request, so the picker and the chips must set them before the reload they
 * trigger. Both requests post a Gson-built map passed through Des3Util.encode as requestData, and
 * pass the reply's responseData through Des3Util.decode before parsing. Whether rl_search is
 * VISIBLE decides whether back closes the panel or leaves the screen.
 */
package com.cs.ldms.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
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
import com.cs.ldms.entity.NameBean
import com.cs.ldms.entity.TotalTerminalAgent
import com.cs.ldms.entity.TotalTerminalMerc
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lidroid.xutils.util.LogUtils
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

class TotalTerminalDetailActivity : AppCompatActivity() {
    /**
     * Built once by getTipDialog and reused by every request; only the request callbacks dismiss
     * it.
     */
    private var tipDialog: QMUITipDialog? = null
    var date = ""
    /**
     * Merchant-tab rows, replaced wholesale by setNewData each time a "merc" reply with code
     * "0000" arrives.
     */
    var adapter = MyAdapter(R.layout.total_merc_item, ArrayList())
    /**
     * Agent-tab rows, replaced only by "agent" replies.
     */
    var nextAdapter = NextAdapter(R.layout.total_agent_item, ArrayList())
    /**
     * Event chips for the filter panel, filled by getActive; convert reads eventNum to decide
     * which chip is checked.
     */
    var searchAdapter = SearchAdapter(R.layout.total_agent_search_item, ArrayList())
    /**
     * Empty string means no event filter; getList always sends it, even when empty.
     */
    var eventNum = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_ternimal_detail)
        QMUIStatusBarHelper.translucent(this) // 沉浸式状态栏
        val tvTitle = findViewById<TextView>(R.id.top_title)
        tvTitle.text = "新增激活明细"
        // While the filter panel is open this button only slides it away, matching onBackPressed,
        // so the screen is left only from the list view.
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val rlSearch = findViewById<RelativeLayout>(R.id.rl_search)
                if (rlSearch.visibility == View.VISIBLE) {
                    exitAnim();
                } else {
                    finish()
                }
            }
        })
        // getActive does not read date, so running it before date is assigned is harmless; the
        // request is asynchronous and only fills searchAdapter later.
        getActive()
        // The month sent as activatePosMonth by getList, until the date picker sets another.
        date = intent.getStringExtra("date")
        val txtDate = findViewById<TextView>(R.id.tv_date)
        txtDate.text = date
        val RV = findViewById<RecyclerView>(R.id.rl_list);
        RV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val RV2 = findViewById<RecyclerView>(R.id.rl_next)
        RV2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val RV3 = findViewById<RecyclerView>(R.id.rv_search)
        // The event chips lie in one horizontal row, while both result lists scroll vertically.
        RV3.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //adapter begin
        val emptyView: View = View.inflate(this, R.layout.empty_view, null)
        // Each adapter gets its own inflated empty_view, because one View can have only one
        // parent; it shows whenever the list has no rows, e.g. after a reply with an empty detail
        // list.
        adapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rl_list).adapter = adapter
        //adapter end
        //adapter begin
        val emptyView2: View = View.inflate(this, R.layout.empty_view, null)
        nextAdapter.setEmptyView(emptyView2)
        findViewById<RecyclerView>(R.id.rl_next).adapter = nextAdapter
        //adapter end
        //搜索框使用的 adapter begin
        val emptyView3: View = View.inflate(this, R.layout.empty_view, null)
        searchAdapter.setEmptyView(emptyView3)
        // Taps on the event chips act as single choice. eventNum takes the tapped row, or is
        // cleared when the tap unchecks it, and every other visible checkbox is unchecked.
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_name) {
                // CheckBox toggles its state before click listeners run, so isChecked here is the
                // new state; tapping an already checked chip leaves it unchecked and the next line
                // resets eventNum to "".
                eventNum = (adapter.data[position] as NameBean.ResponseDTO).eventNum
                if (!(view as CheckBox).isChecked) eventNum = ""
                try {
                    // 取消其它复选框的选中
                    for (i in 0 until searchAdapter.data.size) {
                        if (i != position) {
                            // getViewByPosition returns null for rows not currently bound, so
                            // those are skipped; convert rechecks them from eventNum when they
                            // scroll back into view.
                            val v = searchAdapter.getViewByPosition(findViewById<RecyclerView>(R.id.rv_search), i, R.id.tv_name)
                            if (v != null) {
                                v.findViewById<CheckBox>(R.id.tv_name)?.isChecked = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                println(eventNum)
            }
        }
        findViewById<RecyclerView>(R.id.rv_search).adapter = searchAdapter
        //搜索adapter end
        findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {
            findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(this, R.color.yellow))
            findViewById<TextView>(R.id.tv_2).setTextColor(ContextCompat.getColor(this, R.color.black))
            findViewById<View>(R.id.v_1).visibility = View.VISIBLE
            findViewById<View>(R.id.v_2).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_self).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_next).visibility = View.GONE
            getList("merc")
        }
        // Agent tab: mirror of rl_1, showing ll_next and reloading with selectType "agent"; the
        // date picker reads v_2/v_1 visibility set here to know which tab is open.
        findViewById<RelativeLayout>(R.id.rl_2).setOnClickListener {
            findViewById<TextView>(R.id.tv_2).setTextColor(ContextCompat.getColor(this, R.color.yellow))
            findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(this, R.color.black))
            findViewById<View>(R.id.v_2).visibility = View.VISIBLE
            findViewById<View>(R.id.v_1).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_self).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_next).visibility = View.VISIBLE
            getList("agent")
        }
        // Reset clears the filter and unchecks every bound chip, then closes the panel and reloads
        // through rl_1, so it always lands on the merchant tab with no event filter.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            eventNum = ""
            for (i in 0 until searchAdapter.data.size) {
                println(i)
                try {
                    // 关闭所有的复选框
                    for (i in searchAdapter.data.indices) {
                        val v = searchAdapter.getViewByPosition(findViewById<RecyclerView>(R.id.rv_search), i, R.id.tv_name)
                        if (v != null) {
                            v.findViewById<CheckBox>(R.id.tv_name)?.isChecked = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            exitAnim()
            findViewById<RelativeLayout>(R.id.rl_1).callOnClick();
        }
        // Confirm applies the chosen eventNum by reloading the merchant tab, whichever tab was
        // open before.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_1).callOnClick();
            exitAnim()
        }

        // First load uses the month from the intent and an empty eventNum, so the merchant tab
        // opens unfiltered.
        getList("merc")
    }

    /**
     * Posts agentNum (from BaseApplication key "user"), date, selectType and eventNum; selectType
     * also chooses which bean type is parsed and which tab's views are updated.
     */
    private fun getList(selectType: String) {
        // Shown before the request is queued and dismissed in both onSuccess and onError, so the
        // non-cancelable dialog never stays up after a reply.
        getTipDialog().show()
        val map = HashMap<String, String>()
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum
        map["activatePosMonth"] = date
        map["selectType"] = selectType
        map["eventNum"] = eventNum
        val s = Gson().toJson(map)
        println(s)
        try {
            OkGo.post<String>(URLManager.BASE_URL + "performanceOverview/posActivateDetail.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            getTipDialog().dismiss()
                            try {
                                // getString throws when the reply has no responseData; that
                                // exception lands in the catch below, which checks its message.
                                val responseData = JSONObject(s).getString("responseData")
                                val decode = Des3Util.decode(responseData)
                                println("新增激活明细=========$decode")
                                val json = JSONObject(decode)
                                // Only "merc" and "agent" are handled; any other selectType parses
                                // nothing and updates no view.
                                if (selectType == "merc") {
                                    val bean = Gson().fromJson<TotalTerminalMerc>(decode, TotalTerminalMerc::class.java)
                                    // "0000" is treated as success; any other code shows the msg
                                    // field from the decoded JSON instead of touching the lists.
                                    if (bean.code == "0000") {
                                        // tv_num is shared by both tabs, so it shows activateCount
                                        // from whichever tab loaded last; a null response makes
                                        // the !! throw into the catch below.
                                        findViewById<TextView>(R.id.tv_num).text = bean.response!!.activateCount
                                        findViewById<TextView>(R.id.tv_1).text =
                                                "本级新增激活 ${bean.response!!.activateCountByMerc}"
                                        adapter.setNewData(bean.response!!.activateDetailListByMerc)
                                    } else {
                                        ToastUtil.ToastShort(this@TotalTerminalDetailActivity, json.getString("msg"))
                                    }
                                }
                                if (selectType == "agent") {
                                    val bean = Gson().fromJson<TotalTerminalAgent>(decode, TotalTerminalAgent::class.java)
                                    if (bean.code == "0000") {
                                        findViewById<TextView>(
                                                R.id.tv_num).text = bean.response!!.activateCount
                                        findViewById<TextView>(R.id.tv_2).text =
                                                "下级激活总数 ${bean.response!!.activateCountByAgent}"
                                        nextAdapter.setNewData(bean.response!!.activateDetailListByAgent)
                                    } else {
                                        ToastUtil.ToastShort(this@TotalTerminalDetailActivity, json.getString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The matched text is the message org.json gives for a missing
                                // key, so only a reply lacking responseData shows the "logged in
                                // elsewhere" toast; other parse errors are just printed.
                                if (e.message == "No value for responseData") {
                                    ToastUtil.ToastShort(this@TotalTerminalDetailActivity, "账号已在别处登录")
                                }
                            }
                        }

                        // Network or HTTP failure: the dialog is dismissed and a generic
                        // server-error toast is shown; the lists keep their old rows.
                        override fun onError(call: Call, response: Response, e: Exception) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                            ToastUtil.ToastShort(this@TotalTerminalDetailActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lazily builds the loading dialog on first use; with cancel and outside-touch disabled, back
     * presses cannot close it, so only the request callbacks dismiss it.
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
     * The picked month is shown in tv_date, kept in date and the open tab is reloaded for it.
     */
    fun date(view: View) {
        val pickerView = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                val getTime = getTime(date)
                val txtDate = findViewById<TextView>(R.id.tv_date)
                txtDate.text = getTime
                this@TotalTerminalDetailActivity.date = getTime
                // The open tab is read from v_1's visibility, which the rl_1 and rl_2 handlers
                // toggle, so the reload keeps the user on the same tab.
                getList(if (findViewById<View>(R.id.v_1).visibility == View.VISIBLE) "merc" else "agent")
            }
        }).setType(TimePickerView.Type.YEAR_MONTH)
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定") // 确认按钮文字
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR)) // 起始终止年
                .build()
        // The picker always opens on today's month, not on the month currently stored in date.
        pickerView.setDate(Calendar.getInstance()) // 注：根据需求来决定是否使用该方法
        pickerView.show() // 弹出选择器
    }

    /**
     * Formats as year, dash, two-digit month, e.g. a day in March gives "YYYY-03", the same shape
     * sent as activatePosMonth.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Binds one merchant activation row: merchant name, event name and start time, with no click
     * handling.
     */
    inner class MyAdapter(layoutResId: Int, data: List<TotalTerminalMerc.ResponseDTO.ActivateDetailListByMercDTO>?) :
            BaseQuickAdapter<TotalTerminalMerc.ResponseDTO.ActivateDetailListByMercDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: TotalTerminalMerc.ResponseDTO.ActivateDetailListByMercDTO) {
            helper.setText(R.id.tv_name, item.mercName)//商户名
                    .setText(R.id.tv1, item.eventName)//活动名字
                    .setText(R.id.tv2, item.startTime)//时间
        }
    }

    /**
     * Binds one subordinate-agent row: agent name and its activation count.
     */
    inner class NextAdapter(layoutResId: Int,
                                         data: List<TotalTerminalAgent.ResponseDTO.ActivateDetailListByAgentDTO>?) :
            BaseQuickAdapter<TotalTerminalAgent.ResponseDTO.ActivateDetailListByAgentDTO, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: TotalTerminalAgent.ResponseDTO.ActivateDetailListByAgentDTO) {
            // count goes through toInt() before display, so it always shows as a whole number.
            helper.setText(R.id.tv_name, item.agentName)
                    .setText(R.id.tv1, item.count.toInt().toString())
        }
    }

    inner class SearchAdapter(layoutResId: Int, data: List<NameBean.ResponseDTO>?) :
            BaseQuickAdapter<NameBean.ResponseDTO, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: NameBean.ResponseDTO) {
            helper.setText(R.id.tv_name, item.eventName)
            // The checked state is recomputed from eventNum on every bind, so recycled or
            // scrolled-in chips match the current selection; an empty eventNum leaves every chip
            // unchecked.
            helper.setChecked(R.id.tv_name, eventNum != "" && item.eventNum == eventNum)
            // Registers tv_name as a child view, so taps reach the setOnItemChildClickListener in
            // onCreate.
            helper.addOnClickListener(R.id.tv_name)

        }
    }


    /**
     * Toggles the filter panel: an open panel slides away, a closed one slides in.
     */
    fun filter(view: View) {//打开或收起筛选面板

        val rlSearch = findViewById<RelativeLayout>(R.id.rl_search)
        if (rlSearch.visibility == View.VISIBLE) {
            exitAnim();
            return
        }
        startAnim()


    }

        /**
         * Slides rl_search down from one panel height above its place to its resting position over
         * 500 ms; visibility is set first so the panel is drawn during the animation.
         */
        private fun startAnim() {
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                               Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,-1.0f, Animation.RELATIVE_TO_SELF, 0f)
        translateAnimation.duration = 500
        translateAnimation.fillAfter = true
        findViewById<RelativeLayout>(R.id.rl_search).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(translateAnimation)
                translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
                // Retries the event-list request only when no chips are loaded, e.g. when the
                // first getActive failed or returned an empty list.
                if (searchAdapter.data.isEmpty()) {
                    getActive()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    /**
     * Fetches the events the agent joined, sending only agentNum, and fills searchAdapter; a null
     * or empty list shows a "no data" toast and leaves the chips as they were.
     */
    private fun getActive() {
        getTipDialog().show()
        val map = HashMap<String, String>()
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum
        val s = Gson().toJson(map)
        LogUtils.d(s)
        try {
            OkGo.post<String>(URLManager.BASE_URL + "pmsagentprofitnew/agentJoinEventList.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            getTipDialog().dismiss()
                            try {
                                val responseData = JSONObject(s).getString("responseData")
                                val decode = Des3Util.decode(responseData)
                                LogUtils.d(decode)
                                val bean = Gson().fromJson<NameBean>(decode, NameBean::class.java)
                                if (bean.code == "0000") {
                                    if (bean.response != null && (bean.response!!.size != 0)) {
                                        searchAdapter.setNewData(bean.response)
                                        // Marks the chip list as fully loaded, so the adapter
                                        // shows no further paging.
                                        searchAdapter.loadMoreEnd()
                                    } else {
                                        ToastUtil.ToastShort(this@TotalTerminalDetailActivity, "没有查询到数据")
                                    }
                                } else {
                                    ToastUtil.ToastShort(this@TotalTerminalDetailActivity, bean.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Failure only dismisses the dialog with no toast; startAnim retries the
                        // request the next time the panel opens with no chips.
                        override fun onError(call: Call?, response: Response?, e: Exception?) {
                            super.onError(call, response, e)
                            getTipDialog().dismiss()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Slides rl_search up by its own height over 500 ms; fillAfter holds it off-screen until the
     * end callback sets it GONE, which the visibility checks elsewhere rely on.
     */
    fun exitAnim(){
        val translateAnimation2 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, -1.0f)
        translateAnimation2.duration = 500
        translateAnimation2.fillAfter = true
        findViewById<RelativeLayout>(R.id.rl_search).startAnimation(translateAnimation2)
        translateAnimation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<RelativeLayout>(R.id.rl_search).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_search).clearAnimation()
                // Re-enables top_right_btn once the panel is closed.
                findViewById<ImageView>(R.id.top_right_btn).isClickable = true
                findViewById<ImageView>(R.id.top_right_btn).isFocusable = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Back closes an open filter panel first; only a second press with the panel gone leaves the
     * screen.
     */
    override fun onBackPressed() {
        val rlSearch = findViewById<RelativeLayout>(R.id.rl_search)
        if (rlSearch.visibility == View.VISIBLE) {
            exitAnim();
        } else {
            super.onBackPressed()
        }
    }
}
