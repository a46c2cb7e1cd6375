/*
 * Scales a point amount by a multiplier that shrinks as the balance rises, or returns the
 * multiplier alone. Both methods search an ascending table of balance bounds for the first bound
 * at or above the balance, take the multiplier one slot before it, and double the result when
 * isTwo is 1.
 */
package com.jallenia.weather.util;

import com.jallenia.base.manager.LoginManager;

public class PointUtils {
    public static Long filterPoint(long balance, int isTwo, long bb) {
        // With filtering switched off the amount passes through unchanged, with no doubling and no
        // minimum.
        if (!LoginManager.INSTANCE.getIsFilterPoint()){
            return bb;
        }
        if (bb == 0) return 0L;
        Long[] jb_list = new Long[]{0L, 800000L, 830000L, 850000L, 870000L, 890000L, 900000L, 910000L, 915000L, 920000L, 925000L, 930000L, 933000L, 936000L, 939000L, 941000L, 943000L, 945000L, 946000L, 100000000L};
        Double[] xs_list = new Double[]{1.0, 0.8, 0.6, 0.45, 0.3, 0.2, 0.15, 0.1, 0.07, 0.04, 0.025, 0.015, 0.01, 0.005, 0.002, 0.001, 0.0005, 0.0003, 0.0001, 0.0};

        int index = 0;

        // Pick the multiplier of the balance tier the balance falls into
        if (balance > 0L) {
            // Because balance is positive here, i = 0 never matches, so a balance of 820000 stops
            // at 830000 (i = 2) and takes 0.8; a balance above every bound leaves index 0 and the
            // multiplier 1.0.
            for (int i = 0; i < 20; i++) {
                if (balance <= jb_list[i]) {
                    index = i - 1;
                    break;
                }
            }
        }

        long newBB = (long) (bb * xs_list[index]);
        // A product that truncates to zero or below, such as 1 * 0.0001, is raised to 1, or 2 when
        // isTwo is 1.
        if (newBB <= 0) {
            if (isTwo == 1) {
                newBB = 2;
            } else {
                newBB = 1;
            }
        } else {
            if (isTwo == 1) {
                newBB *= 2;
            }
        }
        return newBB;
    }

    public static double welf(long balance, int isTwo) {
        long[] jb_list = new long[]{0L, 800000L, 850000L, 890000L, 920000L, 940000L, 950000L, 955000L, 960000L, 965000L, 970000L, 975000L, 980000L, 985000L, 988000L, 990000L, 991000L, 992000L, 993000L, 100000000L};
        double[] xs_list = new double[]{1.0, 0.9, 0.7, 0.55, 0.4, 0.3, 0.2, 0.15, 0.1, 0.05, 0.02, 0.01, 0.005, 0.002, 0.001, 0.0005, 0.0002, 0.0001, 0.00005, 0.0};

        int index = 0;

        if (balance > 0L) {
            for (int i = 0; i < 20; i++) {
                // For example, 900000 first fits under 920000 at i = 4, giving 0.55, or 1.1 when
                // doubled.
                if (balance <= jb_list[i]) {
                    index = i - 1;
                    break;
                }
            }
        }

        double welf = xs_list[index];
        if (isTwo == 1) {
            welf *= 2;
        }
        return welf;

    }
}
