package app.qualitytest

import app.call.service.CompletionCallback
import app.dialog.PermissionDialogs2
import java.util.concurrent.CopyOnWriteArrayList

object ChatRegistry {
    val listeners = CopyOnWriteArrayList<CompletionCallback>()
    val lazyState = lazy { !PermissionDialogs2.isSettingsGuideRequired() }
}
