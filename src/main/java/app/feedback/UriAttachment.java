/*
 * One picked or captured image in the attachment list: an id, which the shown creators set to the
 * pick time in milliseconds, and the content uri it points to.
 */
package app.feedback;

import s7.i0_2;

import android.net.Uri;


public final class UriAttachment extends ListItem {
   public final long id;

   public final Uri uri;

   public UriAttachment(long id, Uri uri) {
      super();
      i0_2.h("uri", uri);
      this.id = id;
      this.uri = uri;
   }

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UriAttachment)) {
         return false;
      } else {
         // Two attachments are equal only when both id and uri match, and hashCode combines the
         // same two fields, as 31 times the id hash plus the uri hash, to stay consistent with
         // equals.
         UriAttachment attachment = (UriAttachment)other;
         long otherId = attachment.id;
         if (this.id != otherId) {
            return false;
         } else {
            return i0_2.b(this.uri, attachment.uri);
         }
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id) * 31 + this.uri.hashCode();
   }

   @Override
   public String toString() {
      long id = this.id;
      Uri uri = this.uri;
      StringBuilder builder = new StringBuilder("Data(id=").append(id).append(", uri=").append(uri);
      builder.append(")");
      return builder.toString();
   }
}
