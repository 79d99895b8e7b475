/*
 * Supplies DraftSourceStore objects, which need no dependencies. create returns one shared factory
 * instance, while get, provideInstance and newDraftSourceStore each build a new store on every
 * call.
 */
package to.go.alvalix;

import dagger.internal.Factory;

public final class DraftSourceStore_Factory implements Factory<DraftSourceStore> {
  private static final DraftSourceStore_Factory INSTANCE = new DraftSourceStore_Factory();

  @Override
  public DraftSourceStore get() {
    return provideInstance();
  }

  public static DraftSourceStore provideInstance() {
    return new DraftSourceStore();
  }

  public static DraftSourceStore_Factory create() {
    return INSTANCE;
  }

  public static DraftSourceStore newDraftSourceStore() {
    return new DraftSourceStore();
  }
}
