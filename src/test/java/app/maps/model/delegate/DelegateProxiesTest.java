/*
 * Tests the delegate proxies and stubs against an in-process Binder. Each test wraps a Remote with
 * a stub's asInterface or a proxy constructor and makes a call. It then asserts the transaction
 * code and the arguments Remote captured, after setting Remote.answer to write the reply the proxy
 * must decode. Transactions on a local Binder run synchronously on the calling thread, so Remote's
 * fields are already filled when the call returns.
 */
package app.maps.model.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Tile;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegateProxiesTest {
    /**
     * Every descriptor is this prefix followed by the interface name, the same form
     * IndoorLevelDelegateProxy passes to its base class.
     */
    private static final String PREFIX = "com.google.android.gms.maps.model.internal.";

    /**
     * Stands in for Play services, the remote side of the proxies: checks each request's interface
     * token, keeps its code and arguments, and answers with what the test sets.
     */
    private static final class Remote extends Binder {
        private final String descriptor;
        /**
         * Holds the code of the latest transaction, and each call overwrites it together with
         * args.
         */
        int code;
        Parcel args;
        /**
         * The default writes nothing after the no-exception header, which suits void calls. Tests
         * replace it before any call whose reply they read.
         */
        Consumer<Parcel> answer = reply -> { };

        Remote(String name) {
            descriptor = PREFIX + name;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws when the request's interface token differs, so a proxy built with a wrong
            // descriptor fails the call.
            data.enforceInterface(descriptor);
            this.code = code;
            args = Parcel.obtain();
            // Copies only the unread rest of the request, which comes after the token, so args
            // holds just the arguments.
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            // appendFrom leaves the position at the end, and rewinding lets the test read the
            // arguments from the first one.
            args.setDataPosition(0);
            // This is written before answer runs so the proxy's readException finds the header
            // ahead of the result.
            reply.writeNoException();
            answer.accept(reply);
            return true;
        }
    }

    private static final LatLng CAIRO = new LatLng(30.04, 31.24);

    @Test
    public void circleGroundOverlayAndPolygonCallsReachTheRemoteSideAndReadItsReplies() throws Exception {
        Remote remote = new Remote("ICircleDelegate");
        CircleDelegate circle = CircleDelegateStub.asInterface(remote);
        circle.setCenter(CAIRO);
        // Code 3 is setCenter. readParcelable consumes the presence flag before it rebuilds the
        // LatLng.
        assertEquals(3, remote.code);
        assertEquals(CAIRO, ParcelHelper.readParcelable(remote.args, LatLng.CREATOR));
        remote.answer = reply -> reply.writeDouble(7.5);
        // getRadius, code 6, gets a double reply that is read back exactly, so the tolerance is 0.
        assertEquals(7.5, circle.getRadius(), 0);
        assertEquals(6, remote.code);
        circle.setStrokeWidth(2f);
        assertEquals(7, remote.code);
        remote.answer = reply -> reply.writeInt(0xff00ff00);
        // The reply int is negative in Java, and it must come back with every bit unchanged.
        assertEquals(0xff00ff00, circle.getFillColor());
        assertEquals(12, remote.code);

        remote = new Remote("IGroundOverlayDelegate");
        GroundOverlayDelegate overlay = GroundOverlayDelegateStub.asInterface(remote);
        IObjectWrapper image = ObjectWrapper.wrap("image");
        overlay.setImage(image);
        assertEquals(24, remote.code);
        // An IObjectWrapper argument travels as its binder, so within one process the same binder
        // object arrives.
        assertSame(image.asBinder(), remote.args.readStrongBinder());
        LatLngBounds bounds = new LatLngBounds(CAIRO, new LatLng(30.1, 31.3));
        // The bounds are written behind a presence flag that getBounds, code 10, must read before
        // the parcelable.
        remote.answer = reply -> ParcelHelper.writeParcelable(reply, bounds);
        assertEquals(bounds, overlay.getBounds());
        assertEquals(10, remote.code);

        remote = new Remote("IPolygonDelegate");
        PolygonDelegate polygon = PolygonDelegateStub.asInterface(remote);
        polygon.setGeodesic(true);
        // setGeodesic writes true as an int, and readBoolean reads it back as non-zero.
        assertTrue(ParcelHelper.readBoolean(remote.args));
        // The reply is a typed list of one point, and the assertion passes only if getPoints
        // decodes it into an equal list.
        remote.answer = reply -> reply.writeTypedList(Arrays.asList(CAIRO));
        assertEquals(Arrays.asList(CAIRO), polygon.getPoints());
        assertEquals(4, remote.code);
    }

    @Test
    public void markerTileOverlayAndDescriptorFactoryCallsReachTheRemoteSideAndReadItsReplies() throws Exception {
        Remote remote = new Remote("IMarkerDelegate");
        // The marker proxy is built directly rather than through a stub's asInterface.
        MarkerDelegate marker = new MarkerDelegateProxy(remote);
        marker.setAnchor(0.5f, 1f);
        assertEquals(24, remote.code);
        // The anchor floats are read in the order they were written, u before v.
        assertEquals(0.5f, remote.args.readFloat(), 0);
        assertEquals(1f, remote.args.readFloat(), 0);
        remote.answer = reply -> reply.writeStrongBinder(ObjectWrapper.wrap("icon").asBinder());
        // The reply carries a binder from ObjectWrapper.wrap. unwrap gives back the string because
        // the wrapper lives in this process.
        assertEquals("icon", ObjectWrapper.unwrap(marker.getIcon()));
        assertEquals(30, remote.code);
        remote.answer = reply -> ParcelHelper.writeBoolean(reply, true);
        // Passing the marker to its own comparison sends its binder, which is the Remote itself,
        // as the assertion below checks.
        assertTrue(marker.equalsMarker(marker));
        assertEquals(16, remote.code);
        assertSame(remote, remote.args.readStrongBinder());

        remote = new Remote("ITileOverlayDelegate");
        TileOverlayDelegate overlay = TileOverlayDelegateStub.asInterface(remote);
        overlay.setTransparency(0.25f);
        assertEquals(12, remote.code);
        assertEquals(0.25f, remote.args.readFloat(), 0);
        // An int reply of 0 decodes as false for getFadeIn, code 11.
        remote.answer = reply -> reply.writeInt(0);
        assertFalse(overlay.getFadeIn());
        assertEquals(11, remote.code);

        remote = new Remote("IBitmapDescriptorFactoryDelegate");
        BitmapDescriptorFactoryDelegate factory = BitmapDescriptorFactoryDelegateStub.asInterface(remote);
        remote.answer = reply -> reply.writeStrongBinder(ObjectWrapper.wrap("hue").asBinder());
        // The hue is read from args after the call, because args always holds the latest request.
        assertEquals("hue", ObjectWrapper.unwrap(factory.defaultMarkerWithHue(120f)));
        assertEquals(5, remote.code);
        assertEquals(120f, remote.args.readFloat(), 0);
    }

    @Test
    public void indoorBuildingLevelsComeBackAsBindersThatWrapIntoLevelProxies() throws Exception {
        Remote building = new Remote("IIndoorBuildingDelegate");
        Remote level = new Remote("IIndoorLevelDelegate");
        // getLevels is answered with a binder list that holds the level Remote. The returned
        // element is that same Binder, which IndoorLevelDelegateStub.asInterface wraps into a
        // level proxy.
        building.answer = reply -> reply.writeBinderList(Arrays.<IBinder>asList(level));
        IndoorLevelDelegate first = IndoorLevelDelegateStub.asInterface(
                IndoorBuildingDelegateStub.asInterface(building).getLevels().get(0));
        // Code 3 on the building is getLevels.
        assertEquals(3, building.code);

        level.answer = reply -> reply.writeString("G");
        assertEquals("G", first.getShortName());
        assertEquals(2, level.code);
        // activate sends code 3 and reads only the exception header. The answer still writes G,
        // and nothing reads it.
        first.activate();
        assertEquals(3, level.code);
        level.answer = reply -> ParcelHelper.writeBoolean(reply, true);
        assertTrue(first.isSameDelegate(first));
        assertEquals(4, level.code);
        // The argument binder is the level Remote itself, since first is a proxy over it.
        assertSame(level, level.args.readStrongBinder());
    }

    @Test
    public void anExceptionInTheReplyIsThrownToTheCaller() {
        Remote remote = new Remote("ICircleDelegate");
        remote.answer = reply -> {
            // Rewinding to 0 overwrites the no-exception header that onTransact wrote first, so
            // the reply starts with the exception instead.
            reply.setDataPosition(0);
            reply.writeException(new IllegalStateException("circle removed"));
        };
        try {
            // The proxy's readException rethrows the written IllegalStateException with its
            // message.
            CircleDelegateStub.asInterface(remote).getId();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("circle removed", e.getMessage());
        }
    }

    @Test
    public void localCircleAndFactoryStubsAreFoundByTheirDescriptorsAndServeProxyCalls() throws Exception {
        // useConstructor runs the stub's real constructor and CALLS_REAL_METHODS keeps its other
        // methods, so only dispatchTransaction for code 2 is replaced.
        CircleDelegateStub circle = mock(CircleDelegateStub.class,
                withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        // The answer writes the header and an id, as a remote side would for the code the circle
        // proxy's getId sends.
        doAnswer(call -> {
            Parcel reply = call.getArgument(2);
            reply.writeNoException();
            reply.writeString("c1");
            return true;
        }).when(circle).dispatchTransaction(eq(2), any(), any(), anyInt());
        assertSame(circle, CircleDelegateStub.asInterface(circle));
        // This can return c1 only if the proxy's transaction reaches the stubbed
        // dispatchTransaction in this process.
        assertEquals("c1", new CircleDelegateProxy(circle).getId());

        BitmapDescriptorFactoryDelegateStub factory = mock(BitmapDescriptorFactoryDelegateStub.class,
                withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        assertSame(factory, BitmapDescriptorFactoryDelegateStub.asInterface(factory));
    }

    @Test
    public void asInterfaceGivesNullTheLocalProviderOrAProxy() {
        // The local provider encodes its arguments into the tile: width x, height y, and a single
        // data byte holding zoom.
        TileProviderDelegateStub local = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                return new Tile(x, y, new byte[]{(byte) zoom});
            }
        };
        assertNull(TileProviderDelegateStub.asInterface(null));
        assertSame(local, TileProviderDelegateStub.asInterface(local));
        // Remote never attaches an interface, so asInterface finds no local object and returns a
        // proxy.
        assertTrue(TileProviderDelegateStub.asInterface(new Remote("ITileProviderDelegate")) instanceof TileProviderDelegateProxy);

        // Wrapping the local stub in a proxy forces a full parcel round trip. The arguments 256,
        // 128 and 7 are written, getTile runs, and the Tile comes back parcelled. Data equal to
        // {7} shows that zoom survived.
        Tile tile = new TileProviderDelegateProxy(local).getTile(256, 128, 7);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[]{7}, tile.data);
    }
}
