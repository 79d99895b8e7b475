/*
 * Response body holding the page of threads returned under the threads key.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.Thread

data class GetThreadsResponse (
        @SerializedName("threads")
        var threads : List<Thread>
)
