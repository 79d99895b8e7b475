/*
 * Builds the Retrofit instance behind each qualifier, all derived from one shared OkHttpClient.
 * Each provider gives a base URL and optional overrides to getRetrofitInstance, which builds a
 * per-instance client through getOkHttpClient. Only the file instance changes the defaults: a
 * 30-second read timeout, no device parameter, no request-id header and headers-only logging.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import to.go.bratanix.SharedOkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import to.go.synetra.annotations.AppRetrofitInstance
import to.go.synetra.annotations.FeedbackRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.PreAuthBLLRetrofitInstance
import to.go.synetra.annotations.PreAuthMedusaRetrofitInstance
import to.go.synetra.scope.AppScope
import to.go.torvonex.utils.getRandomReqId
import java.util.concurrent.TimeUnit

@Module
class RetrofitModule {

    /**
     * newBuilder on this client shares its connection pool and dispatcher, so every derived client
     * reuses them while keeping its own timeout and interceptors.
     */
    private val okHttpClient: OkHttpClient = SharedOkHttpClient.client

    @AppScope
    @Provides
    @AppRetrofitInstance
    fun provideRetrofitInstance(): Retrofit {
        // The file instance uses this same base URL, but it needs its own binding because its
        // client settings differ.
        return getRetrofitInstance("https://api.mailapp.example/r/")
    }

    @AppScope
    @Provides
    @PreAuthMedusaRetrofitInstance
    fun providePreAuthMedusaRetrofitInstance(): Retrofit {
        return getRetrofitInstance("https://api.mailapp.example/m/")
    }

    @AppScope
    @Provides
    @FileRetrofitInstance
    fun provideFileRetrofitInstance(): Retrofit {
        return getRetrofitInstance(baseUrl = "https://api.mailapp.example/r/",
            readTimeout = 30,
            addClientReqId = false,
            specifyDeviceType = false,
            logBody = false)
    }

    @AppScope
    @Provides
    @FeedbackRetrofitInstance
    fun provideFeedbackRetrofitInstance(): Retrofit {
        return getRetrofitInstance("https://ticket.mailapp.example/")
    }

    @AppScope
    @Provides
    @PreAuthBLLRetrofitInstance
    fun providePreAuthBLLRetrofitInstance(): Retrofit {
        return getRetrofitInstance("https://bll.mailapp.example/internal/")
    }

    /**
     * The defaults are a 10-second read timeout, device and request-id tagging, and body logging.
     * The RxJava2 adapter lets service methods return Rx types, and Gson converts bodies. Retrofit
     * rejects a base URL that does not end in a slash, and each URL passed here does.
     */
    private fun getRetrofitInstance(baseUrl: String, addClientReqId: Boolean = true, specifyDeviceType: Boolean = true, readTimeout: Long = 10, logBody: Boolean = true): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient(addClientReqId, specifyDeviceType, readTimeout, logBody))
                .baseUrl(to.go.bratanix.backendHost(baseUrl))
                .build()
    }

    private fun getOkHttpClient(addClientReqId: Boolean = true, specifyDeviceType: Boolean = true, readTimeout: Long = 10, logBody: Boolean = true): OkHttpClient {
        return okHttpClient.newBuilder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                // Tags requests with the device type and a per-request client id
                .addInterceptor { chain ->
                    val request = chain.request()
                    val url = request.url().newBuilder()
                    if (specifyDeviceType) {
                        // addQueryParameter appends, so a device parameter already in the URL is
                        // kept and a second one is added.
                        url.addQueryParameter("device", "android")
                    }
                    val newUrl = url.build()
                    val builder = request.newBuilder().url(newUrl)

                    if (addClientReqId) {
                        // A new id is generated for every request passing through this
                        // interceptor.
                        builder.addHeader("X-Client-Req-ID", getRandomReqId())
                    }

                    return@addInterceptor chain.proceed(builder.build())
                }
                .addInterceptor(HttpLoggingInterceptor().setLevel(if (logBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS))
                .build()
    }
}
