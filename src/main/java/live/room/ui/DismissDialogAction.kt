/*
 * Success callback that dismisses the room's dialog if one is set.
 */
package live.room.ui

internal class DismissDialogAction(private val room: CancelClickListener) : Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        room.dialog?.dismiss()
    }
}
