/*
 * Fills the injectable fields of a HomeActivity from eight Providers stored at construction.
 * injectMembers first sets the two fields shared with the base logged-in activity through
 * BaseLoggedInActivity_MembersInjector, then assigns the six fields of HomeActivity itself through
 * this class's static setters, asking each provider once per call. Values are stored without null
 * checks, and the setters write straight into same-package fields.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.home.HomeActivityViewModelFactory;
import to.go.bratanix.notification.CancelNotificationHandlerFactory;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

/**
 * Works like the composer activity's injector, but with its own set of fields, such as the
 * view-model factory and the banner factory.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<HomeActivityViewModelFactory> homeActivityViewModelFactoryProvider;

  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<CancelNotificationHandlerFactory> cancelNotificationHandlerFactoryProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  /**
   * The single String provider, stored in the activity's email field; because it is a bare String,
   * passing a different String binding at create would still compile.
   */
  private final Provider<String> emailProvider;

  private final Provider<BannerFactory> bannerFactoryProvider;

  /**
   * The argument order must match create; the constructor keeps references only and resolves
   * nothing.
   */
  public HomeActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<HomeActivityViewModelFactory> homeActivityViewModelFactoryProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<CancelNotificationHandlerFactory> cancelNotificationHandlerFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<String> emailProvider, Provider<BannerFactory> bannerFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.homeActivityViewModelFactoryProvider = homeActivityViewModelFactoryProvider;
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
    this.cancelNotificationHandlerFactoryProvider = cancelNotificationHandlerFactoryProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
    this.emailProvider = emailProvider;
    this.bannerFactoryProvider = bannerFactoryProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same order and returns the instance as
   * a MembersInjector.
   */
  public static MembersInjector<HomeActivity> create(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<HomeActivityViewModelFactory> homeActivityViewModelFactoryProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<CancelNotificationHandlerFactory> cancelNotificationHandlerFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<String> emailProvider, Provider<BannerFactory> bannerFactoryProvider) {
    return new HomeActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, homeActivityViewModelFactoryProvider, appAutoStartSettingsHelperProvider, cancelNotificationHandlerFactoryProvider, featurePaywallSnackbarHelperProvider, emailProvider, bannerFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class data service and task events publisher are set before any
    // HomeActivity-specific field.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    // Each get() here runs on every injection, so an unscoped binding gives the activity a new
    // object each time it is injected.
    injectHomeActivityViewModelFactory(instance, homeActivityViewModelFactoryProvider.get());
    injectAppAutoStartSettingsHelper(instance, appAutoStartSettingsHelperProvider.get());
    injectCancelNotificationHandlerFactory(instance, cancelNotificationHandlerFactoryProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
    // A null from emailProvider is stored as is; this class performs no check.
    injectEmail(instance, emailProvider.get());
    injectBannerFactory(instance, bannerFactoryProvider.get());
  }

  /**
   * Static setter, usable without an injector instance; it overwrites any previous value.
   */
  public static void injectHomeActivityViewModelFactory(HomeActivity instance,
      HomeActivityViewModelFactory homeActivityViewModelFactory) {
    instance.homeActivityViewModelFactory = homeActivityViewModelFactory;
  }

  public static void injectAppAutoStartSettingsHelper(HomeActivity instance,
      AppAutoStartSettingsHelper appAutoStartSettingsHelper) {
    instance.appAutoStartSettingsHelper = appAutoStartSettingsHelper;
  }

  public static void injectCancelNotificationHandlerFactory(HomeActivity instance,
      CancelNotificationHandlerFactory cancelNotificationHandlerFactory) {
    instance.cancelNotificationHandlerFactory = cancelNotificationHandlerFactory;
  }

  public static void injectFeaturePaywallSnackbarHelper(HomeActivity instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }

  public static void injectEmail(HomeActivity instance, String email) {
    instance.email = email;
  }

  /**
   * Last field assigned in injectMembers; like the others, it needs the field to be non-private,
   * since the assignment uses same-package access.
   */
  public static void injectBannerFactory(HomeActivity instance, BannerFactory bannerFactory) {
    instance.bannerFactory = bannerFactory;
  }
}
