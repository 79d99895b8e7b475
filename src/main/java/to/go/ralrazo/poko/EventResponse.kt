/*
 * Reply states read from lowercase JSON names; value holds an integer code that does not follow
 * declaration order.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

enum class EventResponse(val value: Int) {
	@SerializedName(value = "pending") PENDING(4),
	@SerializedName(value = "maybe") MAYBE(3),
	@SerializedName(value = "confirmed") CONFIRMED(1),
	@SerializedName(value = "not_going") NOT_GOING(2)
}
