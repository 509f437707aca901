package roomchat

/**
 * A game invitation in the private room: the game status handler posts one to the room view
 * model's inviteEvent when an invite arrives; it carries nothing, the room shows its invitation
 * on receipt.
 */
class MicUserInfo
