/*
 * Holds two values of any types as an immutable, serializable pair compared by value. Equality
 * checks both elements null-safely, and the hash combines them consistently with that.
 */
package g;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pair) {
                Pair other = (Pair) obj;
                // Null elements compare equal to null, so a pair of two nulls equals any other
                // pair of two nulls.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.first, other.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, other.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.first;
        int i = 0;
        // The hash is hash(first)*31 + hash(second), with null counting as 0. For example, a pair of two
        // nulls hashes to 0.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        // StringBuilder prints a null element as "null", giving e.g. "(x, null)".
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
