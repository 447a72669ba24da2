/*
 * Shows a data screen with four navigation tiles and two charts filled from the server: a pie of
 * transaction amounts by type and a line of daily amounts for two series. onCreate builds both
 * loading dialogs before the chart setup, because each chart setup shows its dialog and starts an
 * OkGo POST tagged with this activity; onDestroy cancels requests by that tag. Both requests send
 * the stored agent number as Des3Util-encoded JSON in requestData, decode the responseData field
 * into PieBean or LineBean, and draw only when code is "0000". The line path pads the shorter
 * series with zero-amount days so both series share the same x indices.
 */
package com.cs.ldms.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.fragment.LineBean
import com.cs.ldms.fragment.NewTransActivity
import com.cs.ldms.fragment.PieBean
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.MyMarkerView
import com.cs.ldms.utils.MyPieChart
import com.cs.ldms.utils.ToastUtil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.lidroid.xutils.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import okhttp3.Call
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import kotlin.math.ceil

class DataMangeActivity : AppCompatActivity() {
    /**
     * Loading dialog for the line-chart request, shown in getLineData and dismissed in either of
     * its callbacks.
     */
    private lateinit var tipDialog: QMUITipDialog
    /**
     * Loading dialog for the pie-chart request, kept separate so each request dismisses only its
     * own dialog.
     */
    private lateinit var pieDialog: QMUITipDialog
    /**
     * Wires the title, back button and tiles, then creates the dialogs and loads both charts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_mange)
        QMUIStatusBarHelper.translucent(this)
        val tv = findViewById<View>(R.id.top_title) as TextView
        tv.text = "数据管理"
        val back = findViewById<View>(R.id.top_back_btn) as LinearLayout
        // Back only finishes this activity; onDestroy then cancels any request still running.
        back.setOnClickListener { this@DataMangeActivity.finish() }
        val llAgentManage = findViewById<View>(R.id.ll_agent_manage) as LinearLayout
        val llBusinessManage = findViewById<View>(R.id.ll_business_manage) as LinearLayout
        val llTerminalManage = findViewById<View>(R.id.ll_terminal_manage) as LinearLayout
        val llProfitManage = findViewById<View>(R.id.ll_profit_manage) as LinearLayout

        // As wired, the agent tile opens DataBusinessActivity and the business tile opens
        // DataAgentActivity; the terminal and profit tiles open NewTransActivity and
        // GradeActivity.
        llAgentManage.setOnClickListener { startActivity(Intent(this@DataMangeActivity, DataBusinessActivity::class.java)) }
        llBusinessManage.setOnClickListener { startActivity(Intent(this@DataMangeActivity, DataAgentActivity::class.java)) }
        llTerminalManage.setOnClickListener { startActivity(Intent(this@DataMangeActivity, NewTransActivity::class.java)) }
        llProfitManage.setOnClickListener { startActivity(Intent(this@DataMangeActivity, GradeActivity::class.java)) }
        // Must run before setPieChart and setLineChart, which call show() on these lateinit
        // fields; reversing the order throws UninitializedPropertyAccessException.
        getPieDialog()
        getTipDialog()
        setPieChart()
        setLineChart()

    }

    /**
     * Cancels every OkGo request tagged with this activity, so no callback tries to update views
     * of a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        OkGo.getInstance().cancelTag(this)
    }

    //加载饼状图时dialog
    fun getPieDialog(): QMUITipDialog {
        // The dialog cannot be dismissed by touching outside it or by pressing back, so it closes
        // only when a pie callback calls dismiss(). The return value is unused by onCreate.
        pieDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create()
        pieDialog.setCanceledOnTouchOutside(false)
        pieDialog.setCancelable(false)
        return pieDialog
    }

    /**
     * Same non-cancelable loading dialog, stored in tipDialog for the line request.
     */
    fun getTipDialog(): QMUITipDialog {
        tipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create()
        tipDialog.setCanceledOnTouchOutside(false)
        tipDialog.setCancelable(false)
        return tipDialog
    }

    /**
     * Styles the pie chart, then posts to transProportionChart.action and fills the chart from the
     * decoded PieBean when the response arrives.
     */
    private fun setPieChart() {

        val description = findViewById<View>(R.id.pie_chart) as MyPieChart
        description.description.setText("")
        findViewById<MyPieChart>(R.id.pie_chart).legend.textSize = 14f
        findViewById<MyPieChart>(R.id.pie_chart).legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        findViewById<MyPieChart>(R.id.pie_chart).legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        findViewById<MyPieChart>(R.id.pie_chart).legend.orientation = Legend.LegendOrientation.HORIZONTAL
        findViewById<MyPieChart>(R.id.pie_chart).legend.form = Legend.LegendForm.DEFAULT
        findViewById<MyPieChart>(R.id.pie_chart).legend.formSize = 12f
        findViewById<MyPieChart>(R.id.pie_chart).legend.formToTextSpace = 4f
        findViewById<MyPieChart>(R.id.pie_chart).legend.setDrawInside(false)
        findViewById<MyPieChart>(R.id.pie_chart).legend.textSize = 12f
        findViewById<MyPieChart>(R.id.pie_chart).setRotationEnabled(false)
        findViewById<MyPieChart>(R.id.pie_chart).description.isEnabled = true
        findViewById<MyPieChart>(R.id.pie_chart).setDrawEntryLabels(false) //设置饼图是否显示文字
        findViewById<MyPieChart>(R.id.pie_chart).legend.isEnabled = true
        findViewById<MyPieChart>(R.id.pie_chart).animateXY(1000, 1000) // 设置动画
        findViewById<MyPieChart>(R.id.pie_chart).setNoDataText("没有数据")
        // Shown before the request; both onSuccess and onError dismiss it.
        pieDialog.show()
        val map = HashMap<String, String>()
        val agentNum = BaseApplication.get("user", "") as String
        map["agentNum"] = agentNum
        // Request body is the JSON object {"agentNum": <stored user value>}, logged and then
        // encoded with Des3Util.
        val s = Gson().toJson(map)
        LogUtils.d(s)
        // Exceptions thrown while encoding or queueing the request are only printed here.
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/transProportionChart.action")
                    .tag(this@DataMangeActivity)
                    .params("requestData", Des3Util.encode(s))
                    .execute(object : StringCallback() {
                        // Dismisses the dialog first, so every later return or caught exception
                        // leaves it closed.
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            pieDialog.dismiss()
                            try {
                                val jsonObject = JSONObject(s)
                                val result = jsonObject.getString("responseData")
                                val decode = Des3Util.decode(result)
                                val pieBean = Gson().fromJson(decode, PieBean::class.java)
                                // Any code other than "0000" shows the server's msg as a toast and
                                // leaves the chart unchanged.
                                if (pieBean.code == "0000") {
                                    val pieEntries = ArrayList<PieEntry>()
                                    // An empty list swaps the chart for the tv_pie placeholder and
                                    // stops before any dataset is built.
                                    if (pieBean.getResponse().isEmpty()) {
                                        findViewById<TextView>(R.id.tv_pie).visibility = View.VISIBLE
                                        findViewById<MyPieChart>(R.id.pie_chart).visibility = View.GONE
                                        return
                                    }
                                    val arrayList = ArrayList<Int>()
                                    // Formats the total with exactly two decimals, for example
                                    // 1234.5 becomes "1234.50" and 0.5 becomes ".50".
                                    val df = DecimalFormat("#.00")
                                    var money = 0f //总额
                                    for (i in pieBean.getResponse().indices) {
                                        // A transAmount that is not a number throws
                                        // NumberFormatException, which the outer catch turns into
                                        // the "服务器异常" toast.
                                        val aFloat = java.lang.Float.parseFloat(pieBean.getResponse().get(i).transAmount)
                                        val transType = pieBean.getResponse().get(i).transType
                                        pieEntries.add(PieEntry(aFloat, transType))
                                        money += pieBean.getResponse().get(i).transAmount.toFloat()
                                        // Colors are appended in the same order as the entries,
                                        // and the dataset applies colors by entry index, so each
                                        // of these four types gets a fixed color. A type outside
                                        // the four adds no color.
                                        when (pieBean.getResponse().get(i).transType) {
                                            "贷记卡" -> arrayList.add(Color.rgb(28, 142, 253))
                                            "借记卡" -> arrayList.add(Color.rgb(46, 196, 87))
                                            "智能匹配" -> arrayList.add(Color.rgb(252, 202, 14))
                                            "扫码" -> arrayList.add(Color.rgb(133, 68, 228))
                                        }
                                    }
                                    // Empty dataset label; the pie legend takes its entries from
                                    // each PieEntry's transType label.
                                    val pieDataSet = PieDataSet(pieEntries, "")
                                    //间隙
                                    pieDataSet.sliceSpace = 3f
                                    pieDataSet.selectionShift = 5f
                                    // The value-line lengths take effect because values are drawn
                                    // outside the slices.
                                    pieDataSet.setValueLinePart1OffsetPercentage(80f)///数据连接线距图形片内部边界的距离，为百分数
                                    pieDataSet.setValueLinePart1Length(0.2f)//数据连接线第一段的长度
                                    pieDataSet.setValueLinePart2Length(0.4f)//数据连接线第二段的长度
                                    pieDataSet.colors = arrayList
                                    pieDataSet.setValueLinePart1OffsetPercentage(80f)///数据连接线距图形片内部边界的距离，为百分数
                                    pieDataSet.setValueLinePart1Length(0.2f)//数据连接线第一段的长度
                                    pieDataSet.setValueLinePart2Length(0.4f)//数据连接线第二段的长度
                                    pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                                    val data = PieData(pieDataSet)
                                    data.setValueTextSize(10f)
                                    data.setValueTextColor(Color.BLUE)
                                    data.setValueFormatter(PercentFormatter())
                                    // The center shows "交易总额" and the formatted total on two
                                    // lines; if building that text throws, the center text is
                                    // cleared.
                                    try {
                                        findViewById<MyPieChart>(R.id.pie_chart).setCenterText(generateCenterSpannableText(df.format(money)))
                                    } catch (e: Exception) {
                                        findViewById<MyPieChart>(R.id.pie_chart).setCenterText("")
                                    }
                                    // Assigning data and then invalidating makes the chart redraw
                                    // with the new slices.
                                    findViewById<MyPieChart>(R.id.pie_chart).data = data
                                    findViewById<MyPieChart>(R.id.pie_chart).invalidate()
                                } else {
                                    ToastUtil.ToastShort(this@DataMangeActivity, pieBean.msg)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                            }

                        }

                        // Network or HTTP failure: closes the dialog and shows the generic
                        // server-error toast.
                        override fun onError(call: Call?, response: Response?, e: Exception?) {
                            super.onError(call, response, e)
                            pieDialog.dismiss()
                            ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the two-line center label and spans its last ten characters, clamped to 0. For
     * example, total "1234.50" gives a 12-character string whose span runs from 2 to 12.
     */
    private fun generateCenterSpannableText(total: String): SpannableString {
        val s = SpannableString("交易总额\n" + total)
        s.setSpan(RelativeSizeSpan(1.0f), (s.length - 10).coerceAtLeast(0), s.length, 0)
        return s
    }

    /**
     * Applies all axis and interaction settings first and ends by requesting data, so the chart is
     * configured before data is assigned.
     */
    private fun setLineChart() {
        val xAxis = findViewById<LineChart>(R.id.line_chart).xAxis
        //设置线条的显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置绘制的网格线是否显示
        xAxis.setDrawGridLines(false)
        //设置轴线是否显示
        xAxis.setDrawAxisLine(false)
        // Axis steps of 1 match the integer x index of each entry, which the label formatter uses
        // as a list index.
        xAxis.granularity = 1f


        val leftAxis = findViewById<LineChart>(R.id.line_chart).axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.enableGridDashedLine(20f, 10f, 0f)
        // The left axis minimum follows the data instead of being forced to zero.
        findViewById<LineChart>(R.id.line_chart).axisLeft.setStartAtZero(false)
        leftAxis.setXOffset(10f)
        val rightAxis = findViewById<LineChart>(R.id.line_chart).axisRight
        rightAxis.isEnabled = false
        rightAxis.setDrawGridLines(false)
        // The later setTouchEnabled(true) call overrides this, so touch ends up enabled for
        // dragging and the marker.
        findViewById<LineChart>(R.id.line_chart).setTouchEnabled(false) // 设置是否可以触摸
        findViewById<LineChart>(R.id.line_chart).setDrawGridBackground(false)// 是否绘制网格背景
        findViewById<LineChart>(R.id.line_chart).setDrawBorders(false)// 是否在折线图上添加边框
        findViewById<LineChart>(R.id.line_chart).setDrawMarkers(true)// 是否显示标记
        findViewById<LineChart>(R.id.line_chart).description.isEnabled = true
        findViewById<LineChart>(R.id.line_chart).isDragEnabled = true//可拖动
        // View.offsetLeftAndRight moves the whole chart view 10 pixels horizontally.
        findViewById<LineChart>(R.id.line_chart).offsetLeftAndRight(10)
        findViewById<LineChart>(R.id.line_chart).setNoDataText("没有数据")
        findViewById<LineChart>(R.id.line_chart).setTouchEnabled(true) // 设置是否可以触摸
        findViewById<LineChart>(R.id.line_chart).setDragEnabled(true) // 是否可以拖拽
        // All scaling and pinch zoom are turned off, so the user can only drag.
        findViewById<LineChart>(R.id.line_chart).setScaleEnabled(false)// 是否可缩放
        findViewById<LineChart>(R.id.line_chart).setScaleXEnabled(false)
        findViewById<LineChart>(R.id.line_chart).setScaleYEnabled(false)
        findViewById<LineChart>(R.id.line_chart).setPinchZoom(false)// 如果禁用,可以分别在x轴和y轴上进行缩放
        findViewById<LineChart>(R.id.line_chart).setDoubleTapToZoomEnabled(true) ;// 是否可双击缩放
        findViewById<LineChart>(R.id.line_chart).setHighlightPerDragEnabled(false)
        findViewById<LineChart>(R.id.line_chart).setDragDecelerationEnabled(true)

        findViewById<LineChart>(R.id.line_chart).legend.isEnabled = false

        /**  marker  */
        val markerView = MyMarkerView(this, R.layout.custom_marker_view)
        // The marker is bound to this chart and shown because markers are enabled above.
        markerView.setChartView(findViewById<LineChart>(R.id.line_chart))
        findViewById<LineChart>(R.id.line_chart).marker = markerView
        findViewById<LineChart>(R.id.line_chart).description.text = ""
        getLineData()
    }

    /**
     * Posts to tradingTrendChart.action with the same encoded agentNum body as the pie request,
     * then aligns the two series and draws them.
     */
    private fun getLineData() {
        tipDialog.show()
        val map = HashMap<String, String>()
        val agentNum = BaseApplication.get("user", "") as String
        map["agentNum"] = agentNum
        val s = Gson().toJson(map)
        LogUtils.d(s)
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/tradingTrendChart.action")
                    .tag(this@DataMangeActivity)
                    .params("requestData", Des3Util.encode(s))
                    .execute(object : StringCallback() {
                        override fun onSuccess(s: String, call: Call, response: Response) {
                            // Dismissed before parsing so every exit path leaves the dialog
                            // closed.
                            tipDialog.dismiss()
                            try {
                                val jsonObject = JSONObject(s)
                                val result = jsonObject.getString("responseData")
                                val decode = Des3Util.decode(result)
                                val lineBean = Gson().fromJson(decode, LineBean::class.java)
                                if (lineBean.code == "0000") {
                                    // Declared var so a padded copy can replace either list before
                                    // charting.
                                    var agentTrans = lineBean.response.agentTrans
                                    var mercTrans = lineBean.response.mercTrans
                                    // Hides ll_line and shows the tv_line placeholder only when
                                    // both series are empty; one empty series still draws the
                                    // other.
                                    if (mercTrans.isEmpty() && agentTrans.isEmpty()) {
                                        findViewById<TextView>(R.id.tv_line).visibility = View.VISIBLE
                                        findViewById<LinearLayout>(R.id.ll_line).visibility = View.GONE
                                        return
                                    }
                                    // Expects selectDate as year-month-day. The first entry of
                                    // agentTrans, or of mercTrans when agentTrans is empty, sets
                                    // the year-month label of both the line and the pie headers.
                                    try {
                                        //显示数据所属年月
                                        if (lineBean.response.agentTrans.isNotEmpty()) {
                                            val split = lineBean.response.agentTrans[0].selectDate.split("-")
                                            findViewById<TextView>(R.id.tv_time).text = split[0] + "年-" + split[1] + "月"
                                            findViewById<TextView>(R.id.tv_pie_time).text = split[0] + "年-" + split[1] + "月"
                                        } else {
                                            val split = lineBean.response.mercTrans[0].selectDate.split("-")
                                            findViewById<TextView>(R.id.tv_time).text = split[0] + "年-" + split[1] + "月"
                                            findViewById<TextView>(R.id.tv_pie_time).text = split[0] + "年-" + split[1] + "月"
                                        }
                                        // When mercTrans is longer, agentTrans is rebuilt at
                                        // mercTrans's length. For example, 3 agent entries and 5
                                        // merc entries give the 3 real agent entries followed by 2
                                        // zero-amount entries carrying merc dates 4 and 5.
                                        if (lineBean.response.mercTrans.size > lineBean.response.agentTrans.size) {
                                            val beanArrayList = ArrayList<LineBean.ResponseBean.TransBean>()
                                            beanArrayList.addAll(lineBean.response.mercTrans)
                                            for (i in agentTrans.indices) {
                                                beanArrayList[i] = lineBean.response.agentTrans[i]
                                            }
                                            // Pads positions past the end of agentTrans with new
                                            // zero-amount beans that take the date at the same
                                            // index in mercTrans.
                                            for (i in lineBean.response.agentTrans.size until lineBean.response.mercTrans.size) {
                                                val zeroDayBean = LineBean.ResponseBean.TransBean()
                                                zeroDayBean.selectDate = lineBean.response.mercTrans[i].selectDate
                                                zeroDayBean.transAmount = "0"
                                                beanArrayList[i] = zeroDayBean
                                            }
                                            agentTrans = beanArrayList
                                        } else {
                                            // Mirror case, also taken when both sizes are equal;
                                            // then the copy simply reproduces mercTrans and
                                            // nothing is padded.
                                            val beanArrayList = ArrayList<LineBean.ResponseBean.TransBean>()
                                            beanArrayList.addAll(lineBean.response.agentTrans)
                                            for (i in mercTrans.indices) {
                                                beanArrayList[i] = lineBean.response.mercTrans[i]
                                            }
                                            for (i in lineBean.response.mercTrans.size until lineBean.response.agentTrans.size) {
                                                val zeroDayBean = LineBean.ResponseBean.TransBean()
                                                zeroDayBean.selectDate = lineBean.response.agentTrans[i].selectDate
                                                zeroDayBean.transAmount = "0"
                                                beanArrayList[i] = zeroDayBean
                                            }
                                            mercTrans = beanArrayList
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Catches a bad transAmount thrown by generateDataLine,
                                    // leaving the chart unchanged.
                                    try {
                                        val generateDataLine = generateDataLine(agentTrans, mercTrans)
                                        findViewById<LineChart>(R.id.line_chart).data = generateDataLine
                                        findViewById<LineChart>(R.id.line_chart).invalidate()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    // Non-"0000" code: shows the server message as a toast and
                                    // leaves the chart as it was.
                                    ToastUtil.ToastShort(this@DataMangeActivity, lineBean.msg)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                            }

                        }

                        // Network failure: closes the line dialog and shows the server-error
                        // toast.
                        override fun onError(call: Call?, response: Response?, e: Exception?) {
                            super.onError(call, response, e)
                            tipDialog.dismiss()
                            ToastUtil.ToastShort(this@DataMangeActivity, "服务器异常")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Installs an x-axis formatter that labels each index with a day, then builds one green
     * LineDataSet from agent and one blue set from mercTrans, each point at x = list index and y =
     * parsed transAmount. Only non-empty lists become datasets in the returned LineData.
     */
    private fun generateDataLine(agent: List<LineBean.ResponseBean.TransBean>, mercTrans: List<LineBean.ResponseBean.TransBean>): LineData {
        try {
            //自定义X轴标签显示字符串
            findViewById<LineChart>(R.id.line_chart).xAxis.valueFormatter = object : ValueFormatter() {
                // The axis value is rounded up to an index into the longer list, or into mercTrans
                // when both have the same size. The label is the third part of that entry's
                // selectDate, so "year-month-day" yields the day.
                override fun getFormattedValue(value: Float): String {
                    // With no entries, the default numeric label is used.
                    return if (agent.isEmpty() && mercTrans.isEmpty()) {
                        super.getFormattedValue(value)
                    } else {
                        if (agent.size > mercTrans.size) {
                            agent[ceil(value.toDouble()).toInt()].selectDate.split("-")[2]
                        } else {
                            mercTrans[ceil(value.toDouble()).toInt()].selectDate.split("-")[2]
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //直营交易总额
        val dataSets1 = ArrayList<Entry>()
        if (!agent.isEmpty()) {
            for (i in agent.indices) {
                // NumberFormatException from a non-numeric amount propagates to the caller's try.
                val aFloat = java.lang.Float.parseFloat(agent[i].transAmount)
                dataSets1.add(Entry(i.toFloat(), aFloat, "直营交易"))
            }
        }
        val d1: LineDataSet
        // 创建一个数据集,并给它一个类型
        d1 = LineDataSet(dataSets1, "")
        // 在这里设置线
        d1.lineWidth = 1.5f
        d1.circleRadius = 3.5f
        d1.circleHoleRadius = 3.5f
        d1.color = Color.rgb(71, 175, 105)
        // Only the first series sets a highlight color; the second keeps the library default.
        d1.highLightColor = Color.rgb(71, 175, 105)
        d1.setCircleColor(Color.rgb(71, 175, 105))
        d1.setDrawValues(false)//不显示数据
        d1.setDrawFilled(false)//填充折线周围阴影
        d1.formSize = 7f
        d1.valueTextSize = 7f

        //代理商交易总额
        val dataSets2 = ArrayList<Entry>()
        if (!mercTrans.isEmpty()) {
            for (i in mercTrans.indices) {
                val aFloat = java.lang.Float.parseFloat(mercTrans[i].transAmount)
                dataSets2.add(Entry(i.toFloat(), aFloat, "代理   交易"))
            }
        }
        val d2: LineDataSet
        // 创建一个数据集,并给它一个类型
        d2 = LineDataSet(dataSets2, "")
        // 在这里设置线
        d2.lineWidth = 1.5f
        d2.circleRadius = 3.5f
        d2.circleHoleRadius = 3.5f
        d2.color = Color.rgb(19, 146, 249)
        d2.setCircleColor(Color.rgb(19, 146, 249))
        d2.setDrawValues(false)//不显示数据
        d2.setDrawFilled(false)//填充折线周围阴影
        d2.formSize = 7f
        d2.valueTextSize = 7f

        // A set built from an empty list is left out, so LineData holds one or two sets depending
        // on which series have entries.
        val sets = ArrayList<ILineDataSet>()
        if (!agent.isEmpty()) {
            sets.add(d1)
        }
        if (!mercTrans.isEmpty()) {
            sets.add(d2)
        }
        return LineData(sets)
    }
}
