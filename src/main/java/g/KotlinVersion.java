/*
 * Represents a major.minor.patch version and packs it into one int so that comparison, equality
 * and hashing reduce to integer operations. The constructor checks each part and builds the packed
 * value, which every method but toString relies on.
 */
package g;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion(1, 3, 71);
    
    public final int version;
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Each part must be within 0..255 so that it fits in one byte of version.
     */
    public KotlinVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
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
        // Major takes bits 16-23, minor 8-15, patch 0-7; for example 1.3.71 gives 65536 + 768 + 71
        // = 66375.
        this.version = (major << 16) + (minor << 8) + patch;
    }

    

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for any other type.
        KotlinVersion other = (KotlinVersion) o;
        // Subtraction cannot overflow here, because version is at most 0xFFFFFF.
        return this.version - other.version;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof KotlinVersion) && this.version == ((KotlinVersion) other).version);
    }

    @Override
    public int hashCode() {
        // Equal versions share the packed value, so it serves directly as the hash.
        return this.version;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }

}
