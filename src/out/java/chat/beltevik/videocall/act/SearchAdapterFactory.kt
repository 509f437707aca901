/*
 * Builds a new SearchUserAdapter each time it is invoked.
 */
package chat.beltevik.videocall.act

import listadapter.SearchUserAdapter

object SearchAdapterFactory : () -> SearchUserAdapter {
    override fun invoke(): SearchUserAdapter {
        return SearchUserAdapter()
    }
}
