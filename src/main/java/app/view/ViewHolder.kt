package app.view

import views.ViewStore

/** What the app component's provider 17 makes: a holder of its own [ViewStore]. */
class ViewHolder(@JvmField val store: ViewStore)
