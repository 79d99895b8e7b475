/*
 * Builds one kind of worker; CompositeWorkerFactory picks it by worker class.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface IWorkerFactory {

  fun createWorker(
      appContext: Context,
      workerParameters: WorkerParameters
  ): ListenableWorker

}
