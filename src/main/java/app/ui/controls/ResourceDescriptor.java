package app.ui.controls;

import app.util.VariantCallback;

public final class ResourceDescriptor {
   public static final VariantCallback SECOND = new VariantCallback(20);
   public final String hint;
   public final int code;
   public static final VariantCallback FIRST = new VariantCallback(19);
   public final int value;
   public final String label;

   /**
    * Arguments are stored by position: the first in code, the second in value, the third in label
    * and the fourth in hint.
    */
   public ResourceDescriptor(int name, int size, String placeholderRes, String error) {
      this.code = name;
      this.value = size;
      this.label = placeholderRes;
      this.hint = error;
   }
}
