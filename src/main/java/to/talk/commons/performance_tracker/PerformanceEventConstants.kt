/*
 * String keys shared by the performance tracker: ATTR_ names label event attributes, ACTION_ names
 * label tracked actions, LAP_ names label intermediate timing points, and the last two groups give
 * folder names and draft compose sources.
 */
package to.talk.commons.performance_tracker

const val ATTR_QUERY = "query"
const val ATTR_APP_STATE = "app_state"
/**
 * The key sent is the short form mhid, not the constant's longer name, so search event data for
 * mhid.
 */
const val ATTR_MESSAGE_HEADER_ID = "mhid"

// threads list related constants
const val ATTR_THREAD_IDS = "thread_ids"
const val ATTR_MESSAGE_COUNT = "no_of_messages"
const val ATTR_SEARCH_RESULT_LOCAL = "no_of_search_results_local"
const val ATTR_SEARCH_RESULT_REMOTE = "no_of_search_results_remote"

const val ATTR_COMPOSE_SOURCE = "compose_source"
const val ATTR_FILE_ID = "file_id"
const val ATTR_FILE_SIZE = "file_size"
const val ATTR_DESTINATION_FOLDER = "destination_folder"
const val ATTR_DELTA_SIZE = "delta_size"
const val ATTR_MESSAGE_ID = "message_id"

const val ACTION_THREAD_OPEN = "thread_open"
const val ACTION_FULL_SYNC = "full_sync"
const val ACTION_FETCH_TOP_THREADS = "fetch_top_threads"
const val ACTION_SEARCH_THREADS = "search_threads"
const val ACTION_MOVE_TO_FOLDER = "move_to_folder"
const val ACTION_OPEN_COMPOSER = "open_composer"
const val ACTION_EXPAND_MESSAGE = "expand_message"
const val ACTION_SEND_MESSAGE = "send_message"
const val ACTION_ATTACHMENT_DOWNLOAD = "attachment_download"
const val ACTION_AUTOCOMPLETE_LIST_RENDER = "autocomplete_list_render"

const val LAP_NETWORK_TIME = "network_time_ms"
const val LAP_SEARCH_THREAD_LOCAL_COMPLETE = "search_thread_local_complete"
const val LAP_ADD_MESSAGE_TO_SEND_QUEUE = "add_message_send_queue"
const val LAP_SEND_MESSAGE_QUEUE_WAIT_END = "send_message_queue_wait_end"

/**
 * Unlike the snake_case keys above, these values are capitalized, and any string comparison
 * against them is case-sensitive.
 */
const val SPAM = "Spam"
const val TRASH = "Trash"
const val ARCHIVE = "Archive"

const val NEW_DRAFT = "new_draft"
const val EDIT_DRAFT = "edit_draft"
