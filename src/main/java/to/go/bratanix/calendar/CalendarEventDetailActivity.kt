/*
 * Shows the details of one calendar event, identified by an event id, a calendar id and a start
 * time carried as intent extras. The companion builds those intents from either an event or a
 * reminder push message. onCreate injects dependencies only when a session component exists, then
 * reads the extras, sets up the toolbar, creates the view model and asks it to fetch the event.
 * View model LiveData drives the screen: a successful fetch refreshes the modify and delete menu
 * items, while a failed fetch or a successful delete closes the activity. Editing goes through
 * CreateEventActivity for a result, after which the event is fetched again.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import java.util.Date
import javax.inject.Inject
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.ralrazo.poko.CalendarEvent
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.CalendarEventDetailActivtiyBinding
import to.go.bratanix.injector
import to.go.bratanix.util.navigateUp
import to.go.bratanix.util.switchSessionComponent
import to.go.melvirex.cassie.EventReminderPushMessage

class CalendarEventDetailActivity : BaseLoggedInActivity(), DeleteEventDialog.DeleteEventDialogHandler {
    @Inject
    lateinit var viewModelFactory: CalendarEventDetailViewModelFactory

    /**
     * Set in onCreate from the intent extras, and replaceable in onActivityResult after an edit.
     */
    private lateinit var eventId: String
    private lateinit var calendarId: String
    private lateinit var startTime: Date
    private lateinit var viewModel: CalendarEventDetailViewModel
    private lateinit var binding: CalendarEventDetailActivtiyBinding
    /**
     * Null until onCreateOptionsMenu runs, so an early fetch result leaves them untouched and menu
     * creation applies the current flags itself.
     */
    private var modifyEventMenuItem: MenuItem? = null
    private var deleteEventMenuItem: MenuItem? = null

    companion object {
        private const val DELETE_EVENT_DIALOG = "DeleteEventDialog"
        private const val EVENT_ID = "event_id"
        private const val CALENDAR_ID = "calendar_id"
        private const val START_TIME = "start_time"
        /**
         * Matched in onActivityResult to recognise results coming back from the modify screen.
         */
        private const val UPDATE_EVENT_REQUEST = 1

        fun getIntent(calendarEvent: CalendarEvent, context: Context): Intent {
            return getIntent(context, calendarEvent.id, calendarEvent.calendarId, calendarEvent.actualStartTime)
        }

        fun getIntent(eventReminderPushMessage: EventReminderPushMessage, context: Context): Intent {
            return getIntent(context, eventReminderPushMessage.eventId, eventReminderPushMessage.calendarId, eventReminderPushMessage.startTime)
        }

        private fun getIntent(context: Context, eventId: String, calendarId: String, startTime: Date): Intent {
            val intent = Intent(context, CalendarEventDetailActivity::class.java)
            intent.putExtra(EVENT_ID, eventId)
            intent.putExtra(CALENDAR_ID, calendarId)
            // The Date is stored as epoch milliseconds, and onCreate rebuilds it with
            // Date(getLong).
            intent.putExtra(START_TIME, startTime.time)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchSessionComponent()
        // Everything below, including setting the layout, runs only when a session component
        // exists.
        injector.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            binding = DataBindingUtil.setContentView(this, R.layout.calendar_event_detail_activtiy)

            // The !! assertions throw if an id extra is absent, whereas a missing START_TIME
            // silently yields getLong's default of 0.
            eventId = intent.extras!!.getString(EVENT_ID)!!
            calendarId = intent.extras!!.getString(CALENDAR_ID)!!
            startTime = Date(intent.extras!!.getLong(START_TIME))

            setupToolbar()
            initViewModel()
            initOnClickListeners()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.calendar_event_detail_options_menu, menu)
        modifyEventMenuItem = menu?.findItem(R.id.action_modify_event)
        deleteEventMenuItem = menu?.findItem(R.id.action_delete_event)
        // Covers a fetch that completed before the menu existed.
        updateModifyAndDeleteButton()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_modify_event -> {
                val intent = CreateEventActivity.getModifyEventIntent(this, eventId, calendarId, startTime)
                startActivityForResult(intent, UPDATE_EVENT_REQUEST)
            }
            R.id.action_delete_event -> {
                openDeleteEventDialog()
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun deleteEvent(deleteType: String) {
        // Called back by DeleteEventDialog with the chosen delete type, and the current start time
        // is passed along.
        viewModel.deleteEvent(deleteType, startTime)
    }

    private fun openDeleteEventDialog() {
        val deleteEventDialog = DeleteEventDialog()

        val bundle = Bundle()
        // The dialog receives the view model's recurrence and guest flags as they stand when it is
        // opened.
        bundle.putBoolean("isRecurring", viewModel.isEventRecurrent.get())
        bundle.putBoolean("IsInvitedUser", viewModel.isPersonAGuest.get())
        deleteEventDialog.arguments = bundle
        deleteEventDialog.show(supportFragmentManager, DELETE_EVENT_DIALOG)
    }

    private fun initViewModel() {
        // The anonymous factory ignores modelClass and always delegates to the injected factory
        // with an unchecked cast, and ViewModelProviders keeps the instance across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create() as T
            }
        })[CalendarEventDetailViewModel::class.java]

        binding.viewModel = viewModel

        viewModel.fetchCalendarEventSuccess.observe(this, Observer { success ->
            if (success == null) {
                return@Observer
            }

            if (success) {
                updateModifyAndDeleteButton()
            } else {
                finish()
            }
        })

        viewModel.deleteEventSuccess.observe(this, Observer { success ->
            if (success) {
                // Stops reacting to fetch results once deletion has succeeded, then closes.
                viewModel.fetchCalendarEventSuccess.removeObservers(this)
                finish()
            }
        })
        // Fetching starts only after both observers are registered, so they receive its outcome.
        viewModel.fetchEvent(eventId, calendarId, startTime)
    }

    private fun updateModifyAndDeleteButton() {
        // Enabled state follows the view model's permission flags, and the null checks skip items
        // not yet created.
        modifyEventMenuItem?.isEnabled = viewModel.allowEventModification
        deleteEventMenuItem?.isEnabled = viewModel.allowEventDeletion
    }

    private fun initOnClickListeners() {
        binding.joinMeetingTextView.setOnClickListener {
            // The !! requires the loaded event to have conference info at click time.
            with(BrowserUtils) { openBrowser(viewModel.event.eventInfo.conference!!.conferenceLink) }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The navigation icon goes through onBackPressed, so the notification check there also
        // applies to it.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.event_details_title)
        }
        // Set after enabling home-as-up so that the close drawable replaces the default arrow.
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.close_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results of the modify request are handled, and everything still reaches
        // super.
        if (requestCode == UPDATE_EVENT_REQUEST && resultCode == RESULT_OK) {
            val startTime = CreateEventActivity.getUpdatedStartTimeFromIntent(data)

            // Ids from the result replace the current ones only when present.
            eventId = CreateEventActivity.getEventIdFromIntent(data) ?: eventId
            calendarId = CreateEventActivity.getCalendarIdFromIntent(data) ?: calendarId

            // A refetch happens only for a positive start time, so a null or 0 stores the new ids
            // without fetching again.
            if (startTime != null && startTime!! > 0) {
                this.startTime = Date(startTime)
                viewModel.fetchEvent(eventId, calendarId, this.startTime)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // When opened from a notification there is no back stack, so navigate up instead
    override fun onBackPressed() {
        if (intent.getBooleanExtra("from_notification", false)) {
            navigateUp(true)
        } else {
            super.onBackPressed()
        }
    }
}
