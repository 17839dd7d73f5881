/*
 * Gson type token that preserves the List<ClientContact> generic type.
 */
package com.brimevia.clicktocall.util;

import com.google.gson.reflect.TypeToken;
import com.brimevia.c2c.model.ClientContact;

import java.util.List;

class ClientContactListType extends TypeToken<List<ClientContact>> {
    public ClientContactListType() {
    }
}
