package types

/**
 * The live status of a moment's author (MomentExtendData.liveStatus). The parcel carries the
 * constant's name; the tree names no constant of it (the moment item reads the author's scene
 * from MomentExtendData.sceneStatus), so none is declared and the status stays null.
 */
enum class LiveStatus
