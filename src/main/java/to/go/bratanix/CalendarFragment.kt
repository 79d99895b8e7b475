/*
 * Shows a month calendar widget above a paged list of calendar events and keeps the two in step.
 * Event pages flow from the view model's pagedList into CalendarEventsAdapter through submitList.
 * After each async diff, a pending scroll target is applied; that target is dateToScrollTo, and it
 * counts as pending while shouldScrollToStartDate is set. Scrolling the list updates the view
 * model's current month, and moves the widget once scrolling is idle. Picking a day or month in
 * the widget scrolls the list, or asks the view model to load that date. The drawer's calendar
 * list is observed after a five-second timer, or sooner if changeNavView runs first.
 */
package to.go.bratanix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.android.synthetic.main.calendar_fragment.*

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.bratanix.calendar.CalendarEventViewModelFactory
import to.go.bratanix.calendar.CalendarEventsAdapter
import to.go.bratanix.calendar.CalendarFragmentViewModel
import to.go.bratanix.calendar.CalendarFragmentViewModelFactory
import to.go.bratanix.calendar.CalendarListAdapter
import to.go.bratanix.calendar.CalendarListAdapterFactory
import to.go.bratanix.calendar.CalendarViewModel
import to.go.bratanix.calendar.CreateEventActivity
import to.go.bratanix.databinding.CalendarFragmentBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.util.NpaLinearLayoutManager
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.toDate
import to.talk.logging.LoggerFactory

class CalendarFragment : HomeFragment() {
    companion object {
        const val TAG = "CALENDAR_FRAGMENT"

        private val logger = LoggerFactory.getTrimmer(CalendarFragment::class.java, "calendar")

        /**
         * Intent extra key read by onSelected; its value is parsed with the pattern
         * "yyyy-MM-dd'T'HH:mm:ss'Z'" and then removed, so one intent scrolls the list only once.
         */
        const val DATE_TO_SCROLL = "DATE_TO_SCROLL"
    }

    private lateinit var binding: CalendarFragmentBinding

    @Inject
    lateinit var calendarEventViewModelFactory: CalendarEventViewModelFactory

    private lateinit var calendarEventsAdapter: CalendarEventsAdapter

    @Inject
    lateinit var calendarHomeActivityViewModelFactory: CalendarFragmentViewModelFactory

    private lateinit var calendarListAdapter: CalendarListAdapter

    @Inject
    lateinit var calendarListAdapterFactory: CalendarListAdapterFactory

    private var navigationDrawerController: NavigationDrawerController? = null

    /**
     * Guards the layout manager's scroll. It becomes true after the first completed layout that
     * has items. The diff-complete listener sets it back to false after every non-empty update, so
     * the next completed layout scrolls to dateToScrollTo again.
     */
    private var scrollCompleteAfterLayoutPass = false

    private lateinit var viewModel: CalendarFragmentViewModel

    /**
     * Pending-scroll flag, set together with dateToScrollTo. The diff-complete listener consumes
     * it with getAndSet(false), so each setting causes at most one scroll after the next list
     * update.
     */
    private val shouldScrollToStartDate = AtomicBoolean(false)

    /**
     * Target date for every deferred scroll; until something sets it, it holds the time the
     * fragment was constructed.
     */
    private var dateToScrollTo: Date = Date()

    /**
     * Last calendar list received from the view model; a new emission equal to it is ignored, so
     * the drawer and scroll position are not reset.
     */
    private var calendars: List<Calendar> = mutableListOf()

    /**
     * Assigned in initViewModel from onCreateView; changeNavView and onDestroyView read it, so
     * they must not run before onCreateView.
     */
    private lateinit var deferStartDisposable: Disposable

    private val compositeDisposable = CompositeDisposable()

    /**
     * Given to the view model, which calls it with a date. It only records the date and marks the
     * scroll as pending; the scroll itself happens when the next paged list diff completes.
     */
    private val scrollToDateUpdater: (Date) -> Unit = { date ->
        logger.debug("dateToScrollTo updated with date $date from data source")
        shouldScrollToStartDate.set(true)
        dateToScrollTo = date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection, the options menu and the drawer adapter are set up only when a session
        // component exists; initNavigationDrawer uses the injected calendarListAdapterFactory, so
        // it must run after inject.
        injector!!.sessionComponent?.let {
            it.inject(this)
            setHasOptionsMenu(true)
            initNavigationDrawer()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationDrawerController.
        navigationDrawerController = context as NavigationDrawerController
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before inflation because the binding's viewModel is set right after; it also
        // starts the five-second calendar timer.
        initViewModel()
        binding = DataBindingUtil.inflate<CalendarFragmentBinding>(
            inflater,
            R.layout.calendar_fragment,
            container,
            false
        )
            .apply {
                viewModel = this@CalendarFragment.viewModel
            }
        // Paired with the unregisterReceiver in onDestroyView, so the receiver lives only as long
        // as the view.
        activity?.registerReceiver(timezoneChangeReceiver, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        setupCalendar()
        // Set after initAdapter. Each time scrollCompleteAfterLayoutPass is false and a completed
        // layout has items, it scrolls to dateToScrollTo. The scroll is posted so it runs after
        // the current layout pass.
        list.layoutManager = object : NpaLinearLayoutManager(requireContext()) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)

                if (!scrollCompleteAfterLayoutPass && state.itemCount > 0) {
                    scrollCompleteAfterLayoutPass = true

                    logger.debug("Scroll to date $dateToScrollTo onLayoutCompleted")
                    list.post { scrollToDate(dateToScrollTo) }
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * If the timer has already fired, it disposed itself and calendars are already observed, so
     * only a refresh without a progress bar is needed. Otherwise the timer is cancelled and
     * observation starts now.
     */
    override fun changeNavView() {
        navigationDrawerController!!.setAdapter(calendarListAdapter)
        if (deferStartDisposable.isDisposed) {
            // The deferred observer to get the calendar data will not run if it has been disposed, so refresh
            // manually
            refreshCalendarsAndEvents(showProgressBar = false)
        } else {
            deferStartDisposable.dispose()
            observeCalendars()
        }
    }

    override fun onSelected(intent: Intent?, isItemReselected: Boolean) {
        super.onSelected(intent, isItemReselected)

        // If the string does not parse to a date, no scroll happens, but the extra is still
        // removed.
        intent?.getStringExtra(DATE_TO_SCROLL)?.let { date ->
            date.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.let {
                scrollToDate(it)
            }
            intent.removeExtra(DATE_TO_SCROLL)
        }
    }

    override fun onFragmentReselected() {
        logger.debug("Scroll to current date onFragmentReselected")
        scrollToCurrentDate()
    }

    override fun onStart() {
        super.onStart()
        // Redraw the visible events, they may have changed while the fragment was not started
        refreshCurrentEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar_fragment_options_menu, menu)
        // The "today" action shows an icon that depends on the day of the month; see
        // setCurrentDateIcon.
        val todayIcon = menu.findItem(R.id.action_calendar_today)
        setCurrentDateIcon(todayIcon)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigationDrawerController?.homeButtonClicked()
                true
            }
            R.id.action_add_event -> {
                val intent = Intent(activity, CreateEventActivity::class.java)
                startActivity(intent)
                true
            }
            R.id.action_calendar_today -> {
                scrollToCurrentDate()
                setCurrentDateIcon(item)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Looks up a drawable by name, for example "date_7" on the 7th, so the app needs one such
     * drawable for each possible day number.
     */
    private fun setCurrentDateIcon(todayIcon: MenuItem) {
        todayIcon.icon = ContextCompat.getDrawable(
            activity as Context,
            resources.getIdentifier(
                "date_" + CalendarDay.today().day,
                "drawable",
                activity?.packageName
            )
        )
    }

    /**
     * scrollToDate reports failure both when no event matches and when the match is at index 0. In
     * either case the scroll is made pending and the view model is asked to load around today.
     */
    private fun scrollToCurrentDate() {
        val today = CalendarDay.today()
        moveMaterialCalendarViewToDay(today)
        if (!scrollToDate(Date())) {
            setShouldScrollToCurrentDate()
            viewModel.gotoDate(Date())
        }
        viewModel.hideCalendar()
    }

    /**
     * Today starts selected. Only selection events act; deselection callbacks are ignored.
     */
    private fun setupCalendar() {
        calendar_view.selectedDate = CalendarDay.today()
        setCalendarMonthListener()
        calendar_view.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                logger.debug("Calendar date changed to $date")
                if (selected) {
                    viewModel.hideCalendar()
                    changeLocalDate(date)
                }
            }
        })
    }

    private fun setCalendarMonthListener() {
        logger.debug("Attaching month change listener")
        calendar_view.setOnMonthChangedListener(object : OnMonthChangedListener {
            // Sets the view model's month, then targets a date. When the shown month is the
            // current month, it targets today; otherwise it targets the date passed with the
            // change. For example, paging back to this month lands on today's events.
            override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?) {
                logger.debug("Calendar month changed to $date")
                // The date is asserted non-null here, so a null date throws.
                viewModel.setCurrentMonth(date!!)
                val today = CalendarDay.today()
                if (date.month == today.month && date.year == today.year) {
                    changeLocalDate(today)
                } else {
                    changeLocalDate(date)
                }
            }
        })
    }

    /**
     * Tries to scroll the loaded list first; if that fails, it marks the scroll pending and asks
     * the view model to load the date, and the scroll then happens in the diff-complete listener.
     */
    private fun changeLocalDate(dateCalendar: CalendarDay) {
        logger.debug("Changing local date to: $dateCalendar")
        dateToScrollTo = dateCalendar.date
        if (!scrollToDate(dateToScrollTo)) {
            shouldScrollToStartDate.set(true)
            viewModel.gotoDate(dateToScrollTo)
        }
    }

    /**
     * Installs a no-op listener so that setting currentDate in code does not call setCurrentMonth
     * and changeLocalDate and bounce the list around.
     */
    private fun resetCalendarMonthListener() {
        logger.debug("Removing month change listener")
        calendar_view.setOnMonthChangedListener { widget: MaterialCalendarView?, date: CalendarDay? -> }
    }

    override fun setupToolbar() {
        // Only the fragment that is currently selected may take over the activity's action bar.
        if (!isSelected) {
            return
        }

        (activity as AppCompatActivity).let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.let { actionBar ->
                actionBar.title = ""
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.hamburger_title)
            }
        }
    }

    /**
     * Finds the first loaded event whose start equals the date, is on the same day, or is later.
     * For example, with events on the 3rd, 5th and 9th and a target of the 6th, it picks index 2,
     * the 9th. A match at index 0 still scrolls but returns false. It also returns false when the
     * view or the adapter's list is null, or nothing matches.
     */
    private fun scrollToDate(date: Date): Boolean {
        return list?.let {
            var position = -1
            var scrollSuccessful = false
            val adapter = (it.adapter as CalendarEventsAdapter)
            adapter.currentList?.let { list ->
                run breaking@{
                    list.forEachIndexed { index, event ->
                        if (event.startTime == date || event.startTime.isDaySame(date) || event.startTime.after(date)) {
                            position = index
                            return@breaking
                        }
                    }
                }
                // Index 0 is not counted as success, so callers also reload around the date; a
                // target before every loaded event matches index 0.
                scrollSuccessful = position >= 1
                if (position != -1) {
                    logger.debug("Scrolling to position $position with start date ${list[position]?.startTime}")
                    (it.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        linearLayoutManager.scrollToPosition(position)
                        it.post {
                            // This ensures the calendar event view is at the top of the screen. Not sure why it's needed
                            // to be post to do the offset
                            linearLayoutManager.scrollToPositionWithOffset(position, 0)
                        }
                    }
                } else {
                    scrollSuccessful = false
                }
            }
            scrollSuccessful
        } ?: false
    }

    /**
     * Converts using the device's default time zone, so an event is placed on its local calendar
     * day.
     */
    private fun getCalendarDay(date: Date): CalendarDay {
        val cal = java.util.Calendar.getInstance()
        cal.time = date
        return CalendarDay.from(
            cal[java.util.Calendar.YEAR],
            cal[java.util.Calendar.MONTH],
            cal[java.util.Calendar.DATE]
        )
    }

    private fun initNavigationDrawer() {
        val drawerAdapter = DrawerAdapter(commonDrawerItems)

        calendarListAdapter = calendarListAdapterFactory.create(drawerAdapter)
    }

    /**
     * Toggling a calendar first points the scroll target at now, then changes the view model's
     * selected calendars, whose reload applies the pending scroll.
     */
    private fun getCalendarViewModels(calendars: List<Calendar>): List<CalendarViewModel> {
        return calendars.map {
            CalendarViewModel(
                calendar = it,
                onCalendarSelected = {
                    setShouldScrollToCurrentDate()
                    viewModel.addToSelectedCalendars(it)
                },
                onCalendarDeselected = {
                    setShouldScrollToCurrentDate()
                    viewModel.removeFromSelectedCalendars(it)
                }
            )
        }
    }

    /**
     * The flag stays set even when the immediate scroll succeeds, so the next list update scrolls
     * to now again; the widget is moved to today as well.
     */
    private fun setShouldScrollToCurrentDate() {
        logger.debug("Setting that calendar should scroll to the current date")
        dateToScrollTo = Date()
        shouldScrollToStartDate.set(true)
        scrollToDate(dateToScrollTo)
        moveMaterialCalendarViewToDay(CalendarDay.today())
    }

    private fun initViewModel() {
        // The factory ignores modelClass and casts. ViewModelProviders keeps one instance per
        // fragment scope, so the injected factory is used only when none exists yet.
        viewModel = ViewModelProviders
            .of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return calendarHomeActivityViewModelFactory.create() as T
                }
            })
            .get(CalendarFragmentViewModel::class.java)
        viewModel.setScrollToDateUpdater(scrollToDateUpdater)

        // Calendars are observed after a delay, unless the nav view is changed before that
        observeCalendarsWithDelay()
    }

    /**
     * Fires once after five seconds on the main thread. It disposes itself before observing, which
     * is how changeNavView later tells that observation has already started.
     */
    private fun observeCalendarsWithDelay() {
        deferStartDisposable = Single.timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                deferStartDisposable.dispose()
                observeCalendars()
            })
    }

    private fun observeCalendars() {
        // Bound to the view lifecycle. The equality check means that redelivery of an unchanged
        // list leaves the drawer and scroll position alone.
        viewModel.calendars.observe(viewLifecycleOwner, Observer<List<Calendar>> { calendars ->
            if (this.calendars != calendars) {
                this.calendars = calendars
                viewModel.updateCalendars(calendars)
                calendarListAdapter.updateData(getCalendarViewModels(this.calendars))

                logger.debug("Scroll to current date on calendar change")
                setShouldScrollToCurrentDate()
            }
        })
    }

    private fun initAdapter() {
        val onClickListener = View.OnClickListener { v ->
            val selectedPosition = list.getChildLayoutPosition(v)
            // Assumes the clicked row's item is loaded, because both the list and the item are
            // asserted non-null.
            val selectedEvent = (list.adapter as CalendarEventsAdapter).currentList!![selectedPosition]!!
            // Both "no event" rows open event creation, prefilled with that row's start time in
            // milliseconds.
            when (selectedEvent.eventType) {
                CalendarEventType.NORMAL -> startActivity(
                        CalendarEventDetailActivity.getIntent(
                                selectedEvent,
                                requireContext()
                        )
                )

                CalendarEventType.NO_EVENT_IN_MONTH -> startActivity(
                        CreateEventActivity.getIntent(requireContext(), selectedEvent.startTime.time)
                )

                CalendarEventType.NO_EVENT_ON_DAY -> startActivity(
                        CreateEventActivity.getIntent(requireContext(), selectedEvent.startTime.time)
                )
            }
        }

        // Runs after each adapter list update. If the list has items and a scroll is pending, it
        // scrolls once; it also re-arms the layout-pass scroll.
        val onAsyncDiffUpdateCompleteListener = {
            logger.debug("Paged list has been updated in events adapter. Will scroll to date if necessary")
            if (calendarEventsAdapter.currentList?.isNotEmpty() == true) {
                if (shouldScrollToStartDate.getAndSet(false)) {
                    logger.debug("Scroll to date $dateToScrollTo onAdapterListChange")
                    scrollToDate(dateToScrollTo)
                }
                scrollCompleteAfterLayoutPass = false
            }
        }

        calendarEventsAdapter = CalendarEventsAdapter(
            calendarEventViewModelFactory = calendarEventViewModelFactory,
            eventClickListener = onClickListener,
            onAdapterListChanged = onAsyncDiffUpdateCompleteListener
        )
        list.adapter = calendarEventsAdapter

        (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Observes the LiveData currently held in the pagedList field, if any; later replacements
        // of the field are handled by pagedListCallback below.
        viewModel.pagedList.get()?.observe(
                viewLifecycleOwner,
                Observer<PagedList<CalendarEvent>> {
                onPagedListChange(calendarEventsAdapter, it)
            })

        // Lets the view model read the first visible event. getOrNull turns a position of -1 (no
        // visible row) or one past the list into null, and a missing view or list also gives null.
        viewModel.firstVisibleEventFetcher = setFirstVisibleEventFetcher@{
            list?.let {
                calendarEventsAdapter.currentList?.let { events ->
                    val firstVisibleIndex = (list.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    return@setFirstVisibleEventFetcher events.getOrNull(firstVisibleIndex)
                }
            }
            null
        }

        // Same as the first-visible fetcher, but for the last visible row.
        viewModel.lastVisibleEventFetcher = setLastVisibleEventFetcher@{
            list?.let {
                calendarEventsAdapter.currentList?.let { events ->
                    val lastVisibleIndex = (list.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                    return@setLastVisibleEventFetcher events.getOrNull(lastVisibleIndex)
                }
            }
            null
        }

        val pagedListField = viewModel.pagedList
        // When the view model swaps in a new LiveData, this starts observing it with the same view
        // lifecycle.
        val pagedListCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, id: Int) {
                pagedListField.get()?.observe(
                        viewLifecycleOwner,
                        Observer<PagedList<CalendarEvent>> {
                    onPagedListChange(calendarEventsAdapter, it!!)
                })
            }
        }
        pagedListField.addOnPropertyChangedCallback(pagedListCallback)
        // The callback is removed when compositeDisposable is cleared in onDestroyView, so it does
        // not outlive the view.
        compositeDisposable.add(Disposables.fromAction { pagedListField.removeOnPropertyChangedCallback(pagedListCallback) })

        addScrollListener()
    }

    private fun addScrollListener() {
        // Clearing first ensures only this one listener is attached.
        list.clearOnScrollListeners()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateCalendarUI(recyclerView, false)
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCalendarUI(recyclerView, true)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Every scroll updates the view model's month from the first visible event. The widget
            // itself moves only when called from the idle state, and rows that are not loaded yet
            // are skipped.
            private fun updateCalendarUI(recyclerView: RecyclerView, shouldUpdateCalendarView: Boolean) {
                val index = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                (list.adapter as CalendarEventsAdapter).currentList?.let {
                    if (index != -1) {
                        it[index]?.let {
                            val date = getCalendarDay(it.startTime)
                            viewModel.setCurrentMonth(date)
                            if (shouldUpdateCalendarView) {
                                moveMaterialCalendarViewToDay(date)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The month listener is detached around these programmatic changes and reattached afterwards,
     * so they do not trigger changeLocalDate.
     */
    fun moveMaterialCalendarViewToDay(calendarDay: CalendarDay) {
        resetCalendarMonthListener()
        calendar_view.currentDate = calendarDay
        calendar_view.selectedDate = calendarDay
        setCalendarMonthListener()
    }

    private fun onPagedListChange(adapter: CalendarEventsAdapter, pagedList: PagedList<CalendarEvent>) {
        logger.debug("Updating paged list of calendar events")
        adapter.submitList(pagedList)
    }

    /**
     * Rebinds the visible rows at once, then asks the view model to reload calendars and events.
     */
    fun refreshCalendarsAndEvents(showProgressBar: Boolean) {
        refreshCurrentEvents()
        viewModel.refreshCalendarsAndEvents(showProgressBar)
    }

    fun refreshCurrentEvents() {
        val layoutManager = list.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItem >= 0 && lastVisibleItem >= firstVisibleItem) {
            // The count is last minus first plus one, for example first 3 and last 7 rebinds
            // positions 3 to 7. Nothing is notified when no row is visible.
            calendarEventsAdapter.notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1)
        }
    }

    override fun onDestroyView() {
        // The timer, the pagedList callback and the view model's hooks back into this view are
        // released here, because the view model can outlive the view.
        super.onDestroyView()

        deferStartDisposable.dispose()
        compositeDisposable.clear()

        viewModel.setScrollToDateUpdater(null)
        viewModel.setStartDateFetcher(null)
        viewModel.lastVisibleEventFetcher = null

        activity?.unregisterReceiver(timezoneChangeReceiver)
    }

    override val homeFragmentTag: String
        get() = TAG

    /**
     * Ignores any other action; on a time-zone change it lets the view model decide whether its
     * zone needs updating.
     */
    private val timezoneChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (Intent.ACTION_TIMEZONE_CHANGED != intent?.action) {
                return
            }

            logger.debug("Timezone change detected")
            viewModel.updateTimeZoneIfRequired()
        }
    }

}
