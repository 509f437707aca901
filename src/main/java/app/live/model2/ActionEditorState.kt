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

    companion object {
        /**
         * [copy] in the static defaults form the Java seat update calls: each set bit of [mask]
         * (1 info, 2 ruleUrl, 4 editable, 8 savable) keeps [state]'s own value.
         */
        @JvmStatic
        fun copy(state: ActionEditorState, info: List<Action>, ruleUrl: String?, editable: Boolean, savable: Boolean, mask: Int) =
            state.copy(
                info = if (mask and 1 != 0) state.info else info,
                ruleUrl = if (mask and 2 != 0) state.ruleUrl else ruleUrl,
                editable = if (mask and 4 != 0) state.editable else editable,
                savable = if (mask and 8 != 0) state.savable else savable
            )
    }
}
