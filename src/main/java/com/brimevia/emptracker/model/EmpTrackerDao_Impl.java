/*
 * Implements EmpTrackerDao on a RoomDatabase over the activity_timeline table. The constructor
 * prepares one insert, one delete and one update adapter plus two shared delete statements, all
 * bound to the same database. Each write runs in its own transaction, which is marked successful
 * only after the statement completes, so a failure rolls that call back. Each read binds its
 * arguments to a pooled query, walks the cursor into results, and closes the cursor and releases
 * the query in a finally block.
 */
package com.brimevia.emptracker.model;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmpTrackerDao_Impl implements EmpTrackerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmpTrackerEntity> __insertionAdapterOfEmpTrackerEntity;

  private final EntityDeletionOrUpdateAdapter<EmpTrackerEntity> __deletionAdapterOfEmpTrackerEntity;

  private final EntityDeletionOrUpdateAdapter<EmpTrackerEntity> __updateAdapterOfEmpTrackerEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAllforSelectedDate;

  // All adapters and shared statements are created once here and reused by every call, so their
  // SQL and the binding positions must stay in step with the table's columns.
  public EmpTrackerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmpTrackerEntity = new EntityInsertionAdapter<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. nullif turns an id
        // of 0 into NULL, so an entity whose id was never set is written without an explicit id
        // instead of with 0.
        return "INSERT OR ABORT INTO `activity_timeline` (`empId`,`sTSFKGLUSRID`,`cOMPANY`,`dATATYPE`,`tIMEVALUE`,`sTSDSRMEETLATITUDE`,`sTSDSRMEETLONGITUDE`,`sTSDSRSALESTYPE`,`rPData`,`sTATUS`,`gst`,`date`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmpTrackerEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        if (value.getSTSFKGLUSRID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSTSFKGLUSRID());
        }
        if (value.getCOMPANY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCOMPANY());
        }
        if (value.getDATATYPE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDATATYPE());
        }
        if (value.getTIMEVALUE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTIMEVALUE());
        }
        if (value.getSTSDSRMEETLATITUDE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTSDSRMEETLATITUDE());
        }
        if (value.getSTSDSRMEETLONGITUDE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSTSDSRMEETLONGITUDE());
        }
        if (value.getSTSDSRSALESTYPE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSTSDSRSALESTYPE());
        }
        if (value.getRPData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRPData());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSTATUS());
        }
        if (value.getGst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGst());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        // Position 13 feeds nullif(?, 0), so an id of 0 is stored as NULL rather than as 0.
        stmt.bindLong(13, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        stmt.bindLong(15, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfEmpTrackerEntity = new EntityDeletionOrUpdateAdapter<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; every other field of the passed entity is ignored, and
        // an id that matches no row deletes nothing.
        return "DELETE FROM `activity_timeline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmpTrackerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEmpTrackerEntity = new EntityDeletionOrUpdateAdapter<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches, including id itself; the WHERE
        // parameter is bound from the same id, so the row keeps its key.
        return "UPDATE OR ABORT `activity_timeline` SET `empId` = ?,`sTSFKGLUSRID` = ?,`cOMPANY` = ?,`dATATYPE` = ?,`tIMEVALUE` = ?,`sTSDSRMEETLATITUDE` = ?,`sTSDSRMEETLONGITUDE` = ?,`sTSDSRSALESTYPE` = ?,`rPData` = ?,`sTATUS` = ?,`gst` = ?,`date` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmpTrackerEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        if (value.getSTSFKGLUSRID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSTSFKGLUSRID());
        }
        if (value.getCOMPANY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCOMPANY());
        }
        if (value.getDATATYPE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDATATYPE());
        }
        if (value.getTIMEVALUE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTIMEVALUE());
        }
        if (value.getSTSDSRMEETLATITUDE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTSDSRMEETLATITUDE());
        }
        if (value.getSTSDSRMEETLONGITUDE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSTSDSRMEETLONGITUDE());
        }
        if (value.getSTSDSRSALESTYPE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSTSDSRSALESTYPE());
        }
        if (value.getRPData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRPData());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSTATUS());
        }
        if (value.getGst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGst());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        stmt.bindLong(13, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        stmt.bindLong(15, value.getTimeStamp());
        // Position 16 is the WHERE id. Because it and position 13 both come from getId, an entity
        // whose id matches no row updates nothing and raises no error here.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM activity_timeline";
      }
    };
    this.__preparedStmtOfClearAllforSelectedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS is used instead of =, so a null argument matches rows whose date is NULL, where =
        // would match none.
        return "DELETE FROM activity_timeline where date is ?";
      }
    };
  }

  @Override
  public void insert(final EmpTrackerEntity activityTimelineEntity) {
    // Room's guard that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmpTrackerEntity.insert(activityTimelineEntity);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmpTrackerEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmpTrackerEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmpTrackerEntity activityTimelineEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmpTrackerEntity.handle(activityTimelineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EmpTrackerEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted inside one transaction, so if any row aborts on a conflict, none
      // of the list is kept; an empty list commits nothing.
      __insertionAdapterOfEmpTrackerEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final EmpTrackerEntity... activityTimelineEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing behaviour as the List overload, with the varargs array as input.
      __insertionAdapterOfEmpTrackerEntity.insert(activityTimelineEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction and handed back in the
    // finally block after endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row with no condition; the count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clearAllforSelectedDate(final String fromDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllforSelectedDate.acquire();
    // A null date is bound as NULL, and with the IS in the query it then deletes only rows whose
    // date is NULL.
    if (fromDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fromDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllforSelectedDate.release(_stmt);
    }
  }

  @Override
  public List<EmpTrackerEntity> loadAllByEmpId(final String cdId, final String date) {
    // IS on both conditions means a null cdId or date matches rows holding NULL in that column,
    // for example loadAllByEmpId(null, "x") returns the rows with no empId and date "x".
    final String _sql = "SELECT * FROM activity_timeline WHERE empId is ? and date is ?";
    // The 2 is the number of bind parameters the query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (cdId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cdId);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query straight away; the cursor is read fully inside the try below before it is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, and a missing column throws
      // here instead of inside the loop.
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfSTSFKGLUSRID = CursorUtil.getColumnIndexOrThrow(_cursor, "sTSFKGLUSRID");
      final int _cursorIndexOfCOMPANY = CursorUtil.getColumnIndexOrThrow(_cursor, "cOMPANY");
      final int _cursorIndexOfDATATYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "dATATYPE");
      final int _cursorIndexOfTIMEVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "tIMEVALUE");
      final int _cursorIndexOfSTSDSRMEETLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "sTSDSRMEETLATITUDE");
      final int _cursorIndexOfSTSDSRMEETLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "sTSDSRMEETLONGITUDE");
      final int _cursorIndexOfSTSDSRSALESTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "sTSDSRSALESTYPE");
      final int _cursorIndexOfRPData = CursorUtil.getColumnIndexOrThrow(_cursor, "rPData");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "sTATUS");
      final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "gst");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Sized to the row count so adding the items does not need to grow the list.
      final List<EmpTrackerEntity> _result = new ArrayList<EmpTrackerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmpTrackerEntity _item;
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        final String _tmpSTSFKGLUSRID;
        _tmpSTSFKGLUSRID = _cursor.getString(_cursorIndexOfSTSFKGLUSRID);
        final String _tmpCOMPANY;
        _tmpCOMPANY = _cursor.getString(_cursorIndexOfCOMPANY);
        final String _tmpDATATYPE;
        _tmpDATATYPE = _cursor.getString(_cursorIndexOfDATATYPE);
        final String _tmpTIMEVALUE;
        _tmpTIMEVALUE = _cursor.getString(_cursorIndexOfTIMEVALUE);
        final String _tmpSTSDSRMEETLATITUDE;
        _tmpSTSDSRMEETLATITUDE = _cursor.getString(_cursorIndexOfSTSDSRMEETLATITUDE);
        final String _tmpSTSDSRMEETLONGITUDE;
        _tmpSTSDSRMEETLONGITUDE = _cursor.getString(_cursorIndexOfSTSDSRMEETLONGITUDE);
        final String _tmpSTSDSRSALESTYPE;
        _tmpSTSDSRSALESTYPE = _cursor.getString(_cursorIndexOfSTSDSRSALESTYPE);
        final String _tmpRPData;
        _tmpRPData = _cursor.getString(_cursorIndexOfRPData);
        final String _tmpSTATUS;
        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        final String _tmpGst;
        _tmpGst = _cursor.getString(_cursorIndexOfGst);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        // The constructor takes the twelve String columns in table order; id, type and timeStamp
        // are then set through setters on the new item.
        _item = new EmpTrackerEntity(_tmpEmpId,_tmpSTSFKGLUSRID,_tmpCOMPANY,_tmpDATATYPE,_tmpTIMEVALUE,_tmpSTSDSRMEETLATITUDE,_tmpSTSDSRMEETLONGITUDE,_tmpSTSDSRSALESTYPE,_tmpRPData,_tmpSTATUS,_tmpGst,_tmpDate);
        final int _tmpId;
        // id is read as an int, while the write side binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      // When no rows match, an empty list is returned, not null.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query back to its pool happens even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getNewestUpdateTimeForEmpId(final String cdId, final String date) {
    // Rows are ordered by timeStamp, newest first, so the first row gives the largest timeStamp.
    final String _sql = "SELECT timeStamp from activity_timeline WHERE empId is ? and date is ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (cdId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cdId);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With no matching row the method returns 0, so a caller cannot tell "no rows" apart from a
      // stored timeStamp of 0.
      if(_cursor.moveToFirst()) {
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

  @Override
  public String getCurrentEmployee() {
    // DISTINCT collapses repeated ids, but the query has no ORDER BY, so when rows for several
    // employees exist, the one returned is whichever SQLite yields first.
    final String _sql = "SELECT DISTINCT empId FROM activity_timeline";
    // The 0 says the query has no bind parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // An empty table gives null, so callers must check for null before using the id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
