package service

/** AppJoint service of the launch code: whether the first open time is to be recorded. */
interface AnchorLiveService {
    fun shouldRecordOpenTime(): Boolean
}
