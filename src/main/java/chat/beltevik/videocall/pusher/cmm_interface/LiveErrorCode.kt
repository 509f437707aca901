package chat.beltevik.videocall.pusher.cmm_interface

/** Marks an Int that holds a push failure code, as ILiveCallback.onFailed reports it. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class LiveErrorCode
