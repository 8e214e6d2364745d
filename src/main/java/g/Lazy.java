package g;

/**
 * A value that is computed on first use.
 */
public interface Lazy<T> {
    /**
     * In SynchronizedLazyImpl the first call runs the initializer, and later calls return the
     * stored value.
     */
    T getValue();
}
