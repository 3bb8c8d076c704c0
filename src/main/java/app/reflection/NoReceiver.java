/*
 * Single shared marker object passed where a reference has no bound receiver.
 */
package app.reflection;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

}
