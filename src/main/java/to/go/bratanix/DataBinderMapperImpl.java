/*
 * Maps Android layout resource ids and root-view tags to the binding classes built for each
 * layout, so that inflating a bound layout yields the matching binding object. A static table
 * turns each R.layout id into a local number from 1 to 68. getDataBinder switches on that number,
 * checks that the view's tag names the same layout, and then constructs that layout's binding
 * class. getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a numeric binding-variable id into its name; both read nested holder
 * classes that are filled on first use. Each layout therefore appears in four places that must
 * agree: a LAYOUT_ constant, a put in the id table, a switch case and a tag entry.
 */
package to.go.bratanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import to.go.bratanix.databinding.AboutActivityBindingImpl;
import to.go.bratanix.databinding.ActionItemBindingImpl;
import to.go.bratanix.databinding.ActivityAppAutoStartBindingImpl;
import to.go.bratanix.databinding.ActivityChangePasswordBindingImpl;
import to.go.bratanix.databinding.ActivityFeedbackBindingImpl;
import to.go.bratanix.databinding.AlternateEmailActivityBindingImpl;
import to.go.bratanix.databinding.AttachmentItemViewBindingImpl;
import to.go.bratanix.databinding.AttendeeHeaderViewBindingImpl;
import to.go.bratanix.databinding.AttendeeItemViewBindingImpl;
import to.go.bratanix.databinding.AvatarMenuItemBindingImpl;
import to.go.bratanix.databinding.BannerButtonBindingImpl;
import to.go.bratanix.databinding.BannerLayoutBindingImpl;
import to.go.bratanix.databinding.BaseResetPasswordHelperBindingImpl;
import to.go.bratanix.databinding.CalendarEventBindingImpl;
import to.go.bratanix.databinding.CalendarEventDetailActivtiyBindingImpl;
import to.go.bratanix.databinding.CalendarEventWithDateBindingImpl;
import to.go.bratanix.databinding.CalendarFragmentBindingImpl;
import to.go.bratanix.databinding.CalendarInviteBindingImpl;
import to.go.bratanix.databinding.CalendarItemBindingImpl;
import to.go.bratanix.databinding.ComposerActivityBindingImpl;
import to.go.bratanix.databinding.ContactItemBindingImpl;
import to.go.bratanix.databinding.CreateEventActivityBindingImpl;
import to.go.bratanix.databinding.CreateEventAddGuestFragmentBindingImpl;
import to.go.bratanix.databinding.CreateEventRepeatCustomFragmentBindingImpl;
import to.go.bratanix.databinding.CreateEventRepeatFragmentBindingImpl;
import to.go.bratanix.databinding.DialogProgressBindingImpl;
import to.go.bratanix.databinding.DialogReadRecipientsBindingImpl;
import to.go.bratanix.databinding.DnsConfigDialogBindingImpl;
import to.go.bratanix.databinding.DrawerTextItemBindingImpl;
import to.go.bratanix.databinding.EmailTemplateFragmentBindingImpl;
import to.go.bratanix.databinding.EmailTemplateHeaderBindingImpl;
import to.go.bratanix.databinding.EmailTemplateItemBindingImpl;
import to.go.bratanix.databinding.EmailTemplatePaywallContentBindingImpl;
import to.go.bratanix.databinding.FeaturePaywallBindingImpl;
import to.go.bratanix.databinding.FolderItemBindingImpl;
import to.go.bratanix.databinding.FollowupReminderDialogBindingImpl;
import to.go.bratanix.databinding.FollowupUpdatingDialogBindingImpl;
import to.go.bratanix.databinding.ForgotPasswordFragmentBindingImpl;
import to.go.bratanix.databinding.HomeActivityBindingImpl;
import to.go.bratanix.databinding.ItemReadRecipientBindingImpl;
import to.go.bratanix.databinding.LayoutMailScheduledBindingImpl;
import to.go.bratanix.databinding.LoginActivityBindingImpl;
import to.go.bratanix.databinding.LoginErrorAlertDialogBindingImpl;
import to.go.bratanix.databinding.LogoutPromptBindingImpl;
import to.go.bratanix.databinding.ManageAccountItemBindingImpl;
import to.go.bratanix.databinding.MessageFooterItemViewBindingImpl;
import to.go.bratanix.databinding.MessageHeaderItemViewBindingImpl;
import to.go.bratanix.databinding.MessageItemViewBindingImpl;
import to.go.bratanix.databinding.MoveToFolderAlertDialogBindingImpl;
import to.go.bratanix.databinding.MoveToFolderItemViewBindingImpl;
import to.go.bratanix.databinding.NavBarHeaderItemBindingImpl;
import to.go.bratanix.databinding.NoCalendarEventBindingImpl;
import to.go.bratanix.databinding.PickDateTimeBindingImpl;
import to.go.bratanix.databinding.SchedulePaywallContentBindingImpl;
import to.go.bratanix.databinding.ScheduleSendDialogBindingImpl;
import to.go.bratanix.databinding.ScheduleTimePaywallItemBindingImpl;
import to.go.bratanix.databinding.SearchActivityBindingImpl;
import to.go.bratanix.databinding.SettingsActivityBindingImpl;
import to.go.bratanix.databinding.SwitchAccountItemBindingImpl;
import to.go.bratanix.databinding.ThreadItemViewBindingImpl;
import to.go.bratanix.databinding.ThreadsEmptyViewBindingImpl;
import to.go.bratanix.databinding.ThreadsFragmentBindingImpl;
import to.go.bratanix.databinding.TitanMaxFeatureBindingImpl;
import to.go.bratanix.databinding.TitanMaxFeaturesBindingImpl;
import to.go.bratanix.databinding.TitanMaxTrialDayBindingImpl;
import to.go.bratanix.databinding.TitanMaxTrialInfoBindingImpl;
import to.go.bratanix.databinding.UrlOptionsDialogBindingImpl;
import to.go.bratanix.databinding.ViewSearchSuggestionBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, and the library calls these overrides to
 * find bindings. All state lives in static tables that are fixed once class initialisation
 * finishes, so every instance gives the same answers and no method here changes any table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold
   * and getDataBinder reads 0 as "not one of these layouts". A constant set to 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Values run upward by one in alphabetical order of layout name. Lookup does not depend on that
   * order, only on each value being unique: two constants with the same value would give duplicate
   * case labels, and the switch would not compile.
   */
  private static final int LAYOUT_ACTIONITEM = 2;

  private static final int LAYOUT_ACTIVITYAPPAUTOSTART = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ALTERNATEEMAILACTIVITY = 6;

  private static final int LAYOUT_ATTACHMENTITEMVIEW = 7;

  private static final int LAYOUT_ATTENDEEHEADERVIEW = 8;

  private static final int LAYOUT_ATTENDEEITEMVIEW = 9;

  private static final int LAYOUT_AVATARMENUITEM = 10;

  private static final int LAYOUT_BANNERBUTTON = 11;

  private static final int LAYOUT_BANNERLAYOUT = 12;

  private static final int LAYOUT_BASERESETPASSWORDHELPER = 13;

  private static final int LAYOUT_CALENDAREVENT = 14;

  /**
   * This spelling matches R.layout.calendar_event_detail_activtiy, its tag string and its binding
   * class, so renaming it in one place without the others breaks the lookup or the build.
   */
  private static final int LAYOUT_CALENDAREVENTDETAILACTIVTIY = 15;

  private static final int LAYOUT_CALENDAREVENTWITHDATE = 16;

  private static final int LAYOUT_CALENDARFRAGMENT = 17;

  private static final int LAYOUT_CALENDARINVITE = 18;

  private static final int LAYOUT_CALENDARITEM = 19;

  private static final int LAYOUT_COMPOSERACTIVITY = 20;

  private static final int LAYOUT_CONTACTITEM = 21;

  private static final int LAYOUT_CREATEEVENTACTIVITY = 22;

  private static final int LAYOUT_CREATEEVENTADDGUESTFRAGMENT = 23;

  private static final int LAYOUT_CREATEEVENTREPEATCUSTOMFRAGMENT = 24;

  private static final int LAYOUT_CREATEEVENTREPEATFRAGMENT = 25;

  private static final int LAYOUT_DIALOGPROGRESS = 26;

  private static final int LAYOUT_DIALOGREADRECIPIENTS = 27;

  private static final int LAYOUT_DNSCONFIGDIALOG = 28;

  private static final int LAYOUT_DRAWERTEXTITEM = 29;

  private static final int LAYOUT_EMAILTEMPLATEFRAGMENT = 30;

  private static final int LAYOUT_EMAILTEMPLATEHEADER = 31;

  private static final int LAYOUT_EMAILTEMPLATEITEM = 32;

  private static final int LAYOUT_EMAILTEMPLATEPAYWALLCONTENT = 33;

  private static final int LAYOUT_FEATUREPAYWALL = 34;

  private static final int LAYOUT_FOLDERITEM = 35;

  private static final int LAYOUT_FOLLOWUPREMINDERDIALOG = 36;

  private static final int LAYOUT_FOLLOWUPUPDATINGDIALOG = 37;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 38;

  private static final int LAYOUT_HOMEACTIVITY = 39;

  private static final int LAYOUT_ITEMREADRECIPIENT = 40;

  /**
   * Each name is "LAYOUT_" plus the resource name upper-cased with underscores dropped, so
   * layout_mail_scheduled becomes LAYOUTMAILSCHEDULED after the prefix, in the same way that
   * activity_app_auto_start becomes LAYOUT_ACTIVITYAPPAUTOSTART.
   */
  private static final int LAYOUT_LAYOUTMAILSCHEDULED = 41;

  private static final int LAYOUT_LOGINACTIVITY = 42;

  private static final int LAYOUT_LOGINERRORALERTDIALOG = 43;

  private static final int LAYOUT_LOGOUTPROMPT = 44;

  private static final int LAYOUT_MANAGEACCOUNTITEM = 45;

  private static final int LAYOUT_MESSAGEFOOTERITEMVIEW = 46;

  private static final int LAYOUT_MESSAGEHEADERITEMVIEW = 47;

  private static final int LAYOUT_MESSAGEITEMVIEW = 48;

  private static final int LAYOUT_MOVETOFOLDERALERTDIALOG = 49;

  private static final int LAYOUT_MOVETOFOLDERITEMVIEW = 50;

  private static final int LAYOUT_NAVBARHEADERITEM = 51;

  private static final int LAYOUT_NOCALENDAREVENT = 52;

  private static final int LAYOUT_PICKDATETIME = 53;

  private static final int LAYOUT_SCHEDULEPAYWALLCONTENT = 54;

  private static final int LAYOUT_SCHEDULESENDDIALOG = 55;

  private static final int LAYOUT_SCHEDULETIMEPAYWALLITEM = 56;

  private static final int LAYOUT_SEARCHACTIVITY = 57;

  private static final int LAYOUT_SETTINGSACTIVITY = 58;

  private static final int LAYOUT_SWITCHACCOUNTITEM = 59;

  private static final int LAYOUT_THREADITEMVIEW = 60;

  private static final int LAYOUT_THREADSEMPTYVIEW = 61;

  private static final int LAYOUT_THREADSFRAGMENT = 62;

  private static final int LAYOUT_TITANMAXFEATURE = 63;

  private static final int LAYOUT_TITANMAXFEATURES = 64;

  private static final int LAYOUT_TITANMAXTRIALDAY = 65;

  private static final int LAYOUT_TITANMAXTRIALINFO = 66;

  private static final int LAYOUT_URLOPTIONSDIALOG = 67;

  /**
   * The highest local id, 68, equals the number of registered layouts and the capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_VIEWSEARCHSUGGESTION = 68;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the local ids 1
   * to 68. The capacity of 68 gives one slot per put in the static block, so filling it does not
   * grow the arrays. SparseIntArray keeps its keys sorted and binary-searches them on get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once during class initialisation, so the table is full before any getDataBinder call
    // can read it. If the same resource id were put twice, the later put would replace the earlier
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_auto_start, LAYOUT_ACTIVITYAPPAUTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alternate_email_activity, LAYOUT_ALTERNATEEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item_view, LAYOUT_ATTACHMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendee_header_view, LAYOUT_ATTENDEEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendee_item_view, LAYOUT_ATTENDEEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_menu_item, LAYOUT_AVATARMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_button, LAYOUT_BANNERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_reset_password_helper, LAYOUT_BASERESETPASSWORDHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event, LAYOUT_CALENDAREVENT);
    // The resource name here keeps the same spelling as LAYOUT_CALENDAREVENTDETAILACTIVTIY; the
    // key is the resource's int id, so only the generated R field name has to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_detail_activtiy, LAYOUT_CALENDAREVENTDETAILACTIVTIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_with_date, LAYOUT_CALENDAREVENTWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_fragment, LAYOUT_CALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_invite, LAYOUT_CALENDARINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composer_activity, LAYOUT_COMPOSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_activity, LAYOUT_CREATEEVENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_add_guest_fragment, LAYOUT_CREATEEVENTADDGUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_repeat_custom_fragment, LAYOUT_CREATEEVENTREPEATCUSTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_repeat_fragment, LAYOUT_CREATEEVENTREPEATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_recipients, LAYOUT_DIALOGREADRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dns_config_dialog, LAYOUT_DNSCONFIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_text_item, LAYOUT_DRAWERTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_template_fragment, LAYOUT_EMAILTEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_template_header, LAYOUT_EMAILTEMPLATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_template_item, LAYOUT_EMAILTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_template_paywall_content, LAYOUT_EMAILTEMPLATEPAYWALLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_paywall, LAYOUT_FEATUREPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followup_reminder_dialog, LAYOUT_FOLLOWUPREMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followup_updating_dialog, LAYOUT_FOLLOWUPUPDATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    // Example entry: R.layout.home_activity maps to 39, which getDataBinder then sends to the
    // LAYOUT_HOMEACTIVITY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_recipient, LAYOUT_ITEMREADRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mail_scheduled, LAYOUT_LAYOUTMAILSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_error_alert_dialog, LAYOUT_LOGINERRORALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_prompt, LAYOUT_LOGOUTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_account_item, LAYOUT_MANAGEACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_footer_item_view, LAYOUT_MESSAGEFOOTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header_item_view, LAYOUT_MESSAGEHEADERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_view, LAYOUT_MESSAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_to_folder_alert_dialog, LAYOUT_MOVETOFOLDERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_to_folder_item_view, LAYOUT_MOVETOFOLDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_bar_header_item, LAYOUT_NAVBARHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_calendar_event, LAYOUT_NOCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_date_time, LAYOUT_PICKDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_paywall_content, LAYOUT_SCHEDULEPAYWALLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_send_dialog, LAYOUT_SCHEDULESENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_time_paywall_item, LAYOUT_SCHEDULETIMEPAYWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_account_item, LAYOUT_SWITCHACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thread_item_view, LAYOUT_THREADITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.threads_empty_view, LAYOUT_THREADSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.threads_fragment, LAYOUT_THREADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titan_max_feature, LAYOUT_TITANMAXFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titan_max_features, LAYOUT_TITANMAXFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titan_max_trial_day, LAYOUT_TITANMAXTRIALDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titan_max_trial_info, LAYOUT_TITANMAXTRIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.url_options_dialog, LAYOUT_URLOPTIONSDIALOG);
    // The last put gives 68 entries in all, matching the table's capacity and the count of case
    // labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_suggestion, LAYOUT_VIEWSEARCHSUGGESTION);
  }

  /**
   * Builds the binding for one root view. It turns layoutId into a local id, requires a tag on the
   * view, and accepts only the one tag string that matches that layout. For example,
   * R.layout.about_activity gives 1, case LAYOUT_ABOUTACTIVITY needs the tag
   * "layout/about_activity_0", and a new AboutActivityBindingImpl is returned. An unregistered
   * layoutId gives null, and a registered one with a wrong or absent tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so an unregistered layout skips the
    // whole block and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. The expected value is the
      // "layout/<name>_0" string that the data binding build writes on the root of a binding
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be checked, so this throws instead of
        // returning null, and a caller cannot mistake the result for "unknown layout".
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string literal. The literal is on the left of equals,
      // so a tag that is not a String simply compares false and reaches that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // Only the "_0" variant is accepted for each layout, so the tag must match exactly; a
          // tag naming another layout or carrying another suffix is rejected.
          if ("layout/about_activity_0".equals(tag)) {
            // The binding's constructor receives both the component passed in and the root view. A
            // new object is made on every call, and nothing is cached here.
            return new AboutActivityBindingImpl(component, view);
          }
          // Example: layoutId about_activity on a view tagged "layout/action_item_0" fails the
          // comparison above and throws with "Received: layout/action_item_0", which shows which
          // layout the view really came from.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONITEM: {
          if ("layout/action_item_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPAUTOSTART: {
          if ("layout/activity_app_auto_start_0".equals(tag)) {
            return new ActivityAppAutoStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_auto_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ALTERNATEEMAILACTIVITY: {
          if ("layout/alternate_email_activity_0".equals(tag)) {
            return new AlternateEmailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alternate_email_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTITEMVIEW: {
          if ("layout/attachment_item_view_0".equals(tag)) {
            return new AttachmentItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDEEHEADERVIEW: {
          if ("layout/attendee_header_view_0".equals(tag)) {
            return new AttendeeHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendee_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDEEITEMVIEW: {
          if ("layout/attendee_item_view_0".equals(tag)) {
            return new AttendeeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendee_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARMENUITEM: {
          if ("layout/avatar_menu_item_0".equals(tag)) {
            return new AvatarMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERBUTTON: {
          if ("layout/banner_button_0".equals(tag)) {
            return new BannerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERESETPASSWORDHELPER: {
          if ("layout/base_reset_password_helper_0".equals(tag)) {
            return new BaseResetPasswordHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_reset_password_helper is invalid. Received: " + tag);
        }
        // Case values follow the LAYOUT_ constants rather than source order, so a new case can go
        // anywhere in the switch as long as its constant is unique.
        case  LAYOUT_CALENDAREVENT: {
          if ("layout/calendar_event_0".equals(tag)) {
            return new CalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event is invalid. Received: " + tag);
        }
        // The tag literal and the binding class name keep the same spelling as the resource name,
        // so all three must change together.
        case  LAYOUT_CALENDAREVENTDETAILACTIVTIY: {
          if ("layout/calendar_event_detail_activtiy_0".equals(tag)) {
            return new CalendarEventDetailActivtiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_detail_activtiy is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTWITHDATE: {
          if ("layout/calendar_event_with_date_0".equals(tag)) {
            return new CalendarEventWithDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_with_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARFRAGMENT: {
          if ("layout/calendar_fragment_0".equals(tag)) {
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARINVITE: {
          if ("layout/calendar_invite_0".equals(tag)) {
            return new CalendarInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEM: {
          if ("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSERACTIVITY: {
          if ("layout/composer_activity_0".equals(tag)) {
            return new ComposerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEEVENTACTIVITY: {
          if ("layout/create_event_activity_0".equals(tag)) {
            return new CreateEventActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_event_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEEVENTADDGUESTFRAGMENT: {
          if ("layout/create_event_add_guest_fragment_0".equals(tag)) {
            return new CreateEventAddGuestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_event_add_guest_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEEVENTREPEATCUSTOMFRAGMENT: {
          if ("layout/create_event_repeat_custom_fragment_0".equals(tag)) {
            return new CreateEventRepeatCustomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_event_repeat_custom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEEVENTREPEATFRAGMENT: {
          if ("layout/create_event_repeat_fragment_0".equals(tag)) {
            return new CreateEventRepeatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_event_repeat_fragment is invalid. Received: " + tag);
        }
        // Same pattern as every case: one exact tag string leads to one binding class, and any
        // other tag throws.
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADRECIPIENTS: {
          if ("layout/dialog_read_recipients_0".equals(tag)) {
            return new DialogReadRecipientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_recipients is invalid. Received: " + tag);
        }
        case  LAYOUT_DNSCONFIGDIALOG: {
          if ("layout/dns_config_dialog_0".equals(tag)) {
            return new DnsConfigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dns_config_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERTEXTITEM: {
          if ("layout/drawer_text_item_0".equals(tag)) {
            return new DrawerTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILTEMPLATEFRAGMENT: {
          if ("layout/email_template_fragment_0".equals(tag)) {
            return new EmailTemplateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_template_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILTEMPLATEHEADER: {
          if ("layout/email_template_header_0".equals(tag)) {
            return new EmailTemplateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_template_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILTEMPLATEITEM: {
          if ("layout/email_template_item_0".equals(tag)) {
            return new EmailTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILTEMPLATEPAYWALLCONTENT: {
          if ("layout/email_template_paywall_content_0".equals(tag)) {
            return new EmailTemplatePaywallContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_template_paywall_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPAYWALL: {
          if ("layout/feature_paywall_0".equals(tag)) {
            return new FeaturePaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            return new FolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPREMINDERDIALOG: {
          if ("layout/followup_reminder_dialog_0".equals(tag)) {
            return new FollowupReminderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followup_reminder_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPUPDATINGDIALOG: {
          if ("layout/followup_updating_dialog_0".equals(tag)) {
            return new FollowupUpdatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followup_updating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.home_activity, which the static table maps to 39.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADRECIPIENT: {
          if ("layout/item_read_recipient_0".equals(tag)) {
            return new ItemReadRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAILSCHEDULED: {
          if ("layout/layout_mail_scheduled_0".equals(tag)) {
            return new LayoutMailScheduledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mail_scheduled is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINERRORALERTDIALOG: {
          if ("layout/login_error_alert_dialog_0".equals(tag)) {
            return new LoginErrorAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_error_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTPROMPT: {
          if ("layout/logout_prompt_0".equals(tag)) {
            return new LogoutPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACCOUNTITEM: {
          if ("layout/manage_account_item_0".equals(tag)) {
            return new ManageAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFOOTERITEMVIEW: {
          if ("layout/message_footer_item_view_0".equals(tag)) {
            return new MessageFooterItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_footer_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEHEADERITEMVIEW: {
          if ("layout/message_header_item_view_0".equals(tag)) {
            return new MessageHeaderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_header_item_view is invalid. Received: " + tag);
        }
        // Neighbouring cases construct different classes, so a tag that is copied into the wrong
        // case builds the wrong binding for that view or throws.
        case  LAYOUT_MESSAGEITEMVIEW: {
          if ("layout/message_item_view_0".equals(tag)) {
            return new MessageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVETOFOLDERALERTDIALOG: {
          if ("layout/move_to_folder_alert_dialog_0".equals(tag)) {
            return new MoveToFolderAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_to_folder_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVETOFOLDERITEMVIEW: {
          if ("layout/move_to_folder_item_view_0".equals(tag)) {
            return new MoveToFolderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_to_folder_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVBARHEADERITEM: {
          if ("layout/nav_bar_header_item_0".equals(tag)) {
            return new NavBarHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_bar_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCALENDAREVENT: {
          if ("layout/no_calendar_event_0".equals(tag)) {
            return new NoCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_calendar_event is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKDATETIME: {
          if ("layout/pick_date_time_0".equals(tag)) {
            return new PickDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEPAYWALLCONTENT: {
          if ("layout/schedule_paywall_content_0".equals(tag)) {
            return new SchedulePaywallContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_paywall_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULESENDDIALOG: {
          if ("layout/schedule_send_dialog_0".equals(tag)) {
            return new ScheduleSendDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_send_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULETIMEPAYWALLITEM: {
          if ("layout/schedule_time_paywall_item_0".equals(tag)) {
            return new ScheduleTimePaywallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_time_paywall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHACCOUNTITEM: {
          if ("layout/switch_account_item_0".equals(tag)) {
            return new SwitchAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THREADITEMVIEW: {
          if ("layout/thread_item_view_0".equals(tag)) {
            return new ThreadItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thread_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_THREADSEMPTYVIEW: {
          if ("layout/threads_empty_view_0".equals(tag)) {
            return new ThreadsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for threads_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_THREADSFRAGMENT: {
          if ("layout/threads_fragment_0".equals(tag)) {
            return new ThreadsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for threads_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITANMAXFEATURE: {
          if ("layout/titan_max_feature_0".equals(tag)) {
            return new TitanMaxFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titan_max_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_TITANMAXFEATURES: {
          if ("layout/titan_max_features_0".equals(tag)) {
            return new TitanMaxFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titan_max_features is invalid. Received: " + tag);
        }
        case  LAYOUT_TITANMAXTRIALDAY: {
          if ("layout/titan_max_trial_day_0".equals(tag)) {
            return new TitanMaxTrialDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titan_max_trial_day is invalid. Received: " + tag);
        }
        case  LAYOUT_TITANMAXTRIALINFO: {
          if ("layout/titan_max_trial_info_0".equals(tag)) {
            return new TitanMaxTrialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titan_max_trial_info is invalid. Received: " + tag);
        }
        case  LAYOUT_URLOPTIONSDIALOG: {
          if ("layout/url_options_dialog_0".equals(tag)) {
            return new UrlOptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for url_options_dialog is invalid. Received: " + tag);
        }
        // Final case with local id 68. A registered layout that had no case here would leave the
        // switch and return null even though its tag was present.
        case  LAYOUT_VIEWSEARCHSUGGESTION: {
          if ("layout/view_search_suggestion_0".equals(tag)) {
            return new ViewSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_suggestion is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP (local id 0), because every
    // case either returns or throws. The null result tells the caller that this mapper does not
    // know the layout.
    return null;
  }

  /**
   * The array form is for a layout that inflates into several root views. It does the same lookup
   * and tag check as the single-view form, using the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, a result of 0 means the layout is not registered and leads
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here, even though no binding
        // could be built below.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for a registered layout with a tagged first view,
      // control falls through to return null; this mapper builds no multi-view bindings.
      switch(localizedLayoutId) {
      }
    }
    // Returns null for an empty input, for an unknown layout, and for a registered layout once its
    // tag check passes.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/folder_item_0" back
   * into R.layout.folder_item, and returns 0 when the tag is null or not one of the 68 registered
   * strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before sKeys is touched, so a null tag does not cause InnerLayoutIdLookup to be
    // initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block; the JVM initialises a
    // nested class on first use, not when the outer class loads. The map gives null for an unknown
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw. Example:
    // "layout/folder_item_0" gives R.layout.folder_item, and "layout/folder_item_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Example: 1 gives "item", 18
   * gives "viewModel", and any id outside 0 to 24 gives null, because SparseArray.get returns null
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block; no default is put in place of a null
    // result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports other mappers that the library should also consult, so that layouts and variable ids
   * defined outside this module can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // name. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only when convertBrIdToString is first called,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 24 are dense and each maps to one variable name used by a binding layout.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // In the data binding library, BR._all is 0 and stands for every property at once, so id 0
      // keeps that name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "iconText");
      sKeys.put(3, "visible");
      // "viewmodel" at 4 and "viewModel" at 18 are separate ids because names are case-sensitive;
      // a layout variable declared with one spelling is reported only under its own id.
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "activity");
      sKeys.put(6, "heading");
      sKeys.put(7, "listener");
      sKeys.put(8, "banner");
      sKeys.put(9, "isVisible");
      sKeys.put(10, "readReceiptViewModel");
      // Names are stored under fixed numbers, so code that refers to a variable by id gets exactly
      // this string back, for example 11 gives "message".
      sKeys.put(11, "message");
      sKeys.put(12, "followupReminderViewModel");
      sKeys.put(13, "button");
      sKeys.put(14, "showDivider");
      sKeys.put(15, "iconDrawable");
      sKeys.put(16, "secondHeading");
      sKeys.put(17, "dayColor");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "action");
      sKeys.put(20, "progress");
      sKeys.put(21, "header");
      sKeys.put(22, "firstHeading");
      sKeys.put(23, "day");
      // The highest key is 24, so convertBrIdToString returns null for 25 and above, and for any
      // negative id.
      sKeys.put(24, "account");
    }
  }

  /**
   * Holder for the tag-to-layout map read only by getLayoutId, so it is built on that method's
   * first call. With an initial capacity of 68, HashMap sizes its table to 128 buckets with a
   * resize threshold of 96, so the 68 puts never cause a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is the same literal that the matching getDataBinder case accepts, and each value
      // is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. The two tables must
      // stay in step for a round trip to work.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/action_item_0", R.layout.action_item);
      sKeys.put("layout/activity_app_auto_start_0", R.layout.activity_app_auto_start);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/alternate_email_activity_0", R.layout.alternate_email_activity);
      sKeys.put("layout/attachment_item_view_0", R.layout.attachment_item_view);
      sKeys.put("layout/attendee_header_view_0", R.layout.attendee_header_view);
      sKeys.put("layout/attendee_item_view_0", R.layout.attendee_item_view);
      sKeys.put("layout/avatar_menu_item_0", R.layout.avatar_menu_item);
      sKeys.put("layout/banner_button_0", R.layout.banner_button);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/base_reset_password_helper_0", R.layout.base_reset_password_helper);
      sKeys.put("layout/calendar_event_0", R.layout.calendar_event);
      // Round-trip example: this tag gives R.layout.calendar_event_detail_activtiy, which maps to
      // 15, whose case accepts this same tag string.
      sKeys.put("layout/calendar_event_detail_activtiy_0", R.layout.calendar_event_detail_activtiy);
      sKeys.put("layout/calendar_event_with_date_0", R.layout.calendar_event_with_date);
      sKeys.put("layout/calendar_fragment_0", R.layout.calendar_fragment);
      sKeys.put("layout/calendar_invite_0", R.layout.calendar_invite);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/composer_activity_0", R.layout.composer_activity);
      sKeys.put("layout/contact_item_0", R.layout.contact_item);
      sKeys.put("layout/create_event_activity_0", R.layout.create_event_activity);
      sKeys.put("layout/create_event_add_guest_fragment_0", R.layout.create_event_add_guest_fragment);
      sKeys.put("layout/create_event_repeat_custom_fragment_0", R.layout.create_event_repeat_custom_fragment);
      sKeys.put("layout/create_event_repeat_fragment_0", R.layout.create_event_repeat_fragment);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_read_recipients_0", R.layout.dialog_read_recipients);
      sKeys.put("layout/dns_config_dialog_0", R.layout.dns_config_dialog);
      sKeys.put("layout/drawer_text_item_0", R.layout.drawer_text_item);
      sKeys.put("layout/email_template_fragment_0", R.layout.email_template_fragment);
      sKeys.put("layout/email_template_header_0", R.layout.email_template_header);
      sKeys.put("layout/email_template_item_0", R.layout.email_template_item);
      sKeys.put("layout/email_template_paywall_content_0", R.layout.email_template_paywall_content);
      sKeys.put("layout/feature_paywall_0", R.layout.feature_paywall);
      sKeys.put("layout/folder_item_0", R.layout.folder_item);
      sKeys.put("layout/followup_reminder_dialog_0", R.layout.followup_reminder_dialog);
      sKeys.put("layout/followup_updating_dialog_0", R.layout.followup_updating_dialog);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/item_read_recipient_0", R.layout.item_read_recipient);
      // Key and value share the layout_mail_scheduled name; only the "layout/" prefix and "_0"
      // suffix are added to form the tag.
      sKeys.put("layout/layout_mail_scheduled_0", R.layout.layout_mail_scheduled);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_error_alert_dialog_0", R.layout.login_error_alert_dialog);
      sKeys.put("layout/logout_prompt_0", R.layout.logout_prompt);
      sKeys.put("layout/manage_account_item_0", R.layout.manage_account_item);
      sKeys.put("layout/message_footer_item_view_0", R.layout.message_footer_item_view);
      sKeys.put("layout/message_header_item_view_0", R.layout.message_header_item_view);
      sKeys.put("layout/message_item_view_0", R.layout.message_item_view);
      sKeys.put("layout/move_to_folder_alert_dialog_0", R.layout.move_to_folder_alert_dialog);
      sKeys.put("layout/move_to_folder_item_view_0", R.layout.move_to_folder_item_view);
      sKeys.put("layout/nav_bar_header_item_0", R.layout.nav_bar_header_item);
      sKeys.put("layout/no_calendar_event_0", R.layout.no_calendar_event);
      sKeys.put("layout/pick_date_time_0", R.layout.pick_date_time);
      sKeys.put("layout/schedule_paywall_content_0", R.layout.schedule_paywall_content);
      sKeys.put("layout/schedule_send_dialog_0", R.layout.schedule_send_dialog);
      sKeys.put("layout/schedule_time_paywall_item_0", R.layout.schedule_time_paywall_item);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/switch_account_item_0", R.layout.switch_account_item);
      sKeys.put("layout/thread_item_view_0", R.layout.thread_item_view);
      sKeys.put("layout/threads_empty_view_0", R.layout.threads_empty_view);
      sKeys.put("layout/threads_fragment_0", R.layout.threads_fragment);
      sKeys.put("layout/titan_max_feature_0", R.layout.titan_max_feature);
      sKeys.put("layout/titan_max_features_0", R.layout.titan_max_features);
      sKeys.put("layout/titan_max_trial_day_0", R.layout.titan_max_trial_day);
      sKeys.put("layout/titan_max_trial_info_0", R.layout.titan_max_trial_info);
      sKeys.put("layout/url_options_dialog_0", R.layout.url_options_dialog);
      // Last of 68 entries. A tag added to getDataBinder but not here would still bind, but
      // getLayoutId would return 0 for it.
      sKeys.put("layout/view_search_suggestion_0", R.layout.view_search_suggestion);
    }
  }
}
