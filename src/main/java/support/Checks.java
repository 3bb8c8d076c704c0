package support;

/** A name that the decompiled code uses for {@link app.runtime.Intrinsics}. */
public final class Checks extends app.runtime.Intrinsics {
}
