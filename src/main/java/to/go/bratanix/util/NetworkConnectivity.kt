/*
 * Reports whether the device is online, creating a new NetworkConnectionMonitor on every call.
 */
package to.go.bratanix.util

import android.content.Context

import to.go.talrolor.utils.network.NetworkConnectionMonitor

object NetworkConnectivity {
    fun isNetworkConnected(context: Context) = NetworkConnectionMonitor(context).isConnected()
}
