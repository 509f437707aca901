package types

/**
 * The kind of a moment's link (LinkProto.linkType). The parcel carries the constant's name; the
 * tree names no constant of it, so none is declared and a link's type stays null.
 */
enum class LinkType
