/*
 * Holds one tracked action's laps, its start and last-lap timestamps, its total duration and its
 * attributes, all updated in place.
 */
package to.go.solnenor

data class ActionInfo(val actionName: String,
                      val laps: List<Lap>,
                      val startTime: Long,
                      var lastLapCompletionTime: Long,
                      var completionTime: Long = 0,
                      var attrs: MutableMap<String, Any>)
