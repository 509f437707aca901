package app.scale

/**
 * A way of fitting the player's video into its view, as ScaleTypeProvider hands it out: one of the
 * built-in kinds below, or a custom one the provider is given.
 */
interface ScaleTypeBase

/** [ScaleType.FIT_XY]: the video is stretched to the view's size. */
class FitXyScaleType : ScaleTypeBase

/** [ScaleType.CENTER]: the video keeps its size, centred in the view. */
class CenterScaleType : ScaleTypeBase

/** [ScaleType.CENTER_CROP]: the video is scaled to cover the view and centred, its overflow cut. */
class ScaleTypeImpl : ScaleTypeBase
