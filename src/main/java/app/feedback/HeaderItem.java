/*
 * The fixed first row of the attachment list, the add slot shown while more images can be
 * attached; every instance has id -1, so it equals every other header.
 */
package app.feedback;

public final class HeaderItem extends ListItem {
   public final long id = -1L;

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HeaderItem ? this.id == ((HeaderItem)other).id : false;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public String toString() {
      long id = this.id;
      StringBuilder builder = new StringBuilder("Header(id=");
      builder.append(id);
      builder.append(")");
      return builder.toString();
   }
}
