// Stand-in for Play Core's InstallStateUpdatedListener: told as a flexible update's install moves on.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
