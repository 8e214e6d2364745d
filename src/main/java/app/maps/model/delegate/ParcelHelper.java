package app.maps.model.delegate;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel conventions of the delegate calls: booleans as ints, parcelables behind a presence
 * flag, interfaces as their binders.
 */
public final class ParcelHelper {
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, while writeBoolean writes only 0 or 1.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Reads a parcelable written by writeParcelable, or null when its flag is 0.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The presence flag comes first. Reader and writer must agree on it, or every later field
        // is read from the wrong offset.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value, 0);
    }

    /**
     * As writeParcelable, for a value that is the result of a call.
     */
    public static void writeReturnParcelable(Parcel parcel, Parcelable value) {
        // PARCELABLE_WRITE_RETURN_VALUE tells the value it is a call result, so it may release
        // resources once written.
        writeParcelable(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
