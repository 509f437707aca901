package identity

import app.account3.AccountRepository

/** True when [uid] is the signed-in account's uid. */
fun AccountRepository.matchesCurrent(uid: String?): Boolean = uid != null && uid == getUid()

/** [matchesCurrent] under the name the room fragments call. */
fun AccountRepository.isMyUid(uid: String?): Boolean = matchesCurrent(uid)
