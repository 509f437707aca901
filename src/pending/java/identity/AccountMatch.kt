package identity

import app.account3.AccountRepository

/** True when [uid] is the signed-in account's uid. */
fun AccountRepository.matchesCurrent(uid: String?): Boolean = uid != null && uid == getUid()
