package app.functional;

import app.markers.FunctionMarker;

/**
 * No arguments; returns a new or supplied Object.
 */
public interface NullaryFunction extends FunctionMarker {
    Object create();
}
