package easing;

/** Maps one value to another (an easing curve's mapping). */
public interface ValueMapper {
    double map(double value);
}
