/*
 * Supplies NotificationUtils by resolving the context, email, mail id and RequestIdGenerator
 * providers and passing the values to its constructor. Each get builds a new NotificationUtils.
 * Several handler factories in this package take a Provider<NotificationUtils>, and this class in
 * turn takes a Provider<RequestIdGenerator>, so NotificationUtils sits between those handlers and
 * the request id generator.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
  }

  @Override
  public NotificationUtils get() {
    return provideInstance(contextProvider, emailProvider, mailIdProvider, requestIdGeneratorProvider);
  }

  public static NotificationUtils provideInstance(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    // All four get calls complete, left to right, before the constructor runs.
    return new NotificationUtils(contextProvider.get(), emailProvider.get(), mailIdProvider.get(), requestIdGeneratorProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    return new NotificationUtils_Factory(contextProvider, emailProvider, mailIdProvider, requestIdGeneratorProvider);
  }

  /**
   * Uses no providers. The caller supplies the RequestIdGenerator, so whether it is shared with
   * other objects is up to the caller.
   */
  public static NotificationUtils newNotificationUtils(Context context, String email, long mailId,
      RequestIdGenerator requestIdGenerator) {
    return new NotificationUtils(context, email, mailId, requestIdGenerator);
  }
}
