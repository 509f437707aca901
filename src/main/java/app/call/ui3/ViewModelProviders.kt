package app.call.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The view model of [modelClass] stored under [key], under the name the room holders call. */
internal fun <T : ViewModel> ViewModelProvider.b5(modelClass: KClass<T>, key: String): T =
    get(key, modelClass.java)
