/*
 * Builds DraftAPI objects for Dagger. get and provideInstance resolve an IDraftAPI from the stored
 * provider and pass it to the DraftAPI constructor, so each call yields a new DraftAPI.
 */
package to.go.alvalix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftAPI_Factory implements Factory<DraftAPI> {
  private final Provider<IDraftAPI> apiProvider;

  public DraftAPI_Factory(Provider<IDraftAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DraftAPI get() {
    return provideInstance(apiProvider);
  }

  public static DraftAPI provideInstance(Provider<IDraftAPI> apiProvider) {
    return new DraftAPI(apiProvider.get());
  }

  public static DraftAPI_Factory create(Provider<IDraftAPI> apiProvider) {
    return new DraftAPI_Factory(apiProvider);
  }

  /**
   * Takes a ready IDraftAPI and needs no provider.
   */
  public static DraftAPI newDraftAPI(IDraftAPI api) {
    return new DraftAPI(api);
  }
}
