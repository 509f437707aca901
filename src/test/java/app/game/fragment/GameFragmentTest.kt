package app.game.fragment

import androidx.fragment.app.FragmentActivity
import app.account6.BalanceInfo
import app.account6.CurrencyType
import app.balance.BalanceResponse
import app.balance.CurrencyTypeRequest
import app.testing.ShadowAppResources
import app.text.AppUtils
import chat.beltevik.videocall.KotlinInSandboxRunner
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.LocalRpcServer

/**
 * The game lobby tab shows the wallet's gold and blue diamonds as the wallet service gives them
 * (app.balance.BalanceRepository over RayNet; a local server stands for the backend).
 */
@RunWith(KotlinInSandboxRunner::class)
@Config(shadows = [ShadowAppResources::class])
class GameFragmentTest {

    @Test
    fun theLobbyShowsTheServersBalances() {
        val getBalance = AppUtils.stripNoiseChars("Wal\$let%.Ge&tBa'lan(ce")
        LocalRpcServer().use { server ->
            server.answer(getBalance) {
                BalanceResponse(balances = listOf(
                    BalanceInfo(CurrencyType.CURRENCY_TYPE_GOLD, 1130L),
                    BalanceInfo(CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND, 35L)
                )).encode()
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val lobby = GameFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
            val binding = lobby.binding!!
            val end = System.currentTimeMillis() + 10_000
            while (binding.tvDiamond.text.isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals(listOf(CurrencyType.CURRENCY_TYPE_GOLD, CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND),
                CurrencyTypeRequest.ADAPTER.decode(server.bodies[getBalance]!!).currencyTypes)
            // Thousands to the hundredth: 1130 is 1.13K, not a hundredth short.
            assertEquals("1.13K", binding.tvGold.text.toString())
            assertEquals("35", binding.tvDiamond.text.toString())
        }
    }
}
