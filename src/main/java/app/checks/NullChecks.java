package app.checks;

/** A name that the decompiled code uses for {@link app.runtime.Intrinsics}. */
public final class NullChecks extends app.runtime.Intrinsics {
}
