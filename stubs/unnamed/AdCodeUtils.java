// Stand-in for an ad-code helper of the ByteDance content SDK (package unnamed in this tree), written
// from its caller DrawAdapter: the ad-code holder is used when an ad code id is set.
package unnamed;

public final class AdCodeUtils {
    private AdCodeUtils() {
    }

    public static boolean isAdCodeEnabled(String adCodeId, String nativeAdCodeId) {
        return (adCodeId != null && !adCodeId.isEmpty()) || (nativeAdCodeId != null && !nativeAdCodeId.isEmpty());
    }
}
