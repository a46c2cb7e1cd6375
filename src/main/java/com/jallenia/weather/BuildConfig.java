package com.jallenia.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final long adInitEndTime = 1677600000000L;

  public static final long adInitStartTime = 1677600000000L;

  public static final String APPLICATION_ID = "com.hnsszy.weather";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "hnsszyweatherAbi3264";

  public static final int VERSION_CODE = 102;

  public static final String VERSION_NAME = "1.0.2";

  public static final String FLAVOR_abi = "abi3264";

  public static final String FLAVOR_cssq = "hnsszyweather";

  public static final long oaidEndTime = 1677600000000L;

  public static final long oaidStartTime = 1677600000000L;
}
