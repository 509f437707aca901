package publish

import chat.beltevik.videocall.data.model.moment.MomentData

/** Posted when a moment was published, with the moment the service returned. */
data class MomentPublishedEvent(val moment: MomentData)
