/*
 * Lets WorkManager build workers through injected factories: the requested class name is loaded,
 * matched against the map's class keys, and the first matching provider builds the worker.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class CompositeWorkerFactory(private val factories: Map<Class<out ListenableWorker>, Provider<IWorkerFactory>>): WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // Throws ClassNotFoundException if the name cannot be loaded.
    val workerClass = Class.forName(workerClassName)
    // A key matches when it is the requested class or a subclass; if several match, map iteration
    // order decides.
    return factories.entries
        .firstOrNull { workerClass.isAssignableFrom(it.key) }
        ?.value
        ?.let { it.get().createWorker(appContext, workerParameters) }
        ?: run {
          logger.debug("No factory provided for worker with name: $workerClassName")
          // Null tells WorkManager this factory does not handle the class.
          return null
        }
  }

  companion object {
    private val logger: Logger = LoggerFactory.getTrimmer(CompositeWorkerFactory::class.java, "worker-factory")
  }

}
