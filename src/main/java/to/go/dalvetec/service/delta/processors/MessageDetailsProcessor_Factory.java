/*
 * Creates MessageDetailsProcessor objects from a MessageService provider and a SearchService
 * provider. The providers are stored at construction and resolved only inside provideInstance,
 * which get() calls each time, so every call yields a new processor. The remaining static methods
 * build a factory or a processor without going through an instance.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.ixvatra.MessageService;

public final class MessageDetailsProcessor_Factory implements Factory<MessageDetailsProcessor> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public MessageDetailsProcessor_Factory(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public MessageDetailsProcessor get() {
    return provideInstance(messageServiceProvider, searchServiceProvider);
  }

  public static MessageDetailsProcessor provideInstance(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    // The message service is obtained before the search service; if either provider throws, no
    // processor is constructed.
    return new MessageDetailsProcessor(messageServiceProvider.get(), searchServiceProvider.get());
  }

  public static MessageDetailsProcessor_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new MessageDetailsProcessor_Factory(messageServiceProvider, searchServiceProvider);
  }

  /**
   * Accepts resolved services for callers that wire the processor by hand, skipping provider
   * lookup entirely.
   */
  public static MessageDetailsProcessor newMessageDetailsProcessor(
      MessageService messageService, SearchService searchService) {
    return new MessageDetailsProcessor(messageService, searchService);
  }
}
