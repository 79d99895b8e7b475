/*
 * Shared date and time format patterns and a recommended hour constant.
 */
package to.talk.commons

const val DATE_PATTERN = "EEEE, MMMM dd"
const val TIME_PATTERN = "h:mm a"
const val DATE_TIME_PATTERN = "dd MMM, h:mm a"
const val RECOMMENDED_TIME = 9
