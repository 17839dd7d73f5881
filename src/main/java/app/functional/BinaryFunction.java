/*
 * Function taking two untyped arguments and returning an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface BinaryFunction extends Function<Object> {
    Object apply(Object obj, Object obj2);
}
