// Stand-in for Play Core's InstallState: how a flexible update's install is going. The stand-in never installs anything, so none is ever made.
package com.google.android.play.core.install;

public abstract class InstallState {
    InstallState() {
    }

    /** One of the InstallStatus codes. */
    public abstract int installStatus();
}
