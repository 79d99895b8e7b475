package to.go.dalvetec.service.delta.processors

import com.google.gson.Gson
import kotlin.reflect.KClass
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.delta.DeltaTransactionType.CREATE
import to.go.dalvetec.service.delta.DeltaTransactionType.DELETE
import to.go.dalvetec.service.delta.DeltaTransactionType.MODIFY
import to.go.dalvetec.service.delta.DeltaTransactionType.UNKNOWN
import to.talk.logging.LoggerFactory

/**
 * this class is used to process the delta of a resource type T with an ID of type Id
 *      Id : ID Type of the resource
 *      T : Type of the resource
 */
abstract class DeltaProcessor<Id : Any, T : Any>(val convert: (Long) -> Id, private val kClass: KClass<T>) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(DeltaProcessor::class.java, "delta")
    }

    /**
     * A plain Gson instance; init decodes delta details with it.
     */
    protected val gson = Gson()

    /**
     * ordered map of processes to apply after a delta run
     */
    private val postProcesses = mutableMapOf<String, () -> kotlin.Unit>()

    /**
     * initiate a new T from a delta data
     *
     * data : created or modified resource in delta
     */
    fun init(data: String): T = gson.fromJson(data, kClass.java)

    abstract fun create(objectId: Id, data: String): T

    abstract fun insert(data: T)

    abstract fun T.modify(type: DeltaTransactionType, data: String?): T

    abstract fun delete(objectId: Id, details: String?)

    abstract fun get(objectId: Id): T?

    /**
     * Preprocess a single delta transaction by leveraging the details and/or important field
     * of the transaction without having to wait for all transactions to be applied.
     *
     * For example, this might fetch a preference before a new resource is inserted.
     */
    abstract fun preProcess(delta: Delta)

    /**
     * Squash the delta transaction into compacted info from the information from
     * all transactions
     */
    fun squash(deltas: List<Delta>) {
        logger.debug("Squash deltas: $deltas")
        // map runs compress for every object before any insert, so a throw in one group skips all
        // inserts while earlier deletes have already run. Example: [C1, M2, D3, C4, M5] deletes
        // with D3's details, creates from C4, modifies with M5, then inserts.
        deltas
                .groupBy { it.objectId }
                .map { objectId ->
                    val orderedTransactions = objectId.value.sortedBy { it.transactionId }
                    // convert turns the raw Long id into the processor's Id type.
                    compress(convert(objectId.key), orderedTransactions)
                }
                .forEach { entityPair ->
                    entityPair.second?.let {
                        insert(it)
                    }
                }
    }

    /**
     * Compresses all known transactions to a singular insert/delete operation by
     * leveraging metadata on each transaction
     */
    private fun compress(objectId: Id, transactions: List<Delta>): Pair<Id, T?> {
        // Start by determining the starting point based on whether or not we have encountered a `delete`
        // transaction
        val startingPos = transactions.indexOfLast { it.type == DELETE }
        // delete is called once, with the last DELETE's details; everything before it is dropped.
        if (startingPos != -1) {
            delete(objectId, transactions[startingPos].details)
        }
        // groupBy never yields an empty group, so this only matches when a DELETE is the final
        // transaction.
        if (startingPos == transactions.size - 1) {
            return Pair(objectId, null)
        }

        // Now start by going through insert operations or modifications by applying all
        // of them in one shot.
        val afterDeleteSubList = transactions.subList(startingPos + 1, transactions.size)
        val starterTransaction = afterDeleteSubList[0]
        val transactionsSubList = afterDeleteSubList.subList(1, afterDeleteSubList.size)
        var insertObject = when (starterTransaction.type) {
            // CREATE must carry details, or this throws a NullPointerException.
            CREATE -> create(objectId, starterTransaction.details!!)
            MODIFY -> {
                // If nothing is stored, this is null and every later MODIFY is skipped, so nothing
                // is inserted.
                val currentVersion = get(objectId)
                currentVersion?.let { current ->
                    current.modify(starterTransaction.type, starterTransaction.details)
                }
            }
            // An UNKNOWN opening transaction fails the whole squash.
            UNKNOWN -> throw IllegalArgumentException("${starterTransaction.type} transaction is not allowed")
            // Cannot happen: startingPos is the last DELETE, so none follows it.
            DELETE -> throw IllegalArgumentException("Delete transaction is not allowed")
        }
        transactionsSubList.forEach { transaction ->
            when (transaction.type) {
                // Only the first transaction can create; a later CREATE does not reset the object.
                CREATE, DELETE, UNKNOWN -> { /* ignored after the first transaction */
                }
                MODIFY -> insertObject = insertObject?.let { current ->
                    current.modify(transaction.type, transaction.details)
                }
            }
        }

        return Pair(objectId, insertObject)
    }

    /**
     * This method can be used for any post-process to apply after a delta run.
     */
    fun runPostProcesses() {
        postProcesses.forEach { (tag, process) ->
            logger.debug("Applying post process : $tag")
            process()
        }
        // Cleared after running so each process runs once; if a process throws, the queue is left
        // intact.
        postProcesses.clear()
    }

    /**
     * add a post process after a delta sequence
     *
     * tag: key of the process
     * process: post process operation
     */
    fun addPostProcess(tag: String, process: () -> kotlin.Unit) {
        // Reusing a tag replaces the earlier process but keeps its first position, because the map
        // keeps insertion order.
        postProcesses[tag] = process
    }
}
