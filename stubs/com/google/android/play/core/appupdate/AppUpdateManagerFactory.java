// Stand-in for Play Core's AppUpdateManagerFactory: hands out an AppUpdateManager that never finds an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.CompletedTask;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager();
    }

    private static final class NoUpdateManager implements AppUpdateManager {
        /** Kept so unregister works; never told anything, since nothing is ever installed. */
        private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return CompletedTask.success(
                    new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
        }

        /** Starts nothing: there is never an update to install. */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                Activity activity, int requestCode) {
            return false;
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }

        /** Fails: no update has been downloaded. */
        @Override
        public Task<Void> completeUpdate() {
            return CompletedTask.failure(new IllegalStateException("No downloaded update to install."));
        }
    }
}
