package app.dao;

import app.chat.DrainContinuation;
import app.coroutines.Continuation2;

import java.util.ArrayList;
import java.util.List;

/**
 * Message queries and inserts. Each method takes a continuation and returns Object.
 */
public interface NimMessageDao {
  public Object queryMsgUuids(String uid,
      Continuation2<? super List<String>> continuation);

  public Object insertMessages(ArrayList nimMessageInfo,
      DrainContinuation continuation);
}
