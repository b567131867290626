/*
 * A plain holder with no inflate or bind. Whoever builds it must find every view and pass them to
 * the public constructor in its parameter order. The parameters carry no ids, and ten of them are
 * TextViews, so two swapped text fields still compile and only show up as wrong text on screen.
 * ResolveAddressesTask writes into startAddressText and endAddressText.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_speed_history, which ViewHistoryActivity inflates and looks up itself.
 */
public final class ActivitySpeedHistoryBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, unlike rootLayout, which is a public field of the same type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView historyActionText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final FrameLayout mapLoadingLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView recenterButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView averageSpeedText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView maxSpeedText;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final ImageView zoomInButton;
    @NonNull
    public final ImageView zoomOutButton;

    public ActivitySpeedHistoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
            @NonNull TextView historyActionText, @NonNull View topDivider, @NonNull TextView endTimeText,
            @NonNull ImageView shareButton, @NonNull ImageView deleteButton, @NonNull FrameLayout mapLoadingLayout,
            @NonNull ConstraintLayout detailsLayout, @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView recenterButton, @NonNull View bottomDivider, @NonNull TextView startTimeText,
            @NonNull TextView averageSpeedText, @NonNull TextView dateText, @NonNull TextView distanceText,
            @NonNull TextView durationText, @NonNull TextView endAddressText, @NonNull TextView maxSpeedText,
            @NonNull TextView startAddressText, @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.historyActionText = historyActionText;
        this.topDivider = topDivider;
        this.endTimeText = endTimeText;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.mapLoadingLayout = mapLoadingLayout;
        this.detailsLayout = detailsLayout;
        this.rootLayout = rootLayout;
        this.recenterButton = recenterButton;
        this.bottomDivider = bottomDivider;
        this.startTimeText = startTimeText;
        this.averageSpeedText = averageSpeedText;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.endAddressText = endAddressText;
        this.maxSpeedText = maxSpeedText;
        this.startAddressText = startAddressText;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    /**
     * Returns the first constructor argument unchanged.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
