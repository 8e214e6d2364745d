/*
 * Computes a value once with the initializer supplied by the caller and caches it. The first
 * computation runs under a lock, and later reads come from a volatile field.
 * UninitializedValue.INSTANCE marks the unset state, so null is a valid cached result. After a
 * successful computation the initializer is dropped. If the initializer throws, the value stays
 * unset and the next getValue call runs it again.
 */
package g;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    /**
     * Bit 2 of mask discards the supplied lock, and with no lock the instance locks on itself. For
     * example, mask 2 makes it synchronize on this even when a lock object was passed.
     */
    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0 initializer, Object lock, int mask) {
        if ((mask & 2) != 0) {
            lock = null;
        }
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public String toString() {
        // The marker is checked first, so printing never starts the computation.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        // The field value is volatile, so a value that is already set is returned without taking the
        // lock.
        T value = (T) this.value;
        if (value != UninitializedValue.INSTANCE) {
            return value;
        }
        synchronized (this.lock) {
            // The value is read again under the lock because another thread may have finished the
            // computation between the unlocked check and taking the lock.
            value = (T) this.value;
            if (value == UninitializedValue.INSTANCE) {
                kotlin.jvm.functions.Function0<? extends T> initializer = this.initializer;
                if (initializer != null) {
                    value = initializer.invoke();
                    this.value = value;
                    this.initializer = null;
                } else {
                    throw new NullPointerException();
                }
            }
        }
        return value;
    }
}
