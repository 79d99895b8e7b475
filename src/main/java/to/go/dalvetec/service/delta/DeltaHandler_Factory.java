/*
 * Builds a DeltaHandler from three processors, for folder, thread detail and email deltas, plus a
 * MailDatabase. create() and the constructor only keep the providers; get() goes through
 * provideInstance, which resolves all four and constructs the handler. newDeltaHandler takes the
 * four objects ready-made and calls the same constructor.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor;

public final class DeltaHandler_Factory implements Factory<DeltaHandler> {
  private final Provider<FolderDeltaProcessor> folderDeltaProcessorProvider;

  private final Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider;

  private final Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

  /**
   * The database is resolved last, after all three processors, on every get().
   */
  private final Provider<MailDatabase> mailDatabaseProvider;

  public DeltaHandler_Factory(Provider<FolderDeltaProcessor> folderDeltaProcessorProvider,
      Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider,
      Provider<EmailDeltaProcessor> emailDeltaProcessorProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    this.folderDeltaProcessorProvider = folderDeltaProcessorProvider;
    this.threadDetailDeltaProcessorProvider = threadDetailDeltaProcessorProvider;
    this.emailDeltaProcessorProvider = emailDeltaProcessorProvider;
    // No provider is called during construction, so a provider that throws only fails when a
    // handler is requested.
    this.mailDatabaseProvider = mailDatabaseProvider;
  }

  @Override
  public DeltaHandler get() {
    // Each call yields a new DeltaHandler; whether the processors or database are shared between
    // handlers depends on the providers, not this class.
    return provideInstance(folderDeltaProcessorProvider, threadDetailDeltaProcessorProvider, emailDeltaProcessorProvider, mailDatabaseProvider);
  }

  public static DeltaHandler provideInstance(
      Provider<FolderDeltaProcessor> folderDeltaProcessorProvider,
      Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider,
      Provider<EmailDeltaProcessor> emailDeltaProcessorProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    // Evaluation is left to right: folder, thread detail, email, then database. A null provider
    // field throws NullPointerException at its own get() call, after any earlier ones have run.
    return new DeltaHandler(folderDeltaProcessorProvider.get(), threadDetailDeltaProcessorProvider.get(), emailDeltaProcessorProvider.get(), mailDatabaseProvider.get());
  }

  public static DeltaHandler_Factory create(
      Provider<FolderDeltaProcessor> folderDeltaProcessorProvider,
      Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider,
      Provider<EmailDeltaProcessor> emailDeltaProcessorProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    return new DeltaHandler_Factory(folderDeltaProcessorProvider, threadDetailDeltaProcessorProvider, emailDeltaProcessorProvider, mailDatabaseProvider);
  }

  /**
   * Parameter order matches provideInstance, so the direct path and the provider path hand the
   * constructor the same arguments in the same slots.
   */
  public static DeltaHandler newDeltaHandler(FolderDeltaProcessor folderDeltaProcessor,
      ThreadDetailDeltaProcessor threadDetailDeltaProcessor,
      EmailDeltaProcessor emailDeltaProcessor, MailDatabase mailDatabase) {
    return new DeltaHandler(folderDeltaProcessor, threadDetailDeltaProcessor, emailDeltaProcessor, mailDatabase);
  }
}
