package g;

import app.util.text.helper.ObjectWrapperHelper;

import java.io.Serializable;

/**
 * A result is held as a plain Object. A failure is wrapped in a, and anything else is a success
 * value.
 */
public final class e_2<T> implements Serializable {

    public static final class a implements Serializable {

        public final Throwable m;

        public a(Throwable exception) {
            this.m = exception;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof a) && kotlin.jvm.internal.Intrinsics.areEqual(this.m, ((a) obj).m);
        }

        @Override
        public int hashCode() {
            // Throws if the wrapped throwable is null.
            return this.m.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = ObjectWrapperHelper.builderOf("Failure(");
            sb.append(this.m);
            sb.append(')');
            return sb.toString();
        }
    }

    public static Object a(Object obj) {
        return obj;
    }

    /**
     * Returns the wrapped throwable, or null for a success value.
     */
    public static final Throwable b(Object obj) {
        a failure = obj instanceof a ? (a) obj : null;
        if (failure != null) {
            return failure.m;
        }
        return null;
    }

    public static final boolean c(Object obj) {
        return obj instanceof a;
    }

    public static final boolean d(Object obj) {
        return !(obj instanceof a);
    }
}
