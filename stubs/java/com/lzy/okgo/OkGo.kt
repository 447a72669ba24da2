// Stands in for OkGo 2.x's OkGo (com.lzy.okgo): the entry point that starts a POST request, cancels
// requests by tag and keeps the application context. A Kotlin object so that both `OkGo.post(url)` and
// `OkGo.post<String>(url)` compile from Kotlin, and `OkGo.post(url)` / `OkGo.<String>post(url)` from Java.
package com.lzy.okgo

import android.app.Application
import android.content.Context
import com.lzy.okgo.request.PostRequest

object OkGo {

    private var appContext: Context? = null

    /** Headers that every request from now on carries (the login token). */
    @JvmStatic
    val commonHeaders = LinkedHashMap<String, String>()

    @JvmStatic
    fun init(app: Application) {
        appContext = app
    }

    @JvmStatic
    fun getContext(): Context? = appContext

    @JvmStatic
    fun getInstance(): OkGo = this

    fun addCommonHeader(key: String, value: String) {
        commonHeaders[key] = value
    }

    /** Cancels the requests marked with tag; their callbacks do not run. */
    fun cancelTag(tag: Any) = PostRequest.cancelTag(tag)

    @JvmStatic
    fun post(url: String): PostRequest = PostRequest(url)

    @JvmStatic
    @JvmName("postTyped")
    fun <T> post(url: String): PostRequest = PostRequest(url)
}
