package g;

import java.io.Serializable;

public final class f_2<T> implements c_2<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> m;
    public volatile Object n;
    public final Object o;

    public f_2(kotlin.jvm.functions.Function0 initializer, Object lock, int mask) {
        // Setting mask bit 2 discards the given lock, so the instance locks on itself.
        if ((mask & 2) != 0) {
            lock = null;
        }
        this.m = initializer;
        this.n = h_2.a;
        this.o = lock == null ? this : lock;
    }

    @Override
    public String toString() {
        return this.n != h_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        // The field n is volatile, so a value that is already set is returned without taking the
        // lock.
        T value = (T) this.n;
        if (value != h_2.a) {
            return value;
        }
        synchronized (this.o) {
            value = (T) this.n;
            if (value == h_2.a) {
                kotlin.jvm.functions.Function0<? extends T> initializer = this.m;
                if (initializer != null) {
                    value = initializer.invoke();
                    this.n = value;
                    // The initializer is dropped after one run so that anything it references can
                    // be collected. A null initializer with no value yet throws.
                    this.m = null;
                } else {
                    throw new NullPointerException();
                }
            }
        }
        return value;
    }
}
