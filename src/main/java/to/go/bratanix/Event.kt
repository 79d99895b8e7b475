/*
 * Marker interface with no members, used to type events.
 */
package to.go.bratanix

interface Event
