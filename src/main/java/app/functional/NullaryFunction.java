/*
 * Function taking no arguments and producing an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface NullaryFunction extends Function<Object> {
    Object create();
}
