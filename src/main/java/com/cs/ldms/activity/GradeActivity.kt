/*
 * Hub screen for the performance overview. It sets the title and the back button, and its four
 * public handlers each take a View, as layout onClick handlers require, and start another screen
 * with an Intent that carries no extras.
 */
package com.cs.ldms.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.cs.ldms.R
import com.cs.ldms.fragment.TransDetailActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.activity_grade.*

class GradeActivity : AppCompatActivity() {

    private var tipDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        top_title.text="业绩总览"
        top_back_btn.setOnClickListener { finish() }
    }

    // Builds the same lazy, single-instance, non-cancelable loading dialog as the detail screen,
    // though nothing in this class shows it.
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

    fun total(view: View) {
        var intent=Intent(this,TotalActivity::class.java)
        startActivity(intent)
    }

    // Opens TransDetailActivity, which is imported from the fragment package.
    fun terminal(view: View) {
        var intent=Intent(this,TransDetailActivity::class.java)
        startActivity(intent)
    }

    fun agent(view: View) {
        var intent=Intent(this,AgentGradeActivity::class.java)
        startActivity(intent)
    }

    fun direct(view: View) {
        var intent=Intent(this,MercGradeActivity::class.java)
        startActivity(intent)
    }
}
