/*
 * Adds columns to the company or meeting table as a Room migration, with the step chosen by
 * variant. Variant 0 adds two NOT NULL company columns with zero defaults, and any other value
 * adds a nullable gstNumber column to meeting.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CompanyColumnMigration extends Migration {
    // Selects which schema step this instance applies.
    public final int variant;

    public CompanyColumnMigration(int sv, int ev, int i) {
        super(sv, ev);
        this.variant = i;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                db.execSQL("ALTER TABLE company ADD COLUMN distanceFromMyLocation REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE company ADD COLUMN pageNo INTEGER NOT NULL DEFAULT 0");
                break;
            default:
                db.execSQL("ALTER TABLE meeting ADD COLUMN gstNumber TEXT");
                break;
        }
    }
}
