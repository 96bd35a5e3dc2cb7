// Stand-in for the ad service: there is never an ad to show.
package com.doads.utils;

public class AdUtils {
    /** Whether a splash ad is ready to show: never, as no ad service is reached. */
    public static boolean checkSplash() {
        return false;
    }
}
