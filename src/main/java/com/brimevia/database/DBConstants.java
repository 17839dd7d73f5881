/*
 * Shared string constants: the Room database file name and fixed image type labels.
 */
package com.brimevia.database;

public interface DBConstants {

    /**
     * Used as the file name in NSDDatabase.buildDatabase.
     */
    String DATABASE_NSD_MERP = "merp_nsd";

    String IMAGE_TYPE_CHEQUE = "cheque";
    String IMAGE_TYPE_CATALOG = "catalog";
    String IMAGE_TYPE_BROCHURE = "brochure";
    String IMAGE_TYPE_DOC = "doc";
    String IMAGE_TYPE_OTHER = "other";

}
