/*
 * Profit menu screen with a translucent status bar and a fixed title. The back button closes the
 * screen. The ll_agent_manage row opens NewOrderActivity and the ll_business_manage row opens
 * SearchProfitActivity. It loads no data of its own.
 */
package com.cs.ldms.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.LinearLayout
import android.widget.TextView

import com.cs.ldms.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ProfitMangeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profit_mange)
        QMUIStatusBarHelper.translucent(this)
        val title: TextView = findViewById(R.id.top_title)
        title.text = "利润管理"
        val back: LinearLayout = findViewById(R.id.top_back_btn)
        back.setOnClickListener {
            finish()
        }
        // The row ids do not match their targets; ll_agent_manage leads to NewOrderActivity.
        findViewById<LinearLayout>(R.id.ll_agent_manage).setOnClickListener {
            startActivity(Intent(this, NewOrderActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_business_manage).setOnClickListener {
            startActivity(Intent(this, SearchProfitActivity::class.java))
        }
    }
}
