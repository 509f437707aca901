package app.rpc.request

import app.connection2.DelegateAccessor
import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.Response2
import app.startup2.Launcher
import chat.beltevik.videocall.KotlinInSandboxRunner
import com.beltevik.lib.appjoint.AppJoint
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import testsupport.LocalRpcServer

/**
 * The app's RPC entry point (RayNet, attached by the start) as its clients call it: a call the
 * server refuses and a call to a server that can't be reached both reach the callback as failed
 * answers, the first with the server's code and message, the second at once.
 */
@RunWith(KotlinInSandboxRunner::class)
class RayNetTest {

    /** Sends [method] as the app's clients do and waits (at most 10 s) for the callback. */
    private fun send(method: String): Response2? {
        var answer: Response2? = null
        val delegate = DelegateAccessor.getDelegate()
        AppJoint.service(Launcher::class.java).request(
            delegate.httpUri().uri.toString(), delegate.webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE,
            "biz", method, 0, byteArrayOf(1), DataFormat.PROTOBUF, null, null, "", { r: Response2 -> answer = r }
        )
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return answer
    }

    @Test
    fun aRefusedCallIsAnsweredWithTheServersCodeAndMessage() {
        LocalRpcServer().use { server ->
            server.answer("Test.Call") { throw LocalRpcServer.Refused(10001L, "refused") }
            val answer = send("Test.Call")!!
            assertFalse(answer.isSuccess())
            assertEquals(200, answer.statusCode)
            assertEquals(10001L, answer.errorCode)
            assertEquals("refused", answer.errorMessage)
        }
    }

    @Test
    fun aServerThatCantBeReachedGivesAFailedAnswerAtOnce() {
        LocalRpcServer().use { server ->
            server.stop()
            val start = System.currentTimeMillis()
            val answer = send("Test.Call")!!
            assertTrue(System.currentTimeMillis() - start < 5_000)
            assertFalse(answer.isSuccess())
            assertEquals(100000, answer.statusCode)
        }
    }
}
