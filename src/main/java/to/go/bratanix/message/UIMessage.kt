/*
 * Wraps a message with its IcsEvent list and a mutable shouldExpand flag.
 */
package to.go.bratanix.message

import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.Message

data class UIMessage(
    val message: Message,
    var shouldExpand: Boolean = false,
    val icsEvents : List<IcsEvent> = emptyList()
)
