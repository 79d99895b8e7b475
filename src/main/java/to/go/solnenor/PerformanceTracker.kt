/*
 * Times actions and reports each one as an event. startAction stores an ActionInfo in a concurrent
 * map under a given or random id. addLap records the time since the last mark and merges
 * attributes. stopAction computes the total duration, sends one event carrying the attributes and
 * lap times, and then drops the entry. Lap and stop calls on an unknown id send nothing.
 */
package to.go.solnenor

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager
import to.go.torvonex.utils.getRandomReqId
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class PerformanceTracker @Inject constructor(
    private val medusaEventManager: MedusaEventManager) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(PerformanceTracker::class.java, "performance-tracker")
    }

    private val performanceData = ConcurrentHashMap<String, ActionInfo>()

    fun startAction(actionName: String, actionAttrs: Map<String, Any>, eventId: String? = null): String {
        // A caller-supplied id that is already in use replaces the action stored under it.
        val instanceName = eventId ?: getRandomReqId()
        val currTime: Long = getCurrentTimeMillis()
        val actionInfo =
            ActionInfo(
                actionName = actionName,
                laps = ArrayList(),
                startTime = currTime,
                lastLapCompletionTime = currTime,
                attrs = actionAttrs.toMutableMap())
        performanceData[instanceName] = actionInfo
        logger.debug("Start Action, EventId: $instanceName ActionName: $actionName ActionAttrs: $actionAttrs")
        return instanceName
    }

    fun addLap(eventId: String, lapName: String, eventAttrs: Map<String, Any>) {
        val actionInfo = performanceData[eventId]
        if (actionInfo != null) {
            val currTime: Long = getCurrentTimeMillis()
            // For example, a lap at 1500 after a previous mark at 1200 records 300; the first lap
            // measures from startTime.
            val timeTaken: Long = currTime - actionInfo.lastLapCompletionTime
            actionInfo.lastLapCompletionTime = currTime
            (actionInfo.laps as MutableList<Lap>).add(Lap(lapName, timeTaken))
            actionInfo.attrs.putAll(eventAttrs)
            logger.debug("Add lap, EventId: $eventId LapName: $lapName EventAttrs: $eventAttrs")
        }
    }

    // Ensure to call stopAction for all instances after they are completed else performanceData will be filled up with stale instances
    fun stopAction(eventId: String, eventAttrs: Map<String, Any>) {
        val actionInfo = performanceData[eventId]
        if (actionInfo != null) {
            val currTime: Long = getCurrentTimeMillis()
            actionInfo.completionTime = currTime - actionInfo.startTime
            actionInfo.attrs.putAll(eventAttrs)
            medusaEventManager.sendEvent(actionInfo.actionName, createMedusaAttrsForAction(actionInfo))
            logger.debug("Stop Action, EventId: $eventId EventAttrs: $eventAttrs")
        }
        // Removal runs even when the id is unknown, so a repeated stop does nothing.
        performanceData.remove(eventId)
    }

    private fun createMedusaAttrsForAction(action: ActionInfo): MutableMap<String, Any> {
        val medusaAttrs = mutableMapOf<String, Any>("time_taken_ms" to action.completionTime)
        medusaAttrs.putAll(action.attrs)
        // Lap entries go in last, so a lap named like an attribute or time_taken_ms overwrites
        // that value.
        medusaAttrs.putAll(action.laps.map { lap -> lap.lapName to lap.lapCompletionTime })
        return medusaAttrs
    }

    private fun getCurrentTimeMillis(): Long {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // durations stay consistent.
        return SystemClock.elapsedRealtime()
    }
}
