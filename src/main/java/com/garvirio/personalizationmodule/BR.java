/*
 * Integer ids for data binding variable and property names. DataBinderMapperImpl maps 0 and four
 * of these ids back to their names, and gives null for any other id.
 */
package com.garvirio.personalizationmodule;

public class BR {
  public static final int _all = 0;

  public static final int emSection = 1;

  public static final int handler = 2;

  public static final int homeSection = 3;

  public static final int homeSectionTitle = 4;

  public static final int isHomeSectionLocked = 5;

  public static final int isHomeSectionNew = 6;

  public static final int item = 7;

  public static final int question = 8;

  public static final int questionCategory = 9;

  public static final int step = 10;

  public static final int subItemTypes = 11;

  public static final int viewmodelsignin = 12;
}
