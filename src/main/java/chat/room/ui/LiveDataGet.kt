package chat.room.ui

import androidx.lifecycle.LiveData

/** A LiveData's current value ([LiveData.getValue]) under the name the room screens read it by. */
fun <T> LiveData<T>.get(): T? = value
