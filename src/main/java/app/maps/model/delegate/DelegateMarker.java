/*
 * Empty interface with no methods, usable only as a type.
 */
package app.maps.model.delegate;

public interface DelegateMarker {
}
