// Stand-in for the ad service's AdRequest (not served by Maven Central). PageFragment only declares
// a field of this type, so the class is empty.
package com.google.android.gms.ads;

public class AdRequest {
}
