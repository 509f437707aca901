/*
 * Generic suspend-style data access contract: each method takes a Kotlin Continuation and returns
 * Object, as coroutine suspend functions do.
 */
package app.dao;

import kotlin.coroutines.Continuation;


public interface BaseDao<T> {
  public Object update(T[] p0, Continuation<? super kotlin.Unit> p1);

  public Object insert(T p0, Continuation<? super kotlin.Unit> p1);

  public Object insertAll(T[] p0, Continuation<? super kotlin.Unit> p1);
}
