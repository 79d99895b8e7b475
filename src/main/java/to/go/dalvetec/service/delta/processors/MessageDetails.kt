/*
 * Holds Gson-parsed message changes for one delta: added messages, update patches and delete
 * patches, each keyed by message id.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch

data class MessageDetails(@SerializedName("ma") val ma: MutableMap<String, Message>?,
                          @SerializedName("mu") val mu: MutableMap<String, MessagePatch>?,
                          @SerializedName("md") val md: MutableMap<String, MessagePatch>?) {

    /**
     * When the backing map is null, each read returns a new empty map, so writes through it are
     * not kept.
     */
    val added: MutableMap<String, Message>
        get() = ma ?: LinkedHashMap()

    val updated: MutableMap<String, MessagePatch>
        get() = mu ?: LinkedHashMap()

    val deleted: MutableMap<String, MessagePatch>
        get() = md ?: LinkedHashMap()
}
