package compat

import androidx.core.view.WindowInsetsCompat
import app.view.ViewInsets

/** A view's root window insets, as ViewCompatRegistry.InsetsAccess.getRootInsets gives them. */
class WindowInsetsInfo(compat: WindowInsetsCompat) : ViewInsets(compat)
