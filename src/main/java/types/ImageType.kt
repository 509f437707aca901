package types

/**
 * The kind of a moment's picture (ImageProto.imageType). The parcel carries the constant's name;
 * the tree names no constant of it, so none is declared and a picture's type stays null.
 */
enum class ImageType
