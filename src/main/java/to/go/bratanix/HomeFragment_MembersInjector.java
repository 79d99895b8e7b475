/*
 * Fills the viewModelFactory field of an existing HomeFragment, fetching one value from the
 * provider per injectMembers call. The static injectViewModelFactory is also called by
 * ThreadsFragment_MembersInjector to set the same field on ThreadsFragment instances.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      HomeFragment instance, HomeFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
