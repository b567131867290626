/*
 * Binds the activity_splash layout to typed references for its ConstraintLayout root, a
 * FrameLayout, a Button and a LottieAnimationView from the Lottie library. inflate builds the view
 * tree and passes it to bind; bind can also wrap an existing tree. All three children are found
 * before the object is built, so a returned binding has every field set, and the first missing
 * child makes bind throw with that child's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garvivel.gpsspeedometer.odometer.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the view it receives to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final Button btnStart;

    /**
     * Declared as LottieAnimationView, so the layout must use that class (or a subclass) for
     * llAnim; any other class fails the cast on assignment in bind.
     */
    @NonNull
    public final LottieAnimationView llAnim;

    /**
     * Private; bind calls it only after all three lookups return views.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
            @NonNull Button btnStart, @NonNull LottieAnimationView llAnim) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnStart = btnStart;
        this.llAnim = llAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the inflated root that bind expects; a non-null parent
        // is still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out with id set to the ID that was missing; the constructor call
        // is reached only when none failed.
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.llAnim;
            LottieAnimationView llAnim = ViewBindings.findChildViewById(rootView, id);
            if (llAnim == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, bannerContainer, btnStart, llAnim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With llAnim absent, for example, id is R.id.llAnim and the message ends with id/llAnim.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
