package app.card.log.upload

import app.util4.RoleUtils

/** The role key of the signed-in side ("anchor" or "user"), as the main tab's search report reads it. */
fun getRoleKey(): String = RoleUtils.getRoleKey()
