/*
 * Fills the factory field of a ForgotPasswordFragment that already exists, taking the value from a
 * provider of ForgotPasswordFragmentViewModelFactory. Dagger calls injectMembers on the fragment,
 * which resolves the provider and passes the result to injectFactory. injectFactory can also be
 * called directly.
 */
package to.go.bratanix.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
    private final Provider<ForgotPasswordFragmentViewModelFactory> factoryProvider;

    public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordFragmentViewModelFactory>
                                                          factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static MembersInjector<ForgotPasswordFragment> create(Provider<ForgotPasswordFragmentViewModelFactory>
                                                                         factoryProvider) {
        return new ForgotPasswordFragment_MembersInjector(factoryProvider);
    }

    public static void injectFactory(ForgotPasswordFragment instance,
                                     ForgotPasswordFragmentViewModelFactory factory) {
        // The field is written directly, so it must be visible within this package, and the value
        // is not checked for null.
        instance.factory = factory;
    }
}
