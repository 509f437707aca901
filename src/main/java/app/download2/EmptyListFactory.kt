/*
 * Supplies a new, empty ArrayList of Any on every invoke call.
 */
package app.download2

internal object EmptyListFactory :()->ArrayList<Any>{
    override fun invoke(): ArrayList<Any> {
        return ArrayList()
    }

}
