package chat.streammet.videocall.lib_commons.model.login

/** Whether the login methods of the server were fetched in this run, reported with each login. */
object LoginMethodKt {
    @Volatile
    private var fetched: Boolean = false

    @JvmStatic
    fun getHasGetLoginMethodList(): Boolean = fetched

    @JvmStatic
    fun setHasGetLoginMethodList(value: Boolean) {
        fetched = value
    }
}
