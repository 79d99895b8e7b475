/*
 * Rebuilds a Task from its JSON text, or returns null.
 */
package to.go.torvonex.task

interface TaskDeserializer {
    fun deserialize(taskJson: String): Task?
}
