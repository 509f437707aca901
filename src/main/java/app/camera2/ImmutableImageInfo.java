/*
 * Value object for image metadata (tag bundle, timestamp and rotation), with equals and hashCode
 * defined over exactly those three fields.
 */
package app.camera2;

import app.camera.impl.Json2;

public final class ImmutableImageInfo extends Dispatchers {
   public final Json2.TagBundle tagBundle;
   public final long timestamp;
   public final int rotationDegrees;

   public ImmutableImageInfo(Json2.TagBundle tagBundle, long timestamp, int rotationDegrees) {
      // A null tag bundle is rejected here, so equals and hashCode can call its methods without a
      // check.
      if (tagBundle != null) {
         this.tagBundle = tagBundle;
         this.timestamp = timestamp;
         this.rotationDegrees = rotationDegrees;
      } else {
         throw new NullPointerException("Null tagBundle");
      }
   }

   @Override
   public final Json2.TagBundle getTagBundle() {
      return this.tagBundle;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (other instanceof Dispatchers) {
         Dispatchers info = (Dispatchers)other;
         Json2.TagBundle otherTagBundle = info.getTagBundle();
         if (this.tagBundle.equals(otherTagBundle)) {
            if (this.timestamp == info.getTimestamp() && this.rotationDegrees == info.getRotationDegrees()) {
               return equal;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final int hashCode() {
      // Folds each field in by xor and multiplies by 1000003. The timestamp's high 32 bits are
      // xored into its low ones; for example, 0x100000002 contributes 1 ^ 2 = 3.
      int hash = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
      long timestamp = this.timestamp;
      return (hash ^ (int)(timestamp >>> 32 ^ timestamp)) * 1000003 ^ this.rotationDegrees;
   }

   @Override
   public final int getRotationDegrees() {
      return this.rotationDegrees;
   }

   @Override
   public final String toString() {
      return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + "}";
   }
}
