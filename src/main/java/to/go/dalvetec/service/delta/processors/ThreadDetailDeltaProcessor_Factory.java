/*
 * Builds ThreadDetailDeltaProcessor from a WorkQueue, a ThreadDeltaProcessor, a
 * MessageDetailsProcessor and a MessageService, each taken from its own provider. The two
 * processor types are themselves built by the factories in this package, from ThreadService with
 * SearchService and from MessageService with SearchService, so this processor sits one level above
 * them. get() resolves the four providers through provideInstance and returns a new object each
 * call, and the static create and newThreadDetailDeltaProcessor give the same construction without
 * an instance.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;
import to.go.ixvatra.MessageService;

public final class ThreadDetailDeltaProcessor_Factory implements Factory<ThreadDetailDeltaProcessor> {
  private final Provider<WorkQueue> workQueueProvider;

  /**
   * Held as providers like the services, so the processors this depends on are not obtained until
   * a ThreadDetailDeltaProcessor is actually requested.
   */
  private final Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider;

  private final Provider<MessageDetailsProcessor> messageDetailsProcessorProvider;

  private final Provider<MessageService> messageServiceProvider;

  public ThreadDetailDeltaProcessor_Factory(Provider<WorkQueue> workQueueProvider,
      Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider,
      Provider<MessageDetailsProcessor> messageDetailsProcessorProvider,
      Provider<MessageService> messageServiceProvider) {
    this.workQueueProvider = workQueueProvider;
    this.threadDeltaProcessorProvider = threadDeltaProcessorProvider;
    this.messageDetailsProcessorProvider = messageDetailsProcessorProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public ThreadDetailDeltaProcessor get() {
    return provideInstance(workQueueProvider, threadDeltaProcessorProvider, messageDetailsProcessorProvider, messageServiceProvider);
  }

  public static ThreadDetailDeltaProcessor provideInstance(
      Provider<WorkQueue> workQueueProvider, Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider,
      Provider<MessageDetailsProcessor> messageDetailsProcessorProvider,
      Provider<MessageService> messageServiceProvider) {
    // Providers are resolved in constructor order: work queue, thread delta processor, message
    // details processor, message service. An exception from any of them aborts construction and
    // leaves the later providers uncalled.
    return new ThreadDetailDeltaProcessor(workQueueProvider.get(), threadDeltaProcessorProvider.get(), messageDetailsProcessorProvider.get(), messageServiceProvider.get());
  }

  public static ThreadDetailDeltaProcessor_Factory create(
      Provider<WorkQueue> workQueueProvider, Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider,
      Provider<MessageDetailsProcessor> messageDetailsProcessorProvider,
      Provider<MessageService> messageServiceProvider) {
    return new ThreadDetailDeltaProcessor_Factory(workQueueProvider, threadDeltaProcessorProvider, messageDetailsProcessorProvider, messageServiceProvider);
  }

  /**
   * Takes already-built processors and services, so no provider is resolved and the caller decides
   * which processor instances are shared.
   */
  public static ThreadDetailDeltaProcessor newThreadDetailDeltaProcessor(WorkQueue workQueue,
      ThreadDeltaProcessor threadDeltaProcessor, MessageDetailsProcessor messageDetailsProcessor,
      MessageService messageService) {
    return new ThreadDetailDeltaProcessor(workQueue, threadDeltaProcessor, messageDetailsProcessor, messageService);
  }
}
