/*
 * Assembles a MessageService from a MessageAPI, message and read-receipt DAOs, a search service
 * and an ICS service. The constructor only stores the five providers, and get() hands them to
 * provideInstance. provideInstance resolves each provider and feeds the results straight into the
 * MessageService constructor. Every get() call builds a new MessageService, so any sharing of the
 * underlying objects depends on what the providers return.
 */
package to.go.ixvatra;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.ics.IcsService;
import to.go.bratanix.search.SearchService;
import to.go.db.dao.MessageDao;
import to.go.db.dao.ReadReceiptDao;

public final class MessageService_Factory implements Factory<MessageService> {
  /**
   * Kept unresolved; the same provider is asked again on every get().
   */
  private final Provider<MessageAPI> messageApiProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<IcsService> icsServiceProvider;

  private final Provider<ReadReceiptDao> readReceiptDaoProvider;

  public MessageService_Factory(Provider<MessageAPI> messageApiProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<IcsService> icsServiceProvider,
      Provider<ReadReceiptDao> readReceiptDaoProvider) {
    this.messageApiProvider = messageApiProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.icsServiceProvider = icsServiceProvider;
    this.readReceiptDaoProvider = readReceiptDaoProvider;
  }

  @Override
  public MessageService get() {
    return provideInstance(messageApiProvider, messageDaoProvider, searchServiceProvider, icsServiceProvider, readReceiptDaoProvider);
  }

  public static MessageService provideInstance(Provider<MessageAPI> messageApiProvider,
      Provider<MessageDao> messageDaoProvider, Provider<SearchService> searchServiceProvider,
      Provider<IcsService> icsServiceProvider, Provider<ReadReceiptDao> readReceiptDaoProvider) {
    // Java evaluates these arguments left to right, so the API provider is asked first and the
    // read-receipt DAO provider last; if one throws, the later providers are not called and no
    // service is built.
    return new MessageService(messageApiProvider.get(), messageDaoProvider.get(), searchServiceProvider.get(), icsServiceProvider.get(), readReceiptDaoProvider.get());
  }

  public static to.go.ixvatra.MessageService_Factory create(
      Provider<MessageAPI> messageApiProvider, Provider<MessageDao> messageDaoProvider,
      Provider<SearchService> searchServiceProvider, Provider<IcsService> icsServiceProvider,
      Provider<ReadReceiptDao> readReceiptDaoProvider) {
    return new to.go.ixvatra.MessageService_Factory(messageApiProvider, messageDaoProvider, searchServiceProvider, icsServiceProvider, readReceiptDaoProvider);
  }

  /**
   * Takes ready instances in constructor order, without providers.
   */
  public static MessageService newMessageService(MessageAPI messageApi, MessageDao messageDao,
      SearchService searchService, IcsService icsService, ReadReceiptDao readReceiptDao) {
    return new MessageService(messageApi, messageDao, searchService, icsService, readReceiptDao);
  }
}
