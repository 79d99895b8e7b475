/*
 * Lists the known server error kinds, each with an HTTP status, a wire name and a readable
 * message. Gson reads and writes the type through the nested adapter, which uses only the wire
 * name, so JSON carries strings such as "InvalidToken". Several kinds share a status, so the
 * status cannot pick a kind; the wire name is the only key. Null and any unmatched name map to
 * UnknownError.
 */
package to.go.talrolor.utils.network

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Makes Gson use FMErrorTypeAdapter for every field of this type, FMError.error included, instead
 * of its default enum handling by constant name.
 */
@JsonAdapter(FMErrorType.FMErrorTypeAdapter::class)
enum class FMErrorType(val errorCode: Int,
                       val errorName: String,
                       val errorMessage: String) {

    // 400
    SendFailed(400, "SendFailed", "Send message failed"),
    InvalidRequestData(400, "InvalidRequestData", "Invalid request data"),
    TokenParamMissing(400, "TokenParamMissing", "Token parameter is missing"),
    /**
     * The wire name differs from the constant name here, so fromString("MessageSizeExceeded")
     * returns MessageLimitExceeded, while fromString("MessageLimitExceeded") returns UnknownError.
     */
    MessageLimitExceeded(400, "MessageSizeExceeded", "Message size is too large"),
    /**
     * The wire name again differs from the constant name, so lookups must use "SpecialFolder".
     */
    SpecialFolderError(400, "SpecialFolder", "Operation is not permitted on special folder"),
    ClusterIdMismatch(400, "ClusterIdMismatch", "Cluster Id is not valid for this mail"),
    FolderNameLengthExceeded(400, "FolderNameLengthExceeded", "IMAP folder name can be atmost 255 characters"),
    InvalidParameter(400, "InvalidParameter", "A required parameter for the method call is missing or invalid"),
    SearchCursorInvalid(400, "SearchCursorInvalid", "Search cursor is invalid or expired, please start a new search"),

    // 401
    InvalidToken(401, "InvalidToken", "Invalid token"),
    AuthenticationError(401, "AuthenticationError", "Authentication error occured"),
    OfacBlacklisted(401, "OfacBlacklisted", "OFAC Blacklisted"),

    // 403
    InvalidFileSize(403, "InvalidFileSize", "File size not supported"),
    FolderAlreadyExist(403, "FolderAlreadyExist", "Folder already exist"),
    PasswordChanged(403, "PasswordChanged", "Password is change, please relogin"),
    MaxActiveSessionLimit(403, "MaxActiveSessionLimit", "Maximum allowed active sessions limit reached"),

    // 404
    FileNotFound(404, "FileNotFound", "File not found"),
    ThreadNotFound(404, "ThreadNotFound", "Thread not found"),
    FolderNotFound(404, "FolderNotFound", "Folder not found"),
    InvalidMail(404, "InvalidMail", "MailId not found"),
    /**
     * Matched by the wire name "MessageNotFound", not by "IMAPMessageNotFound".
     */
    IMAPMessageNotFound(404, "MessageNotFound", "IMAP Message not found"),
    AccountNotFound(404, "AccountNotFound", "Account not found"),
    PartnerNotFound(404, "PartnerNotFound", "Partner not found"),
    MXNotFound(404, "MXNotFound", "Unknown error while resolving MX"),
    InvalidCluster(404, "InvalidCluster", "Cluster id doesn't exist"),
    NoTrackedMsgFound(404, "NoTrackedMsgFound", "Tracked message not found"),
    NoSuchImapProvider(404, "NoSuchImapProvider", "Unrecognized imap provider"),
    TargetFolderNotExists(404, "TargetFolderNotExists", "Target folder doesn't exists"),
    NoSuchMethod(404, "NoSuchMethod", "The method named in the request URL does not exist"),

    // 405
    HTTPMethodNotAllowed(405, "HTTPMethodNotAllowed", "An HTTP method other than POST was used"),
    HttpPostMethodNotAllowed(405, "HttpPostMethodNotAllowed", "An Http method other than GET was used"),

    // 408
    MailQuotaFull(408, "MailQuotaFull", "Mail quota full"),
    ServerBusy(408, "ServerBusy", "Server is busy currently"),
    RequestTimeout(408, "RequestTimeout", "Request has been timed out"),

    // 409
    ClearClientCache(409, "ClearClientCache", "Clean local cache"),

    // 410
    FolderDeleted(410, "FolderDeleted", "Folder is deleted"),


    // 429
    TooManyRequests(429, "TooManyRequests", "Too many requests"),

    // 500
    SocketTimeOut(500, "SocketTimeOut", "Socked timed out"),
    ClusterFull(500, "ClusterFull", "Cluster is full"),
    FileScanError(500, "FileScanError", "Error scanning file"),
    OperationFailed(500, "OperationFailed", "Operation failed"),
    InternalServerError(500, "InternalServerError", "An internal error"),
    AccountUnavailable(500, "AccountUnavailable", "Account is not available"),
    HttpHostConnectError(500, "HttpHostConnectError", "Error connecting host"),
    IMAPConnectionFailure(500, "IMAPConnectionFailure", "Unable to connect to IMAP server"),
    ProviderConnectionFailure(500, "ProviderConnectionFailure", "Unable to connect to the provider"),
    UnsupportedNonStickyImapProvider(500, "UnsupportedNonStickyImapProvider", "Imap is not supported, as folder uids are not sticky"),

    // 552
    VirusContent(552, "VirusContent", "File may contain virus"),

    // others
    PASSWORD_MISMATCH(400, "PASSWORD_MISMATCH", "Password do not match. Invalid password"),

    /**
     * Fallback for null or unmatched names. Its status of -1 is not an HTTP code, so comparing
     * errorCode with a real status never matches it.
     */
    UnknownError(-1, "UnknownError", "Unknown error");

    /**
     * Connects Gson to the companion lookups, so reading and writing follow the same name rules.
     */
    class FMErrorTypeAdapter : TypeAdapter<FMErrorType>() {
        override fun write(out: JsonWriter, value: FMErrorType?) {
            // A null value that reaches this method is written as the string "UnknownError".
            out.value(toString(value))
        }

        override fun read(input: JsonReader): FMErrorType {
            // Reads the token as a string. An unknown name does not fail here and yields
            // UnknownError instead.
            return fromString(input.nextString())
        }
    }

    companion object {
        fun toString(type: FMErrorType?): String {
            // Gives the wire name, so toString(fromString(x)) returns x for every known name and
            // "UnknownError" for any other.
            return type?.errorName ?: UnknownError.errorName
        }

        fun fromString(value: String?): FMErrorType {
            // Scans the constants in declaration order and stops at the first whose wire name
            // equals the value exactly, case included. All wire names are distinct now; if a
            // duplicate were added, the earlier constant would win.
            return values().firstOrNull {
                it.errorName == value
            } ?: UnknownError
        }
    }
}
