/*
 * Runs a withdrawal screen: the user types an amount, each edit asks the server for the credited
 * balance and service fee, and a confirmed amount is posted as a withdrawal whose endpoint and
 * fields depend on the "type" extra. initView wires the views, and its text watcher calls
 * getCharge, which stores the quoted balance, the fee and the amount that quote was for in the
 * activity's fields. The next button checks the amount and opens a QMUI bottom sheet only when
 * that stored amount matches the current input; the sheet's pay button then calls getPay. Both
 * requests send a Gson-built map through Des3Util.encode as "requestData" and decode the
 * "responseData" field of the reply.
 */
package com.cs.ldms.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cs.ldms.BaseActivity
import com.cs.ldms.BaseApplication
import com.cs.ldms.R
import com.cs.ldms.config.URLManager
import com.cs.ldms.utils.Des3Util
import com.cs.ldms.utils.ToastUtil
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

class PayActivity : BaseActivity() {
    /**
     * Last quoted credited balance and service fee, shown in the confirmation sheet; both go back
     * to "0.00" when a quote reply cannot be parsed.
     */
    var getMoney = "0.00"
    var feeMoney = "0.00"
    /**
     * The amount string that getCharge last got a "0000" quote for. The next button compares it
     * with the current input so the sheet never opens with figures for a different amount. It is
     * null until a quote succeeds, and again after a failed parse.
     */
    var chargeAmount: String? = null


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The title comes from the launching intent and is passed on unchanged to the detail
        // screen.
        findViewById<TextView>(R.id.top_title).text =
            intent.getStringExtra("title")
        findViewById<LinearLayout>(R.id.top_back_btn).setOnClickListener {
            finish()
        }

        // Maximum withdrawable amount as a string. Tapping tv_all copies it into the input, which
        // fires the text watcher and a quote request.
        val withdrawAmount = intent.getStringExtra("withdrawAmount")
        findViewById<TextView>(R.id.tv_money).text = "本次最多可提取${withdrawAmount}元，"
        findViewById<TextView>(R.id.tv_all).setOnClickListener {
            findViewById<EditText>(R.id.et_money).setText(withdrawAmount)
        }

        findViewById<ImageView>(R.id.top_right_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.top_right_btn).setImageResource(R.drawable.detail_black)
        // Opens PayDetailActivity with the same type (default 1) and title.
        findViewById<ImageView>(R.id.top_right_btn).setOnClickListener {
            startActivity(
                Intent(mContext, PayDetailActivity::class.java)
                    .putExtra("type", intent.getIntExtra("type", 1))
                    .putExtra("title", intent.getStringExtra("title"))
            )
        }

        // Every edit triggers a network quote, so typing "150" digit by digit sends requests for
        // "1", "15" and "150".
        findViewById<EditText>(R.id.et_money).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    // Strips any "元" so that only the number is sent.
                    getCharge("${s.toString().replace("元", "")}")
                } else {
                    // Clearing the field resets the shown credited amount locally without a
                    // request, but chargeAmount and the fee fields keep their values.
                    findViewById<TextView>(R.id.tv_realmoney).text = "到账金额：0元"
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<Button>(R.id.bt_next).setOnClickListener {
            // The checks run in order, and the first match picks the toast text. With a limit of
            // "500": "" gives the empty message, "0" or "0.00" the zero message, "600" the
            // over-limit message and "50" the minimum-100 message. "0.0" passes both zero string
            // checks and is stopped by the minimum check.
            val toast: String = if (findViewById<EditText>(R.id.et_money).text.toString()
                    .isEmpty()
            ) {
                "提现金额不能为空"
            } else if (findViewById<EditText>(R.id.et_money).text.toString()
                    .replace("元", "") == "0.00"
            ) {
                "提现金额不能为0"
            } else if (findViewById<EditText>(R.id.et_money).text.toString()
                    .replace("元", "") == "0"
            ) {
                "提现金额不能为0"
            } else if (findViewById<EditText>(R.id.et_money).text.toString()
                    .replace("元", "").toDouble() > withdrawAmount!!.toDouble()
            ) {
                "提现金额不能大于可提现金额"
            } else if (findViewById<EditText>(R.id.et_money).text.toString()
                    .replace("元", "").toDouble() < 100
            ) {
                "提现金额最低100元起"
            } else if (chargeAmount != findViewById<EditText>(R.id.et_money).text.toString()
                    .replace("元", "")
            ) {
                // The input passed every range check but has no matching quote yet, so a fresh
                // quote is requested and the user is asked to try again once it arrives.
                getCharge(findViewById<EditText>(R.id.et_money).text.toString().replace("元", ""))
                "正在计算到账金额，请稍后再试"
            } else {
                // Only reached when chargeAmount equals the input, so getMoney and feeMoney belong
                // to this amount.
                var dialog = QMUIBottomSheet.BottomListSheetBuilder(mContext)
                var view = LayoutInflater.from(mContext).inflate(R.layout.pay_bottom_layout, null, false)
                dialog.addHeaderView(view)
                var show = dialog.setOnSheetItemClickListener { dialog, itemView, position, tag -> dialog.dismiss() }
                    .build()

                show.show()

                view.findViewById<TextView>(R.id.tv_close).setOnClickListener {
                    show.dismiss()
                }

                // Dismisses the sheet before getPay, which reads the amount from the input again
                // rather than from chargeAmount.
                view.findViewById<Button>(R.id.bt_pay).setOnClickListener {
                    show.dismiss()

                    getPay()

                }

                // Shows the quoted balance, the raw input text and the fee.
                view.findViewById<TextView>(R.id.tv_money).text = "￥$getMoney"
                view.findViewById<TextView>(R.id.tv_all).text =
                    findViewById<EditText>(R.id.et_money).text.toString()
                view.findViewById<TextView>(R.id.tv_fee).text = feeMoney
                // Returns from the click lambda, so the toast below is skipped when the sheet is
                // shown.
                return@setOnClickListener
            }

            ToastUtil.ToastShort(mContext, toast)

        }

    }

    /**
     * 获取到账金额
     *
     * @param withdrawAmount
     */
    private fun getCharge(
        withdrawAmount: String?
    ) {
        // The request body carries the agent number, read through BaseApplication.get under "user"
        // with an empty default, and the amount.
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum
        map["withdrawAmount"] = withdrawAmount
        val json = Gson().toJson(map)
        println(json)
        try {
            OkGo.post(URLManager.BASE_URL + "walletmanager/calculateBalance.action")
                .params("requestData", Des3Util.encode(json)).execute(object : StringCallback() {
                    public override fun onSuccess(body: String?, call: Call, response: Response) {
                        try {
                            val obj = JSONObject(body)
                            val responseData = obj.getString("responseData")
                            val decode = Des3Util.decode(responseData)
                            println("计算费率=========$decode")
                            val pubObj = JSONObject(decode)
                            // Only code "0000" updates the label and the stored quote; any other
                            // code just shows the server's msg as a toast.
                            if (pubObj.getString("code") == "0000") {
                                val balance: String = pubObj.getJSONObject("response")
                                    .getString("balance")
                                findViewById<TextView>(R.id.tv_realmoney).setText("到账金额：" + balance + "元")
                                getMoney = balance
                                val serviceFee: String = pubObj.getJSONObject("response")
                                    .getString("serviceFee")
                                feeMoney = serviceFee
                                // This is set last, after balance and fee are stored, so a reply
                                // missing serviceFee throws before chargeAmount is set and the
                                // catch clears it.
                                chargeAmount = withdrawAmount
                            } else {
                                ToastUtil.ToastShort(mContext, pubObj.getString("msg"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Clearing the quote makes the next button request a new one instead
                            // of opening the sheet.
                            getMoney = "0.00"
                            feeMoney = "0.00"
                            chargeAmount = null
                            // org.json throws with this message when the reply has no responseData
                            // key, and the code treats that case as the account being signed in
                            // elsewhere.
                            if (e.message == "No value for responseData") {
                                ToastUtil.ToastShort(mContext, "账号已在别处登录")
                            }
                        }

                    }

                    override fun onError(call: Call, response: Response, e: Exception) {
                        super.onError(call, response, e)
                        // Network or HTTP failures only show a toast; the stored quote fields are
                        // left as they were.
                        ToastUtil.ToastShort(mContext, "计算到账金额失败")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun getPay() {
        // The wait dialog is dismissed in both onSuccess and onError.
        getTipDialog().show()
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        val agentNum = BaseApplication.get("user", "")
        map["agentNum"] = agentNum
        var url = ""
        // Type 1 posts profitAmount to the profit endpoint. Types 2 to 7 post eventPatchAmount to
        // the shared event/patch endpoint, with a withdrawType naming the balance. For any other
        // type no branch runs and url keeps its empty value.
        when (intent.getIntExtra("type", 1)) {
            1 -> {
                url = URLManager.BASE_URL + "walletmanager/profitWithdraw.action"
                map["profitAmount"] = findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
            }
            2 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "patch"
            }
            3 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "event"
            }
            4 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "ADDFEE"
            }
            5 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "INVEST"
            }
            6 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "MERCFEE"
            }
            7 -> {
                url = URLManager.BASE_URL + "walletmanager/eventPatchWithdraw.action"
                map["eventPatchAmount"] =findViewById<EditText>(R.id.et_money).text.toString().replace("元", "")
                map["withdrawType"] = "PROFIT_ALL"
            }
        }
        val json = Gson().toJson(map)
        println(json)
        try {
            OkGo.post(url)
                .params("requestData", Des3Util.encode(json)).execute(object : StringCallback() {
                    public override fun onSuccess(body: String?, call: Call, response: Response) {
                        // Dismissed before parsing, so the dialog closes even if the body is
                        // malformed.
                        getTipDialog().dismiss()
                        try {
                            val obj = JSONObject(body)
                            val responseData = obj.getString("responseData")
                            val decode = Des3Util.decode(responseData)
                            println("计算费率=========$decode")
                            val pubObj = JSONObject(decode)
                            // On success the activity closes, yet the server msg below is still
                            // shown as a toast for every parsed reply.
                            if (pubObj.getString("code") == "0000") {
                                finish()
                            }
                            ToastUtil.ToastShort(mContext, pubObj.getString("msg"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (e.message == "No value for responseData") {
                                ToastUtil.ToastShort(mContext, "账号已在别处登录")
                            }
                        }

                    }

                    override fun onError(call: Call, response: Response, e: Exception) {
                        super.onError(call, response, e)
                        ToastUtil.ToastShort(mContext, "服务器异常")
                        getTipDialog().dismiss()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since initView finds all its views with
        // findViewById.
        setContentView(R.layout.activity_pay)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
    }

    override fun getDialog(): Dialog {
        return null!!
    }

    /**
     * Returns false for BaseActivity's filter hook.
     */
    override fun filter(): Boolean {
        return false
    }

    /**
     * BaseActivity's request hooks are left empty here; this screen sends its requests directly
     * through OkGo.
     */
    override fun processBusinessWork(
        activity: Activity?,
        json: JSONObject?,
        type: Int,
        vararg strings: String
    ) {

    }

    override fun requestData(type: Int, vararg strings: String) {

    }


}
