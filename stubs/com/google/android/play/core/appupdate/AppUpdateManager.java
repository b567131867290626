// Stand-in for Play Core's AppUpdateManager: checks for, starts and finishes in-app updates.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Returns whether a flow was started. */
    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
            Activity activity, int requestCode) throws IntentSender.SendIntentException;

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    Task<Void> completeUpdate();
}
