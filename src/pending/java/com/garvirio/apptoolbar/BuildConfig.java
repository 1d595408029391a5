package com.garvirio.apptoolbar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = Offline.getProbes(8805952823772267852L, "com/garvirio/apptoolbar/BuildConfig", 2);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public BuildConfig() {
        $jacocoInit()[0] = true;
    }

    public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.garvirio.apptoolbar";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "develop";

    static {
        $jacocoInit()[1] = true;
    }
}
