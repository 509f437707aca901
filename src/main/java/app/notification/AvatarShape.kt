package app.notification

/** The shape the notification's target avatar is cut to: a circle, or corners of [Rounded.radius] pixels. */
sealed class AvatarShape {
    object Circle : AvatarShape()

    data class Rounded(val radius: Int) : AvatarShape()
}
