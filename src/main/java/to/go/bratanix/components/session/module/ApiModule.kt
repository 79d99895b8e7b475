/*
 * Supplies the session graph with Retrofit-generated clients for server APIs, with one provider
 * per interface. Each provider takes a Retrofit instance chosen by a qualifier annotation, which
 * decides which configured Retrofit (base URL, converters) the interface uses, and calls create to
 * build a proxy. Because every provider is @SessionScope, each proxy is built at most once per
 * SessionComponent and shared by all consumers in that session. The qualified Retrofit instances
 * must be bound elsewhere in the graph, or Dagger fails at compile time.
 */
package to.go.bratanix.components.session.module

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import to.go.melberio.IAccountInfoApi
import to.go.brimeza.ChangePasswordApi
import to.go.brimeza.ISessionAPI
import to.go.galmevex.IPartnerInfoApi
import to.go.ralrazo.ICalendarApi
import to.go.bratanix.canny.ICannyTokenApi
import to.go.bratanix.downloader.IDownloadAPI
import to.go.bratanix.downloader.IDownloadMetaAPI
import to.go.bratanix.email_template.IEmailTemplateAPI
import to.go.bratanix.feature_settings.IFeatureSettingsAPI
import to.go.bratanix.folderdelete.IEmptyTrashApi
import to.go.bratanix.ics.IIcsAPI
import to.go.bratanix.search.ISearchAPI
import to.go.bratanix.uploader.IUploadMetaAPI
import to.go.zentarel.api.IContactsApi
import to.go.synetra.annotations.BLLRetrofitInstance
import to.go.synetra.annotations.CalendarRetrofitInstance
import to.go.synetra.annotations.ContactRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.IntegrationsRetrofitInstance
import to.go.synetra.annotations.MailRetrofitInstance
import to.go.synetra.annotations.MedusaRetrofitInstance
import to.go.synetra.annotations.NotificationRetrofitInstance
import to.go.synetra.annotations.RegistryRetrofitInstance
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.IQueueApi
import to.go.prinezo.IDnsBannerConfigApi
import to.go.alvalix.IDraftAPI
import to.go.dordetro.IFolderAPI
import to.go.velrotia.api.IMedusaApi
import to.go.ixvatra.IMessageAPI
import to.go.zennenex.IPreferencesApi
import to.go.melvirex.cassie.IPushAPI
import to.go.lanvinex.IReminderAPI
import to.go.torvonex.IStatusApi
import to.go.dalvetec.service.IResetAPI
import to.go.dalvetec.service.delta.IDeltaAPI
import to.go.obtelix.IThreadAPI

/**
 * The class has a no-argument constructor, so Dagger can create it itself when the Builder is not
 * handed an ApiModule.
 */
@Module
class ApiModule {

    @Provides
    @SessionScope
    fun provideFolderAPI(@MailRetrofitInstance retrofit: Retrofit): IFolderAPI {
        // Retrofit parses each method's annotations on that method's first call unless eager
        // validation is enabled, so a malformed endpoint surfaces then rather than here.
        return retrofit.create(IFolderAPI::class.java)
    }

    @Provides
    @SessionScope
    fun provideThreadAPI(@MailRetrofitInstance retrofit: Retrofit): IThreadAPI {
        return retrofit.create(IThreadAPI::class.java)
    }

    @Provides
    @SessionScope
    fun provideDeltaAPI(@MailRetrofitInstance retrofit: Retrofit): IDeltaAPI {
        return retrofit.create(IDeltaAPI::class.java)
    }

    /**
     * Calendar and ICS clients share the calendar Retrofit, so both reach the same base URL with
     * the same converters.
     */
    @Provides
    @SessionScope
    fun provideCalendarAPI(@CalendarRetrofitInstance retrofit: Retrofit): ICalendarApi {
        return retrofit.create(ICalendarApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideIcsAPI(@CalendarRetrofitInstance retrofit: Retrofit): IIcsAPI {
        return retrofit.create(IIcsAPI::class.java)
    }

    /**
     * Contacts use their own qualified Retrofit, separate from the mail one used by folders,
     * threads and messages.
     */
    @Provides
    @SessionScope
    fun provideContactsAPI(@ContactRetrofitInstance retrofit: Retrofit): IContactsApi {
        return retrofit.create(IContactsApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideEmptyTrashAPI(@MailRetrofitInstance retrofit: Retrofit): IEmptyTrashApi {
        return retrofit.create(IEmptyTrashApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideMessageAPI(@MailRetrofitInstance retrofit: Retrofit): IMessageAPI {
        return retrofit.create(IMessageAPI::class.java)
    }

    @Provides
    @SessionScope
    fun provideDraftsAPI(@MailRetrofitInstance retrofit: Retrofit): IDraftAPI {
        return retrofit.create(IDraftAPI::class.java)
    }

    @Provides
    @SessionScope
    fun provideUploadMetaAPI(@MailRetrofitInstance retrofit: Retrofit): IUploadMetaAPI {
        return retrofit.create(IUploadMetaAPI::class.java)
    }

    /**
     * Expression-bodied providers infer their return type from create, which here is IDownloadAPI,
     * so Dagger binds that interface just as it would with an explicit type. File contents go
     * through the file Retrofit.
     */
    @Provides
    @SessionScope
    fun provideDownloadAPI(@FileRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IDownloadAPI::class.java)

    /**
     * Download metadata goes through the mail Retrofit, unlike the file contents above, so the two
     * download clients can reach different hosts.
     */
    @Provides
    @SessionScope
    fun provideDownloadMetaAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IDownloadMetaAPI::class.java)

    @Provides
    @SessionScope
    fun provideSearchAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(ISearchAPI::class.java)

    @Provides
    @SessionScope
    fun provideSessionAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(ISessionAPI::class.java)

    @Provides
    @SessionScope
    fun provideResetAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IResetAPI::class.java)

    /**
     * Push registration is the only client built on the notification Retrofit.
     */
    @Provides
    @SessionScope
    fun providePushAPI(@NotificationRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IPushAPI::class.java)

    /**
     * The Medusa Retrofit serves only this interface in this module.
     */
    @Provides
    @SessionScope
    fun provideMedusaAPI(@MedusaRetrofitInstance retrofit: Retrofit): IMedusaApi {
        return retrofit.create(IMedusaApi::class.java)
    }

    /**
     * Partner info, DNS banner config, password change, account info and feature settings all
     * share the BLL Retrofit.
     */
    @Provides
    @SessionScope
    fun providePartnerInfoApi(@BLLRetrofitInstance retrofit: Retrofit): IPartnerInfoApi {
        return retrofit.create(IPartnerInfoApi::class.java)
    }

    /**
     * Dagger keys this binding by its return type, IDnsBannerConfigApi, alone. The method name
     * plays no part in lookup, so consumers must request that type.
     */
    @Provides
    @SessionScope
    fun provideMxValidationApi(@BLLRetrofitInstance retrofit: Retrofit): IDnsBannerConfigApi {
        return retrofit.create(IDnsBannerConfigApi::class.java)
    }

    /**
     * Preferences and email templates both use the registry Retrofit.
     */
    @Provides
    @SessionScope
    fun providePreferencesApi(@RegistryRetrofitInstance retrofit: Retrofit): IPreferencesApi {
        return retrofit.create(IPreferencesApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideChangePasswordApi(@BLLRetrofitInstance retrofit: Retrofit) : ChangePasswordApi {
        return retrofit.create(ChangePasswordApi::class.java)
    }

    /**
     * Queue and status clients sit on the mail Retrofit alongside the folder, thread and message
     * clients.
     */
    @Provides
    @SessionScope
    fun provideQueueApi(@MailRetrofitInstance retrofit: Retrofit): IQueueApi {
        return retrofit.create(IQueueApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideStatusApi(@MailRetrofitInstance retrofit: Retrofit): IStatusApi {
        return retrofit.create(IStatusApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideAccountInfoApi(@BLLRetrofitInstance retrofit: Retrofit): IAccountInfoApi {
        return retrofit.create(IAccountInfoApi::class.java)
    }

    /**
     * The integrations Retrofit serves only the Canny token client.
     */
    @Provides
    @SessionScope
    fun provideCannyApi(@IntegrationsRetrofitInstance retrofit: Retrofit): ICannyTokenApi {
        return retrofit.create(ICannyTokenApi::class.java)
    }

    @Provides
    @SessionScope
    fun provideReminderApi(@MailRetrofitInstance retrofit: Retrofit): IReminderAPI {
        return retrofit.create(IReminderAPI::class.java)
    }

    @Provides
    @SessionScope
    fun provideFeatureSettingsApi(@BLLRetrofitInstance retrofit: Retrofit): IFeatureSettingsAPI {
        return retrofit.create(IFeatureSettingsAPI::class.java)
    }

    /**
     * As with every provider here, a missing RegistryRetrofitInstance binding would surface as a
     * Dagger compile error, not at runtime.
     */
    @Provides
    @SessionScope
    fun provideEmailTemplateApi(@RegistryRetrofitInstance retrofit: Retrofit): IEmailTemplateAPI {
        return retrofit.create(IEmailTemplateAPI::class.java)
    }
}
