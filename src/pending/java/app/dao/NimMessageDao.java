package app.dao;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Message queries and inserts. Each method takes a continuation and returns Object.
 */
public interface NimMessageDao {
  public Object queryMsgUuids(String uid,
      Continuation<? super List<String>> continuation);

  public Object insertMessages(ArrayList nimMessageInfo,
      Continuation<? super kotlin.Unit> continuation);
}
