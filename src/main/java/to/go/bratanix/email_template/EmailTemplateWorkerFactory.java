/*
 * Implements IWorkerFactory so callers can obtain EmailTemplateWorker instances. createWorker
 * forwards to create, which resolves a fresh EmailTemplateService from the held provider and
 * passes it along with the app context and the worker parameters. The provider, the resolved
 * service and both arguments are each checked for null, and a failure throws with a numbered index
 * in the message.
 */
package to.go.bratanix.email_template;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;

public final class EmailTemplateWorkerFactory implements IWorkerFactory {
  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  @Inject
  public EmailTemplateWorkerFactory(Provider<EmailTemplateService> emailTemplateServiceProvider) {
    // A null provider is rejected at injection time with index 1, so create can rely on the field
    // being set.
    this.emailTemplateServiceProvider = checkNotNull(emailTemplateServiceProvider, 1);
  }

  public EmailTemplateWorker create(Context appContext, WorkerParameters workerParameters) {
    // Indices follow the worker constructor's argument positions: a null service from the provider
    // reports 1, a null appContext 2, and a null workerParameters 3.
    return new EmailTemplateWorker(checkNotNull(emailTemplateServiceProvider.get(), 1), checkNotNull(appContext, 2), checkNotNull(workerParameters, 3));
  }

  @Override
  public EmailTemplateWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return create(appContext, workerParameters);
  }

  /**
   * Returns the reference unchanged so the checks can wrap arguments inline; for example, a null
   * workerParameters throws a NullPointerException ending in "Argument index: 3".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
