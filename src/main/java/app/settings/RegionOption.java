/*
 * Immutable value type for a selectable region: a code, a long and a short label, and a flag
 * string, with equality, hashing and toString over all four fields. The constructor rejects null
 * for any field through checkNotNullParameter, which lets hashCode call hashCode on each field
 * without a null check.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class RegionOption {
    public final String code;
    public final String flag;
    public final String label;
    public final String shortLabel;

    public RegionOption(String code, String label, String shortLabel, String flag) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(shortLabel, "shortLabel");
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.code = code;
        this.label = label;
        this.shortLabel = shortLabel;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. Any object that is not a RegionOption, including null, is
        // unequal, and the fields are then compared in the order code, label, shortLabel, flag,
        // stopping at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionOption)) {
            return false;
        }
        RegionOption other = (RegionOption) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortLabel, other.shortLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, other.flag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines code, label and shortLabel through hashCode with factor 31, then adds flag's
        // hash. Because equals uses the same four fields, equal regions hash alike.
        return this.flag.hashCode() + ((this.code.hashCode() * 31 + this.label.hashCode()) * 31 + this.shortLabel.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String str = this.code;
        String str2 = this.label;
        String str3 = this.shortLabel;
        String str4 = this.flag;
        // With code "de", label "Germany", shortLabel "DE" and flag "x", the result is
        // RegionOption(code=de, label=Germany, shortLabel=DE, flag=x).
        StringBuilder sb = new StringBuilder("RegionOption(code=");
        sb.append(str);
        sb.append(", label=");
        sb.append(str2);
        sb.append(", shortLabel=");
        sb.append(str3);
        sb.append(", flag=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}
