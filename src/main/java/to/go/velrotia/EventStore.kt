/*
 * Keeps a bounded queue of events of type T and saves it in a key-value store. Construction checks
 * maxSize and loads the saved queue through the subclass's deserialize. After that, each add or
 * removal rewrites the whole queue as Gson JSON under one key. One lock guards the list for adds,
 * removals and snapshots, so the list and its stored copy change together.
 */
package to.go.velrotia

import com.google.gson.Gson
import to.talk.kvstore.BasicKVStore
import to.talk.logging.LoggerFactory

abstract class EventStore<T>(private val maxSize: Int, private val kvStore: BasicKVStore) {

  companion object {
    private val logger = LoggerFactory.getTrimmer(EventStore::class.java, "event-store")

    private const val PERSISTED_EVENTS = "persisted_events"
  }

  private var _queuedEvents: MutableList<T> = mutableListOf()

  private val lock = Any()

  val gson: Gson = Gson()

  init {
    // A zero or negative size is rejected before any stored data is read.
    if (maxSize <= 0) {
      throw IllegalArgumentException("Store size cannot be less than 1")
    }
    fetchQueuedEventsFromStore()
  }

  /**
   * A snapshot taken under the lock; later adds and removals don't show through it.
   */
  val queuedEvents: List<T>
    get() = synchronized(lock) {
      logger.debug("get queued events: ${_queuedEvents.size}")
      _queuedEvents.toList()
    }

  fun addEvent(event: T): List<T> {
    logger.debug("sending event: {}", event)

    addEventToQueue(event)

    logger.debug("post addition: queue size:{}", _queuedEvents.size)
    // Returns only the event just added, even when adding it pushed the oldest one out.
    return listOf(event)
  }

  fun removeEvent(event: T) = removeEvents(listOf(event))

  fun removeEvents(events: List<T>) {
    logger.debug("Removing {} events", events.size)

    synchronized(lock) {
      // removeAll matches entries by equals and drops every match, duplicates included.
      _queuedEvents.removeAll(events)
      persistQueuedEvents()
    }
    logger.debug("post removal, queue size:{}", _queuedEvents.size)
  }

  protected abstract val deserialize: (String) -> List<T>

  private fun fetchQueuedEventsFromStore() {
    // A missing key yields an empty JSON array, so a new store starts with no events.
    val persistedEventsStr = kvStore.getString(PERSISTED_EVENTS, "[]")
    _queuedEvents = deserialize(persistedEventsStr).toMutableList()
    logger.debug("post init: queue size: ${_queuedEvents.size}")
  }

  // Oldest event is dropped once the queue grows past maxSize
  private fun addEventToQueue(event: T) =
      synchronized(lock) {
        _queuedEvents.add(event)
        if (_queuedEvents.size > maxSize) {
          _queuedEvents.removeAt(0)
        }
        persistQueuedEvents()
      }

  private fun persistQueuedEvents() {
    val eventsStr = gson.toJson(_queuedEvents)
    kvStore.putString(PERSISTED_EVENTS, eventsStr)
  }
}
