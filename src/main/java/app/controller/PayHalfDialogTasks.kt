package app.controller

/**
 * The half pay dialog's posted step. In the first commit it was one branch of a shared lambda
 * class, with the branch index as its second argument; the index is kept.
 *
 * Direct pay's close: 50 ms after the dismiss is requested the dialog's release runs (loading and
 * cancel dialogs, handler unbind, HalfPaymentActivity finished), as its close does (reading of the
 * post; the tree shows no other step for it).
 */
class DirectPayCloseTask(private val dialog: PayHalfDialog, val index: Int) : Runnable {
    override fun run() {
        dialog.releaseDialogs()
    }
}
