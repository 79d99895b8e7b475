/*
 * Fills two fields of a SwitchAccountDialogFragment: the view model factory and a mail id.
 * injectMembers reads both providers on each call and writes the factory first, then the id. It
 * writes them through static injectors that callers can also use on their own.
 */
package to.go.bratanix.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountDialogFragment_MembersInjector implements MembersInjector<SwitchAccountDialogFragment> {
  private final Provider<SwitchAccountDialogViewModelFactory> switchAccountDialogViewModelFactoryProvider;

  /**
   * A boxed Long provider that feeds a primitive long field on the fragment.
   */
  private final Provider<Long> mailIdProvider;

  public SwitchAccountDialogFragment_MembersInjector(
      Provider<SwitchAccountDialogViewModelFactory> switchAccountDialogViewModelFactoryProvider,
      Provider<Long> mailIdProvider) {
    this.switchAccountDialogViewModelFactoryProvider = switchAccountDialogViewModelFactoryProvider;
    this.mailIdProvider = mailIdProvider;
  }

  public static MembersInjector<SwitchAccountDialogFragment> create(
      Provider<SwitchAccountDialogViewModelFactory> switchAccountDialogViewModelFactoryProvider,
      Provider<Long> mailIdProvider) {
    return new SwitchAccountDialogFragment_MembersInjector(switchAccountDialogViewModelFactoryProvider, mailIdProvider);
  }

  @Override
  public void injectMembers(SwitchAccountDialogFragment instance) {
    injectSwitchAccountDialogViewModelFactory(instance, switchAccountDialogViewModelFactoryProvider.get());
    // The Long from the provider is unboxed to long for injectMailId, so a null value throws
    // NullPointerException here, after the factory field has already been set.
    injectMailId(instance, mailIdProvider.get());
  }

  public static void injectSwitchAccountDialogViewModelFactory(
      SwitchAccountDialogFragment instance,
      SwitchAccountDialogViewModelFactory switchAccountDialogViewModelFactory) {
    instance.switchAccountDialogViewModelFactory = switchAccountDialogViewModelFactory;
  }

  public static void injectMailId(SwitchAccountDialogFragment instance, long mailId) {
    instance.mailId = mailId;
  }
}
