// Stand-in for Play Core's ReviewManagerFactory: hands out a ReviewManager that never has a review flow to offer.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.CompletedTask;
import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new NoReviewManager();
    }

    private static final class NoReviewManager implements ReviewManager {
        /** Always fails: there is no Play Store here to show a review flow. */
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return CompletedTask.failure(new IllegalStateException("No in-app review flow is available."));
        }

        /** Finishes at once, as the real flow does whether or not anything was shown. */
        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return CompletedTask.success(null);
        }
    }
}
