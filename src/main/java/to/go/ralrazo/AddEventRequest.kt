/*
 * Request body for adding an event, reusing every field of BaseEventRequest.
 */
package to.go.ralrazo

class AddEventRequest : BaseEventRequest()
