package com.brimevia.pojo.tp.instructions;

import java.io.Serializable;

/**
 * Gson model: one row of a treasure-points instruction table (TPInstructions: header and body rows). Written from its callers, which only hold and hand it on.
 */
public class TPTableRow implements Serializable {
}
