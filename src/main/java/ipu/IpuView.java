/*
 * Empty marker interface; IpuPresenter casts its instance to IpuSelectActivity.
 */
package ipu;

public interface IpuView {
}
