/*
 * A Parcelable.Creator that rebuilds DocFileCustom instances from a parcel, rejecting a null
 * parcel, and allocates DocFileCustom arrays of the requested size.
 */
package app.media3;

import runtime.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import restore.deleted.messages.utils.DocFileCustom;


public final class DocFileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterNotNull("parcel", parcel);
        return new DocFileCustom(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DocFileCustom[size];
    }
}
