/*
 * Binds the activity_speed_camera layout to typed references for its ConstraintLayout root, a
 * FragmentContainerView, an AppCompatImageView, three ImageViews and one FrameLayout. inflate
 * builds the tree from the layout and passes it to bind, which can also be called on an existing
 * tree. bind looks up all six children before constructing, so a returned binding never holds a
 * null field; the first absent child makes it throw a NullPointerException naming that ID.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivitySpeedCameraBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so the layout's root element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageView here although ActivityShareLoactionBinding holds the same ic_gps ID as a
     * FrameLayout; the type must match what activity_speed_camera declares, because the lookup
     * result is cast on assignment and a mismatch throws ClassCastException inside bind.
     */
    @NonNull
    public final ImageView icGps;

    @NonNull
    public final FrameLayout imgNOIn;

    /**
     * Holds only the container view; this binding keeps no reference to any fragment placed inside
     * it.
     */
    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final AppCompatImageView sat;

    @NonNull
    public final ImageView zoomIn;

    @NonNull
    public final ImageView zoomOut;

    /**
     * Private, so bind is the only way to build one, and only after each lookup returned a view.
     */
    private ActivitySpeedCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icGps,
            @NonNull FrameLayout imgNOIn, @NonNull FragmentContainerView map, @NonNull AppCompatImageView sat,
            @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
        this.rootView = rootView;
        this.icGps = icGps;
        this.imgNOIn = imgNOIn;
        this.map = map;
        this.sat = sat;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeedCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent; the root's layout_ attributes are
        // then not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeedCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so that inflate returns the new root rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_speed_camera, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeedCameraBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Lookups run in a fixed order starting with ic_gps, so when several children are absent
        // only the earliest one in this order is reported.
        missingId: {
            id = R.id.ic_gps;
            ImageView icGps = ViewBindings.findChildViewById(rootView, id);
            if (icGps == null) {
                break missingId;
            }

            id = R.id.imgNOIn;
            FrameLayout imgNOIn = ViewBindings.findChildViewById(rootView, id);
            if (imgNOIn == null) {
                break missingId;
            }

            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.sat;
            AppCompatImageView sat = ViewBindings.findChildViewById(rootView, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.zoom_in;
            ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoom_out;
            ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
            if (zoomOut == null) {
                break missingId;
            }

            return new ActivitySpeedCameraBinding((ConstraintLayout) rootView, icGps, imgNOIn, map, sat, zoomIn,
                    zoomOut);
        }
        // For example, an absent sat leaves id equal to R.id.sat, and the message ends with
        // id/sat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
