package chat.attachment

/** State of a chat reward message: Active while its countdown runs, Done once it is claimed. */
enum class TransferState {
    Active,
    Done
}
