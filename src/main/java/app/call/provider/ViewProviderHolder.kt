package app.call.provider

import app.api.AppProvider as AppHostService
import app.call.provider.ExtendedRequestProvider as ViewProviderEntryPoint
import com.beltevik.lib.appjoint.AppJoint
import entrypoint.EntryPointAccessor

object ViewProviderHolder {
    /**
     * View 提供者，首次使用时通过入口点获取
     */
    @JvmField
    val viewProviderLazy = lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads resolve the entry point
        // only once.
        EntryPointAccessor.get(
            AppJoint.service(AppHostService::class.java).componentOwner(),
            ViewProviderEntryPoint::class.java
        ).viewProvider()
    }

    /** [viewProviderLazy], the resource-list request, under the name the main page's resource loader (app.main2.ResourceLoader) takes it by. */
    @JvmField
    val resourceRepository: Lazy<RemoteRequest> = viewProviderLazy
}
