/*
 * Contract for two-way string conversion: decode and encode each turn one string into another.
 */
package app.codec;

public interface StringCodec {
    String decode(String str);

    String encode(String str);
}
