/*
 * Builds UploadLogFileMeta by wrapping one IUploadLogFileMeta taken from its provider. get() and
 * provideInstance share the same construction path, and newUploadLogFileMeta takes the wrapped
 * object directly.
 */
package to.go.bratanix.uploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLogFileMeta_Factory implements Factory<UploadLogFileMeta> {
  private final Provider<IUploadLogFileMeta> uploadLogFileMetaProvider;

  public UploadLogFileMeta_Factory(Provider<IUploadLogFileMeta> uploadLogFileMetaProvider) {
    this.uploadLogFileMetaProvider = uploadLogFileMetaProvider;
  }

  @Override
  public UploadLogFileMeta get() {
    return provideInstance(uploadLogFileMetaProvider);
  }

  public static UploadLogFileMeta provideInstance(
      Provider<IUploadLogFileMeta> uploadLogFileMetaProvider) {
    // The interface implementation is resolved at call time, and a new wrapper is made on each
    // call.
    return new UploadLogFileMeta(uploadLogFileMetaProvider.get());
  }

  public static UploadLogFileMeta_Factory create(
      Provider<IUploadLogFileMeta> uploadLogFileMetaProvider) {
    return new UploadLogFileMeta_Factory(uploadLogFileMetaProvider);
  }

  public static UploadLogFileMeta newUploadLogFileMeta(IUploadLogFileMeta uploadLogFileMeta) {
    return new UploadLogFileMeta(uploadLogFileMeta);
  }
}
