package app.call6

/** A question group as app.lazy.PrivateRoomMapper reads it (QuestionGroup is one): its questions. */
interface WinerQuestionGroup {
    val questions: List<QuestionItem>
}
