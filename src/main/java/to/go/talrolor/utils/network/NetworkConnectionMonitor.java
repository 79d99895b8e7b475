package to.go.talrolor.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import javax.inject.Inject;

import to.go.synetra.annotations.context.ApplicationContext;
import to.go.synetra.scope.AppScope;

/**
 * Reads the device's connectivity from the ConnectivityManager at each call.
 */
@AppScope
public class NetworkConnectionMonitor {
  private final ConnectivityManager _connectivityManager;

  @Inject
  public NetworkConnectionMonitor(@ApplicationContext Context context) {
    _connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public boolean isConnected() {
    NetworkInfo networkInfo = _connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * False when the user's data saver blocks this app's background data on a metered network.
   */
  public boolean isNetworkNotRestricted() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !_connectivityManager.isActiveNetworkMetered()) {
      return true;
    }
    return _connectivityManager.getRestrictBackgroundStatus()
        != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
  }
}
