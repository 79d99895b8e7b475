/*
 * Supplies ReadReceiptNotificationHandler by resolving six providers (context, email, contacts
 * service, notification utils, sync service and feature settings service) and passing them to the
 * constructor in that order. Unlike the event reminder and new-email factories it takes no mail id
 * provider, and unlike NewEmailNotificationHandler_Factory it injects no fields after
 * construction. create records the providers, get builds a fresh handler on each call, and
 * newReadReceiptNotificationHandler builds one from values the caller already holds.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.zentarel.ContactsService;
import to.go.dalvetec.service.SyncService;

public final class ReadReceiptNotificationHandler_Factory implements Factory<ReadReceiptNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Like the other providers, this one is only asked for a value inside provideInstance, so
   * creating this factory builds none of the services.
   */
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public ReadReceiptNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public ReadReceiptNotificationHandler get() {
    return provideInstance(contextProvider, emailProvider, contactsServiceProvider, notificationUtilsProvider, syncServiceProvider, featureSettingsServiceProvider);
  }

  public static ReadReceiptNotificationHandler provideInstance(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    // All six parameter types differ, so a misordered argument list does not compile. Every get
    // call runs before construction.
    return new ReadReceiptNotificationHandler(contextProvider.get(), emailProvider.get(), contactsServiceProvider.get(), notificationUtilsProvider.get(), syncServiceProvider.get(), featureSettingsServiceProvider.get());
  }

  public static ReadReceiptNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new ReadReceiptNotificationHandler_Factory(contextProvider, emailProvider, contactsServiceProvider, notificationUtilsProvider, syncServiceProvider, featureSettingsServiceProvider);
  }

  /**
   * Takes ready values in the same six-parameter order as provideInstance, with no provider
   * lookups.
   */
  public static ReadReceiptNotificationHandler newReadReceiptNotificationHandler(Context context,
      String email, ContactsService contactsService, NotificationUtils notificationUtils,
      SyncService syncService, FeatureSettingsService featureSettingsService) {
    return new ReadReceiptNotificationHandler(context, email, contactsService, notificationUtils, syncService, featureSettingsService);
  }
}
