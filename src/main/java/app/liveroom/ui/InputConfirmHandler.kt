package app.liveroom.ui

/** Takes the text typed in the room's input and answers whether it was accepted (sent). */
typealias InputConfirmHandler = (String) -> Boolean
