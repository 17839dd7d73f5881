/*
 * Room implementation of NSDDatabase. It creates the SQLite open helper, registers all_call with
 * the invalidation tracker, supplies the single AllCallDao and wipes that table on request.
 * Opening goes through createOpenHelper, whose callback is a RoomOpenHelper driven by the external
 * RoomOpenHelperDelegate. That delegate uses callbacks() and attachDatabase() to reach state that
 * Room keeps protected.
 */
package com.brimevia.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brimevia.clicktocall.database.AllCallDao;
import com.brimevia.clicktocall.database.AllCallDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.RoomOpenHelperDelegate;

@SuppressWarnings({"unchecked","deprecation"})
public final class NSDDatabase_Impl extends NSDDatabase {
  // Volatile so that the unsynchronized first check in allCallDao() sees a fully built object
  // published by another thread.
  public volatile AllCallDao_Impl _allCallDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelperDelegate(this), "38932b3ddb53737ca510a0353b0dbb02", "1fb0cdf7ff5650f45f6e4d5f0a69ebbf");
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `all_call`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended, even if the delete failed. The checkpoint flushes
      // the write-ahead log into the main file. VACUUM is skipped while an outer transaction is
      // still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The open-helper delegate (persistence.RoomOpenHelperDelegate) stands outside this class and
  // reaches the database's protected state through these two.
  public final List<Callback> callbacks() {
    return mCallbacks;
  }

  public final void attachDatabase(SupportSQLiteDatabase db) {
    // Stores the opened connection where the base class reads it, then sets up change tracking on
    // that same connection.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only all_call is tracked, with no shadow or view tables, so observers hear only about writes
    // to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_call");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AllCallDao.class, AllCallDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so every upgrade depends on the manual migrations registered in
    // NSDDatabase.buildDatabase.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AllCallDao allCallDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from both creating it.
    if (_allCallDao != null) {
      return _allCallDao;
    } else {
      synchronized(this) {
        if(_allCallDao == null) {
          _allCallDao = new AllCallDao_Impl(this);
        }
        return _allCallDao;
      }
    }
  }
}
