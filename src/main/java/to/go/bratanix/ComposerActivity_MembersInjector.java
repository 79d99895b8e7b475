/*
 * Fills the injectable fields of a ComposerActivity from ten javax.inject Providers, which are
 * captured once at construction and asked for a value on every injectMembers call. The first two
 * values go to fields shared with the base logged-in activity and are set through
 * BaseLoggedInActivity_MembersInjector, and the other eight are set by this class's own static
 * setters. No null check is made anywhere, so whatever a provider returns is stored as is.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.composer.ComposerViewModelFactory;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.alvalix.DraftSourceStore;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AppPreferencesService;

/**
 * Implements Dagger's MembersInjector, so a component can fill an already-built ComposerActivity
 * rather than constructing one, as an Android activity is created by the platform.
 */
public final class ComposerActivity_MembersInjector implements MembersInjector<ComposerActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<DraftProcessor> draftProcessorProvider;

  private final Provider<ComposerViewModelFactory> composerViewModelFactoryProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  private final Provider<DraftSourceStore> draftSourceStoreProvider;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * The only bare-String provider here; it feeds the activity's email field and carries no
   * qualifier in this class, so the binding it stands for is chosen wherever create is called.
   */
  private final Provider<String> emailProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  /**
   * The argument order must match create and the call order in injectMembers; swapping two
   * providers of the same type, such as two String providers, would still compile but would inject
   * the wrong values.
   */
  public ComposerActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<DraftProcessor> draftProcessorProvider,
      Provider<ComposerViewModelFactory> composerViewModelFactoryProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider, Provider<String> emailProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.draftProcessorProvider = draftProcessorProvider;
    this.composerViewModelFactoryProvider = composerViewModelFactoryProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
    this.draftSourceStoreProvider = draftSourceStoreProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.emailProvider = emailProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order,
   * returning the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<ComposerActivity> create(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<DraftProcessor> draftProcessorProvider,
      Provider<ComposerViewModelFactory> composerViewModelFactoryProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider, Provider<String> emailProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    return new ComposerActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, draftProcessorProvider, composerViewModelFactoryProvider, newEmailNotificationHandlerProvider, draftSourceStoreProvider, appPreferencesServiceProvider, performanceTrackerProvider, emailProvider, featurePaywallSnackbarHelperProvider);
  }

  /**
   * Each provider's get() is called once per injection, so a provider that is not scoped hands
   * this activity a fresh object every time the method runs.
   */
  @Override
  public void injectMembers(ComposerActivity instance) {
    // Base-class fields are set first, through the base injector's static setters, so both
    // injectors assign those fields in the same way.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    // The remaining setters assign straight into fields of ComposerActivity, which therefore
    // cannot be private, since this class reaches them only through same-package access.
    injectDraftProcessor(instance, draftProcessorProvider.get());
    injectComposerViewModelFactory(instance, composerViewModelFactoryProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
    injectDraftSourceStore(instance, draftSourceStoreProvider.get());
    injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // If emailProvider yields null, the field is left null without any error here.
    injectEmail(instance, emailProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
  }

  /**
   * Static so the same assignment can be reused without holding an injector instance; it simply
   * overwrites whatever the field held before.
   */
  public static void injectDraftProcessor(ComposerActivity instance,
      DraftProcessor draftProcessor) {
    instance.draftProcessor = draftProcessor;
  }

  public static void injectComposerViewModelFactory(ComposerActivity instance,
      ComposerViewModelFactory composerViewModelFactory) {
    instance.composerViewModelFactory = composerViewModelFactory;
  }

  public static void injectNewEmailNotificationHandler(ComposerActivity instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }

  public static void injectDraftSourceStore(ComposerActivity instance,
      DraftSourceStore draftSourceStore) {
    instance.draftSourceStore = draftSourceStore;
  }

  public static void injectAppPreferencesService(ComposerActivity instance,
      AppPreferencesService appPreferencesService) {
    instance.appPreferencesService = appPreferencesService;
  }

  public static void injectPerformanceTracker(ComposerActivity instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice on the same activity replaces the
   * email with the provider's current result.
   */
  public static void injectEmail(ComposerActivity instance, String email) {
    instance.email = email;
  }

  public static void injectFeaturePaywallSnackbarHelper(ComposerActivity instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }
}
