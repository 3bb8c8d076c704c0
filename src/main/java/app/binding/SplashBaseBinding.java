/*
 * Abstract base for a splash screen binding that keeps an included layout's binding, the root
 * container and a subtitle text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
   public final BoardingIncludeBinding includeBinding;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;

   public SplashBaseBinding(Object dataBindingComponent, View root, BoardingIncludeBinding includeBinding, ConstraintLayout rootLayout, TextView subtitleText) {
      // Reserves one local field slot, where the other base bindings here pass 0.
      super(dataBindingComponent, root, 1);
      this.includeBinding = includeBinding;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
   }
}
