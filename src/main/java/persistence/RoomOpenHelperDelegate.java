/*
 * Builds, drops, opens and checks the one table all_call for NSDDatabase_Impl, through the hooks
 * RoomOpenHelper calls as it opens the file. On a new file it runs createAllTables and then
 * onCreate. On a version change with no migration, where destructive migration is allowed, it runs
 * dropAllTables and then createAllTables. A migration is wrapped by onPreMigrate and
 * onPostMigrate, and onValidateSchema then compares the live table with the expected one. Every
 * hook forwards to the callbacks list that database holds, and onOpen also hands the open
 * connection to it.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brimevia.database.NSDDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The open-helper delegate of NSDDatabase_Impl (schema version 56, one table all_call): creates,
 * drops and validates the schema and hands the opened database to NSDDatabase_Impl, as Room 2.4
 * generates it.
 */
public final class RoomOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Supplies the callbacks that each hook forwards to, and takes the connection in onOpen.
   */
  private final NSDDatabase_Impl database;

  public RoomOpenHelperDelegate(NSDDatabase_Impl database) {
    // RoomOpenHelper compares 56 with the version stored in the file to choose between create,
    // migrate and open as is.
    super(56);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // The columns, types and NOT NULL flags must match the 28 entries in onValidateSchema exactly,
    // or validation fails. AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `all_call` (`phoneNumber` TEXT, `beginTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `inProgress` INTEGER NOT NULL, `simOperator` TEXT, `simSerialNumber` TEXT, `networkOperator` TEXT, `audioSource` INTEGER NOT NULL, `outputFormat` INTEGER NOT NULL, `audioEncoder` INTEGER NOT NULL, `outputFile` TEXT, `isSaved` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `empId` TEXT, `empName` TEXT, `glId` TEXT NOT NULL, `companyName` TEXT, `callStatus` TEXT, `duration` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `recordingUrl` TEXT, `screenName` TEXT, `number_type` TEXT, `callId` TEXT NOT NULL, `retryNumber` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL)");
    // A second row with an existing callId breaks this unique index, so callId identifies one
    // call.
    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_all_call_callId` ON `all_call` (`callId`)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // OR REPLACE keeps a single row with id 42 however often this runs; RoomOpenHelper reads this
    // hash on open and refuses a file whose stored hash differs.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38932b3ddb53737ca510a0353b0dbb02')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Only all_call is dropped; room_master_table stays, and createAllTables then replaces its
    // row.
    _db.execSQL("DROP TABLE IF EXISTS `all_call`");
    final List<RoomDatabase.Callback> _callbacks = database.callbacks();
    // callbacks() may return null when nothing was registered, so the loop is skipped instead of
    // throwing.
    if (_callbacks != null) {
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        _callbacks.get(_i).onDestructiveMigration(_db);
      }
    }
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    final List<RoomDatabase.Callback> _callbacks = database.callbacks();
    if (_callbacks != null) {
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        _callbacks.get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The connection is attached before any callback's onOpen runs, so a callback never sees
    // database without it.
    database.attachDatabase(_db);
    final List<RoomDatabase.Callback> _callbacks = database.callbacks();
    if (_callbacks != null) {
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        _callbacks.get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // The schema declares no FTS table, so onPostMigrate has no sync triggers to put back and
    // stays empty.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Sized for the 28 columns that createAllTables declares.
    final HashMap<String, TableInfo.Column> _columnsAllCall = new HashMap<String, TableInfo.Column>(28);
    // Arguments: name, declared type, NOT NULL flag, primary-key position (0 for none), default
    // value, and source; phoneNumber is a nullable TEXT column with no key position.
    _columnsAllCall.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("beginTimestamp", new TableInfo.Column("beginTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("simOperator", new TableInfo.Column("simOperator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("simSerialNumber", new TableInfo.Column("simSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("networkOperator", new TableInfo.Column("networkOperator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("audioSource", new TableInfo.Column("audioSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("outputFormat", new TableInfo.Column("outputFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("audioEncoder", new TableInfo.Column("audioEncoder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("outputFile", new TableInfo.Column("outputFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("empName", new TableInfo.Column("empName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("glId", new TableInfo.Column("glId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("callStatus", new TableInfo.Column("callStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("recordingUrl", new TableInfo.Column("recordingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("number_type", new TableInfo.Column("number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("callId", new TableInfo.Column("callId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("retryNumber", new TableInfo.Column("retryNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Position 1 makes id the only primary-key column; every other entry has 0.
    _columnsAllCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllCall.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // An empty set still takes part in equals, so a foreign key added to the live table would fail
    // validation.
    final HashSet<TableInfo.ForeignKey> _foreignKeysAllCall = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAllCall = new HashSet<TableInfo.Index>(1);
    // Must match the index that createAllTables builds: unique, on callId alone, ascending.
    _indicesAllCall.add(new TableInfo.Index("index_all_call_callId", true, Arrays.asList("callId"), Arrays.asList("ASC")));
    final TableInfo _infoAllCall = new TableInfo("all_call", _columnsAllCall, _foreignKeysAllCall, _indicesAllCall);
    final TableInfo _existingAllCall = TableInfo.read(_db, "all_call");
    // Any difference in a column's type, nullability or key position, or in the index, makes this
    // unequal.
    if (! _infoAllCall.equals(_existingAllCall)) {
      // RoomOpenHelper turns an invalid result into an IllegalStateException carrying this
      // message, which shows the expected and found descriptions side by side.
      return new RoomOpenHelper.ValidationResult(false, "all_call(com.brimevia.clicktocall.database.AllCallEntity).\n"
              + " Expected:\n" + _infoAllCall + "\n"
              + " Found:\n" + _existingAllCall);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
