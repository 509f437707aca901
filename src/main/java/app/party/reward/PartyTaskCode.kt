package app.party.reward

/**
 * The party-room task codes as app.rpc.ResponseMapper names them when it builds a PartyTask;
 * the same constants as app.live4.NewUserPartyRoomTaskCode (PartyTask takes either, by name).
 */
enum class PartyTaskCode {
    NEW_USER_PARTY_ROOM_TASK_CODE_NONE,
    NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC,
    NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM,
    NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT,
}
