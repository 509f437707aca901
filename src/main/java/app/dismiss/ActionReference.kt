package app.dismiss

import text.AppUtils

/**
 * Bound one-argument reference: each AuditAction it receives goes to the captured view model's
 * onAction.
 */
class ActionReference(viewModel: LiveAuditViewModel) : (AuditAction) -> Unit {
    /** The bound reference this function stands for (Kotlin lets no class extend FunctionReference and a Unit function type at once). */
    val reference = kotlin.jvm.internal.FunctionReference(
    1,
    viewModel,
    LiveAuditViewModel::class.java,
    AppUtils.decode("act\$ion"),
    AppUtils.decode("act\$ion%(Lc&om/'dat(ing)/lo*vey+/li,ve/-dia.log//ad0min1/au2dit3/Su4per5Adm6inA7udi8tIn9ten:t;);V"),
    0
)

    override fun invoke(action: AuditAction) {
        (reference.boundReceiver as LiveAuditViewModel).onAction(action)
    }
}
