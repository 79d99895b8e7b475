package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.calendar.CalendarEventViewModelFactory;
import to.go.bratanix.calendar.CalendarFragmentViewModelFactory;
import to.go.bratanix.calendar.CalendarListAdapterFactory;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<CalendarFragmentViewModelFactory> calendarHomeActivityViewModelFactoryProvider;

  private final Provider<CalendarListAdapterFactory> calendarListAdapterFactoryProvider;

  private final Provider<CalendarEventViewModelFactory> calendarEventViewModelFactoryProvider;

  public CalendarFragment_MembersInjector(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFragmentViewModelFactory> calendarHomeActivityViewModelFactoryProvider,
      Provider<CalendarListAdapterFactory> calendarListAdapterFactoryProvider,
      Provider<CalendarEventViewModelFactory> calendarEventViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.calendarHomeActivityViewModelFactoryProvider = calendarHomeActivityViewModelFactoryProvider;
    this.calendarListAdapterFactoryProvider = calendarListAdapterFactoryProvider;
    this.calendarEventViewModelFactoryProvider = calendarEventViewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFragmentViewModelFactory> calendarHomeActivityViewModelFactoryProvider,
      Provider<CalendarListAdapterFactory> calendarListAdapterFactoryProvider,
      Provider<CalendarEventViewModelFactory> calendarEventViewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(
        viewModelFactoryProvider,
        calendarHomeActivityViewModelFactoryProvider,
        calendarListAdapterFactoryProvider,
        calendarEventViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCalendarHomeActivityViewModelFactory(
        instance, calendarHomeActivityViewModelFactoryProvider.get());
    injectCalendarListAdapterFactory(instance, calendarListAdapterFactoryProvider.get());
    injectCalendarEventViewModelFactory(instance, calendarEventViewModelFactoryProvider.get());
  }

  public static void injectCalendarHomeActivityViewModelFactory(
      CalendarFragment instance,
      CalendarFragmentViewModelFactory calendarHomeActivityViewModelFactory) {
    instance.calendarHomeActivityViewModelFactory = calendarHomeActivityViewModelFactory;
  }

  public static void injectCalendarListAdapterFactory(
      CalendarFragment instance, CalendarListAdapterFactory calendarListAdapterFactory) {
    instance.calendarListAdapterFactory = calendarListAdapterFactory;
  }

  public static void injectCalendarEventViewModelFactory(
      CalendarFragment instance, CalendarEventViewModelFactory calendarEventViewModelFactory) {
    instance.calendarEventViewModelFactory = calendarEventViewModelFactory;
  }
}
