/*
 * Single-method callback that the preference classes call with each newly written value.
 */
package app.flow;

public interface Observer2<T>{
  void onChanged(T t);
}
