/*
 * Supplies ThreadItemViewModelContainer through Dagger's Factory interface. Its only dependency is
 * a ThreadItemViewModelFactory, fetched from its Provider each time get() runs. Each container
 * therefore receives whatever instance that Provider returns at that call.
 */
package to.go.bratanix.home.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadItemViewModelContainer_Factory implements Factory<ThreadItemViewModelContainer> {
  private final Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider;

  public ThreadItemViewModelContainer_Factory(
      Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider) {
    this.threadItemViewModelFactoryProvider = threadItemViewModelFactoryProvider;
  }

  @Override
  public ThreadItemViewModelContainer get() {
    return provideInstance(threadItemViewModelFactoryProvider);
  }

  /**
   * The resolved factory is not null-checked before it reaches the container constructor.
   */
  public static ThreadItemViewModelContainer provideInstance(
      Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider) {
    return new ThreadItemViewModelContainer(threadItemViewModelFactoryProvider.get());
  }

  public static ThreadItemViewModelContainer_Factory create(
      Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider) {
    return new ThreadItemViewModelContainer_Factory(threadItemViewModelFactoryProvider);
  }

  /**
   * Skips the Provider and wraps a factory the caller already holds.
   */
  public static ThreadItemViewModelContainer newThreadItemViewModelContainer(
      ThreadItemViewModelFactory threadItemViewModelFactory) {
    return new ThreadItemViewModelContainer(threadItemViewModelFactory);
  }
}
