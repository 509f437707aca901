package http

import retrofit2.Call

/** A Retrofit callback whose failure is handled from the error alone. */
interface Callback<T> : retrofit2.Callback<T> {
    fun onFailure(t: Throwable)

    override fun onFailure(call: Call<T>, t: Throwable) = onFailure(t)
}
