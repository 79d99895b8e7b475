/*
 * Builds MessageAPI objects by wrapping whatever IMessageAPI the held provider returns. get()
 * delegates to the static provideInstance, so every call constructs a fresh MessageAPI.
 */
package to.go.ixvatra;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAPI_Factory implements Factory<MessageAPI> {
  private final Provider<IMessageAPI> apiProvider;

  public MessageAPI_Factory(Provider<IMessageAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageAPI get() {
    return provideInstance(apiProvider);
  }

  public static MessageAPI provideInstance(Provider<IMessageAPI> apiProvider) {
    return new MessageAPI(apiProvider.get());
  }

  public static MessageAPI_Factory create(Provider<IMessageAPI> apiProvider) {
    return new MessageAPI_Factory(apiProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies an IMessageAPI that is already resolved.
   */
  public static MessageAPI newMessageAPI(IMessageAPI api) {
    return new MessageAPI(api);
  }
}
