/*
 * Empty marker interface that declares no methods or constants.
 */
package app.codec.api;

public interface Tagged
{
}
