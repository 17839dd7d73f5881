/*
 * Function taking one untyped argument and returning an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface UnaryFunction extends Function<Object> {
    Object invoke(Object obj);
}
