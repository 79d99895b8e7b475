package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch

data class MessageDetails(@SerializedName("ma") val ma: Map<String, Message>?,
                          @SerializedName("mu") val mu: Map<String, MessagePatch>?,
                          @SerializedName("md") val md: Map<String, MessagePatch>?) {

    /**
     * Maps missing from the JSON read as empty, so callers can iterate without null checks. Each
     * read of a missing map gives a new map, so writes to it are lost.
     */
    val added: Map<String, Message>
        get() = ma ?: LinkedHashMap()

    val updated: Map<String, MessagePatch>
        get() = mu ?: LinkedHashMap()

    val deleted: Map<String, MessagePatch>
        get() = md ?: LinkedHashMap()
}
