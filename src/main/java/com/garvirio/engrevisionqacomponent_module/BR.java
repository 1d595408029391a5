package com.garvirio.engrevisionqacomponent_module;

/**
 * Integer ids of the binding variables, the same in every module of the app: the twelve names the
 * app's mapper lists (com.garvirio.emee.DataBinderMapperImpl), then "fragment" (the revision
 * toolbar) and "topic" (the quiz question screen).
 */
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

  public static final int fragment = 13;

  public static final int topic = 14;
}
