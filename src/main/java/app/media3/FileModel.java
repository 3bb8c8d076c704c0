/*
 * An immutable record of a file's name, uri and size strings with value equality. The name must be
 * non-null, while uri and size may be null.
 */
package app.media3;

import java.util.Objects;

import runtime.Intrinsics;



public final class FileModel {
    public final String name;
    public final String uri;
    public final String size;

    public FileModel(String name, String uri, String size) {
        Intrinsics.checkParameterNotNull("name", name);
        this.name = name;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileModel)) {
            return false;
        }
        FileModel fileModel = (FileModel) obj;
        // Fields are compared in declaration order, and nulls are handled, so two models with null
        // uri and equal name and size are equal.
        if (!Intrinsics.areEqual(this.name, fileModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, fileModel.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, fileModel.size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash combines fields as (name*31 + uri)*31 + size, with null uri or size giving 0,
        // so equal models hash alike.
        int iH = (this.name.hashCode() * 31 + Objects.hashCode(this.uri)) * 31;
        String str = this.size;
        return iH + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FileModel(name=");
        sb.append(this.name);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", size=");
        return sb.append(this.size).append(")").toString();
    }
}
