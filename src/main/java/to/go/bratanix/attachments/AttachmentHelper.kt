/*
 * Turns the inline attachments of a message or draft into pairs of content id and download URL,
 * then swaps the matching "cid:" references in a body for those URLs. Both public overloads pick
 * the inline files and the message and header ids, then pass them to the private overload. The
 * private overload asks FileDownloader for each file's URL and gathers the results into one list.
 * Files whose URL lookup fails are left out of that list.
 */
package to.go.bratanix.attachments

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import to.go.bratanix.downloader.FileDownloader
import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.Message
import to.talk.logging.LoggerFactory

@SessionScope
class AttachmentHelper @Inject constructor(private val fileDownloader: FileDownloader) {
  fun processInlineAttachment(message: Message): Single<List<IdUrl>> {
    val inlineFiles = message.files.filter { it.disposition == Disposition.INLINE }
    // Throws NullPointerException when the headers carry no message ID.
    return processInlineAttachment(inlineFiles, message.id, message.headers.messageID!!)
  }

  fun processInlineAttachment(draft: Draft): Single<List<IdUrl>> {
    val inlineFiles = draft.messageFiles.filter { it.disposition == Disposition.INLINE }
    // A draft without its own ids uses its parent's; if either id is still null, the result is an
    // empty list and no download call is made.
    val mid = draft.id ?: draft.parentMessageId
    val mhid = draft.messageHeaderId ?: draft.parentMessageHeaderId
    if (mid != null && mhid != null) {
      return processInlineAttachment(inlineFiles , mid, mhid)
    }
    return Single.just(emptyList())
  }

  /**
   * Only the first occurrence of each "cid:<id>" is replaced, and ids with no match are skipped;
   * e.g. "<img src=cid:a>" with IdUrl("a", "u") becomes "<img src=u>".
   */
  fun updateBody(body: String, list: List<IdUrl>): String {
    val builder = StringBuilder(body)
    list.forEach { (imageId, url) ->
      val key = "cid:$imageId"
      val index = builder.indexOf(key)
      if (index == -1) {
        return@forEach
      }
      builder.replace(index, index + key.length, url)
    }
    return builder.toString()
  }

  /**
   * flatMap merges the inner streams, so list order may follow completion rather than file order;
   * no files gives an empty list.
   */
  private fun processInlineAttachment(files: List<FileInfo>, mid: String, mhid: String): Single<List<IdUrl>> {
    return Observable.fromIterable(files)
      .flatMap { getIdUrlFromFile(it, mid, mhid) }
      .toList()
  }

  private fun getIdUrlFromFile(file: FileInfo, mid: String, mhid: String): Observable<IdUrl> {
    // A failed lookup is logged and turned into an empty string, which the filter drops, so one
    // bad file is omitted instead of failing the whole Single.
    return fileDownloader.getDownloadUrl(file.id, mid, mhid)
      .doOnError { logger.warn("Failed to fetch url for inline attachment: $file", it) }
      .onErrorReturnItem("")
      .filter { it.isNotEmpty() }
      .map { IdUrl(file.id, it) }
  }

  companion object {
    /**
     * Exposes logger as a static field to Java callers.
     */
    @JvmField
    val logger = LoggerFactory.getTrimmer(AttachmentHelper::class.java, "attachment")
  }
}
