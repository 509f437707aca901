package kii

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job under its short names. */
typealias Nn_2 = Job
typealias Wd = Job

/** kotlinx.coroutines.CoroutineStart under its short name. */
typealias sa_2 = CoroutineStart
