/*
 * Holds five message badge counters as an immutable value with field-wise equality, hashing and a
 * readable string form; the no-argument constructor gives all zeros.
 */
package app.abtest;

import app.text.AppUtils;

import ui.layout.CharAppender;

import unnamed.IntAppender;

public final class MessageBadgeCounts {
   public final int badgeTotal;
   public final int highIntimate;
   public final int newPartnerUser;
   public final int noReplyUser;
   public final int normalIntimate;

   public MessageBadgeCounts() {
      this(0, 0, 0, 0, 0);
   }

   /**
    * Parameter order is highIntimate, normalIntimate, newPartnerUser, noReplyUser, badgeTotal,
    * which differs from the field declaration order, so callers must pass arguments in this order.
    */
   public MessageBadgeCounts(int highIntimate, int normalIntimate, int newPartnerUser, int noReplyUser, int badgeTotal) {
      this.highIntimate = highIntimate;
      this.normalIntimate = normalIntimate;
      this.newPartnerUser = newPartnerUser;
      this.noReplyUser = noReplyUser;
      this.badgeTotal = badgeTotal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageBadgeCounts)) {
         return false;
      } else {
         MessageBadgeCounts counts = (MessageBadgeCounts)other;
         if (this.highIntimate != counts.highIntimate) {
            return false;
         } else if (this.normalIntimate != counts.normalIntimate) {
            return false;
         } else if (this.newPartnerUser != counts.newPartnerUser) {
            return false;
         } else if (this.noReplyUser != counts.noReplyUser) {
            return false;
         } else {
            return this.badgeTotal == counts.badgeTotal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the counts with multiplier 31 in constructor order; for counts 1, 2, 3, 4, 5 it
      // gives ((33 * 31 + 3) * 31 + 4) * 31 + 5 = 986115, and large counts wrap around in int
      // arithmetic.
      return (((this.highIntimate * 31 + this.normalIntimate) * 31 + this.newPartnerUser) * 31 + this.noReplyUser) * 31 + this.badgeTotal;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Each following count is appended after its label through IntAppender, and the last one is
      // closed with ')' by CharAppender.
      builder.append(AppUtils.stripNoiseChars("Mes$sag%eBa&dge'(me(ssa)ges*="));
      IntAppender.append(builder, this.highIntimate, ", m$ess%age&sHi'ghI(nti)mat*e=");
      IntAppender.append(builder, this.normalIntimate, ", m$ess%age&sNo'rma(lIn)tim*ate+=");
      IntAppender.append(builder, this.newPartnerUser, ", m$ess%age&sNe'wPa(idU)ser*=");
      IntAppender.append(builder, this.noReplyUser, ", m$ess%age&sNo'Rep(lyU)ser*=");
      return CharAppender.appendAndBuild(builder, this.badgeTotal, ')');
   }
}
