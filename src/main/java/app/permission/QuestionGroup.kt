package app.permission

/**
 * 用于对这些问题进行分组
 */
data class QuestionGroup(
    /**
     * 问题列表
     */
    val questions: List<WinnerQuestion> = emptyList()
) {
    /** [questions] under the name the fun game's question loader (QuestionGroupLoader) reads them by. */
    @JvmField val items: List<WinnerQuestion> = questions

    /**
     * 将上面的列表转换成这里的msgId的列表
     */
    fun getMsgIds(): ArrayList<String> {
        // A new list sized to questions, keeping order and duplicate ids; empty questions give an
        // empty list.
        return questions.mapTo(ArrayList(questions.size)) { it.msgId }
    }

    /** [getMsgIds] under the name the question chooser adds the shown questions' ids by. */
    fun questionIds(): ArrayList<String> = getMsgIds()
}
