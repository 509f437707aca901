package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor config's call settings that the app reads: whether a face check must pass before a
 * call, and whether face beauty is on. The JSON keys are guesses from the names.
 */
data class PrivateCallConfig(
    @SerializedName("enable_face_recognition_before_call") val enableFaceRecognitionBeforeCall: Boolean = false,
    @SerializedName("enable_face_beauty") val enableFaceBeauty: Boolean = false,
)
