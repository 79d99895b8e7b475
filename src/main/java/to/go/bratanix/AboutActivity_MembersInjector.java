package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutActivityViewModelFactory> viewModelFactoryProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutActivityViewModelFactory> viewModelFactoryProvider) {
    return new AboutActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AboutActivity instance, AboutActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
