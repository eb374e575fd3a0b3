// Stand-in for the ad service's InterstitialAd (not served by Maven Central). PageFragment only
// declares a field of this type, so the class is empty.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
