/*
 * Contract for turning a typed payload into WorkManager input Data.
 */
package to.go.valtelor.service

import androidx.work.Data

interface IWorker<T> {

  fun create(data: T): Data

}
