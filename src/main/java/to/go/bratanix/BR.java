package to.go.bratanix;

/**
 * Ids of the data-binding variables of this module's layouts, the same numbers
 * DataBinderMapperImpl.InnerBrLookup maps back to names.
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 24;

  public static final int action = 19;

  public static final int activity = 5;

  public static final int banner = 8;

  public static final int button = 13;

  public static final int day = 23;

  public static final int dayColor = 17;

  public static final int firstHeading = 22;

  public static final int followupReminderViewModel = 12;

  public static final int header = 21;

  public static final int heading = 6;

  public static final int iconDrawable = 15;

  public static final int iconText = 2;

  public static final int isVisible = 9;

  public static final int item = 1;

  public static final int listener = 7;

  public static final int message = 11;

  public static final int progress = 20;

  public static final int readReceiptViewModel = 10;

  public static final int secondHeading = 16;

  public static final int showDivider = 14;

  public static final int viewModel = 18;

  public static final int viewmodel = 4;

  public static final int visible = 3;
}
