package com.ralnolor.video_edit;

/**
 * Binding variable ids; 0 (_all) refreshes every binding, and each other id names one layout
 * variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int localVideoHandler = 2;

  public static final int model = 3;

  public static final int onlineVideoHandler = 4;

  public static final int videoFilterHandler = 5;

  public static final int videoRotationHandler = 6;

  public static final int videoSevenHandler = 7;

  public static final int videoShiftHandler = 8;

  public static final int viewHolder = 9;
}
