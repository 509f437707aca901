package app.qualitytest

import app.call.service.CompletionCallback
import app.dialog.PermissionDialogs2
import java.util.concurrent.CopyOnWriteArrayList

object ChatRegistry {
    val listeners = CopyOnWriteArrayList<CompletionCallback>()
    val lazyState = lazy { !PermissionDialogs2.isSettingsGuideRequired() }

    /** [lazyState]'s value, under the name the video call controller reads it by. */
    val isOpenState: Boolean get() = lazyState.value
}
