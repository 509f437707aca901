package observable

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import app.AppHolder

/** A text the layout binds to, starting from a string resource (none for 0). */
class ObservableText(@StringRes resId: Int) :
    ObservableField<String>(if (resId != 0) AppHolder.application.getString(resId) else "")
