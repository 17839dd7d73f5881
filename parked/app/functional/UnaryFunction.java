package app.functional;

import app.markers.FunctionMarker;

/**
 * One argument in, one Object out.
 */
public interface UnaryFunction extends FunctionMarker {
    Object invoke(Object obj);
}
