package review;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * token of one review; the stand-in never hands one out.
 */
public abstract class ReviewInfo {
}
