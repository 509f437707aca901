package app.rules

/** One named block of a rule file: its shape and its floats (as many as the shape's product). */
class CodecResult(@JvmField val shape: IntArray) {
    @JvmField
    val values: FloatArray = FloatArray(shape.fold(1) { product, dim -> product * dim })
}
