package app.util4

/** The role key of the signed-in side ("anchor" or "user"); see [AppUtils.getRoleKey]. */
object RoleUtils {
    @JvmStatic
    fun getRoleKey(): String = AppUtils.getRoleKey()

    /** [getRoleKey] under the name the rock game dialog reads the role for its start event by. */
    @JvmStatic
    fun currentValue(): String = AppUtils.getRoleKey()

    /** [getRoleKey] under the name the super-win claim dialog reports its role by. */
    @JvmStatic
    fun getRole(): String = AppUtils.getRoleKey()

    /** [getRoleKey] under the name the private video screen reports the camera event's role by. */
    @JvmStatic
    fun currentUserTag(): String = AppUtils.getRoleKey()

    /** [getRoleKey] under the name the ticket quota controller reports its role by. */
    @JvmStatic
    fun roleKey(): String = AppUtils.getRoleKey()

    val roleKey: String
        @JvmName("roleKeyValue") get() = AppUtils.getRoleKey()
}
