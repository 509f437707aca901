package f0o;

/**
 * Stand-in for a three-value holder (Kotlin's Triple) under the shrunk name the attribution fetch
 * (app.attribution.AttributionFetcher) reads the request's answer by: b5 the first value, n the
 * second, aM the third. system.Triple, what the request returns, is one.
 */
public class u_2 {
    public final Object b5;
    public final Object n;
    public final Object aM;

    public u_2(Object b5, Object n, Object aM) {
        this.b5 = b5;
        this.n = n;
        this.aM = aM;
    }
}
