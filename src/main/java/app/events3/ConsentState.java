/*
 * Empty marker for consent values, which ConsentRecord.merge casts to ConsentRecord.
 */
package app.events3;

public interface ConsentState {
}
