/*
 * Tracks which of three guest-access options are checked and publishes the checked options' labels
 * as one comma-joined string through guestAccess. Two parallel arrays hold the flags: restoreState
 * copies checkedGuestAccessItem into currentAccessGiven, and storeState copies them back.
 * Construction leaves index 0 unchecked, checks 1 and 2, and posts their labels.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import to.go.bratanix.R

class CreateEventGuestAccessDialogViewModel(context: Context) {
    val checkedGuestAccessItem = BooleanArray(3)
    val currentAccessGiven = BooleanArray(3)
    val guestAccess: MutableLiveData<String> = MutableLiveData()

    init {
        checkedGuestAccessItem[0] = false

        for (i in 1 until checkedGuestAccessItem.size) {
            checkedGuestAccessItem[i] = true
        }

        // Labels are read by checkbox index, so this resource needs at least three entries.
        val guestAccessOptions: Array<String> = context.resources.getStringArray(R.array.guestAccessOptions)
        val list = mutableListOf<String>()

        for (i in checkedGuestAccessItem.indices) {
            if (checkedGuestAccessItem[i])
                list.add(guestAccessOptions[i])
        }

        setGuestAccess(ArrayList(list))
    }

    fun restoreState() {
        for (i in 0 until currentAccessGiven.size) {
            currentAccessGiven[i] = checkedGuestAccessItem[i]
        }
    }

    fun storeState() {
        for (i in 0 until currentAccessGiven.size) {
            checkedGuestAccessItem[i] = currentAccessGiven[i]
        }
    }

    fun setGuestAccess(guestAccessList: ArrayList<String>) {
        // postValue may be called from any thread; joinToString separates labels with ", ".
        guestAccess.postValue(guestAccessList.joinToString())
    }
}
