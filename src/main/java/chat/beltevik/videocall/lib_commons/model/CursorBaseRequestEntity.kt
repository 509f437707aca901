/*
 * Adds a cursor string to a base response whose payload is an ArrayList of ContentData.
 */
package chat.beltevik.videocall.lib_commons.model

import app.network.form.Response2 as BaseResponseEntity

data class CursorBaseRequestEntity(
    val cursor: String
) : BaseResponseEntity<ArrayList<ContentData>>()
