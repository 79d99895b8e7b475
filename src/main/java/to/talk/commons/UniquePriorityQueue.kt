package to.talk.commons

import java.util.Comparator
import java.util.LinkedHashMap
import java.util.PriorityQueue

/**
 * Unique priority queue taking priority as a unique identifier to uniquely insert an element in queue.
 * Note: This queue will always contain the latest element with given priority.
 */
class UniquePriorityQueue<T>(private val getPriority: (element: T) -> Int, capacity: Int = 10) {
    private val comparator = Comparator<T> { o1: T, o2: T -> getPriority(o1) - getPriority(o2) }

    private val priorityMap = LinkedHashMap<Int, T>()
    private val priorityQueue = PriorityQueue<T>(capacity, comparator)

    fun add(element: T) {
        val priority = getPriority(element)
        if(priorityMap.containsKey(priority)) {
            // Drops the older element with this priority, so each priority appears at most once.
            priorityQueue.remove(priorityMap[priority])
        }

        priorityQueue.add(element)
        priorityMap[priority] = element
    }

    fun remove(element: T) {
        priorityQueue.remove(element)

        val priority = getPriority(element)
        // Clears the entry only if it still points here, so removing a replaced element keeps its
        // newer replacement.
        if(priorityMap[priority] == element) {
            priorityMap.remove(priority)
        }
    }

    /**
     * Lowest priority first; null when empty.
     */
    fun peek(): T? = priorityQueue.peek()
}
