// Stand-in for Play Core's ReviewInfo: the token for one in-app review flow. The stand-in never has a review flow, so none is ever made.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
