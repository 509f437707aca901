package app.game.fragment

import app.network.form.Response2

/**
 * The one-id, suspend form of app.account3.DialogRemover.removeDialogs that GameFragment calls as
 * DialogRemover.remove(id). removeDialogs answers the raw value of a Result (the response, or a
 * failure); this wraps it back into a Result.
 */
object RankDialogRemover {
    @Suppress("UNCHECKED_CAST")
    suspend fun remove(id: String): Result<Response2<Void>> {
        // Read as Any?: the Java method answers the Result's raw value, whatever its declared type.
        val raw: Any? = app.account3.DialogRemover.INSTANCE.removeDialogs(arrayOf(id))
        val failure = j21.e8_2.b5(raw)
        return if (failure != null) Result.failure(failure) else Result.success(raw as Response2<Void>)
    }
}
