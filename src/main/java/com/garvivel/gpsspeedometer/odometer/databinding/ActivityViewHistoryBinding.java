/*
 * Binds the activity_view_history layout to typed references for its LinearLayoutCompat root and
 * thirty-two child views: seventeen TextViews, five ImageViews, layout containers, a Toolbar, a
 * CardView, a FragmentContainerView, two plain Views and a DashedDividerView. inflate builds the
 * tree from the layout and hands it to bind, which walks a fixed list of IDs and stops at the
 * first one not found. Only when all thirty-two are found does bind call the private constructor.
 * A returned binding therefore exposes every view as a non-null field, while a layout that lacks
 * one of them makes bind throw a NullPointerException naming that ID.
 */
package com.garvivel.gpsspeedometer.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.DashedDividerView;

public final class ActivityViewHistoryBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root here is a LinearLayoutCompat; bind casts
     * to this type, so activity_view_history's top element must be one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView deleteBtn;

    /**
     * Typed as plain View, so any view class satisfies the lookup, but only View methods are
     * available through this field without a further cast.
     */
    @NonNull
    public final View endCircle;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView icGps;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final FrameLayout imgNOIn;

    @NonNull
    public final LinearLayout layoutAVG;

    @NonNull
    public final ConstraintLayout layoutDetails;

    /**
     * Holds only the container view; this binding keeps no reference to a fragment placed inside
     * it.
     */
    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final CardView mapCard;

    @NonNull
    public final AppCompatImageView sat;

    /**
     * Plain View like endCircle, so the lookup accepts any view class declared under this ID.
     */
    @NonNull
    public final View startCircle;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView title;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a layout using the
     * platform class under this ID would throw ClassCastException on assignment in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtAvgSpeed;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDis;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtEndPoint;

    @NonNull
    public final TextView txtEndPointtxt;

    @NonNull
    public final TextView txtMax;

    @NonNull
    public final TextView txtMaxSpeed;

    @NonNull
    public final TextView txtRout;

    @NonNull
    public final TextView txtStartPoint;

    @NonNull
    public final TextView txtStartPointtxt;

    @NonNull
    public final TextView txtagv;

    /**
     * DashedDividerView is a class of this app; the layout must declare verticalLine with that
     * class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final DashedDividerView verticalLine;

    @NonNull
    public final ImageView zoomIn;

    @NonNull
    public final ImageView zoomOut;

    /**
     * Private, so instances come only from bind; its thirty-three parameters pair positionally
     * with the fields of the same names, root first and then the children in the order bind finds
     * them.
     */
    private ActivityViewHistoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
            @NonNull TextView deleteBtn, @NonNull View endCircle, @NonNull TextView endTime, @NonNull ImageView icGps,
            @NonNull ImageView imgDown, @NonNull FrameLayout imgNOIn, @NonNull LinearLayout layoutAVG,
            @NonNull ConstraintLayout layoutDetails, @NonNull FragmentContainerView map, @NonNull CardView mapCard,
            @NonNull AppCompatImageView sat, @NonNull View startCircle, @NonNull TextView startTime,
            @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView txtAvgSpeed, @NonNull TextView txtDate,
            @NonNull TextView txtDis, @NonNull TextView txtDistance, @NonNull TextView txtDuration,
            @NonNull TextView txtEndPoint, @NonNull TextView txtEndPointtxt, @NonNull TextView txtMax,
            @NonNull TextView txtMaxSpeed, @NonNull TextView txtRout, @NonNull TextView txtStartPoint,
            @NonNull TextView txtStartPointtxt, @NonNull TextView txtagv, @NonNull DashedDividerView verticalLine,
            @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
        this.rootView = rootView;
        this.back = back;
        this.deleteBtn = deleteBtn;
        this.endCircle = endCircle;
        this.endTime = endTime;
        this.icGps = icGps;
        this.imgDown = imgDown;
        this.imgNOIn = imgNOIn;
        this.layoutAVG = layoutAVG;
        this.layoutDetails = layoutDetails;
        this.map = map;
        this.mapCard = mapCard;
        this.sat = sat;
        this.startCircle = startCircle;
        this.startTime = startTime;
        this.title = title;
        this.toolbar = toolbar;
        this.txtAvgSpeed = txtAvgSpeed;
        this.txtDate = txtDate;
        this.txtDis = txtDis;
        this.txtDistance = txtDistance;
        this.txtDuration = txtDuration;
        this.txtEndPoint = txtEndPoint;
        this.txtEndPointtxt = txtEndPointtxt;
        this.txtMax = txtMax;
        this.txtMaxSpeed = txtMaxSpeed;
        this.txtRout = txtRout;
        this.txtStartPoint = txtStartPoint;
        this.txtStartPointtxt = txtStartPointtxt;
        this.txtagv = txtagv;
        this.verticalLine = verticalLine;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    /**
     * Returns the narrower LinearLayoutCompat type, so callers get the root without casting, for
     * example to pass it to setContentView.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false; the root's layout_
        // attributes are then ignored until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so that inflate returns the inflated root rather than the
        // parent, which bind needs; a non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_view_history, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, since addView is called on the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each break leaves this block with id holding the ID whose lookup just returned null; the
        // code after the block relies on that to name it, and reaching the return inside means all
        // thirty-two lookups succeeded.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.endCircle;
            // Because the target type is View, this lookup cannot fail on type; it fails only when
            // no view with this ID exists under the root.
            View endCircle = ViewBindings.findChildViewById(rootView, id);
            if (endCircle == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.ic_gps;
            ImageView icGps = ViewBindings.findChildViewById(rootView, id);
            if (icGps == null) {
                break missingId;
            }

            id = R.id.imgDown;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.imgNOIn;
            FrameLayout imgNOIn = ViewBindings.findChildViewById(rootView, id);
            if (imgNOIn == null) {
                break missingId;
            }

            id = R.id.layoutAVG;
            LinearLayout layoutAVG = ViewBindings.findChildViewById(rootView, id);
            if (layoutAVG == null) {
                break missingId;
            }

            id = R.id.layoutDetails;
            // A ConstraintLayout nested under the LinearLayoutCompat root; unlike the root it is
            // found by ID, so it needs the layoutDetails ID in the layout.
            ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapCard;
            CardView mapCard = ViewBindings.findChildViewById(rootView, id);
            if (mapCard == null) {
                break missingId;
            }

            id = R.id.sat;
            AppCompatImageView sat = ViewBindings.findChildViewById(rootView, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.startCircle;
            View startCircle = ViewBindings.findChildViewById(rootView, id);
            if (startCircle == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            // title is checked before toolbar, so if both are absent the message names title; the
            // same first-missing rule holds for every adjacent pair in this list.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Assigning to the appcompat Toolbar type is where a platform Toolbar in the layout
            // would fail, before the null check below runs.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtAvgSpeed;
            TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtAvgSpeed == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDis;
            TextView txtDis = ViewBindings.findChildViewById(rootView, id);
            if (txtDis == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtEndPoint;
            TextView txtEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtEndPoint == null) {
                break missingId;
            }

            id = R.id.txtEndPointtxt;
            TextView txtEndPointtxt = ViewBindings.findChildViewById(rootView, id);
            if (txtEndPointtxt == null) {
                break missingId;
            }

            id = R.id.txtMax;
            TextView txtMax = ViewBindings.findChildViewById(rootView, id);
            if (txtMax == null) {
                break missingId;
            }

            id = R.id.txtMaxSpeed;
            TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtMaxSpeed == null) {
                break missingId;
            }

            id = R.id.txtRout;
            TextView txtRout = ViewBindings.findChildViewById(rootView, id);
            if (txtRout == null) {
                break missingId;
            }

            id = R.id.txtStartPoint;
            TextView txtStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtStartPoint == null) {
                break missingId;
            }

            id = R.id.txtStartPointtxt;
            TextView txtStartPointtxt = ViewBindings.findChildViewById(rootView, id);
            if (txtStartPointtxt == null) {
                break missingId;
            }

            id = R.id.txtagv;
            TextView txtagv = ViewBindings.findChildViewById(rootView, id);
            if (txtagv == null) {
                break missingId;
            }

            id = R.id.verticalLine;
            // Assignment to DashedDividerView enforces the layout's class for this ID; a view of
            // another class would throw ClassCastException here rather than be reported as
            // missing.
            DashedDividerView verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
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

            // Arguments must follow the constructor's parameter order exactly; seventeen of them
            // are TextViews, so swapping two such as txtDis and txtDistance would still compile
            // but bind each field to the other's view.
            return new ActivityViewHistoryBinding((LinearLayoutCompat) rootView, back, deleteBtn, endCircle, endTime,
                    icGps, imgDown, imgNOIn, layoutAVG, layoutDetails, map, mapCard, sat, startCircle, startTime, title,
                    toolbar, txtAvgSpeed, txtDate, txtDis, txtDistance, txtDuration, txtEndPoint, txtEndPointtxt,
                    txtMax, txtMaxSpeed, txtRout, txtStartPoint, txtStartPointtxt, txtagv, verticalLine, zoomIn,
                    zoomOut);
        }
        // getResourceName returns the package:type/entry form; for example, if zoom_out were the
        // only view absent, id would be R.id.zoom_out and the message would end with id/zoom_out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
