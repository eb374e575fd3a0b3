/*
 * Reports whether an active network is connected, using ConnectivityManager.
 */
package com.norletix.booknew.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) {

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the lookup gives null, and the == true check turns that into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
