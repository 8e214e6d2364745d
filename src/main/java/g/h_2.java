package g;

/**
 * Marks a lazy value that has not been computed yet.
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
