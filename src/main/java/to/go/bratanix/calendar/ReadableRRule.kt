/*
 * Turns an iCalendar RRULE string into one localized sentence. getReadableRRule splits the rule
 * into key/value pairs and turns the frequency, interval, end date, count and weekday list into
 * text fragments from string resources. It then fills the repeats_recur template with those
 * fragments. The private day-name helpers and capitalize serve only that method, and the object
 * keeps no state between calls.
 */
package to.go.bratanix.calendar

import android.content.Context
import to.go.bratanix.R
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.toDate
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object ReadableRRule {

    /**
     * Any error inside getReadableRRule, including an unparseable UNTIL, reaches callers as this
     * type.
     */
    class TextParseException : Exception()

    @Throws(TextParseException::class)
    @JvmOverloads
    fun getReadableRRule(context: Context, rrule: String, capitalize: Boolean = true) : String{

        var result = ""
        val hashMap = HashMap<String, String>()
        try {
            //parse rrule to hashmap for ease of use.

            val arrayStr = rrule.replace("RRULE:", "").split("[=;]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            var key = ""
            var value  = ""
            // Tokens are taken alternately as key then value; a repeated key keeps its last value
            // and an odd trailing token is ignored.
            for (string in arrayStr) {

                if (key.isEmpty())
                    key = string
                else {
                    if (value.isEmpty())
                        value = string
                    hashMap[key] = value
                    key = ""
                    value = ""
                }
            }

            //Default values
            var frequency = ""
            var untilParam: String? = null
            var interval = ""
            var count = ""
            var byDayParam = ""

            for ((paramKey, value1) in hashMap) {
                when (paramKey) {
                    "FREQ" -> {
                        frequency = value1
                    }
                    "UNTIL" -> {
                        untilParam = null
                        // Tries the UTC timestamp form first, then three local forms; the first
                        // parse that is not null wins.
                        val untilDate = value1.toDate("yyyyMMdd'T'HHmmss'Z'", TimeZone.getTimeZone("UTC")) ?: value1.toDate("yyyy-MM-dd")?: value1.toDate("yyyyMMdd'T'HHmmss")?: value1.toDate("yyyyMMdd")
                        if (untilDate != null) {
                            untilParam = untilDate.formatToString("dd-MMM-yyyy")
                        }

                        // An UNTIL matching none of the formats aborts the whole conversion.
                        if (untilParam == null)
                            throw TextParseException()
                    }
                    "INTERVAL" -> {
                        interval = value1
                    }
                    "COUNT" -> {
                        count = value1
                    }
                    "BYDAY" -> {
                        var byDay = value1
                        var day = 0
                        // Finds an optional leading character plus digits as the ordinal, e.g.
                        // "-1SU" gives day -1 and leaves "SU"; only the first match is used.
                        val p = Pattern.compile(".?\\d+")
                        val m = p.matcher(byDay)
                        if (m.find()) {
                            day = m.group().toInt()
                            byDay = byDay.replace(m.group(), "")
                        }

                        // True when the list contains a comma, meaning more than one day, which
                        // selects abbreviated names.
                        val shortDays = byDay.length != byDay.replace(",", "").length
                        //Change SA to Sat, or to Saturday when only one day is given
                        byDay = byDay.replace(",", ", ")

                        byDay = byDay.replace("MO" , if (shortDays) getShortDayName(0) else getFullDayName(0))
                        byDay = byDay.replace("TU" , if (shortDays) getShortDayName(1) else getFullDayName(1))
                        byDay = byDay.replace("WE" , if (shortDays) getShortDayName(2) else getFullDayName(2))
                        byDay = byDay.replace("TH" , if (shortDays) getShortDayName(3) else getFullDayName(3))
                        byDay = byDay.replace("FR" , if (shortDays) getShortDayName(4) else getFullDayName(4))
                        byDay = byDay.replace("SA" , if (shortDays) getShortDayName(5) else getFullDayName(5))
                        byDay = byDay.replace("SU" , if (shortDays) getShortDayName(6) else getFullDayName(6))

                        val daySuffixStr: String
                        // Ordinals other than 1 to 4 and -1 get no prefix text, but a nonzero day
                        // still picks the on_every_number string.
                        daySuffixStr = when (day) {
                            0 -> ""
                            1 -> context.getString(R.string.first)
                            2 -> context.getString(R.string.second)
                            3 -> context.getString(R.string.third)
                            4 -> context.getString(R.string.fourth)
                            -1 -> context.getString(R.string.last)
                            else -> ""
                        }

                        byDayParam = if (day != 0)
                            context.getString(R.string.on_every_number, daySuffixStr, byDay)
                        else
                            context.getString(R.string.on_number, byDay)

                    }
                }
            }

            // With interval 1 or absent, six commas in the day text mean seven days are listed, so
            // the day list is dropped and the rule is described as daily.
            if ((interval.isEmpty()) || (interval == "1")) {
                //When mentioned all 7 days
                val rptCnt = byDayParam.length - byDayParam.replace(",", "").length

                if (rptCnt == 6) {
                    byDayParam = ""
                    frequency = "DAILY"
                }
            }

            var intervalSuffix = when (frequency) {
                "WEEKLY" -> if (interval.isEmpty() || interval == "1") context.getString(R.string.weekly) else context.getString(R.string.every_weeks, interval)
                "YEARLY" -> if (interval.isEmpty() || interval == "1") context.getString(R.string.yearly) else context.getString(R.string.every_years, interval)
                "DAILY" -> if (interval.isEmpty() || interval == "1") context.getString(R.string.daily) else context.getString(R.string.every_days, interval)
                "MONTHLY" -> if (interval.isEmpty() || interval == "1") context.getString(R.string.monthly) else context.getString(R.string.every_months, interval)
                else -> ""
            }

            var countParam = ""

            // Count "1" uses the singular string; any other non-empty value is passed into the
            // plural string as given.
            when (count) {
                "1" -> countParam = context.getString(R.string.for_one_time)
                "" -> countParam = ""
                else -> countParam = context.getString(R.string.for_n_time, count)
            }

            // capitalize needs a non-empty string; an unrecognized FREQ leaves intervalSuffix
            // empty, substring then throws, and the call ends in TextParseException.
            if (capitalize) {
                intervalSuffix = capitalize(intervalSuffix)
            }

            untilParam = if (untilParam.isNullOrEmpty()) "" else context.getString(R.string.until_n, untilParam)

            // The template always receives four fragments; any part missing from the rule is an
            // empty string.
            result = context.getString(R.string.repeats_recur, intervalSuffix, byDayParam, untilParam, countParam)

        } catch (e: Exception) {
            e.printStackTrace()
            // The stack trace is printed before rethrowing, and the new exception does not carry
            // the original cause.
            throw TextParseException()
        }

        return result
    }

    /**
     * 1 August 2011 is a Monday, so offsets 0 to 6 give Monday to Sunday; %tA formats the full
     * weekday name in the default locale.
     */
    private fun getFullDayName(day: Int): String {
        val cal = Calendar.getInstance()
        cal.set(2011, 8-1, 1, 0, 0, 0)
        cal.add(Calendar.DAY_OF_MONTH, day)
        return String.format("%tA", cal)
    }

    /**
     * Uses the same anchor date as getFullDayName, but %ta gives the abbreviated weekday name.
     */
    private fun getShortDayName(day: Int): String {
        val cal = Calendar.getInstance()
        cal.set(2011, 8-1, 1, 0, 0, 0)
        cal.add(Calendar.DAY_OF_MONTH, day)
        return String.format("%ta", cal)
    }

    private fun capitalize(str: String): String {
        return str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1)
    }
}
