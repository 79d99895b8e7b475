/*
 * Applies a batch of deltas to the mail database and reports the transaction id reached.
 * handleDeltas runs applyDeltas inside a single database transaction. There, deltas are grouped by
 * object type, and each group goes to the folder, thread or email processor, first through
 * preProcess one delta at a time and then through squash as a list. However the Single ends, every
 * processor's post-processes then run in a fixed order.
 */
package to.go.dalvetec.service.delta

import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.db.MailDatabase
import to.go.dalvetec.service.delta.processors.DeltaProcessor
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor
import to.talk.logging.LoggerFactory

@SessionScope
class DeltaHandler @Inject
constructor(private val folderDeltaProcessor: FolderDeltaProcessor,
            private val threadDetailDeltaProcessor: ThreadDetailDeltaProcessor,
            private val emailDeltaProcessor: EmailDeltaProcessor,
            private val mailDatabase: MailDatabase
) {
    // The result is the id of the last delta in list order, not the largest id. An empty list
    // makes last() throw inside fromCallable, so the Single fails, yet doFinally still runs the
    // post-processes.
    fun handleDeltas(deltas: List<Delta>): Single<Long> {
        return Single.fromCallable<Long> {
            applyDeltas(deltas)
            deltas.last().transactionId
        }.doFinally { this.applyPostProcesses() }
    }

    private fun applyDeltas(deltas: List<Delta>) {
        // All groups share one runInTransaction block, and an exception from any processor
        // propagates out of it and fails the Single.
        mailDatabase.runInTransaction {
            // groupBy keeps the order in which object types first appear, so deltas typed EMAIL,
            // FOLDER, EMAIL give the email group before the folder group.
            val objTypeDeltaMap = deltas.groupBy { it.obj }
            for ((objType, groupedDeltas) in objTypeDeltaMap) {
                if (objType == DeltaObjectType.UNKNOWN) {
                    logger.warn("Ignoring deltas: $groupedDeltas")
                    continue
                }
                val deltaProcessor: DeltaProcessor<out Any, out Any>? = getDeltaProcessor(objType)
                if (deltaProcessor != null) {
                    // Deltas with an unknown transaction type are dropped without a log line,
                    // unlike unknown object types, which are warned about above.
                    val squashableDeltas = groupedDeltas.filter { d -> d.type != DeltaTransactionType.UNKNOWN }
                    squashableDeltas.forEach { d -> deltaProcessor.preProcess(d) }
                    deltaProcessor.squash(squashableDeltas)
                }
            }
        }
    }

    private fun getDeltaProcessor(deltaType: DeltaObjectType): DeltaProcessor<out Any, out Any>? {
        return when (deltaType) {
            DeltaObjectType.FOLDER -> folderDeltaProcessor
            DeltaObjectType.THREAD -> threadDetailDeltaProcessor
            DeltaObjectType.EMAIL -> emailDeltaProcessor
            DeltaObjectType.UNKNOWN -> null
        }
    }

    private fun applyPostProcesses() {
        folderDeltaProcessor.runPostProcesses()
        threadDetailDeltaProcessor.runPostProcesses()
        emailDeltaProcessor.runPostProcesses()
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(DeltaHandler::class.java, "delta")
    }
}
