/*
 * Holds a Gson-mapped email address and optional name; equality and hashing consider only the
 * email.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class Address(
	@SerializedName("email")
	val email: String,
	@SerializedName("name")
	private val _name: String?,
) {
	/**
	 * A null name reads back as empty.
	 */
	val name: String
		get() = _name ?: ""

	override fun equals(other: Any?): Boolean {
		if (other == null) {
			return false
		}
		return other is Address && other.email == this.email
	}

	override fun hashCode(): Int {
		return email.hashCode()
	}
}
