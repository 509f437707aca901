package app.privateroom

import android.view.View

// Click on the coins icon: runs the pay flow in the fragment's lifecycle scope
class RoomSwitchClick(private val fragment: PrivateRoomBottomBtnsFragment) : Function1<View?, Unit> {
    override fun invoke(
        p1: View?
    ) {
        // Each click starts a new run, limited only by the throttled listener the fragment sets.
        kii.dq_2.aM(scope.LifecycleScopes.getLifecycleScope(fragment), null, null, PrivateRoomPayLauncher(fragment, null), 3)
    }
}
