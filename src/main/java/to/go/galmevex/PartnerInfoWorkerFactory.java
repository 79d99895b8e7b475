/*
 * Creates PartnerInfoWorker instances for IWorkerFactory, pairing the given Context and
 * WorkerParameters with a PartnerInfoService. The service is fetched from an injected Provider on
 * each create call, and createWorker simply forwards to create.
 */
package to.go.galmevex;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;

public final class PartnerInfoWorkerFactory implements IWorkerFactory {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  @Inject
  public PartnerInfoWorkerFactory(
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    this.partnerInfoServiceProvider = checkNotNull(partnerInfoServiceProvider, 1);
  }

  public PartnerInfoWorker create(Context context, WorkerParameters parameters) {
    return new PartnerInfoWorker(checkNotNull(partnerInfoServiceProvider.get(), 1), checkNotNull(context, 2), checkNotNull(parameters, 3));
  }

  @Override
  public PartnerInfoWorker createWorker(Context context, WorkerParameters parameters) {
    return create(context, parameters);
  }

  /**
   * Rejects null with a NullPointerException that names the position. For example, null parameters
   * in create fail with Argument index: 3, while the service and the constructor's provider use
   * index 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
