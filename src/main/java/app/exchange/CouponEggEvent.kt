package app.exchange

/** Tells the me page that a coupon came from the golden egg: it marks the bag row with the red coupon tip. */
class CouponEggEvent
