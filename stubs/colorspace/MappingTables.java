package colorspace;

/**
 * Stand-in for a transfer step of Compose's colour spaces that the served ui-graphics (1.7.6)
 * lacks: the Hybrid Log-Gamma opto-electronic transfer over a TransferParameters (later Compose
 * versions keep it internal in ColorSpaces), under the name the app's merged mapper
 * (app.pay.ui.WallEventHandler.map) calls it by. GUESS: the tree shows the parameters it reads,
 * not which of the HDR curves (HLG or PQ, encode or decode) it is; the HLG encode is taken.
 */
public final class MappingTables {
    private MappingTables() {
    }

    /**
     * Linear to encoded, the sign kept: the scaled magnitude m = |x| / (f + 1) gives
     * (1 / a) * m^(1 / b) up to 1, and (1 / c) * ln(m - d) + e above it.
     */
    public static double evaluate(TransferParameters params, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double magnitude = x * sign / (params.linearOffset + 1.0);
        double encoded = magnitude <= 1.0
                ? Math.pow(magnitude, 1.0 / params.b) / params.a
                : Math.log(magnitude - params.d) / params.c + params.powerOffset;
        return sign * encoded;
    }
}
