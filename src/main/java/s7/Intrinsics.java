package s7;

/** A name that the decompiled code uses for {@link app.runtime.Intrinsics}. */
public final class Intrinsics extends app.runtime.Intrinsics {
}
