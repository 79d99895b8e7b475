/*
 * Supplies EmptyTrashApi instances to Dagger by wrapping the IEmptyTrashApi its provider yields.
 * Each get call resolves the provider and builds a new EmptyTrashApi without caching.
 * newEmptyTrashApi does the same from an object the caller already holds.
 */
package to.go.bratanix.folderdelete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyTrashApi_Factory implements Factory<EmptyTrashApi> {
    private final Provider<IEmptyTrashApi> iEmptyTrashApiProvider;

    public EmptyTrashApi_Factory(Provider<IEmptyTrashApi> iEmptyTrashApiProvider) {
        this.iEmptyTrashApiProvider = iEmptyTrashApiProvider;
    }

    @Override
    public EmptyTrashApi get() {
        return provideInstance(iEmptyTrashApiProvider);
    }

    public static EmptyTrashApi provideInstance(Provider<IEmptyTrashApi> iEmptyTrashApiProvider) {
        // A null from the provider is passed on unchecked.
        return new EmptyTrashApi(iEmptyTrashApiProvider.get());
    }

    public static EmptyTrashApi_Factory create(Provider<IEmptyTrashApi> iEmptyTrashApiProvider) {
        return new EmptyTrashApi_Factory(iEmptyTrashApiProvider);
    }

    public static EmptyTrashApi newEmptyTrashApi(IEmptyTrashApi iemptyTrashApi) {
        return new EmptyTrashApi(iemptyTrashApi);
    }
}
