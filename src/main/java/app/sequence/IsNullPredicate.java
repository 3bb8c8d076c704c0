/*
 * One-argument callback answering whether its argument is null; invoke returns a boxed Boolean,
 * TRUE only for null, and INSTANCE is the shared copy.
 */
package app.sequence;

import app.reflection.Lambda;

import functions.ResultCallback;

public final class IsNullPredicate extends Lambda implements ResultCallback {
  public static final IsNullPredicate INSTANCE = new IsNullPredicate(1);

  @Override
  public final Object invoke(Object obj) {
    return (Boolean) (obj == null);
  }

  public IsNullPredicate(int arity) {
    super(arity);
  }
}
