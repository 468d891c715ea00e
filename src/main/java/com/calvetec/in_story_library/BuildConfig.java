package com.calvetec.in_story_library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "videodownloader.statussaver.statusdownloader";
  public static final String BUILD_TYPE = "release";
}
