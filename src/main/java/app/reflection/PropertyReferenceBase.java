/*
 * Common property-reference logic: it decodes the flags, caches the reflected form, and defines
 * equality, hash and text. Non-synthetic references compute their reflected form once and keep it;
 * synthetic ones always use themselves.
 */
package app.reflection;

import app.contract.ContentItem;
import app.contract.KCallable;
import app.runtime.Intrinsics;
import app.text.Strings;

public abstract class PropertyReferenceBase extends CallableReference implements ContentItem {
    public final boolean isSynthetic;

    public PropertyReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Bit 1 marks a top-level owner and bit 2 a synthetic property; for example flags 3 sets
        // both, and flags 2 sets only synthetic.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.isSynthetic = (flags & 2) == 2;
    }

    public final KCallable getReflected() {
        // Synthetic references skip the cache and the subclass hook entirely.
        if (this.isSynthetic) {
            return this;
        }
        // computed once and cached
        KCallable cached = this.reflected;
        if (cached == null) {
            cached = computeReflected();
            this.reflected = cached;
        }
        return cached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            // Two references are equal when owner, name, signature and bound receiver all match;
            // the receiver is compared with null allowed.
            return getOwner().equals(propertyReferenceBase.getOwner()) && this.name.equals(propertyReferenceBase.name) && this.signature.equals(propertyReferenceBase.signature) && Intrinsics.areEqual(this.boundReceiver, propertyReferenceBase.boundReceiver);
        } else if (obj instanceof ContentItem) {
            // Any other ContentItem is compared against the reflected form, so equality is
            // delegated to that object.
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the signature hash with a helper that mixes the name into the owner hash times
        // 31. It throws if getOwner returns null.
        return this.signature.hashCode() + androidx.datastore.preferences.protobuf.i_2.h(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Uses the reflected object's text when it differs from this object; otherwise it builds
        // the fallback label from the name.
        KCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return Strings.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
