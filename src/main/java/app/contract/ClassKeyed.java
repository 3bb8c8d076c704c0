/*
 * Marker interface that joins ContentItem and ResultCallback and adds no members.
 */
package app.contract;

import callback.ResultCallback;

public interface ClassKeyed extends ContentItem, ResultCallback {
}
