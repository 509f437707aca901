/*
 * Advances a damped spring toward target over an elapsed time using the closed-form solution, and
 * returns the new position and velocity packed into one long. Callers set dampingRatio,
 * angularFrequency and target before calling computePackedState, which reads them without changing
 * any state. The damping ratio selects the overdamped, underdamped or critically damped formula.
 */
package app.animation;

public final class DampedSpring {
    public float dampingRatio;
    public double angularFrequency;
    public float target;

    // Returns the new position as raw float bits in the high 32 bits and the new velocity in the low 32 bits.
    public final long computePackedState(float position, float velocity, long timeMillis) {
        // Working in displacement from target lets each formula decay toward zero; target is added
        // back when the result is packed.
        float displacement = position - target;
        // Milliseconds become seconds, so angularFrequency is applied per second.
        double timeSeconds = timeMillis / 1000.0;
        float ratio = dampingRatio;
        double zetaSquared = (double) ratio * ratio;
        double omega = angularFrequency;
        double negZetaOmega = -ratio * omega;
        double newDisplacement;
        double newVelocity;
        double velocityTermA;
        double velocityTermB;
        // Above 1 the motion is overdamped, with two real decay rates −ζω ± ω√(ζ²−1). c1 + c2
        // equals the start displacement and c1·rate2 + c2·rate1 equals the start velocity.
        if (ratio > 1.0F) {
            double sqrtTerm = Math.sqrt(zetaSquared - 1) * omega;
            double rate1 = negZetaOmega + sqrtTerm;
            double rate2 = negZetaOmega - sqrtTerm;
            double disp = displacement;
            double c2 = (rate2 * disp - velocity) / (rate2 - rate1);
            double c1 = disp - c2;
            double e1 = rate2 * timeSeconds;
            double exp1 = Math.exp(e1) * c1;
            double e2 = timeSeconds * rate1;
            newDisplacement = Math.exp(e2) * c2 + exp1;
            velocityTermA = Math.exp(e1) * (c1 * rate2);
            velocityTermB = Math.exp(e2) * (c2 * rate1);
            newVelocity = velocityTermB + velocityTermA;
        } else if (ratio != 1.0F) {
            double unit = 1;
            double omegaD = Math.sqrt(unit - zetaSquared) * omega;
            double disp = displacement;
            double c = (-negZetaOmega * disp + velocity) * (unit / omegaD);
            double wt = timeSeconds * omegaD;
            double decayExponent = timeSeconds * negZetaOmega;
            double exp = Math.exp(decayExponent);
            double cosTerm = Math.cos(wt) * disp;
            newDisplacement = (Math.sin(wt) * c + cosTerm) * exp;
            double exp1 = Math.exp(decayExponent);
            double sinTerm = Math.sin(wt) * (-omegaD * disp);
            // Velocity is the product-rule derivative: the oscillation's derivative times the
            // envelope, plus −ζω times the new displacement.
            newVelocity = (Math.cos(wt) * (omegaD * c) + sinTerm) * exp1 + negZetaOmega * newDisplacement;
        } else {
            // At exactly 1 the solution is (disp + (ω·disp + v)t)e^(−ωt). With disp 1, v 0, ω 1
            // and 1000 ms, it gives displacement 2/e ≈ 0.736 and velocity −1/e ≈ −0.368.
            double disp = displacement;
            double c2 = omega * disp + velocity;
            double decay = -omega * timeSeconds;
            double t = timeSeconds * c2 + disp;
            newDisplacement = Math.exp(decay) * t;
            velocityTermA = Math.exp(decay) * t * -angularFrequency;
            velocityTermB = Math.exp(decay) * c2;
            newVelocity = velocityTermB + velocityTermA;
        }
        long packedPosition = Float.floatToRawIntBits((float) (newDisplacement + target));
        // Masking the velocity bits to 32 stops sign extension of a negative velocity's int bits
        // from overwriting the position in the high half.
        return Float.floatToRawIntBits((float) newVelocity) & 0xFFFFFFFFL | packedPosition << 32;
    }
}
