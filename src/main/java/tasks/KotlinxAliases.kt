package tasks

import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job under another name. */
typealias Job2 = Job
