package contract

import java.util.concurrent.CopyOnWriteArrayList

/** The login pages that are open: each adds itself once its data is set up and removes itself when destroyed. */
object LoginViews {
    @JvmField
    val activeViews: MutableList<LoginView> = CopyOnWriteArrayList()
}
