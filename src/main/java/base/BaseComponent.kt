package base

import app.callstate.CallState
import app.ui2.ComponentLifecycleBase

/** A call screen component: the component lifecycle base over the call's state. */
typealias BaseComponent = ComponentLifecycleBase<CallState>
