package games

/**
 * One guess-game result as GuessGameResultView holds it: the view only keeps it and writes it to
 * its detach log, so it has no members of its own.
 */
class GiftPlay
