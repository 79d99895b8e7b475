/*
 * Declares the application-wide Dagger graph, built from eight modules, that fills the injected
 * fields of the listed activities, fragments and update manager and hands out a few app-scoped
 * objects directly. Every AppScope binding is created at most once per component instance, so
 * later lookups and the session graphs made through the exposed builder reuse the same objects.
 * The composite worker factory is looked up by its qualifier, so the binding under that qualifier
 * in CompositeWorkerModule is the one returned.
 */
package to.go.bratanix.components.app

import dagger.Component
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.bratanix.AboutActivity
import to.go.bratanix.account.ManageAccountsActivity
import to.go.bratanix.appAutoStart.AppAutoStartModule
import to.go.bratanix.background.AppWorkerFactory
import to.go.bratanix.components.app.module.APIModule
import to.go.bratanix.components.app.module.AppModule
import to.go.bratanix.components.app.module.CompositeWorkerModule
import to.go.bratanix.components.app.module.ContextModule
import to.go.bratanix.components.app.module.DataModule
import to.go.bratanix.components.app.module.RetrofitModule
import to.go.bratanix.components.app.module.WorkerModule
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.feedback.FeedbackActivity
import to.go.bratanix.forgot_password.ForgotPasswordFragment
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.pendo.IPendoService
import to.go.bratanix.reporting.FirebaseCrashReporter
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.updates.InAppUpdateManager
import to.go.synetra.annotations.AppCompositeWorkerFactory
import to.go.synetra.scope.AppScope

@AppScope
@Component(
    modules = [
        AppModule::class,
        ContextModule::class,
        RetrofitModule::class,
        APIModule::class,
        DataModule::class,
        AppAutoStartModule::class,
        WorkerModule::class,
        CompositeWorkerModule::class
    ]
)
interface AppComponent {

    /**
     * Member injection sets the target's injected fields in place, so each caller must run it
     * before reading those fields.
     */
    fun inject(aboutActivity: AboutActivity)

    fun inject(manageAccountsActivity: ManageAccountsActivity)

    fun inject(activity: FeedbackActivity)

    fun inject(fragment: ForgotPasswordFragment)

    fun inject(fragment: ResetPasswordHelpFragment)

    fun inject(activity: LoginActivity)

    fun inject(inAppUpdateManager: InAppUpdateManager)

    /**
     * Each call returns a fresh builder for a session graph made from this component.
     */
    val sessionComponentBuilder: SessionComponent.Builder

    val pendoService: IPendoService

    val firebaseCrashReporter: FirebaseCrashReporter

    /**
     * Exposed for callers outside injected classes that need the instance straight from the graph.
     */
    val appWorkerFactory: AppWorkerFactory

    val sessionsManager: SessionsManager

    /**
     * The get: target puts the qualifier on the Kotlin getter, where Dagger reads it; without it
     * the lookup would search for an unqualified factory.
     */
    @get:AppCompositeWorkerFactory
    val compositeWorkerFactory: CompositeWorkerFactory
}
