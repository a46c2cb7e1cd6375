/*
 * Three-valued mode enum whose static initializer wraps values() into an EnumEntries list kept in
 * a private field.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LazyThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private static final EnumEntries DEFAULT_MODE;

   static {
      DEFAULT_MODE = EnumEntriesKt.enumEntries(values());
   }
}
