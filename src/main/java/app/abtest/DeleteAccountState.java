/*
 * Models account-deletion state as an abstract base type with one immutable subtype,
 * DeleteAccountRequest, which carries whether a request is pending and its regret period. The
 * subtype compares, hashes and prints by exactly those two fields, so two requests with equal
 * values are interchangeable in comparisons and as map keys.
 */
package app.abtest;

import app.text.AppUtils;

import format.BoolAppender;

import ui.layout.CharAppender;

public abstract class DeleteAccountState {
   public DeleteAccountState() {
   }

   /**
    * Both fields are final and set once in the constructor, so an instance never changes after
    * creation.
    */
   public static final class DeleteAccountRequest extends DeleteAccountState {
      public final boolean hasPendingRequest;
      public final int regretPeriod;

      public DeleteAccountRequest(boolean hasPendingRequest, int regretPeriod) {
         this.hasPendingRequest = hasPendingRequest;
         this.regretPeriod = regretPeriod;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof app.abtest.DeleteAccountState.DeleteAccountRequest)) {
            return false;
         } else {
            app.abtest.DeleteAccountState.DeleteAccountRequest request = (app.abtest.DeleteAccountState.DeleteAccountRequest)other;
            if (this.hasPendingRequest != request.hasPendingRequest) {
               return false;
            } else {
               return this.regretPeriod == request.regretPeriod;
            }
         }
      }

      @Override
      public final int hashCode() {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with a pending
         // request and a regret period of 7 the result is 1231 * 31 + 7 = 38168.
         int flagHash;
         if (this.hasPendingRequest) {
            flagHash = 1231;
         } else {
            flagHash = 1237;
         }

         return flagHash * 31 + this.regretPeriod;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         // The label text passes through AppUtils.stripNoiseChars before it is appended, and the
         // output ends with ')' after the regret period.
         builder.append(AppUtils.stripNoiseChars("Del$ete%Acc&oun't(c(anR)est*ore+="));
         BoolAppender.append(builder, this.hasPendingRequest, ", d$ele%teR&egr'etP(eri)od=");
         return CharAppender.appendAndBuild(builder, this.regretPeriod, ')');
      }
   }
}
