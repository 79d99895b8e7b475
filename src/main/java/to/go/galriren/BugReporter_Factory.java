/*
 * Builds BugReporter objects for dependency injection. get() hands the five stored providers to
 * provideInstance, which pulls one value from each and calls the BugReporter constructor. create
 * wraps providers in a new factory, and newBugReporter takes ready values directly. Every get()
 * call constructs a fresh BugReporter, and the factory keeps no instance of its own.
 */
package to.go.galriren;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.uploader.FileUploader;

public final class BugReporter_Factory implements Factory<BugReporter> {
  private final Provider<Context> contextProvider;

  /**
   * The three String providers share one type, so only their position tells them apart. Passing
   * them to the constructor or to create in a different order still compiles but silently swaps
   * the values.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  private final Provider<String> thirdStringProvider;

  private final Provider<FileUploader> uploaderProvider;

  public BugReporter_Factory(Provider<Context> contextProvider,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<String> thirdStringProvider, Provider<FileUploader> uploaderProvider) {
    this.contextProvider = contextProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.thirdStringProvider = thirdStringProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override 
  public BugReporter get() {
    return provideInstance(contextProvider, firstStringProvider, secondStringProvider, thirdStringProvider, uploaderProvider);
  }

  public static BugReporter provideInstance(Provider<Context> contextProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<String> thirdStringProvider, Provider<FileUploader> uploaderProvider) {
    // Java evaluates arguments left to right, so the providers are queried in order: context,
    // first, second and third string, then uploader.
    return new BugReporter(contextProvider.get(), firstStringProvider.get(), secondStringProvider.get(), thirdStringProvider.get(), uploaderProvider.get());
  }

  public static BugReporter_Factory create(Provider<Context> contextProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<String> thirdStringProvider, Provider<FileUploader> uploaderProvider) {
    return new BugReporter_Factory(contextProvider, firstStringProvider, secondStringProvider, thirdStringProvider, uploaderProvider);
  }

  public static BugReporter newBugReporter(Context context, String firstString, String secondString, String thirdString, FileUploader uploader) {
    return new BugReporter(context, firstString, secondString, thirdString, uploader);
  }
}
