/*
 * Binds the activity_share_loaction layout to typed references for its root, one Button and five
 * FrameLayouts, so callers read fields instead of repeating findViewById. A caller either uses
 * inflate, which builds the view tree from the layout and hands it to bind, or calls bind on a
 * tree it already has. bind resolves every child first and only then runs the private constructor.
 * Any binding it returns therefore has all fields set, and a missing child makes it throw instead.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivityShareLoactionBinding implements ViewBinding {
    /**
     * Root of the bound tree, also returned by getRoot; bind casts whatever view it is given to
     * ConstraintLayout, so the layout's top element has to be one or the cast throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStartTrip;

    @NonNull
    public final FrameLayout icGps;

    @NonNull
    public final FrameLayout imgNOIn;

    @NonNull
    public final FrameLayout sat;

    @NonNull
    public final FrameLayout zoomIn;

    @NonNull
    public final FrameLayout zoomOut;

    /**
     * Private, so instances come only from bind, after each child has been found; each argument
     * fills the field of the same name.
     */
    private ActivityShareLoactionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartTrip,
            @NonNull FrameLayout icGps, @NonNull FrameLayout imgNOIn, @NonNull FrameLayout sat,
            @NonNull FrameLayout zoomIn, @NonNull FrameLayout zoomOut) {
        this.rootView = rootView;
        this.btnStartTrip = btnStartTrip;
        this.icGps = icGps;
        this.imgNOIn = imgNOIn;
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
    public static ActivityShareLoactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; with a null parent LayoutInflater ignores the
        // root's own layout_ attributes, so whoever later adds getRoot() to a container decides
        // its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareLoactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching: inflate then returns the inflated root itself,
        // which bind needs, and a non-null parent still supplies the root's layout params; the
        // attach is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_share_loaction, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareLoactionBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A break leaves this labelled block with id still holding the ID that was just not found;
        // reaching the return inside means all six lookups succeeded.
        missingId: {
            id = R.id.btnStartTrip;
            Button btnStartTrip = ViewBindings.findChildViewById(rootView, id);
            if (btnStartTrip == null) {
                break missingId;
            }

            id = R.id.ic_gps;
            FrameLayout icGps = ViewBindings.findChildViewById(rootView, id);
            if (icGps == null) {
                break missingId;
            }

            id = R.id.imgNOIn;
            FrameLayout imgNOIn = ViewBindings.findChildViewById(rootView, id);
            if (imgNOIn == null) {
                break missingId;
            }

            id = R.id.sat;
            FrameLayout sat = ViewBindings.findChildViewById(rootView, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.zoom_in;
            FrameLayout zoomIn = ViewBindings.findChildViewById(rootView, id);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoom_out;
            FrameLayout zoomOut = ViewBindings.findChildViewById(rootView, id);
            if (zoomOut == null) {
                break missingId;
            }

            return new ActivityShareLoactionBinding((ConstraintLayout) rootView, btnStartTrip, icGps, imgNOIn, sat,
                    zoomIn, zoomOut);
        }
        // getResourceName returns the package:type/entry form, so if only zoom_out is absent the
        // message ends with id/zoom_out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
