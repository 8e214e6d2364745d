/*
 * Represents the outcome of a computation without boxing a success: the value itself is passed
 * around as Object, and only a failure is wrapped in Failure. The method of returns its argument
 * unchanged. The static checks sort any Object by whether it is a Failure instance.
 */
package g;

import java.io.Serializable;

/**
 * A result is held as a plain Object. A failure is wrapped in Failure, and anything else is a success
 * value.
 */
public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            // Two failures are equal when Intrinsics.areEqual finds their exceptions equal, and
            // that check also counts two nulls as equal.
            return (obj instanceof Failure) && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Failure(");
            sb.append(this.exception);
            sb.append(')');
            return sb.toString();
        }
    }

    public static Object of(Object obj) {
        return obj;
    }

    /**
     * Returns null for any argument that is not a Failure, a null success value included. For new
     * Failure(e) it returns e.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Failure failure = obj instanceof Failure ? (Failure) obj : null;
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    /**
     * A null argument counts as a success, because null is not an instance of Failure.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }
}
