/*
 * Builds the mail session's services by hand against a local server and an in-memory Room
 * database, for tests that drive services without the app. Property initializers and the init
 * block run top to bottom. So the Retrofit clients made in init exist before the services below
 * call create on them, and services such as searchService and folderService are built before those
 * that take them. Lazy services touch WorkManager and the preference API only when a test reads
 * them. Callers poll with await and call close when done.
 */
package to.go.testing

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Retrofit
import to.go.bratanix.components.session.module.RetrofitModule
import to.go.bratanix.downloader.DownloadAPI
import to.go.bratanix.downloader.FileDownloader
import to.go.bratanix.downloader.IDownloadAPI
import to.go.bratanix.downloader.IDownloadMetaAPI
import to.go.bratanix.email_template.EmailTemplateAPI
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.email_template.EmailTemplateStore
import to.go.bratanix.email_template.IEmailTemplateAPI
import to.go.bratanix.feature_settings.FeatureSettingsApi
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureSettingsStore
import to.go.bratanix.feature_settings.IFeatureSettingsAPI
import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.bratanix.folderdelete.EmptyTrashApi
import to.go.bratanix.folderdelete.IEmptyTrashApi
import to.go.bratanix.ics.IIcsAPI
import to.go.bratanix.ics.IcsApi
import to.go.bratanix.ics.IcsService
import to.go.bratanix.search.ISearchAPI
import to.go.bratanix.search.SearchService
import to.go.dalvetec.service.IResetAPI
import to.go.dalvetec.service.Purger
import to.go.dalvetec.service.ResetAPI
import to.go.db.MailDatabase
import to.go.dordetro.FolderAPI
import to.go.dordetro.FolderService
import to.go.dordetro.FolderStore
import to.go.dordetro.IFolderAPI
import to.go.ixvatra.IMessageAPI
import to.go.ixvatra.MessageAPI
import to.go.ixvatra.MessageService
import to.go.obtelix.IThreadAPI
import to.go.obtelix.ThreadAPI
import to.go.obtelix.ThreadService
import to.go.obtelix.ThreadSyncStore
import to.go.solnenor.PerformanceTracker
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.valtelor.service.WorkQueue
import to.go.velrotia.EventBuilderFactory
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.MedusaService
import to.go.velrotia.MedusaStore
import to.go.velrotia.PeriodicSenderFactory
import to.go.velrotia.api.IMedusaApi
import to.go.velrotia.api.MedusaApi
import to.go.zennenex.AccountPreferencesService
import to.go.zennenex.AccountPreferencesStore
import to.go.zennenex.IPreferencesApi

/**
 * The session objects the services need, wired by hand as the session component wires them, with
 * the real Retrofit clients of the session RetrofitModule against [baseUrl] (mail at /mail/, the
 * fixed hosts through backend.url) and an in-memory mail database.
 */
class MailSession(baseUrl: String, session: String) {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Unique per session through nanoTime and passed to every store below that takes a prefix, so
     * the stores of separate sessions in one run don't share a name.
     */
    private val prefix = "test-" + System.nanoTime()
    /**
     * One interceptor is shared by all four Retrofit clients and the Purger.
     */
    val errors = NetworkErrorInterceptor()
    private val module = RetrofitModule()
    val mail: Retrofit
    private val reg: Retrofit
    private val bll: Retrofit
    private val medusa: Retrofit

    init {
        // Set before the client providers run, because the registry, BLL and Medusa clients reach
        // their hosts through this property; close clears it.
        System.setProperty("backend.url", baseUrl)
        mail = module.provideMailRetrofitInstance(session, "$baseUrl/mail/", errors)
        reg = module.provideRegistryRetrofitInstance(session, errors)
        bll = module.provideBLLRetrofitInstance(session, errors)
        medusa = module.provideMedusaRetrofitInstance(session, errors)
    }

    /**
     * allowMainThreadQueries lets tests query this database on the test thread.
     */
    val db: MailDatabase = Room.inMemoryDatabaseBuilder(context, MailDatabase::class.java).allowMainThreadQueries().build()
    val backgroundMonitor = BackgroundMonitor()
    /**
     * Lazy, so WorkManager is set up only when a service that needs it is first read:
     * featureSettingsService or emailTemplateService.
     */
    val workQueue: WorkQueue by lazy {
        // getInstance throws IllegalStateException when WorkManager has not been initialized. In
        // that case it is initialized with a default Configuration.
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        WorkQueue(context, 1L)
    }
    val searchService = SearchService(mail.create(ISearchAPI::class.java), db.searchDao())
    val threadService = ThreadService(ThreadAPI(mail.create(IThreadAPI::class.java)), db.threadDao(), ThreadSyncStore(context, prefix), searchService)
    val folderService = FolderService(FolderAPI(mail.create(IFolderAPI::class.java)), db.folderDao(), FolderStore(context))
    val messageService = MessageService(MessageAPI(mail.create(IMessageAPI::class.java)), db.messageDao(), searchService,
            IcsService(IcsApi(mail.create(IIcsAPI::class.java)), db.icsEventDao(),
                    FileDownloader(context, DownloadAPI(mail.create(IDownloadAPI::class.java), mail.create(IDownloadMetaAPI::class.java)))),
            db.readReceiptDao())
    /**
     * The third provider throws, so any event that needs the push instance fails with a clear
     * message.
     */
    val performanceTracker = PerformanceTracker(MedusaEventManager(
            EventBuilderFactory(Provider { "test" }, Provider { "test" }, Provider { throw IllegalStateException("no push instance in tests") }),
            MedusaService(MedusaApi(medusa.create(IMedusaApi::class.java)), MedusaStore(context, prefix), PeriodicSenderFactory(Provider { backgroundMonitor }))))
    val accountPreferencesStore = AccountPreferencesStore(context, prefix)
    val accountPreferencesService by lazy { AccountPreferencesService("user@example.com", reg.create(IPreferencesApi::class.java), accountPreferencesStore, backgroundMonitor) }
    val featureSettingsService by lazy { FeatureSettingsService(FeatureSettingsApi(bll.create(IFeatureSettingsAPI::class.java)), FeatureSettingsStore(context, prefix), workQueue) }
    val emailTemplateService by lazy { EmailTemplateService(EmailTemplateAPI(reg.create(IEmailTemplateAPI::class.java)), workQueue, EmailTemplateStore(context, prefix)) }
    /**
     * Declared after the folder, thread and message services, which it takes along with the
     * database.
     */
    val deleteFolderService = DeleteFolderService(EmptyTrashApi(mail.create(IEmptyTrashApi::class.java)), db, folderService, threadService, messageService)
    val purger = Purger(folderService, threadService, messageService, searchService, ResetAPI(mail.create(IResetAPI::class.java)), errors)

    /** Drops the backend.url setting, so later tests see the fixed hosts again. */
    fun close() {
        System.clearProperty("backend.url")
    }

    /** Waits, running the main looper, until [done] holds. */
    fun await(done: () -> Boolean) {
        // Polls done() with a 30-second limit. Each round runs the main looper's queued tasks,
        // then sleeps 20 ms so background threads can progress. A timeout throws
        // IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
