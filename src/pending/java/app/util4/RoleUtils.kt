package app.util4

/** The role key of the signed-in side ("anchor" or "user"); see [AppUtils.getRoleKey]. */
object RoleUtils {
    @JvmStatic
    fun getRoleKey(): String = AppUtils.getRoleKey()

    val roleKey: String
        @JvmName("roleKeyValue") get() = AppUtils.getRoleKey()
}
