/*
 * Common base for attachment list rows, each giving a numeric id.
 */
package app.feedback;

public abstract class ListItem {
   public abstract long getId();
}
