package app.chat.event

/** Asks the visible photo wall to check its crush-bonus banner again (it carries nothing). */
class CrushBonusCheckEvent
