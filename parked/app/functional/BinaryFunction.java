package app.functional;

import app.markers.FunctionMarker;

/**
 * Two arguments in, one Object out.
 */
public interface BinaryFunction extends FunctionMarker {
    Object apply(Object obj, Object obj2);
}
