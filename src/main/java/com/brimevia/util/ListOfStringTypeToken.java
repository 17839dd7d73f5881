/*
 * Gson TypeToken capturing List<? extends String>, so the generic type is readable at runtime.
 */
package com.brimevia.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListOfStringTypeToken extends TypeToken<List<? extends String>> {
}
