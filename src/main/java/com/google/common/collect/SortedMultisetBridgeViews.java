/*
 * A static helper that returns the elementSet() of a SortedMultisetBridge.
 */
package com.google.common.collect;

import java.util.Set;

public final class SortedMultisetBridgeViews {

  public static Set elementSet(SortedMultisetBridge multisetBridge) {
    return multisetBridge.elementSet();
  }
}
