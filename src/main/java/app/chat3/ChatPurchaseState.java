/*
 * Carries three boolean flags and a ChatMode as public final fields set once by the constructor,
 * with getters that expose them under the chat screen's names. equals and hashCode both use all
 * four fields, so two instances built from the same arguments compare equal and hash alike, and
 * toString prints each field after its label.
 */
package app.chat3;

import app.text.AppUtils;

import strings.Builders;

public final class ChatPurchaseState {
   public final boolean purchased;

   public final boolean firstReview;

   public final boolean canChat;

   public final ChatMode mode;

   public ChatPurchaseState(boolean purchased, boolean firstReview, boolean canChat, ChatMode mode) {
      this.purchased = purchased;
      this.firstReview = firstReview;
      this.canChat = canChat;
      this.mode = mode;
   }

   /** The chat screen's names for the fields: free messages left (canChat). */
   public final boolean getHasFreeIm() {
      return canChat;
   }

   /** What an unpaid send does (mode). */
   public final ChatMode getLimitReason() {
      return mode;
   }

   /** Paid or VIP (purchased). */
   public final boolean isUnlocked() {
      return purchased;
   }

   /** The first-review flag that makes the chat free (firstReview). */
   public final boolean isExempt() {
      return firstReview;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatPurchaseState)) {
         return false;
      } else {
         ChatPurchaseState that = (ChatPurchaseState)other;
         if (this.purchased != that.purchased) {
            return false;
         } else if (this.firstReview != that.firstReview) {
            return false;
         } else if (this.canChat != that.canChat) {
            return false;
         } else {
            // Mode is compared with ==, so equality needs the very same ChatMode instance; two
            // null modes also count as equal here.
            return this.mode == that.mode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses Boolean's 1231/1237 hash values; for example true, false, true gives 1231*31+1237 =
      // 39398, then 39398*31+1231 = 1222569, before the mode step, and mode.hashCode() requires a
      // non-null mode.
      int result = this.purchased ? 1231 : 1237;
      result = result * 31 + (this.firstReview ? 1231 : 1237);
      result = result * 31 + (this.canChat ? 1231 : 1237);
      result = result * 31 + this.mode.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(AppUtils.stripNoiseChars("Cha$tSc%ree&nSt'ate((is)Pur*cha+se="));
      Builders.appendValue(sb, this.purchased, ", i$sFi%rst&Rev'iew(=");
      Builders.appendValue(sb, this.firstReview, ", e$nab%leA&iCh'at=");
      Builders.appendValue(sb, this.canChat, ", u$npa%idB&eha'vio(r=");
      sb.append(this.mode);
      sb.append(')');
      return sb.toString();
   }
}
