/*
 * Stand-in for the Chartboost ad network: nothing is cached, so nothing is shown.
 */
package com.chartboost.sdk;

public class Chartboost {
    public static void cacheInterstitial(String location) {
    }

    public static void showInterstitial(String location) {
    }
}
