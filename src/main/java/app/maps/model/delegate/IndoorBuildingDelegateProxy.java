/*
 * Implements IndoorBuildingDelegate by sending each query as one binder transaction under its own
 * code and reading a single value from the reply before recycling it. Every method here returns a
 * value, so all go through transactForReply, and none declares RemoteException.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/**
 * Client-side proxy that forwards indoor building calls to the remote delegate as binder transactions.
 */
public final class IndoorBuildingDelegateProxy extends DelegateProxy implements IndoorBuildingDelegate {

    public IndoorBuildingDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }

    @Override
    public final List<IBinder> getLevels() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(3, parcel);
        // Levels arrive as raw IBinder handles; IndoorLevelDelegateStub.asInterface can wrap each
        // one, returning the local object when it lives in this process.
        List result = parcel.createBinderArrayList();
        parcel.recycle();
        return result;
    }

    @Override
    public final int getActiveLevelIndex() {
        Parcel parcel = obtainRequest();
        // The active index uses code 1 and the default index uses code 2; both are single ints
        // read from the reply.
        parcel = this.transactForReply(1, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final int getDefaultLevelIndex() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(2, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isUnderground() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(4, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isSameDelegate(final IndoorBuildingDelegate indoorBuilding) {
        Parcel parcel = obtainRequest();
        // The other building goes into the request, and the remote side decides equality.
        ParcelHelper.writeStrongInterface(parcel, indoorBuilding);
        parcel = this.transactForReply(5, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final int getHashCode() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(6, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }
}
