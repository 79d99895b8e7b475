/*
 * Supplies MoveToFolderViewModelFactory instances to Dagger from a DataService provider and a
 * Context provider. It passes the providers themselves into the new factory, not their values, so
 * neither dependency is resolved until MoveToFolderViewModelFactory.create runs.
 */
package to.go.bratanix.folder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;

public final class MoveToFolderViewModelFactory_Factory implements Factory<MoveToFolderViewModelFactory> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<Context> contextProvider;

    public MoveToFolderViewModelFactory_Factory(Provider<DataService> dataServiceProvider,
                                                Provider<Context> contextProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MoveToFolderViewModelFactory get() {
        // A new factory is built on every call and nothing is cached, so repeated get calls return
        // distinct objects.
        return provideInstance(dataServiceProvider, contextProvider);
    }

    public static MoveToFolderViewModelFactory provideInstance(Provider<DataService> dataServiceProvider,
                                                               Provider<Context> contextProvider) {
        return new MoveToFolderViewModelFactory(dataServiceProvider, contextProvider);
    }

    /**
     * Only stores the providers. A null provider is not caught here; the
     * MoveToFolderViewModelFactory constructor rejects it when get runs, naming index 1 for the
     * data service or 2 for the context.
     */
    public static MoveToFolderViewModelFactory_Factory create(Provider<DataService> dataServiceProvider,
                                                              Provider<Context> contextProvider) {
        return new MoveToFolderViewModelFactory_Factory(dataServiceProvider, contextProvider);
    }

    /**
     * Builds the factory from providers the caller supplies, without creating a Factory object
     * first.
     */
    public static MoveToFolderViewModelFactory newMoveToFolderViewModelFactory(
            Provider<DataService> dataServiceProvider, Provider<Context> context) {
        return new MoveToFolderViewModelFactory(dataServiceProvider, context);
    }
}
