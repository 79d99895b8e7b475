/*
 * Holds the repeat selection the repeat dialog binds to: two check visibilities, the custom repeat
 * visibility and the label, all updated together by changeRepeatState.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import to.go.bratanix.R

class CreateEventRepeatDialogViewModel(context: Context) {
    val repeatDailyImageVisibility = MutableLiveData<Boolean>()
    val doesNotRepeatImageVisibility = MutableLiveData<Boolean>()
    val showCustomRepeat = MutableLiveData<Boolean>()
    /**
     * A plain field, so it can be read at once, unlike the LiveData values, which post
     * asynchronously.
     */
    var customRepeatSelected = false
    val repeatText = MutableLiveData<String>()

    init {
        // Starts in the does-not-repeat state with its string label.
        changeRepeatState(false, false, true, context.getString(R.string.does_not_repeat))
    }

    fun changeRepeatState(showCustomRepeatVisibility: Boolean, repeatDailyImageVisibility: Boolean, doesNotRepeatImageVisibility: Boolean, repeatText: String) {
        customRepeatSelected = showCustomRepeatVisibility
        // postValue hands values to the main thread later, so observers see them after this call
        // returns, while customRepeatSelected has already changed.
        this.showCustomRepeat.postValue(showCustomRepeatVisibility)
        this.repeatText.postValue(repeatText)
        this.repeatDailyImageVisibility.postValue(repeatDailyImageVisibility)
        this.doesNotRepeatImageVisibility.postValue(doesNotRepeatImageVisibility)
    }
}
