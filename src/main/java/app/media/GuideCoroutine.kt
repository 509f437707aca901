package app.media

import app.api.AppProvider
import app.live3.LiveComponent
import app.live3.LiveRepository
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

/**
 * The guide repository that the guide loaders call (GuideCoroutine.service.getGuideInfo): the one
 * the app component binds, looked up on the first read the way PkStateServiceHolder finds its
 * service, then kept.
 */
object GuideCoroutine {
    val service: LiveRepository by lazy {
        AppJoint.service(AppProvider::class.java).application.cast(LiveComponent::class.java).getLiveRepository()
    }
}
