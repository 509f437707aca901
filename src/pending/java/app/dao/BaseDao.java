package app.dao;

import app.coroutines.Continuation2;


/**
 * Common write operations for one entity type. update and insertAll take arrays, while insert
 * takes a single entity.
 */
public interface BaseDao<T> {
  public Object update(T[] p0, Continuation2<? super kotlin.Unit> p1);

  public Object insert(T p0, Continuation2<? super kotlin.Unit> p1);

  public Object insertAll(T[] p0, Continuation2<? super kotlin.Unit> p1);
}
