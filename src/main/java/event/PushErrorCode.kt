package event

/**
 * Why a pushed frame could not be routed, as PushDispatcher reports it: [type] goes out as the
 * exception event's type. The tree shows no value: the types are the lower snake_case of the
 * names (a guess).
 */
enum class PushErrorCode(val type: String) {
    DATA_LENGTH("data_length"),
    RSP_CONTROL_LENGTH("rsp_control_length"),
    RSP_CONTROL_PARSE("rsp_control_parse"),
    NOTIFY_DATA_PARSE("notify_data_parse"),
    UNKNOWN_MESSAGE_TYPE("unknown_message_type"),
    /** A data push came before the notify that carries its key (the push handler drops it). */
    NOTIFY_DECRYPT_KEY("notify_decrypt_key"),
    /** A response came for a seqId that no pending call waits on (ResponseHandlerImpl reports it). */
    RPC_RESPONSE_LOST("rpc_response_lost"),
}
