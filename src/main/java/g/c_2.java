package g;

/**
 * A value that is computed on first use.
 */
public interface c_2<T> {
    T getValue();
}
