package com.brimevia.my_nach.model;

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

/**
 * Every bind order here must match the column order in its SQL text; positions are 1-based.
 */
public final class MyNachDao_Impl implements MyNachDao {
  private final g_2 __db;

  private final c<MyNachEntity> __insertionAdapterOfMyNachEntity;

  private final b<MyNachEntity> __deletionAdapterOfMyNachEntity;

  private final b<MyNachEntity> __updateAdapterOfMyNachEntity;

  private final k_2 __preparedStmtOfClearAll;

  public MyNachDao_Impl(g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyNachEntity = new c<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        // The list of 16 columns fixes the bind positions 1 to 16 used below. OR ABORT makes a
        // constraint conflict fail the statement. nullif(?, 0) turns an id of 0 into NULL, so an
        // entity whose id is 0 is inserted with a NULL id rather than a literal 0.
        return "INSERT OR ABORT INTO `my_Nach` (`empId`,`glid`,`companyName`,`recptId`,`proformaId`,`serviceId`,`serviceName`,`sale_date`,`hostingDate`,`ecsStartDate`,`nextNachHitDate`,`nachEcsBounceDataList`,`ecsStartDateTimestamp`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, MyNachEntity value) {
        if (value.getEmpId() == null) {
          ((e_2) stmt).e.bindNull(1);
        } else {
          ((e_2) stmt).e.bindString(1, value.getEmpId());
        }
        if (value.getGlid() == null) {
          ((e_2) stmt).e.bindNull(2);
        } else {
          ((e_2) stmt).e.bindString(2, value.getGlid());
        }
        if (value.getCompanyName() == null) {
          ((e_2) stmt).e.bindNull(3);
        } else {
          ((e_2) stmt).e.bindString(3, value.getCompanyName());
        }
        if (value.getRecptId() == null) {
          ((e_2) stmt).e.bindNull(4);
        } else {
          ((e_2) stmt).e.bindString(4, value.getRecptId());
        }
        if (value.getProformaId() == null) {
          ((e_2) stmt).e.bindNull(5);
        } else {
          ((e_2) stmt).e.bindString(5, value.getProformaId());
        }
        if (value.getServiceId() == null) {
          ((e_2) stmt).e.bindNull(6);
        } else {
          ((e_2) stmt).e.bindString(6, value.getServiceId());
        }
        if (value.getServiceName() == null) {
          ((e_2) stmt).e.bindNull(7);
        } else {
          ((e_2) stmt).e.bindString(7, value.getServiceName());
        }
        if (value.getSale_date() == null) {
          ((e_2) stmt).e.bindNull(8);
        } else {
          ((e_2) stmt).e.bindString(8, value.getSale_date());
        }
        if (value.getHostingDate() == null) {
          ((e_2) stmt).e.bindNull(9);
        } else {
          ((e_2) stmt).e.bindString(9, value.getHostingDate());
        }
        if (value.getEcsStartDate() == null) {
          ((e_2) stmt).e.bindNull(10);
        } else {
          ((e_2) stmt).e.bindString(10, value.getEcsStartDate());
        }
        if (value.getNextNachHitDate() == null) {
          ((e_2) stmt).e.bindNull(11);
        } else {
          ((e_2) stmt).e.bindString(11, value.getNextNachHitDate());
        }
        if (value.getNachEcsBounceDataList() == null) {
          ((e_2) stmt).e.bindNull(12);
        } else {
          ((e_2) stmt).e.bindString(12, value.getNachEcsBounceDataList());
        }
        if (value.getEcsStartDateTimestamp() == null) {
          ((e_2) stmt).e.bindNull(13);
        } else {
          ((e_2) stmt).e.bindString(13, value.getEcsStartDateTimestamp());
        }
        ((e_2) stmt).e.bindLong(14, value.getId());
        if (value.getType() == null) {
          ((e_2) stmt).e.bindNull(15);
        } else {
          ((e_2) stmt).e.bindString(15, value.getType());
        }
        ((e_2) stmt).e.bindLong(16, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyNachEntity = new b<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted by id alone. Other fields of the passed entity do not affect which row
        // is removed.
        return "DELETE FROM `my_Nach` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, MyNachEntity value) {
        ((e_2) stmt).e.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyNachEntity = new b<MyNachEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET, at position 14, and once in WHERE, at position 17.
        // Both take the same getId(), so an update rewrites the row in place and cannot move it to
        // another id.
        return "UPDATE OR ABORT `my_Nach` SET `empId` = ?,`glid` = ?,`companyName` = ?,`recptId` = ?,`proformaId` = ?,`serviceId` = ?,`serviceName` = ?,`sale_date` = ?,`hostingDate` = ?,`ecsStartDate` = ?,`nextNachHitDate` = ?,`nachEcsBounceDataList` = ?,`ecsStartDateTimestamp` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, MyNachEntity value) {
        if (value.getEmpId() == null) {
          ((e_2) stmt).e.bindNull(1);
        } else {
          ((e_2) stmt).e.bindString(1, value.getEmpId());
        }
        if (value.getGlid() == null) {
          ((e_2) stmt).e.bindNull(2);
        } else {
          ((e_2) stmt).e.bindString(2, value.getGlid());
        }
        if (value.getCompanyName() == null) {
          ((e_2) stmt).e.bindNull(3);
        } else {
          ((e_2) stmt).e.bindString(3, value.getCompanyName());
        }
        if (value.getRecptId() == null) {
          ((e_2) stmt).e.bindNull(4);
        } else {
          ((e_2) stmt).e.bindString(4, value.getRecptId());
        }
        if (value.getProformaId() == null) {
          ((e_2) stmt).e.bindNull(5);
        } else {
          ((e_2) stmt).e.bindString(5, value.getProformaId());
        }
        if (value.getServiceId() == null) {
          ((e_2) stmt).e.bindNull(6);
        } else {
          ((e_2) stmt).e.bindString(6, value.getServiceId());
        }
        if (value.getServiceName() == null) {
          ((e_2) stmt).e.bindNull(7);
        } else {
          ((e_2) stmt).e.bindString(7, value.getServiceName());
        }
        if (value.getSale_date() == null) {
          ((e_2) stmt).e.bindNull(8);
        } else {
          ((e_2) stmt).e.bindString(8, value.getSale_date());
        }
        if (value.getHostingDate() == null) {
          ((e_2) stmt).e.bindNull(9);
        } else {
          ((e_2) stmt).e.bindString(9, value.getHostingDate());
        }
        if (value.getEcsStartDate() == null) {
          ((e_2) stmt).e.bindNull(10);
        } else {
          ((e_2) stmt).e.bindString(10, value.getEcsStartDate());
        }
        if (value.getNextNachHitDate() == null) {
          ((e_2) stmt).e.bindNull(11);
        } else {
          ((e_2) stmt).e.bindString(11, value.getNextNachHitDate());
        }
        if (value.getNachEcsBounceDataList() == null) {
          ((e_2) stmt).e.bindNull(12);
        } else {
          ((e_2) stmt).e.bindString(12, value.getNachEcsBounceDataList());
        }
        if (value.getEcsStartDateTimestamp() == null) {
          ((e_2) stmt).e.bindNull(13);
        } else {
          ((e_2) stmt).e.bindString(13, value.getEcsStartDateTimestamp());
        }
        ((e_2) stmt).e.bindLong(14, value.getId());
        if (value.getType() == null) {
          ((e_2) stmt).e.bindNull(15);
        } else {
          ((e_2) stmt).e.bindString(15, value.getType());
        }
        ((e_2) stmt).e.bindLong(16, value.getTimeStamp());
        ((e_2) stmt).e.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new k_2(__db) {
      @Override
      public String createQuery() {
        // This removes every row for all employees, not only the logged-in one.
        return "DELETE FROM my_Nach";
      }
    };
  }

  @Override
  public void insert(final MyNachEntity myNachEntity) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMyNachEntity.insert(myNachEntity);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insertAll(final MyNachEntity... myNachEntity) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMyNachEntity.insert(myNachEntity);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void delete(final MyNachEntity myNachEntity) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfMyNachEntity.handle(myNachEntity);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void update(final MyNachEntity myNachEntity) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfMyNachEntity.handle(myNachEntity);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public void clearAll() {
    __db.b();
    // The statement is acquired before the try block and released in finally, after the other
    // finally step, so it is returned even when execution throws.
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
  public List<MyNachEntity> loadAllByEmpId(final String logedInId) {
    // IS, unlike =, also matches NULL. A null logedInId therefore returns the rows whose empId is
    // NULL instead of none.
    final String _sql = "SELECT * FROM my_Nach WHERE empId is ?";
    final i_2 _statement = i_2.g(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, which pairs with the IS comparison.
    if (logedInId == null) {
      _statement.i(_argIndex);
    } else {
      _statement.k(_argIndex, logedInId);
    }
    __db.b();
    // The cursor is closed and the statement released in finally, even if row mapping throws.
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on SELECT *
      // column order.
      final int _cursorIndexOfEmpId = m_2.K(_cursor, "empId");
      final int _cursorIndexOfGlid = m_2.K(_cursor, "glid");
      final int _cursorIndexOfCompanyName = m_2.K(_cursor, "companyName");
      final int _cursorIndexOfRecptId = m_2.K(_cursor, "recptId");
      final int _cursorIndexOfProformaId = m_2.K(_cursor, "proformaId");
      final int _cursorIndexOfServiceId = m_2.K(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = m_2.K(_cursor, "serviceName");
      final int _cursorIndexOfSaleDate = m_2.K(_cursor, "sale_date");
      final int _cursorIndexOfHostingDate = m_2.K(_cursor, "hostingDate");
      final int _cursorIndexOfEcsStartDate = m_2.K(_cursor, "ecsStartDate");
      final int _cursorIndexOfNextNachHitDate = m_2.K(_cursor, "nextNachHitDate");
      final int _cursorIndexOfNachEcsBounceDataList = m_2.K(_cursor, "nachEcsBounceDataList");
      final int _cursorIndexOfEcsStartDateTimestamp = m_2.K(_cursor, "ecsStartDateTimestamp");
      final int _cursorIndexOfId = m_2.K(_cursor, "id");
      final int _cursorIndexOfType = m_2.K(_cursor, "type");
      final int _cursorIndexOfTimeStamp = m_2.K(_cursor, "timeStamp");
      // The list is presized to the row count. It is empty, not null, when no row matches.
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
        // The constructor takes only the first 13 columns. id, type and timeStamp are applied
        // afterwards through setters.
        _item = new MyNachEntity(_tmpEmpId,_tmpGlid,_tmpCompanyName,_tmpRecptId,_tmpProformaId,_tmpServiceId,_tmpServiceName,_tmpSale_date,_tmpHostingDate,_tmpEcsStartDate,_tmpNextNachHitDate,_tmpNachEcsBounceDataList,_tmpEcsStartDateTimestamp);
        // The id is read with getInt.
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
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public long getNewestUpdateTimeForEmpId(final String logedInId) {
    // There is no ORDER BY or MAX, so the result is the timeStamp of whichever matching row the
    // cursor yields first. For example, rows stored with 100 then 300 return 100 if that row comes
    // first.
    final String _sql = "SELECT timeStamp from my_Nach WHERE empId is ?";
    final i_2 _statement = i_2.g(_sql, 1);
    int _argIndex = 1;
    if (logedInId == null) {
      _statement.i(_argIndex);
    } else {
      _statement.k(_argIndex, logedInId);
    }
    __db.b();
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      final long _result;
      // With no matching row, the result is 0. Callers cannot tell this apart from a stored
      // timeStamp of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }

  @Override
  public void insertAll(final List<MyNachEntity> myLeadsEntityList) {
    __db.b();
    __db.c();
    try {
      // The whole list goes through the same OR ABORT insert. With an empty list, no row is
      // written.
      __insertionAdapterOfMyNachEntity.insert(myLeadsEntityList);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public String getCurrentEmployee() {
    // Only the first distinct empId is returned. If rows for several employees exist, the others
    // are ignored.
    final String _sql = "SELECT DISTINCT empId FROM my_Nach";
    final i_2 _statement = i_2.g(_sql, 0);
    __db.b();
    final Cursor _cursor = e.x.m.b.b(__db, _statement, false, null);
    try {
      final String _result;
      // The result is null when the table is empty, and also when the first empId stored is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }
}
