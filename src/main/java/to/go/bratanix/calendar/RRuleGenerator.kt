/*
 * Builds an iCalendar recurrence rule with ical4j from the values on a repeat-settings form.
 * Interval, frequency and the optional until and count are set first. Then only WEEKLY, MONTHLY or
 * YEARLY add their own by-day, by-month-day or by-month parts, and any other frequency gets none.
 */
package to.go.bratanix.calendar

import java.util.Date
import net.fortuna.ical4j.model.DateTime
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.model.WeekDay

object RRuleGenerator {
    fun generateRRule(frequency: String,interval:Int,count:Int? = null,until:Date? = null,customDaySelect:BooleanArray? = null,isAllDay: Boolean = false, byMonthDay: Boolean = false, monthDate:String? = null, weekDay: WeekDay? = null, monthIndex:String? = null) :Recur {

        val rule = Recur()

        rule.interval = interval

        //Define a frequency of the event;
        rule.frequency = frequency

        if(until != null) {
            // All-day events get a date-only end value, while timed events get a date-time marked
            // as UTC.
            if(isAllDay)
                rule.until = net.fortuna.ical4j.model.Date(until)
            else
                rule.until = DateTime(until).apply { isUtc = true }
        }

        // Count is only set when given, and until is set independently of it.
        count?.let {
            rule.count = it
        }

        // WEEKLY needs customDaySelect with at least seven entries, or the loop throws. For
        // example, true at indexes 1 and 3 adds MO and WE.
        if (frequency == "WEEKLY") {
            //Defines a list of week days on which to repeat an action, index 0 being Sunday;
            val list = rule.dayList
            for (i in 0..6) {
                if (customDaySelect!![i]) {
                    when (i) {
                        0 -> list.add(WeekDay.SU)
                        1 -> list.add(WeekDay.MO)
                        2 -> list.add(WeekDay.TU)
                        3 -> list.add(WeekDay.WE)
                        4 -> list.add(WeekDay.TH)
                        5 -> list.add(WeekDay.FR)
                        6 -> list.add(WeekDay.SA)
                    }
                }
            }
        }
        else if (frequency == "MONTHLY") {
            // A monthly rule repeats either on a fixed day number parsed from monthDate or on the
            // given weekDay.
            if(byMonthDay){
                val dayOfMonthFreqList = rule.monthDayList
                dayOfMonthFreqList.add(monthDate!!.toInt())
            }
            else{
                rule.dayList.add(weekDay)
            }
        }
        else if (frequency == "YEARLY") {
            // YEARLY needs both monthDate and monthIndex as numeric strings; a null throws
            // NullPointerException and non-digits throw NumberFormatException.
            val dayOfYearFreqList = rule.monthDayList
            dayOfYearFreqList.add(monthDate!!.toInt())
            val monthFreqList = rule.monthList
            monthFreqList.add(monthIndex!!.toInt())
        }

        return rule
    }
}
