/*
 * Creates a new calendar event or modifies an existing one, with all form state held in a
 * CreateEventViewModel. onCreate gets the session component, builds the view model through the
 * injected factory and binds the layout; in edit mode it also loads the existing event. The
 * picker, repeat, guest and update dialogs call back through the listener interfaces this class
 * implements, and each callback is passed on to the view model. Saving a new event starts the add
 * request and closes at once. Saving an edit asks through UpdateEventDialog which occurrences to
 * change, then returns the event id, calendar id and start time to the caller as the activity
 * result.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import to.go.ralrazo.poko.CalendarEvent
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.CreateEventActivityBinding
import to.talk.commons.extensions.formatToString
import to.talk.logging.LoggerFactory

class CreateEventActivity : BaseLoggedInActivity(), DatePickerFragment.DatePickerListener,
    TimePickerFragment.TimePickerListener, CreateEventAddGuestFragment.AddGuestFragmentController,
    CreateEventRepeatDialog.CustomRepeatFragmentHandler, CreateEventRepeatCustomFragment.CustomRepeatEventHandler,
    UpdateEventDialog.UpdateEventDialogHandler {

    companion object {
        private val logger = LoggerFactory.getTrimmer(CreateEventActivity::class.java, "calendar")
        private const val START_TIME = "start_time"
        private const val IS_EDIT_MODE = "is_edit_mode"
        private const val CALENDAR_ID = "calendar_id"
        private const val EVENT_ID = "event_id"
        private const val UPDATE_EVENT_DIALOG_TAG = "UpdateEventDialog"

        /**
         * Builds the add-mode intent. onCreate ignores a startTime of 0 or less, so the form then
         * keeps the view model's own start and end dates.
         */
        fun getIntent(context: Context, startTime: Long): Intent =
            Intent(context, CreateEventActivity::class.java).apply {
                putExtra(START_TIME, startTime)
            }

        /**
         * Builds the edit-mode intent. onCreate unwraps both ids with !!, so both must be present;
         * the start time travels as epoch milliseconds.
         */
        fun getModifyEventIntent(
            context: Context,
            eventId: String,
            calendarId: String,
            startTime: Date
        ): Intent =
            Intent(context, CreateEventActivity::class.java)
                .putExtra(IS_EDIT_MODE, true)
                .putExtra(EVENT_ID, eventId)
                .putExtra(CALENDAR_ID, calendarId)
                .putExtra(START_TIME, startTime.time)

        /**
         * Reads the result intent built by setResultAndFinish. It gives null when the intent is
         * null and 0 when the extra is absent.
         */
        fun getUpdatedStartTimeFromIntent(intent: Intent?) =
            (intent?.getLongExtra(START_TIME, 0))

        /**
         * Gives null when either the intent or the extra is missing; the calendar id reader below
         * behaves the same way.
         */
        fun getEventIdFromIntent(intent: Intent?) =
            (intent?.getStringExtra(EVENT_ID))

        fun getCalendarIdFromIntent(intent: Intent?) =
            (intent?.getStringExtra(CALENDAR_ID))
    }

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory
    private lateinit var viewModel: CreateEventViewModel
    private lateinit var binding: CreateEventActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below depends on the session component. When it is null, no content is set
        // and viewModel and binding stay uninitialized, so any later access to them throws.
        injector.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            val viewModelProvider = ViewModelProviders.of(
                this,
                object : ViewModelProvider.Factory {
                    // The unchecked cast holds only because this provider is asked for
                    // CreateEventViewModel and nothing else.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return viewModelFactory.create() as T
                    }
                }
            )
            viewModel = viewModelProvider.get(CreateEventViewModel::class.java)
            // Dates are seeded only on first creation. The view model survives a configuration
            // change, so this keeps edits made before a rotation.
            if (intent.getLongExtra(START_TIME, 0) > 0 && savedInstanceState == null) {
                viewModel.initializeStartAndEndDate(intent.getLongExtra(START_TIME, 0))
            }
            binding = DataBindingUtil.setContentView(this, R.layout.create_event_activity)
            binding.viewmodel = viewModel
            binding.lifecycleOwner = this
            // Touching the background hides the keyboard, and returning true consumes the touch.
            binding.backGroundLayout.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    hideKeyboard()
                    return true
                }
            })
            // This must run before initToolBar, which reads isEditMode to choose the titles and
            // what the action button does.
            viewModel.isEditMode = intent.getBooleanExtra(IS_EDIT_MODE, false)
            if (viewModel.isEditMode) {
                // If the event to modify cannot be fetched, the screen closes.
                viewModel.fetchCalendarEventFailure.observe(this, Observer {
                    if (it) {
                        finish()
                    }
                })
                // The event is fetched only once; after recreation the retained view model already
                // holds it.
                if (savedInstanceState == null) {
                    fetchEvent(
                        intent.getStringExtra(EVENT_ID)!!,
                        intent.getStringExtra(CALENDAR_ID)!!,
                        Date(intent.extras?.getLong(START_TIME)!!)
                    )
                }
            }
            initToolBar()
            initOnClickListeners()
        }
    }

    private fun initToolBar() {
        binding.activityToolbar.let {
            it.setNavigationIcon(R.drawable.close_title)
            it.inflateMenu(R.menu.add_event_activity_action_menu)
            it.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    when (item?.itemId) {
                        android.R.id.home -> {
                            onBackPressed()
                        }
                        R.id.actionButton -> {
                            // The rebuilt event is compared with the one restored from the server
                            // using equality. If nothing changed, the screen closes without a
                            // request. Otherwise the update dialog asks which occurrences to
                            // change.
                            if (viewModel.isEditMode) {
                                val event = viewModel.getUpdatedEvent()
                                if (viewModel.restoredCalendarEvent != event) {
                                    showUpdateEventDialog(event)
                                } else {
                                    finish()
                                }
                            } else {
                                addEvent()
                            }
                        }
                    }
                    return true
                }
            })
            it.setNavigationOnClickListener {
                onBackPressed()
            }
            val menuItem = it.menu.findItem(R.id.actionButton)
            // In edit mode the action stays disabled until eventRestored reports true. This keeps
            // Done from comparing against restoredCalendarEvent before it has been loaded.
            if (viewModel.isEditMode) {
                it.title = applicationContext.getString(R.string.modify_event_toolbar_title)
                menuItem.title = applicationContext.getString(R.string.done)
                viewModel.eventRestored.observe(this, Observer {
                    menuItem.isEnabled = it
                })
            } else {
                it.title = applicationContext.getString(R.string.add_event_toolbar_title)
                menuItem.title = applicationContext.getString(R.string.add)
            }
        }
    }

    private fun showUpdateEventDialog(updatedCalendarEvent: CalendarEvent) {
        val updateEventDialog = UpdateEventDialog()
        val bundle = Bundle()
        // The dialog reads both flags from its arguments under these exact keys, so the key
        // strings must match what UpdateEventDialog expects.
        bundle.putBoolean("isRecurring", viewModel.isEventRecurring)
        // Changing all occurrences is only offered when timing and recurrence are unchanged
        val result = (viewModel.restoredCalendarEvent.startTime == updatedCalendarEvent.startTime)
                && (viewModel.restoredCalendarEvent.endTime == updatedCalendarEvent.endTime)
                && (viewModel.restoredCalendarEvent.recurrence == updatedCalendarEvent.recurrence)
        bundle.putBoolean(
            "allowModificationAllEvents",
            result
        )
        updateEventDialog.arguments = bundle
        updateEventDialog.show(supportFragmentManager, UPDATE_EVENT_DIALOG_TAG)
    }

    private fun initOnClickListeners() {
        binding.notifyLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CreateEventNotifyDialog().show(supportFragmentManager, "NotifyDialog")
                setDefaultFocus()
            }
        })
        binding.repeatLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CreateEventRepeatDialog().show(supportFragmentManager, "RepeatSetting")
                setDefaultFocus()
            }
        })
        binding.addGuestLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The guest list is refreshed before the add-guest fragment is stacked over
                // fragmentDisplayLayout. Because the transaction joins the back stack, back
                // removes the fragment instead of closing the activity.
                viewModel.updateGuestList()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentDisplayLayout, CreateEventAddGuestFragment())
                    .addToBackStack(null)
                    .commit()
                setDefaultFocus()
            }
        })

        binding.guestAccessLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Restoring the dialog view model's state first makes the dialog open from its
                // saved values.
                viewModel.createEventGuestAccessDialogViewModel.restoreState()
                CreateEventGuestAccessDialog().show(supportFragmentManager, "GuestAccess")
                setDefaultFocus()
            }
        })
        binding.calendarLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                CreateEventSelectCalendarDialog().show(supportFragmentManager, "SelectCalendar")
            }
        })
        // The all-day toggle drives time visibility inversely: a value of true posts false to
        // timeVisibility, and the shown dates are then refreshed.
        viewModel.isEventAllDay.observe(this, object : Observer<Boolean> {
            override fun onChanged(identifier: Boolean?) {
                viewModel.timeVisibility.postValue(!identifier!!)
                viewModel.refreshDate()
                setDefaultFocus()
            }
        })
    }

    private fun addEvent() {
        // The request is not given a subscribe scheduler here, so it runs wherever the view
        // model's stream runs. The toasts use applicationContext, so they can still appear after
        // the activity is gone.
        viewModel.addEvent().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showToast(R.string.createEventSuccessToast)
            }, {
                showToast(R.string.createEventFailureToast)
                logger.debug("Error adding new event", it)
            })
        // The screen closes right after subscribing, without waiting for the add result.
        onBackPressed()
    }

    /**
     * Only the custom-repeat end-date view passes a third argument to the picker: the current
     * start time, formatted with the pattern below. For every other view that argument is null.
     */
    fun pickDate(view: View) {
        var endDate: String? = null
        if (view.id == R.id.customEndDateTextView) {
            endDate = viewModel.startTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
        }
        DatePickerFragment.create(
            viewModel.getViewTypeByID(view.id),
            viewModel.getPersistedTimeByID(view.id),
            endDate
        ).show(supportFragmentManager, "DatePicker")
        setDefaultFocus()
    }

    /**
     * The type string is the one getViewTypeByID gave when the picker was created, so the view
     * model knows which field the chosen date belongs to.
     */
    override fun onDateSet(type: String, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.setDate(type, year, month, dayOfMonth)
    }

    /**
     * Time is handled the same way as date: the view id picks the field type and the saved time,
     * and onTimeSet hands the type back.
     */
    fun pickTime(view: View) {
        TimePickerFragment.create(
            viewModel.getViewTypeByID(view.id),
            viewModel.getPersistedTimeByID(view.id)
        )
            .show(supportFragmentManager, "TimePicker")
        setDefaultFocus()
    }

    override fun onTimeSet(type: String, hour: Int, minute: Int) {
        viewModel.setTime(type, hour, minute)
    }

    /**
     * The custom repeat state is prepared before its fragment is stacked over the form and added
     * to the back stack.
     */
    override fun startCustomRepeatFragment() {
        viewModel.initCustomView()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentDisplayLayout, CreateEventRepeatCustomFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The custom repeat fragment sends its end-date view here. pickDate recognises
     * customEndDateTextView by id and passes the start time along.
     */
    override fun selectEndDate(view: View) {
        pickDate(view)
    }

    override fun onBackPress() {
        onBackPressed()
    }

    override fun hideKeyBoard() {
        hideKeyboard()
    }

    /**
     * Moving focus to the fragment container takes it off any text field once a dialog or picker
     * is opened.
     */
    private fun setDefaultFocus() {
        binding.fragmentDisplayLayout.requestFocus()
    }

    private fun showToast(@StringRes messageResource: Int) {
        Toast.makeText(applicationContext, messageResource, Toast.LENGTH_LONG).show()
    }

    private fun fetchEvent(eventId: String, calendarId: String, startTime: Date) {
        viewModel.fetchEvent(eventId, calendarId, startTime)
    }

    /**
     * The progress bar stays visible until setResultAndFinish or setErrorAndFinish hides it. The
     * update runs on the io scheduler and its outcome is handled on the main thread. updateType is
     * the choice made in UpdateEventDialog.
     */
    override fun updateEvent(updateType: String) {
        viewModel.showProgressBar.postValue(true)
        viewModel
            .updateEvent(updateType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setResultAndFinish(it)
                showToast(R.string.modify_event_success_toast)
            }, {
                logger.debug("Error updating event", it)
                setErrorAndFinish()
                showToast(R.string.modify_event_failure_toast)
            })
    }

    /**
     * The result is RESULT_CANCELED with no data intent, so the companion readers give null to the
     * caller.
     */
    private fun setErrorAndFinish() {
        viewModel.showProgressBar.postValue(false)
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The result carries the start time from the view model's start calendar, which may have been
     * edited, along with the id returned by the update and the current calendar id. The caller
     * reads these back with the companion readers.
     */
    private fun setResultAndFinish(eventId: String) {
        viewModel.showProgressBar.postValue(false)
        Intent().apply {
            putExtra(START_TIME, viewModel.startTimeCalendar.time.time)
            putExtra(EVENT_ID, eventId)
            putExtra(CALENDAR_ID, viewModel.calendarId)
            setResult(RESULT_OK, this)
            finish()
        }
    }
}
