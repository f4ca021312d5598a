package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad: the app only declares a field of it.
 */
public class InterstitialAd {
}
