package keN

/** kotlin.jvm.functions.Function1 under another name. */
typealias AdsHandler<P1, R> = Function1<P1, R>

/** kotlin.jvm.functions.Function2 under its short name. */
typealias j1_2<P1, P2, R> = Function2<P1, P2, R>
