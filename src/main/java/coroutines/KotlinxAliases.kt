package coroutines

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job under another name. */
typealias Job2 = Job

/** kotlinx.coroutines.GlobalScope under another name. */
typealias GlobalAppScope = GlobalScope
