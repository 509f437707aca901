package app.live.audience;

import app.text.MessageFormatter;
import app.text.AppUtils;
import unnamed.CompositeMediaFactory;

public final class SlotKey {
  public final int slotIndex;

  public final boolean enabled;

  /**
   * An immutable value key. Equality and the hash both use the slot index and the flag.
   */
  public SlotKey(int slotIndex, boolean enabled) {
    this.slotIndex = slotIndex;
    this.enabled = enabled;
  }

  /** Whether the slot can be taken ({@link #enabled}), as the mic queue item reads it. */
  public final boolean getAvailable() {
    return enabled;
  }

  /** The slot's take-mic way (the slot index: 1 free, 2 needs consent), as the mic queue item labels it. */
  public final int getType() {
    return slotIndex;
  }

  /** The slot index, the number of mic seats this option offers, as the room settings read it. */
  public final int getMicCount() {
    return slotIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SlotKey)) return false;
    SlotKey o = (SlotKey) other;
    if (this.slotIndex != o.slotIndex) return false;
    if (this.enabled != o.enabled) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Stays consistent with equals because both fields feed the hash. 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    return this.slotIndex * 31 + (this.enabled ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(
        AppUtils.stripNoiseChars("Aud$ien%ceT&ake'Mic(Typ)e(v*alu+e="));
    CompositeMediaFactory.appendIntAndText(sb, this.slotIndex, ", e$nab%led&=");
    return MessageFormatter.appendFlag(sb, this.enabled, ')');
  }
}
