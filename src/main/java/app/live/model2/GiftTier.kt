package app.live.model2

/**
 * The kind of income a mic seat shows (IncomeInfo.type): gems won, golden beans, and the scores of
 * gifts sent and received. 0 is none; the seat shows kinds 1 to [GET_GIFT_SCORE]. The numbers
 * follow the order the seat checks them in (the server's values are not in the tree).
 */
enum class GiftTier(val type: Int) {
    WIN_GEM(1),
    GOLDEN_BEANS(2),
    SEND_GIFT_SCORE(3),
    GET_GIFT_SCORE(4)
}
