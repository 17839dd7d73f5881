/*
 * Its single method gives the implementer the contact and the view id of the button just checked.
 */
package com.brimevia.c2c;

import com.brimevia.c2c.model.ClientContact;

/**
 * Gets the contact behind the newly checked radio button, or null if none is found.
 */
public interface RadioCheckChangeListener {
  void radioCheckChange( ClientContact clientContact, int checkedId);
}
