/*
 * Carries out the MyNachDao operations with Room on the my_Nach table. The constructor builds one
 * insertion adapter, one deletion adapter, one update adapter and a shared statement that deletes
 * every row. Each write method wraps its adapter call in a transaction that commits only if the
 * call returns without throwing. Each read method binds the employee id into a pooled
 * RoomSQLiteQuery and walks the cursor, then closes the cursor and releases the query in finally.
 * Rows map to MyNachEntity by column name, while insert and update bind fields by position in the
 * order of their SQL column lists.
 */
package com.brimevia.my_nach.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread; writes open their own transaction, and
 * reads acquire and release their own query object.
 */
public final class MyNachDao_Impl implements MyNachDao {
  /**
   * Database that all three adapters, the shared statement and every read method below run
   * against.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves insert and both insertAll overloads, so they all share the same INSERT text
   * and bind order.
   */
  private final EntityInsertionAdapter<MyNachEntity> __insertionAdapterOfMyNachEntity;

  /**
   * Deletes by primary key only; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MyNachEntity> __deletionAdapterOfMyNachEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<MyNachEntity> __updateAdapterOfMyNachEntity;

  /**
   * Statement that clears the table, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * The SQL text and its bind order are fixed here, so adding or renaming a column means changing
   * both a query string and the matching bind method.
   */
  public MyNachDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyNachEntity = new EntityInsertionAdapter<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) turns a bound id of 0 into NULL, so an
        // entity whose id is still 0 does not write 0 into the id column.
        return "INSERT OR ABORT INTO `my_Nach` (`empId`,`glid`,`companyName`,`recptId`,`proformaId`,`serviceId`,`serviceName`,`sale_date`,`hostingDate`,`ecsStartDate`,`nextNachHitDate`,`nachEcsBounceDataList`,`ecsStartDateTimestamp`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNachEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        if (value.getGlid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getRecptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecptId());
        }
        if (value.getProformaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProformaId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceId());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceName());
        }
        if (value.getSale_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSale_date());
        }
        if (value.getHostingDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHostingDate());
        }
        if (value.getEcsStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEcsStartDate());
        }
        if (value.getNextNachHitDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNextNachHitDate());
        }
        if (value.getNachEcsBounceDataList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNachEcsBounceDataList());
        }
        if (value.getEcsStartDateTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEcsStartDateTimestamp());
        }
        // id is bound without a null check, so an id of 0 reaches the nullif in the query.
        stmt.bindLong(14, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        stmt.bindLong(16, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyNachEntity = new EntityDeletionOrUpdateAdapter<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_Nach` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNachEntity value) {
        // Only the key is bound, so even an outdated copy of the entity deletes the stored row
        // with that id; if no row has the id, nothing is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyNachEntity = new EntityDeletionOrUpdateAdapter<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, and OR ABORT turns a constraint conflict into an
        // exception.
        return "UPDATE OR ABORT `my_Nach` SET `empId` = ?,`glid` = ?,`companyName` = ?,`recptId` = ?,`proformaId` = ?,`serviceId` = ?,`serviceName` = ?,`sale_date` = ?,`hostingDate` = ?,`ecsStartDate` = ?,`nextNachHitDate` = ?,`nachEcsBounceDataList` = ?,`ecsStartDateTimestamp` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNachEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        if (value.getGlid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getRecptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecptId());
        }
        if (value.getProformaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProformaId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceId());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceName());
        }
        if (value.getSale_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSale_date());
        }
        if (value.getHostingDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHostingDate());
        }
        if (value.getEcsStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEcsStartDate());
        }
        if (value.getNextNachHitDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNextNachHitDate());
        }
        if (value.getNachEcsBounceDataList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNachEcsBounceDataList());
        }
        if (value.getEcsStartDateTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEcsStartDateTimestamp());
        }
        stmt.bindLong(14, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        stmt.bindLong(16, value.getTimeStamp());
        // Placeholder 17 is the WHERE id and takes the same value as placeholder 14, so an update
        // never moves a row to a different key.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every employee, not only the current one.
        return "DELETE FROM my_Nach";
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns, so a thrown conflict makes
   * endTransaction roll the transaction back.
   */
  @Override
  public void insert(final MyNachEntity myNachEntity) {
    // Room guard that runs before each blocking database call in this class; it throws instead of
    // proceeding when a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyNachEntity.insert(myNachEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the rows go in one transaction, so one aborted insert undoes the earlier ones from the
   * same call. For example, if three entities are passed and the second conflicts, none of the
   * three stays stored.
   */
  @Override
  public void insertAll(final MyNachEntity... myNachEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyNachEntity.insert(myNachEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyNachEntity myNachEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is not passed on, so the caller
      // cannot tell whether any row matched.
      __deletionAdapterOfMyNachEntity.handle(myNachEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose id matches no row updates nothing and raises no error; the affected-row count
   * from handle is dropped here as well.
   */
  @Override
  public void update(final MyNachEntity myNachEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyNachEntity.handle(myNachEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<MyNachEntity> loadAllByEmpId(final String logedInId) {
    // IS instead of = lets a null argument match rows whose empId is NULL; with =, a NULL argument
    // would match no rows at all.
    final String _sql = "SELECT * FROM my_Nach WHERE empId is ?";
    // Borrows a pooled query object with one argument slot; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logedInId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logedInId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, and the cursor it returns is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of giving an index.
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfGlid = CursorUtil.getColumnIndexOrThrow(_cursor, "glid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfRecptId = CursorUtil.getColumnIndexOrThrow(_cursor, "recptId");
      final int _cursorIndexOfProformaId = CursorUtil.getColumnIndexOrThrow(_cursor, "proformaId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfSaleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_date");
      final int _cursorIndexOfHostingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hostingDate");
      final int _cursorIndexOfEcsStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ecsStartDate");
      final int _cursorIndexOfNextNachHitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNachHitDate");
      final int _cursorIndexOfNachEcsBounceDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "nachEcsBounceDataList");
      final int _cursorIndexOfEcsStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ecsStartDateTimestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Sized to the row count, so an employee with no rows gets an empty list, never null.
      final List<MyNachEntity> _result = new ArrayList<MyNachEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyNachEntity _item;
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        final String _tmpGlid;
        _tmpGlid = _cursor.getString(_cursorIndexOfGlid);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        final String _tmpRecptId;
        _tmpRecptId = _cursor.getString(_cursorIndexOfRecptId);
        final String _tmpProformaId;
        _tmpProformaId = _cursor.getString(_cursorIndexOfProformaId);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        final String _tmpServiceName;
        _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        final String _tmpSale_date;
        _tmpSale_date = _cursor.getString(_cursorIndexOfSaleDate);
        final String _tmpHostingDate;
        _tmpHostingDate = _cursor.getString(_cursorIndexOfHostingDate);
        final String _tmpEcsStartDate;
        _tmpEcsStartDate = _cursor.getString(_cursorIndexOfEcsStartDate);
        final String _tmpNextNachHitDate;
        _tmpNextNachHitDate = _cursor.getString(_cursorIndexOfNextNachHitDate);
        final String _tmpNachEcsBounceDataList;
        _tmpNachEcsBounceDataList = _cursor.getString(_cursorIndexOfNachEcsBounceDataList);
        final String _tmpEcsStartDateTimestamp;
        _tmpEcsStartDateTimestamp = _cursor.getString(_cursorIndexOfEcsStartDateTimestamp);
        // The constructor takes only the thirteen text columns in table order, so id, type and
        // timeStamp are filled in through setters afterwards.
        _item = new MyNachEntity(_tmpEmpId,_tmpGlid,_tmpCompanyName,_tmpRecptId,_tmpProformaId,_tmpServiceId,_tmpServiceName,_tmpSale_date,_tmpHostingDate,_tmpEcsStartDate,_tmpNextNachHitDate,_tmpNachEcsBounceDataList,_tmpEcsStartDateTimestamp);
        // The loaded entity keeps its stored key, which delete and update later bind to find the
        // row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both when the method returns and when
      // it throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest timeStamp for the employee. For example, rows with 100 and 250 give 250.
   * The same 0 comes back for an employee with no rows and for one whose newest stored timeStamp
   * is 0.
   */
  @Override
  public long getNewestUpdateTimeForEmpId(final String logedInId) {
    // Rows are ordered by timeStamp, newest first, so the first row gives the largest timeStamp.
    final String _sql = "SELECT timeStamp from my_Nach WHERE empId is ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logedInId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logedInId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the query selects, which is timeStamp.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same all-or-nothing insert in one transaction as the varargs overload, but taking a List; an
   * empty list commits without writing anything.
   */
  @Override
  public void insertAll(final List<MyNachEntity> myLeadsEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyNachEntity.insert(myLeadsEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getCurrentEmployee() {
    final String _sql = "SELECT DISTINCT empId FROM my_Nach";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only the first row is read; a NULL empId in that row also gives null, the same as an
        // empty table.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
