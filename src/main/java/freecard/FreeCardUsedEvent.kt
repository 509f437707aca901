package freecard

/** Posted when the free-card guide was claimed and the user is sent to use the card. */
class FreeCardUsedEvent
