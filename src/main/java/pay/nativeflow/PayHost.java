/*
 * Empty generic marker interface; PayNativeController keeps its host under this type.
 */
package pay.nativeflow;

public interface PayHost<K> {
}
