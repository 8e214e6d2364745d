package e.b.a.b.g.b;

import g.d_2;

import java.util.HashMap;

/**
 * Builds a HashMap from pairs, in their order, a later key replacing an earlier one.
 */
public final class x2 {

    private x2() {
    }

    public static <K, V> HashMap<K, V> a(d_2<? extends K, ? extends V>[] pairs) {
        HashMap<K, V> map = new HashMap<>(pairs.length);
        for (d_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.m, pair.n);
        }
        return map;
    }
}
