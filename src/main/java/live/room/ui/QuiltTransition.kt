package live.room.ui

/**
 * The gallery's transition between pictures. The live gallery only declares a slot for one (it
 * calls no member), so the type holds nothing yet.
 */
class QuiltTransition
