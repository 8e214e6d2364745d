package g;

import java.io.Serializable;

/**
 * Pair of two values, either of which may be null.
 */
public final class d_2<A, B> implements Serializable {
    public final A m;
    public final B n;

    public d_2(A first, B second) {
        this.m = first;
        this.n = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof d_2) {
                d_2 other = (d_2) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.m, other.m) && kotlin.jvm.internal.Intrinsics.areEqual(this.n, other.n)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.m;
        int i = 0;
        // The hash is hash(m)*31 + hash(n), with null counting as 0. For example, a pair of two
        // nulls hashes to 0.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        B second = this.n;
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.m);
        sb.append(", ");
        sb.append(this.n);
        sb.append(")");
        return sb.toString();
    }
}
