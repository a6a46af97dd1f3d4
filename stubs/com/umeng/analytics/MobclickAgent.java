/*
 * Stand-in for the Umeng analytics service SDK: keeps the settings it is given, sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    static EScenarioType scenarioType;
    static boolean activityDurationTrack = true;

    public enum EScenarioType { E_UM_NORMAL }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }
}
