/*
 * Stores a paged response's rules in the holder's label, and stores null there when the response
 * itself is null.
 */
package app.pk.errorlog

import app.paging3.PagedResponse

class ErrorMessageSetter(private val holder: ConfigViewModel) :
    (PagedResponse<*>?) -> Unit {
    override fun invoke(result: PagedResponse<*>?) {
        holder.label = result?.rules
    }
}
