/*
 * Lists the products an event can belong to, and Gson writes each one as its lowercase name.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

enum class Product {
    @SerializedName("chat") CHAT,
    @SerializedName("calendar") CALENDAR,
    @SerializedName("email") EMAIL,
    @SerializedName("meeting") MEETING
}
