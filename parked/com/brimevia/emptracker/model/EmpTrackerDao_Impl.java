package com.brimevia.emptracker.model;

import android.database.Cursor;

import e.v.m_2;
import e.x.b;
import e.x.c;
import e.x.g_2;
import e.x.i_2;
import e.x.k_2;
import e.z.a.f_2;
import e.z.a.g.e_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmpTrackerDao_Impl implements EmpTrackerDao {
  private final g_2 __db;

  private final c<EmpTrackerEntity> __insertionAdapterOfEmpTrackerEntity;

  private final b<EmpTrackerEntity> __deletionAdapterOfEmpTrackerEntity;

  private final b<EmpTrackerEntity> __updateAdapterOfEmpTrackerEntity;

  private final k_2 __preparedStmtOfClearAll;

  private final k_2 __preparedStmtOfClearAllforSelectedDate;

  public EmpTrackerDao_Impl(g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmpTrackerEntity = new c<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set gets a new
        // id from the table, while a nonzero id is kept and fails with ABORT if it already exists.
        return "INSERT OR ABORT INTO `activity_timeline` (`empId`,`sTSFKGLUSRID`,`cOMPANY`,`dATATYPE`,`tIMEVALUE`,`sTSDSRMEETLATITUDE`,`sTSDSRMEETLONGITUDE`,`sTSDSRSALESTYPE`,`rPData`,`sTATUS`,`gst`,`date`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, EmpTrackerEntity value) {
        // Each nullable string is bound as NULL instead of passed through, since binding a null
        // string directly throws; positions 1 to 15 must follow the column order in the INSERT
        // text.
        if (value.getEmpId() == null) {
          ((e_2) stmt).e.bindNull(1);
        } else {
          ((e_2) stmt).e.bindString(1, value.getEmpId());
        }
        if (value.getSTSFKGLUSRID() == null) {
          ((e_2) stmt).e.bindNull(2);
        } else {
          ((e_2) stmt).e.bindString(2, value.getSTSFKGLUSRID());
        }
        if (value.getCOMPANY() == null) {
          ((e_2) stmt).e.bindNull(3);
        } else {
          ((e_2) stmt).e.bindString(3, value.getCOMPANY());
        }
        if (value.getDATATYPE() == null) {
          ((e_2) stmt).e.bindNull(4);
        } else {
          ((e_2) stmt).e.bindString(4, value.getDATATYPE());
        }
        if (value.getTIMEVALUE() == null) {
          ((e_2) stmt).e.bindNull(5);
        } else {
          ((e_2) stmt).e.bindString(5, value.getTIMEVALUE());
        }
        if (value.getSTSDSRMEETLATITUDE() == null) {
          ((e_2) stmt).e.bindNull(6);
        } else {
          ((e_2) stmt).e.bindString(6, value.getSTSDSRMEETLATITUDE());
        }
        if (value.getSTSDSRMEETLONGITUDE() == null) {
          ((e_2) stmt).e.bindNull(7);
        } else {
          ((e_2) stmt).e.bindString(7, value.getSTSDSRMEETLONGITUDE());
        }
        if (value.getSTSDSRSALESTYPE() == null) {
          ((e_2) stmt).e.bindNull(8);
        } else {
          ((e_2) stmt).e.bindString(8, value.getSTSDSRSALESTYPE());
        }
        if (value.getRPData() == null) {
          ((e_2) stmt).e.bindNull(9);
        } else {
          ((e_2) stmt).e.bindString(9, value.getRPData());
        }
        if (value.getSTATUS() == null) {
          ((e_2) stmt).e.bindNull(10);
        } else {
          ((e_2) stmt).e.bindString(10, value.getSTATUS());
        }
        if (value.getGst() == null) {
          ((e_2) stmt).e.bindNull(11);
        } else {
          ((e_2) stmt).e.bindString(11, value.getGst());
        }
        if (value.getDate() == null) {
          ((e_2) stmt).e.bindNull(12);
        } else {
          ((e_2) stmt).e.bindString(12, value.getDate());
        }
        ((e_2) stmt).e.bindLong(13, value.getId());
        if (value.getType() == null) {
          ((e_2) stmt).e.bindNull(14);
        } else {
          ((e_2) stmt).e.bindString(14, value.getType());
        }
        ((e_2) stmt).e.bindLong(15, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfEmpTrackerEntity = new b<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activity_timeline` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, EmpTrackerEntity value) {
        ((e_2) stmt).e.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEmpTrackerEntity = new b<EmpTrackerEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the entity's current id, bound again at position 16, so an update
        // can never move a row to a different id.
        return "UPDATE OR ABORT `activity_timeline` SET `empId` = ?,`sTSFKGLUSRID` = ?,`cOMPANY` = ?,`dATATYPE` = ?,`tIMEVALUE` = ?,`sTSDSRMEETLATITUDE` = ?,`sTSDSRMEETLONGITUDE` = ?,`sTSDSRSALESTYPE` = ?,`rPData` = ?,`sTATUS` = ?,`gst` = ?,`date` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, EmpTrackerEntity value) {
        if (value.getEmpId() == null) {
          ((e_2) stmt).e.bindNull(1);
        } else {
          ((e_2) stmt).e.bindString(1, value.getEmpId());
        }
        if (value.getSTSFKGLUSRID() == null) {
          ((e_2) stmt).e.bindNull(2);
        } else {
          ((e_2) stmt).e.bindString(2, value.getSTSFKGLUSRID());
        }
        if (value.getCOMPANY() == null) {
          ((e_2) stmt).e.bindNull(3);
        } else {
          ((e_2) stmt).e.bindString(3, value.getCOMPANY());
        }
        if (value.getDATATYPE() == null) {
          ((e_2) stmt).e.bindNull(4);
        } else {
          ((e_2) stmt).e.bindString(4, value.getDATATYPE());
        }
        if (value.getTIMEVALUE() == null) {
          ((e_2) stmt).e.bindNull(5);
        } else {
          ((e_2) stmt).e.bindString(5, value.getTIMEVALUE());
        }
        if (value.getSTSDSRMEETLATITUDE() == null) {
          ((e_2) stmt).e.bindNull(6);
        } else {
          ((e_2) stmt).e.bindString(6, value.getSTSDSRMEETLATITUDE());
        }
        if (value.getSTSDSRMEETLONGITUDE() == null) {
          ((e_2) stmt).e.bindNull(7);
        } else {
          ((e_2) stmt).e.bindString(7, value.getSTSDSRMEETLONGITUDE());
        }
        if (value.getSTSDSRSALESTYPE() == null) {
          ((e_2) stmt).e.bindNull(8);
        } else {
          ((e_2) stmt).e.bindString(8, value.getSTSDSRSALESTYPE());
        }
        if (value.getRPData() == null) {
          ((e_2) stmt).e.bindNull(9);
        } else {
          ((e_2) stmt).e.bindString(9, value.getRPData());
        }
        if (value.getSTATUS() == null) {
          ((e_2) stmt).e.bindNull(10);
        } else {
          ((e_2) stmt).e.bindString(10, value.getSTATUS());
        }
        if (value.getGst() == null) {
          ((e_2) stmt).e.bindNull(11);
        } else {
          ((e_2) stmt).e.bindString(11, value.getGst());
        }
        if (value.getDate() == null) {
          ((e_2) stmt).e.bindNull(12);
        } else {
          ((e_2) stmt).e.bindString(12, value.getDate());
        }
        ((e_2) stmt).e.bindLong(13, value.getId());
        if (value.getType() == null) {
          ((e_2) stmt).e.bindNull(14);
        } else {
          ((e_2) stmt).e.bindString(14, value.getType());
        }
        ((e_2) stmt).e.bindLong(15, value.getTimeStamp());
        ((e_2) stmt).e.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new k_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM activity_timeline";
      }
    };
    this.__preparedStmtOfClearAllforSelectedDate = new k_2(__db) {
      @Override
      public String createQuery() {
        // "is" rather than "=" lets a null date delete the rows whose date is null.
        return "DELETE FROM activity_timeline where date is ?";
      }
    };
  }

  @Override
  public void insert(final EmpTrackerEntity activityTimelineEntity) {
    // Each write checks the database may be used on this thread, then runs in its own transaction,
    // so a failing row rolls back the whole call, including every row of insertAll.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEmpTrackerEntity.insert(activityTimelineEntity);
      // Marks the transaction successful; if the write throws, this line is skipped and the end
      // call in finally rolls back.
      __db.l();
    } finally {
      // Runs even on failure so the transaction is always closed.
      __db.g();
    }
  }

  @Override
  public void delete(final EmpTrackerEntity user) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfEmpTrackerEntity.handle(user);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void update(final EmpTrackerEntity activityTimelineEntity) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfEmpTrackerEntity.handle(activityTimelineEntity);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insertAll(final List<EmpTrackerEntity> products) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEmpTrackerEntity.insert(products);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insertAll(final EmpTrackerEntity... activityTimelineEntities) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEmpTrackerEntity.insert(activityTimelineEntities);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void clearAll() {
    __db.b();
    // The shared prepared statement is taken before the transaction and handed back in finally, so
    // the next caller can reuse it even when the delete throws.
    final f_2 _stmt = __preparedStmtOfClearAll.acquire();
    __db.c();
    try {
      ((e.z.a.g.f_2) _stmt).b();
      __db.l();
    } finally {
      __db.g();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clearAllforSelectedDate(final String fromDate) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfClearAllforSelectedDate.acquire();
    // Arguments are bound before the transaction opens; a null date is bound as NULL, which with
    // "is" deletes the rows whose date is null.
    if (fromDate == null) {
      ((e_2) _stmt).e.bindNull(1);
    } else {
      ((e_2) _stmt).e.bindString(1, fromDate);
    }
    __db.c();
    try {
      ((e.z.a.g.f_2) _stmt).b();
      __db.l();
    } finally {
      __db.g();
      __preparedStmtOfClearAllforSelectedDate.release(_stmt);
    }
  }

  @Override
  public List<EmpTrackerEntity> loadAllByEmpId(final String cdId, final String date) {
    final String _sql = "SELECT * FROM activity_timeline WHERE empId is ? and date is ?";
    final i_2 _statement = i_2.g(_sql, 2);
    if (cdId == null) {
      _statement.i(1);
    } else {
      _statement.k(1, cdId);
    }
    if (date == null) {
      _statement.i(2);
    } else {
      _statement.k(2, date);
    }
    __db.b();
    // The query runs outside an explicit transaction, and the cursor and statement are both
    // released in finally, even when reading a row fails.
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the reads do not depend
      // on the column order of SELECT *.
      final int _cursorIndexOfEmpId = m_2.K(_cursor, "empId");
      final int _cursorIndexOfSTSFKGLUSRID = m_2.K(_cursor, "sTSFKGLUSRID");
      final int _cursorIndexOfCOMPANY = m_2.K(_cursor, "cOMPANY");
      final int _cursorIndexOfDATATYPE = m_2.K(_cursor, "dATATYPE");
      final int _cursorIndexOfTIMEVALUE = m_2.K(_cursor, "tIMEVALUE");
      final int _cursorIndexOfSTSDSRMEETLATITUDE = m_2.K(_cursor, "sTSDSRMEETLATITUDE");
      final int _cursorIndexOfSTSDSRMEETLONGITUDE = m_2.K(_cursor, "sTSDSRMEETLONGITUDE");
      final int _cursorIndexOfSTSDSRSALESTYPE = m_2.K(_cursor, "sTSDSRSALESTYPE");
      final int _cursorIndexOfRPData = m_2.K(_cursor, "rPData");
      final int _cursorIndexOfSTATUS = m_2.K(_cursor, "sTATUS");
      final int _cursorIndexOfGst = m_2.K(_cursor, "gst");
      final int _cursorIndexOfDate = m_2.K(_cursor, "date");
      final int _cursorIndexOfId = m_2.K(_cursor, "id");
      final int _cursorIndexOfType = m_2.K(_cursor, "type");
      final int _cursorIndexOfTimeStamp = m_2.K(_cursor, "timeStamp");
      // The list is sized from the row count up front; with no matching rows an empty list is
      // returned, never null.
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
        // Twelve columns go to the constructor; id, type and timeStamp are set afterwards with
        // setters, so a new column has to be added to one of these two paths.
        _item = new EmpTrackerEntity(_tmpEmpId,_tmpSTSFKGLUSRID,_tmpCOMPANY,_tmpDATATYPE,_tmpTIMEVALUE,_tmpSTSDSRMEETLATITUDE,_tmpSTSDSRMEETLONGITUDE,_tmpSTSDSRSALESTYPE,_tmpRPData,_tmpSTATUS,_tmpGst,_tmpDate);
        final int _tmpId;
        // id is read with getInt, so a stored value above the int range would be truncated.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public long getNewestUpdateTimeForEmpId(final String cdId, final String date) {
    // There is no ORDER BY, so the first row the database returns is used, not the largest
    // timeStamp.
    final String _sql = "SELECT timeStamp from activity_timeline WHERE empId is ? and date is ?";
    final i_2 _statement = i_2.g(_sql, 2);
    if (cdId == null) {
      _statement.i(1);
    } else {
      _statement.k(1, cdId);
    }
    if (date == null) {
      _statement.i(2);
    } else {
      _statement.k(2, date);
    }
    __db.b();
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no matching row the result is 0, so callers cannot tell a missing row from a stored
        // timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public String getCurrentEmployee() {
    // Only the first distinct empId is returned; if the table holds several employees the rest are
    // ignored.
    final String _sql = "SELECT DISTINCT empId FROM activity_timeline";
    final i_2 _statement = i_2.g(_sql, 0);
    __db.b();
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // An empty table gives null, and so does a row whose empId is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }
}
