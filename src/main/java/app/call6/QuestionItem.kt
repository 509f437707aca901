package app.call6

/**
 * A question as app.lazy.PrivateRoomMapper reads it (WinnerQuestion is one): first and second
 * fill app.permission.WinnerQuestion's msgId and question.
 */
interface QuestionItem {
    val first: String
    val second: String
}
