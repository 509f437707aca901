package types

/**
 * The kind of a moment's attachments (AttachmentsProto.type). The parcel carries the constant's
 * name; the tree names no constant of it (the screens tell a video moment by its video list), so
 * none is declared and a moment's type stays null.
 */
enum class AttachmentType
