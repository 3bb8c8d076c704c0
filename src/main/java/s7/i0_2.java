package s7;

/** A name that the decompiled code uses for {@link app.runtime.Intrinsics}. */
public final class i0_2 extends app.runtime.Intrinsics {
}
