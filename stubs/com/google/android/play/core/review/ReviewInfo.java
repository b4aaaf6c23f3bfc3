// Stand-in for Play's in-app review ReviewInfo: carries nothing.
package com.google.android.play.core.review;

public class ReviewInfo {
}
