package files;

/**
 * Owner of an AttachmentAdapter: the feedback sheet, which the adapter's add row hands its click
 * to.
 */
public interface AttachmentListener {
}
