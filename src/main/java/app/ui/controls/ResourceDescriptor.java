/*
 * Immutable holder: the constructor stores name in code, size in value, placeholderRes in label
 * and error in hint.
 */
package app.ui.controls;

public final class ResourceDescriptor {
   public final String hint;
   public final int code;
   public final int value;
   public final String label;

   public ResourceDescriptor(int name, int size, String placeholderRes, String error) {
      this.code = name;
      this.value = size;
      this.label = placeholderRes;
      this.hint = error;
   }
}
