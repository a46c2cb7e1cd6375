package unnamed;

public enum LazyThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private static final EnumEntryList DEFAULT_MODE;

   static {
      // Built once at class load from values(), which lists the constants in declaration order.
      DEFAULT_MODE = EnumEntryLists.of(values());
   }
}
