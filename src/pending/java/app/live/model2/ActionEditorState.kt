package app.live.model2

/**
 * Editing and saving are gated by separate flags over the whole action list.
 */
data class ActionEditorState(
    @JvmField val info: List<Action>,     // 行动
    val ruleUrl: String?,       // 规则链接
    val editable: Boolean,      // 是否可编辑
    val savable: Boolean        // 是否可保存
) {
    /** [info] under the name the gift-for-action picker reads the slots by. */
    val actions: List<Action>
        get() = info
}
