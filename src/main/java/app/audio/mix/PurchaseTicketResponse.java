package app.audio.mix;

/**
 * A media-graph class that the tree doesn't hold, named only by its place in ShortCodeTable, which
 * gives its class name a short code; nothing shows what the stage does, and nothing else uses it.
 */
public final class PurchaseTicketResponse {
}
