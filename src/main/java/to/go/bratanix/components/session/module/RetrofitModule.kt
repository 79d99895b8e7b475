/*
 * Builds a separate Retrofit client for each backend service of a logged-in session, each tagged
 * with its own qualifier so callers inject the right one. Every provider calls createOKHTTPClient
 * and passes the result to createRetrofitInstance. createOKHTTPClient derives an OkHttpClient from
 * the shared client with its own read and write timeout, fixed query parameters, fixed headers and
 * an error-reporting interceptor. createRetrofitInstance adds RxJava2 call adapters and a Gson
 * converter. Most services get the session id in an x-session-token header plus device=android in
 * the query; calendar sends the id as a token query parameter, and notification sends it as an
 * auth_token header.
 */
package to.go.bratanix.components.session.module

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.bratanix.SharedOkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import to.go.synetra.annotations.BLLRetrofitInstance
import to.go.synetra.annotations.CalendarRetrofitInstance
import to.go.synetra.annotations.ContactRetrofitInstance
import to.go.synetra.annotations.IntegrationsRetrofitInstance
import to.go.synetra.annotations.MailBaseUrl
import to.go.synetra.annotations.MailRetrofitInstance
import to.go.synetra.annotations.MedusaRetrofitInstance
import to.go.synetra.annotations.NotificationRetrofitInstance
import to.go.synetra.annotations.RegistryRetrofitInstance
import to.go.synetra.annotations.SessionId
import to.go.synetra.scope.SessionScope
import to.go.torvonex.utils.getRandomReqId
import to.talk.logging.LoggerFactory

@Module
class RetrofitModule {

    /**
     * Every client built here starts from this one; OkHttp's newBuilder makes a copy that shares
     * its connection pool and dispatcher, and the timeouts and interceptors added below stay on
     * the copy, not the shared instance.
     */
    private val okHttpClient = SharedOkHttpClient.client

    companion object {
        private val logger = LoggerFactory.getTrimmer(RetrofitModule::class.java, "retrofit")

        /**
         * HEADER_KEY_API and QUERY_PARAM_KEY_API share the text "api", but notification puts it in
         * a header and calendar puts it in the URL.
         */
        private const val HEADER_KEY_SESSION_TOKEN = "x-session-token"
        private const val HEADER_KEY_AUTH_TOKEN = "auth_token"
        private const val QUERY_PARAM_KEY_TOKEN = "token"
        private const val QUERY_PARAM_KEY_DEVICE = "device"
        private const val QUERY_PARAM_KEY_API = "api"
        private const val ANDROID = "android"
        private const val HEADER_KEY_API = "api"
    }

    /**
     * Because this is session-scoped, Dagger builds it once per session component, so the session
     * id and mail base URL it captures stay fixed for that session; its 60-second timeout is the
     * longest here.
     */
    @SessionScope
    @MailRetrofitInstance
    @Provides
    fun provideMailRetrofitInstance(
        @SessionId sessionId: String,
        @MailBaseUrl mailBaseUrl: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                60L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ), mailBaseUrl
        )
    }

    @SessionScope
    @ContactRetrofitInstance
    @Provides
    fun provideContactRetrofitInstance(
        @SessionId sessionId: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                30L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ), "https://api.mailservice.example/contacts/"
        )
    }

    @SessionScope
    @CalendarRetrofitInstance
    @Provides
    fun provideCalendarRetrofitInstance(
        @SessionId sessionId: String,
        @MailBaseUrl mailBaseUrl: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        // Calendar passes an empty header map, so the session id travels only as the token query
        // parameter and the mail base URL as the api parameter; its Gson uses the Z pattern
        // letter, which expects a numeric offset such as +0530.
        return createRetrofitInstance(
            createOKHTTPClient(
                10L,
                mapOf(
                    QUERY_PARAM_KEY_TOKEN to sessionId,
                    QUERY_PARAM_KEY_API to mailBaseUrl,
                    QUERY_PARAM_KEY_DEVICE to ANDROID
                ),
                mapOf(),
                errorInterceptor
            ),
            "https://kairos.mailservice.example/kairos/",
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create()
            )
        )
    }

    /**
     * Notification adds no query parameters; the session id goes in the auth_token header and the
     * mail base URL in an api header.
     */
    @SessionScope
    @NotificationRetrofitInstance
    @Provides
    fun provideNotificationRetrofitInstance(
        @SessionId sessionId: String,
        @MailBaseUrl mailBaseUrl: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                10L,
                mapOf(),
                mapOf(HEADER_KEY_AUTH_TOKEN to sessionId, HEADER_KEY_API to mailBaseUrl),
                errorInterceptor
            ),
            "https://api.mailservice.example/notify/"
        )
    }

    @SessionScope
    @MedusaRetrofitInstance
    @Provides
    fun provideMedusaRetrofitInstance(
        @SessionId sessionId: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                30L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ),
            "https://api.mailservice.example/m/"
        )
    }

    @SessionScope
    @BLLRetrofitInstance
    @Provides
    fun provideBLLRetrofitInstance(
        @SessionId sessionId: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                30L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ),
            "https://bll.mailservice.example/internal/"
        )
    }

    @SessionScope
    @IntegrationsRetrofitInstance
    @Provides
    fun provideIntegrationsRetrofitInstance(
        @SessionId sessionId: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                10L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ),
            "https://api.mailservice.example/mailservice-integrations/"
        )
    }

    @SessionScope
    @RegistryRetrofitInstance
    @Provides
    fun provideRegistryRetrofitInstance(
        @SessionId sessionId: String,
        errorInterceptor: NetworkErrorInterceptor
    ): Retrofit {
        return createRetrofitInstance(
            createOKHTTPClient(
                30L,
                mapOf(QUERY_PARAM_KEY_DEVICE to ANDROID),
                mapOf(HEADER_KEY_SESSION_TOKEN to sessionId),
                errorInterceptor
            ),
            "https://api.mailservice.example/r/"
        )
    }

    /**
     * This interceptor is added first, so it is the outermost one: it forwards the request
     * unchanged and sees the final response to the request after the next interceptor has
     * rewritten it. A code outside 200..399, such as 401 or 500, goes to emitErrorEvent, and the
     * response is returned either way. An IOException from proceed, such as a timeout, skips the
     * event and propagates.
     */
    @Throws(IOException::class)
    private fun interceptAndHandleError(
        chain: Interceptor.Chain,
        interceptor: NetworkErrorInterceptor
    ): Response {
        val response = chain.proceed(chain.request())
        if (response.code() in 200..399) {
            logger.debug("not an error response as code is " + response.code())
        } else {
            logger.debug("received error code " + response.code() + ", emitting event")
            interceptor.emitErrorEvent(response)
        }
        return response
    }

    private fun createOKHTTPClient(
        apiTimeout: Long,
        queryParamsMap: Map<String, String>,
        headerMap: Map<String, String>,
        interceptor: NetworkErrorInterceptor,
        shouldAddClientRequestId: Boolean = true,
        shouldSetLogLevelToHeaders: Boolean = false
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        if (shouldSetLogLevelToHeaders) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        } else {
            // NONE is the default because no provider here passes shouldSetLogLevelToHeaders.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        // Application interceptors run in the order added: error handling wraps the URL and header
        // rewriter, which wraps the logger. The timeouts cover each read and each write, not the
        // whole call, and the connect timeout comes from the shared client.
        return okHttpClient.newBuilder()
            .readTimeout(apiTimeout, TimeUnit.SECONDS)
            .writeTimeout(apiTimeout, TimeUnit.SECONDS)
            .addInterceptor { chain -> interceptAndHandleError(chain, interceptor) }
            .addInterceptor { chain ->
                val original = chain.request()
                // addQueryParameter appends rather than replaces, so a URL that already has a
                // device parameter ends up with the key twice.
                val newUrlBuilder = original.url().newBuilder()
                for ((key, value) in queryParamsMap) {
                    newUrlBuilder.addQueryParameter(key, value)
                }
                val builder = original.newBuilder()
                for ((key, value) in headerMap) {
                    builder.addHeader(key, value)
                }
                // The check looks at the caller's original request, so a caller-supplied
                // X-Client-Req-ID is kept; every provider here relies on the default true.
                if (shouldAddClientRequestId && headerNotPresent("X-Client-Req-ID", original))
                    builder.addHeader("X-Client-Req-ID", getRandomReqId())
                builder.url(newUrlBuilder.build())
                    .build().let {
                        chain.proceed(it)
                    }
            }
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * OkHttp header lookup ignores case, so a header sent as x-client-req-id also counts as
     * present.
     */
    private fun headerNotPresent(header: String, request: Request) =
        request.headers().get(header) == null

    /**
     * Uses default Gson unless a provider passes its own factory, as calendar does. The base URL
     * goes through backendHost before Retrofit's baseUrl, which rejects a URL whose path does not
     * end in /.
     */
    private fun createRetrofitInstance(
        client: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory = GsonConverterFactory.create()
    ): Retrofit {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .client(client).baseUrl(to.go.bratanix.backendHost(baseUrl)).build()
    }
}
