package guideapi

import app.connection2.DelegateAccessor
import app.connection2.Environment
import app.guide.GuideClient
import app.guide.GuideService
import app.network8.CacheMode

/**
 * The guide service under the holder name the entrance guide's confirm step reads it by: a guide
 * client built as the app component builds the one behind its guide repository (the Biz
 * environment, the delegate's HTTP and WebSocket addresses), resolved on first use.
 */
object GuideApi {
    @JvmField
    val provider: Lazy<GuideService> = lazy {
        val delegate = DelegateAccessor.getDelegate()
        GuideClient(
            Environment.Biz.value,
            delegate.httpUri().uri.toString(),
            delegate.webSocketUri().uri.toString(),
            CacheMode.INCONSTANT_PRECEDE
        )
    }
}
