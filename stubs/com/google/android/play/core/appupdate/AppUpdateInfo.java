// Stand-in for Play Core's AppUpdateInfo: whether an update is available and how it may be installed.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** One of the UpdateAvailability codes. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of the InstallStatus codes. */
    public int installStatus() {
        return installStatus;
    }

    /** Whether a flow of the given AppUpdateType may be started; never, without an update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // False even when an update is available.
        return false;
    }
}
