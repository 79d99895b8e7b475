/*
 * Supplies DraftProcessor objects to the Dagger graph from seven providers, one of which yields
 * the String passed as selfEmail. Unlike the composer factory, provideInstance resolves every
 * provider immediately and passes the resulting values. Each get() therefore invokes all seven
 * providers and builds a new DraftProcessor. create() wraps the providers in this Factory, and
 * newDraftProcessor takes values that are already resolved. No null checks are made anywhere in
 * this class.
 */
package to.go.bratanix.composer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.zennenex.AccountPreferencesService;
import to.go.obtelix.ThreadService;

public final class DraftProcessor_Factory implements Factory<DraftProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  /**
   * Resolved together with the other providers on every get(). Its value becomes the last
   * DraftProcessor argument, selfEmail.
   */
  private final Provider<String> selfEmailProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public DraftProcessor_Factory(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider, Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<String> selfEmailProvider) {
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.selfEmailProvider = selfEmailProvider;
  }

  /**
   * Returns a new DraftProcessor per call; nothing is cached here.
   */
  @Override
  public DraftProcessor get() {
    return provideInstance(contextProvider, dataServiceProvider, messageServiceProvider, folderServiceProvider, threadServiceProvider, accountPreferencesServiceProvider, selfEmailProvider);
  }

  public static DraftProcessor provideInstance(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider, Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<String> selfEmailProvider) {
    // Arguments are evaluated left to right, so providers are called in parameter order. If one
    // provider throws, the later ones are not called and no DraftProcessor is built. A null value
    // is passed through unchecked.
    return new DraftProcessor(contextProvider.get(), dataServiceProvider.get(), messageServiceProvider.get(), folderServiceProvider.get(), threadServiceProvider.get(), accountPreferencesServiceProvider.get(), selfEmailProvider.get());
  }

  public static DraftProcessor_Factory create(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider, Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<String> selfEmailProvider) {
    return new DraftProcessor_Factory(contextProvider, dataServiceProvider, messageServiceProvider, folderServiceProvider, threadServiceProvider, accountPreferencesServiceProvider, selfEmailProvider);
  }

  /**
   * For callers that already hold the values. Arguments go straight to the constructor, including
   * any nulls.
   */
  public static DraftProcessor newDraftProcessor(Context context, DataService dataService,
      MessageService messageService, FolderService folderService, ThreadService threadService,
      AccountPreferencesService accountPreferencesService, String selfEmail) {
    return new DraftProcessor(context, dataService, messageService, folderService, threadService, accountPreferencesService, selfEmail);
  }
}
