package tasks;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * result of one of its requests.
 */
public abstract class ReviewTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
