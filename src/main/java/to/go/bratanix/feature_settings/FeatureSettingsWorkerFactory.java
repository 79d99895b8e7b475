/*
 * Creates FeatureSettingsWorker objects through the IWorkerFactory interface. Each worker combines
 * an injected FeatureSettingsService provider with the Context and WorkerParameters passed in per
 * call, and every argument is null-checked before the worker is built.
 */
package to.go.bratanix.feature_settings;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;

public final class FeatureSettingsWorkerFactory implements IWorkerFactory {
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  @Inject
  public FeatureSettingsWorkerFactory(Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    // The provider itself is checked at construction, so a null provider fails at once instead of
    // at the first worker creation.
    this.featureSettingsServiceProvider = checkNotNull(featureSettingsServiceProvider, 1);
  }

  @Override
  public FeatureSettingsWorker createWorker(Context appContext,
      WorkerParameters workParams) {
    return create(appContext, workParams);
  }

  public FeatureSettingsWorker create(Context appContext, WorkerParameters workParams) {
    // A fresh service is requested from the provider for each worker; a null service, context or
    // parameters throws NullPointerException carrying index 1, 2 or 3 respectively.
    return new FeatureSettingsWorker(checkNotNull(featureSettingsServiceProvider.get(), 1), checkNotNull(appContext, 2), checkNotNull(workParams, 3));
  }

  /**
   * Returns the reference unchanged so checks can sit inside expressions; the index only labels
   * the failing argument in the message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
