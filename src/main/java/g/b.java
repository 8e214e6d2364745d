package g;

public final class b implements Comparable {
    public static final b q= new b(1, 3, 71);
    
    public final int m;
    public final int n;
    public final int o;
    public final int p;

    /**
     * Each part must be within 0..255 so that it fits in one byte of m.
     */
    public b(int major, int minor, int patch) {
        n= major;
        o= minor;
        p= patch;
        boolean valid= false;
        if (0 <= major) {
            if (255 >= major) {
                if (0 <= minor) {
                    if (255 >= minor) {
                        if (0 <= patch && 255 >= patch) {
                            valid = true;
                        }
                    }
                }
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
        }
        // Packs the parts into one int. For example, 1.3.71 gives 65536 + 768 + 71 = 66375.
        this.m = (major << 16) + (minor << 8) + patch;
    }

    

    @Override
    public int compareTo(Object o) {
        b other = (b) o;
        // Subtraction cannot overflow here, because m is at most 0xFFFFFF.
        return this.m - other.m;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof b) && this.m == ((b) other).m);
    }

    @Override
    public int hashCode() {
        return this.m;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.n);
        sb.append('.');
        sb.append(this.o);
        sb.append('.');
        sb.append(this.p);
        return sb.toString();
    }

}
