package to.go.bratanix

import okhttp3.HttpUrl

/**
 * The one setting that points the app's fixed backend hosts at another server (a stand-in on this
 * machine): when the system property `backend.url` is set (scheme://host[:port]), it replaces the scheme,
 * host and port of each base URL; unset, the given URL stays.
 */
fun backendHost(baseUrl: String): String {
    val backend = System.getProperty("backend.url") ?: return baseUrl
    val target = HttpUrl.get(backend)
    return HttpUrl.get(baseUrl).newBuilder()
        .scheme(target.scheme()).host(target.host()).port(target.port())
        .build().toString()
}
