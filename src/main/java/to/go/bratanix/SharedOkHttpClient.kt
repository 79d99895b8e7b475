package to.go.bratanix

import okhttp3.OkHttpClient

/** Holds a reference to a single shared OkHttpClient instance.
 */
object SharedOkHttpClient {
    /**
     * Built on first access to the object. Every caller then shares one client and its connection
     * pool.
     */
    val client = OkHttpClient()
}
