/*
 * Checks that NSDDatabase.buildDatabase ends at schema version 56 with all_call as the only app
 * table, both on a fresh install and when opening a hand-built version 42 file. The fresh case
 * sends one call through AllCallDao to show how upload state decides whether loadAll or
 * loadAllDeletable returns it. The upgrade case seeds two rows and checks that they survive with
 * distinct, non-empty call ids. Both tests read the table list through tables and close the
 * database when done.
 */
package com.brimevia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brimevia.clicktocall.database.AllCallDao;
import com.brimevia.clicktocall.database.AllCallEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's Room database: built and opened through NSDDatabase.buildDatabase. */
@RunWith(RobolectricTestRunner.class)
public class NSDDatabaseTest {

    /**
     * Lists table names from sqlite_master, leaving out the bookkeeping tables that Android, Room
     * and AUTOINCREMENT create, so assertions see only app tables. Ordering by name keeps the
     * result stable for equality checks against List.of.
     */
    private static List<String> tables(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN"
                + " ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void freshDatabaseOpensAtVersion56AndStoresCalls() {
        NSDDatabase database = NSDDatabase.buildDatabase(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // The expected version is written out here, so any schema version bump must update both
        // tests.
        assertEquals(56, db.getVersion());
        assertEquals(List.of("all_call"), tables(db));

        AllCallDao dao = database.allCallDao();
        AllCallEntity call = new AllCallEntity();
        call.setGlId("1001");
        call.setCallId("c-1");
        call.setPhoneNumber("+911234567890");
        call.setOutputFile("/rec/c-1.amr");
        call.setBeginTimestamp(1_700_000_000_000L);
        // The id is never set here, so a non-zero id read back below shows that the insert
        // assigned one.
        dao.insert(call);

        List<AllCallEntity> pending = dao.loadAll();
        assertEquals(1, pending.size());
        assertNotEquals(0, pending.get(0).getId());
        assertEquals("+911234567890", dao.getByPath("/rec/c-1.amr").getPhoneNumber());

        // Marking the loaded copy uploaded and writing it back moves the call between queries:
        // loadAll then returns 0 rows and loadAllDeletable returns 1.
        pending.get(0).setUploaded(1);
        dao.update(pending.get(0));
        assertEquals(0, dao.loadAll().size());
        assertEquals(1, dao.loadAllDeletable().size());
        database.close();
    }

    @Test
    public void version42DatabaseIsUpgradedThroughTheAppMigrations() {
        Context context = RuntimeEnvironment.getApplication();
        // The schema as the app's steps leave it at version 42, with two recorded calls.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DBConstants.DATABASE_NSD_MERP), null)) {
            // timeStamp is NOT NULL with no default, so every seeded insert below must supply it.
            old.execSQL("CREATE TABLE `all_call` (`glId` TEXT NOT NULL, `phoneNumber` TEXT, `simOperator` TEXT, `simSerialNumber` TEXT, `networkOperator` TEXT, `outputFile` TEXT, `empId` TEXT, `empName` TEXT, `companyName` TEXT, `callStatus` TEXT, `beginTimestamp` INTEGER NOT NULL DEFAULT 0, `endTimestamp` INTEGER NOT NULL DEFAULT 0, `inProgress` INTEGER NOT NULL DEFAULT 0, `audioSource` INTEGER NOT NULL DEFAULT 0, `outputFormat` INTEGER NOT NULL DEFAULT 0, `uploaded` INTEGER NOT NULL DEFAULT 0, `audioEncoder` INTEGER NOT NULL DEFAULT 0, `isSaved` INTEGER NOT NULL DEFAULT 0, `callType` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL, recordingUrl TEXT, screenName TEXT)");
            old.execSQL("CREATE UNIQUE INDEX index_all_call_beginTimestamp ON all_call (beginTimestamp)");
            // These tables exist at version 42 but not afterwards, since the upgraded file must
            // list only all_call.
            for (String table : new String[] {"company", "meeting", "overview", "services"}) {
                old.execSQL("CREATE TABLE `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }
            // The seeded rows have no callId column, so the non-empty, distinct ids asserted later
            // can only come from the upgrade.
            old.execSQL("INSERT INTO all_call (glId, phoneNumber, beginTimestamp, timeStamp) VALUES (?, ?, ?, ?)", new Object[] {"1001", "111", 1L, 1L});
            old.execSQL("INSERT INTO all_call (glId, phoneNumber, beginTimestamp, timeStamp) VALUES (?, ?, ?, ?)", new Object[] {"1002", "222", 2L, 2L});
            // The try block closes this handle before Room opens the file. Room then sees version
            // 42 below its own and runs the app's migrations up to 56.
            old.setVersion(42);
        }

        NSDDatabase database = NSDDatabase.buildDatabase(context);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(56, db.getVersion());
        assertEquals(List.of("all_call"), tables(db));

        List<AllCallEntity> calls = database.allCallDao().loadAll();
        assertEquals(2, calls.size());
        assertTrue(calls.get(0).getCallId().length() > 0);
        assertNotEquals(calls.get(0).getCallId(), calls.get(1).getCallId());
        database.close();
    }
}
