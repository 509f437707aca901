package message

import msgext.MsgExtKey

/**
 * How an IM message was sent: the value a sent message carries under its remote extension's way
 * key (and greetings also under msg_from), and the msgway of the send event
 * (AnalyticsEvents.createMessageEvent). The chat screen, the gift sender and the greeting senders
 * name it MessageWay, SendWay, MsgSource, MsgFrom and MessageSource.
 *
 * The tree shows no wire values; these are guesses: the constant names without "From" in snake
 * case, and a greeting marked with the say-hi value the quick-message sender looks for in msg_from.
 * The match cards' greeting sender names it GreetingSource.
 */
enum class MessageWay(val value: String) {
    FromInputPanel("input_panel"),
    FromGift("gift"),
    FromPaid("paid"),
    FromGreeting(MsgExtKey.KeySayHi.key),
    // The match cards' say-hi switch (the greeting's source as sendGreeting's from field): a
    // guess, as the others.
    FromSayHiSwitch("say_hi_switch"),
    // The video tab card's say-hi button (app.ui.SayHiClickListener): GUESS, as the others.
    FromVideoTab("video_tab");

    /** [value] as a call, the form the chat screen and the gift sender use. */
    fun value(): String = value
}
