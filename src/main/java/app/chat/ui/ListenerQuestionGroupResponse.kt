package app.chat.ui

import android.view.View

/**
 * The click listener that the chat rate bar (CallButtonHolder) sets on its call button; the chat
 * screen hands in its own actions (banner.ChatActions).
 */
interface ListenerQuestionGroupResponse : View.OnClickListener
