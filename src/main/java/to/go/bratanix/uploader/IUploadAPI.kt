/*
 * Declares a Retrofit PUT to an absolute URL, with the body, content type and disposition header
 * supplied on each call.
 */
package to.go.bratanix.uploader

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface IUploadAPI {
  /**
   * Every upload carries this fixed ACL header, which grants the bucket owner full control of the
   * stored object.
   */
  @Headers("x-amz-acl: bucket-owner-full-control")
  @PUT
  fun uploadFile(
      @Url url: String,
      @Body file: RequestBody,
      @Header("Content-Type") type: String,
      @Header("Content-Disposition") fileName: String
  ): Completable
}
