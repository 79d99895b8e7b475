/*
 * Sets the view-model factory field on a MoveToFolderDialogFragment that already exists, for
 * Dagger to call after the fragment has been created elsewhere. The injector holds only a
 * provider, so the factory is fetched on each injectMembers call and not when the injector is
 * built.
 */
package to.go.bratanix.folder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveToFolderDialogFragment_MembersInjector implements MembersInjector<MoveToFolderDialogFragment> {
    private final Provider<MoveToFolderViewModelFactory> moveToFolderViewModelFactoryProvider;

    public MoveToFolderDialogFragment_MembersInjector(Provider<MoveToFolderViewModelFactory> moveToFolderViewModelFactoryProvider) {
        this.moveToFolderViewModelFactoryProvider = moveToFolderViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MoveToFolderDialogFragment instance) {
        // The provider is resolved here, so injecting two fragments may give them different
        // factory objects if the provider is unscoped.
        injectMoveToFolderViewModelFactory(instance, moveToFolderViewModelFactoryProvider.get());
    }

    public static MembersInjector<MoveToFolderDialogFragment> create(Provider<MoveToFolderViewModelFactory>
                                                                             moveToFolderViewModelFactoryProvider) {
        return new MoveToFolderDialogFragment_MembersInjector(moveToFolderViewModelFactoryProvider);
    }

    public static void injectMoveToFolderViewModelFactory(
            MoveToFolderDialogFragment instance, MoveToFolderViewModelFactory moveToFolderViewModelFactory) {
        // The field is written directly, so it must be visible within this package, and no null
        // check is made on the value.
        instance.moveToFolderViewModelFactory = moveToFolderViewModelFactory;
    }
}
