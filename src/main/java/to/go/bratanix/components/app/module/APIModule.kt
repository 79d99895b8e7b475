/*
 * Turns the qualified Retrofit instances from RetrofitModule into typed service interfaces, one
 * binding per API. Each method picks its Retrofit by qualifier, so the interface takes that
 * instance's base URL, read timeout, interceptors and converters. Four of the APIs share the
 * feedback instance. Uploads go through the file instance, which has a longer timeout, no request
 * tagging and headers-only logging. Because every binding is AppScope, create runs once per
 * component and the same proxy is reused.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import to.go.brimeza.IForgotPasswordApi
import to.go.brimeza.ILoginAPI
import to.go.bratanix.feedback.IFeedbackApi
import to.go.bratanix.feedback.PreAuthFeedbackApi
import to.go.bratanix.uploader.IUploadAPI
import to.go.bratanix.uploader.IUploadLogFileMeta
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta
import to.go.synetra.annotations.AppRetrofitInstance
import to.go.synetra.annotations.FeedbackRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.PreAuthBLLRetrofitInstance
import to.go.synetra.annotations.PreAuthMedusaRetrofitInstance
import to.go.synetra.scope.AppScope
import to.go.velrotia.api.IPreAuthMedusaApi

@Module
class APIModule {

    @AppScope
    @Provides
    fun provideLoginApi(@AppRetrofitInstance retrofit: Retrofit): ILoginAPI {
        // Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
        // call relative to the instance's base URL.
        return retrofit.create(ILoginAPI::class.java)
    }

    @AppScope
    @Provides
    fun providePreAuthMedusaApi(@PreAuthMedusaRetrofitInstance retrofit: Retrofit): IPreAuthMedusaApi {
        return retrofit.create(IPreAuthMedusaApi::class.java)
    }

    @AppScope
    @Provides
    fun provideFeedbackAPI(@FeedbackRetrofitInstance retrofit: Retrofit): IFeedbackApi {
        return retrofit.create(IFeedbackApi::class.java)
    }

    @AppScope
    @Provides
    fun provideUploadLogFileMetaApi(@FeedbackRetrofitInstance retrofit: Retrofit): IUploadLogFileMeta {
        return retrofit.create(IUploadLogFileMeta::class.java)
    }

    @AppScope
    @Provides
    fun provideUploadAPI(@FileRetrofitInstance retrofit: Retrofit): IUploadAPI {
        return retrofit.create(IUploadAPI::class.java)
    }

    @AppScope
    @Provides
    fun providePreAuthUploadLogFileMetaAPI(@FeedbackRetrofitInstance retrofit: Retrofit): PreAuthUploadLogFileMeta {
        return retrofit.create(PreAuthUploadLogFileMeta::class.java)
    }

    @AppScope
    @Provides
    fun providePreAuthFeedbackAPI(@FeedbackRetrofitInstance retrofit: Retrofit): PreAuthFeedbackApi {
        return retrofit.create(PreAuthFeedbackApi::class.java)
    }

    @AppScope
    @Provides
    fun forgotPasswordApi(@PreAuthBLLRetrofitInstance retrofit: Retrofit): IForgotPasswordApi {
        return retrofit.create(IForgotPasswordApi::class.java)
    }
}
