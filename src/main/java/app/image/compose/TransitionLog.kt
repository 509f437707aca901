package app.image.compose

/** Log line for a node whose request restarts: the label, the new model and the node. */
internal class TransitionLog(
    private val node: PainterNode,
    private val model: Any?,
    private val label: String,
) : () -> String {
    override fun invoke(): String = "$label: ${RequestModelLabels.toLabel(model)} on $node"
}

/** Log line for a request launch: the label, the model and the node. */
internal class RequestStateLog(
    private val node: PainterNode,
    private val model: Any?,
    private val label: String,
) : () -> String {
    override fun invoke(): String = "$label: ${RequestModelLabels.toLabel(model)} on $node"
}
