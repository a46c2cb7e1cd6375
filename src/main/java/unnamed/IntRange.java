/*
 * Closed integer range with step 1, built on IntProgression; a range is empty when first exceeds
 * last. Equality and hashing treat every empty range as a single value. A shared EMPTY instance
 * (1..0) is reachable through f() and through the Companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange {
   public static final IntRange.Companion Companion = new IntRange.Companion((DefaultConstructorMarker)null);
   private static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int a, int b) {
      super(a, b, 1);
   }

   public static final IntRange f() {
      return EMPTY;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any two empty ranges compare equal, e.g. 5..2 equals 1..0, even though their bounds
         // differ.
         if (isEmpty() && ((IntRange)other).isEmpty()) {
            return true;
         }

         IntRange range = (IntRange)other;
         if (getFirst() == range.getFirst() && getLast() == range.getLast()) {
            return true;
         }
      }

      return false;
   }

   public boolean contains(int value) {
      return getFirst() <= value && value <= getLast();
   }

   @Override
   public boolean contains(Comparable value) {
      // Casts to Integer, so any other Comparable throws ClassCastException.
      return contains(((Integer) value).intValue());
   }

   @Override
   public Integer getEndInclusive() {
      return getLast();
   }

   @Override
   public int hashCode() {
      // Returning -1 for every empty range keeps hashCode consistent with equals; otherwise 2..5
      // hashes to 2*31+5 = 67.
      if (isEmpty()) {
         return -1;
      } else {
         return getFirst() * 31 + getLast();
      }
   }

   @Override
   public Integer getStart() {
      return getFirst();
   }

   @Override
   public boolean isEmpty() {
      return getFirst() > getLast();
   }

   @Override
   public String toString() {
      // Prints the bounds as stored, so an empty range shows as e.g. "1..0".
      return getFirst() + ".." + getLast();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final IntRange getEMPTY() {
         return IntRange.EMPTY;
      }
   }
}
