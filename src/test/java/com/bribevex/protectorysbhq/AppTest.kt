/*
 * Robolectric tests for requestData against a MockWebServer and for the Alipay and WeChat paths of
 * PayUtils, run through stub SDKs. Each answer goes into a blocking queue, tagged with the name of
 * the thread it arrived on.
 */
package com.bribevex.protectorysbhq

import android.app.Activity
import com.bribevex.protectorysbhq.net.ext.requestData
import com.bribevex.protectorysbhq.utils.PayUtils
import com.bribevex.protectorysbhq.wxapi.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val answers = LinkedBlockingQueue<Map<String, String>>()
    private val callback = object : PayCallback {
        override fun onResp(result: Map<String, String>) = answers.put(result + ("thread" to Thread.currentThread().name))
    }

    @Test
    fun requestDataPostsAndParses() = runBlocking {
        val server = MockWebServer()
        // Net reads this property only once, on first use, so it must be set before the first
        // request.
        System.setProperty("mUrl", server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"code":1,"msg":"ok","data":"d"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals("ResultModel(code=1, msg=ok, data=d)", requestData("pay", mapOf("id" to 7)).first().toString())
        // The map reaches the server as JSON with an appPkgs entry ahead of id, URL-encoded, so
        // %7B stands for { and %22 for a quote.
        assertEquals("method=pay&myParams=%7B%22appPkgs%22%3A%22zjinjingzhuceanquan%22%2C%22id%22%3A7%7D", server.takeRequest().body.readUtf8())
        // The second queued reply is a 500, which await turns into an HttpException.
        assertTrue(runCatching { requestData("pay").first() }.exceptionOrNull() is HttpException)
    }

    @Test
    fun alipayAnswersOffMainThread() {
        PayUtils.doAlipay(activity, "order", callback)
        // Waits up to five seconds because the answer comes from another thread; the stub gives
        // 6001 for any non-blank order.
        val result = answers.poll(5, TimeUnit.SECONDS)
        assertNotEquals(Thread.currentThread().name, result["thread"])
        assertEquals("6001", result["resultStatus"])
    }

    @Test
    fun wxPayAnswersThroughEntryActivity() {
        PayUtils.doWXPay(activity, emptyMap(), callback)
        // Without the com.tencent.mm package the install check fails, so a toast shows and no
        // callback is kept.
        assertEquals("请检查微信是否安装", ShadowToast.getTextOfLatestToast())
        assertNull(IWXPayEntryActivity.callback)

        Shadows.shadowOf(activity.packageManager).addPackage("com.tencent.mm")
        PayUtils.doWXPay(activity, emptyMap(), callback)
        val intent = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get().isFinishing)
        // The entry activity passes the stub's errCode -2 and pay type 5 to the callback, then
        // drops the callback and finishes.
        assertEquals("-2 5", answers.remove().run { get("errCode") + " " + get("type") })
        assertNull(IWXPayEntryActivity.callback)

        assertTrue(Robolectric.setupActivity(WXPayEntryActivity::class.java).isFinishing)
    }
}
