package cms

import app.ui2.MainThreadViewModel

/**
 * A CMS content panel with pull to refresh: a pull reloads its content through the view model that
 * loads it ([controller]).
 */
class CmsPanel(@JvmField val controller: MainThreadViewModel<*>)
