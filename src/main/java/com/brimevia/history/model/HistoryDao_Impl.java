/*
 * Maps HistoryEntity objects to and from the `history` table of a Room database, implementing
 * HistoryDao. The constructor builds an insertion adapter, delete and update adapters keyed on
 * `id`, and two reusable delete statements. Each write method wraps its adapter or statement in a
 * transaction on the shared RoomDatabase, so a failure rolls back the whole call. Lookups are
 * keyed on the tuple of user id, tab, sub-tab and current page, compared with SQL IS so that a
 * null user id finds rows whose user id is NULL. Reads build a one-off query, walk the cursor, and
 * close and release both in finally.
 */
package com.brimevia.history.model;

import android.database.Cursor;

import com.brimevia.database.models.BaseEntity;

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

public final class HistoryDao_Impl implements HistoryDao {
    /**
     * Database shared by every method; each call first checks that it is not running inside a
     * suspending transaction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<HistoryEntity> __deletionAdapterOfHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<HistoryEntity> __updateAdapterOfHistoryEntity;

    /**
     * Reusable statement for clearAllByTab; callers must acquire it and then release it on every
     * path so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAllByTab;

    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of 0; OR
                // ABORT makes a conflicting row fail the statement rather than replace the
                // existing row.
                return "INSERT OR ABORT INTO `history` (`stsGlUserId`,`TAB_TYPE`,`SUB_TAB_TYPE`,`TOTAL_PAGES`,`CURRENT_PAGE`,`HISTORY_DATA`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                // Binding slots must follow the column order in createQuery: 1 user id, 2 to 5 the
                // four ints, 6 data, 7 id, 8 type, 9 time stamp; null strings are bound as
                // explicit NULLs.
                if (value.getStsGlUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStsGlUserId());
                }
                statement.bindLong(2, (long) value.getTAB_TYPE());
                statement.bindLong(3, (long) value.getSUB_TAB_TYPE());
                statement.bindLong(4, (long) value.getTOTAL_PAGES());
                statement.bindLong(5, (long) value.getCURRENT_PAGE());
                if (value.getHISTORY_DATA() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getHISTORY_DATA());
                }
                // A 0 bound here becomes NULL through the nullif in the query.
                statement.bindLong(7, (long) value.getId());
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                statement.bindLong(9, (long) value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the passed entity play no part in
                // the delete.
                return "DELETE FROM `history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                statement.bindLong(1, (long) value.getId());
            }
        };
        this.__updateAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id matches; id is assigned its own value,
                // so this path never changes a row's key.
                return "UPDATE OR ABORT `history` SET `stsGlUserId` = ?,`TAB_TYPE` = ?,`SUB_TAB_TYPE` = ?,`TOTAL_PAGES` = ?,`CURRENT_PAGE` = ?,`HISTORY_DATA` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                if (value.getStsGlUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStsGlUserId());
                }
                statement.bindLong(2, (long) value.getTAB_TYPE());
                statement.bindLong(3, (long) value.getSUB_TAB_TYPE());
                statement.bindLong(4, (long) value.getTOTAL_PAGES());
                statement.bindLong(5, (long) value.getCURRENT_PAGE());
                if (value.getHISTORY_DATA() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getHISTORY_DATA());
                }
                statement.bindLong(7, (long) value.getId());
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                statement.bindLong(9, (long) value.getTimeStamp());
                // Slot 10 feeds the WHERE clause and carries the same id as slot 7, so an entity
                // with id 5 updates row 5 and leaves its id as 5.
                statement.bindLong(10, (long) value.getId());
            }
        };
        this.__preparedStmtOfClearAllByTab = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // IS rather than = makes NULL equal NULL, so clearAllByTab(1, 2, 3, null) deletes
                // rows whose user id is NULL for tab 1, sub-tab 2, page 3.
                return "DELETE FROM history WHERE stsGlUserId is? and TAB_TYPE is ? and SUB_TAB_TYPE is ? and CURRENT_PAGE is ? ";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unconditional delete of every row, across all users and tabs.
                return "DELETE FROM history";
            }
        };
    }

    @Override
    public void insert(HistoryEntity history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert aborts on a constraint, setTransactionSuccessful is skipped and
            // endTransaction rolls the write back.
            this.__insertionAdapterOfHistoryEntity.insert(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(HistoryEntity... histories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities share one transaction, so a conflict on any of them also undoes the
            // rows already inserted in this call.
            this.__insertionAdapterOfHistoryEntity.insert(histories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HistoryEntity> histories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The same all-or-nothing batch as the varargs form; an empty list leaves the table
            // unchanged.
            this.__insertionAdapterOfHistoryEntity.insert(histories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(HistoryEntity history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is dropped here, so an id that
            // matches no row is a silent no-op.
            this.__deletionAdapterOfHistoryEntity.handle(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(HistoryEntity history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An entity whose id matches no row updates nothing and raises no error.
            this.__updateAdapterOfHistoryEntity.handle(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAllByTab(int tab_type, int sub_tab, int current_page, String userId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction begins and released in finally, so
        // it returns to the pool even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAllByTab.acquire();
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        _stmt.bindLong(2, (long) tab_type);
        _stmt.bindLong(3, (long) sub_tab);
        _stmt.bindLong(4, (long) current_page);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAllByTab.release(_stmt);
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public HistoryEntity loadAllByTab(int tab_type, int sub_tab, int current_page, String userId) {
        // Uses the same four-part key and IS matching as clearAllByTab, so a null userId matches
        // NULL user ids here too.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE stsGlUserId is? and TAB_TYPE is ? and SUB_TAB_TYPE is ? and CURRENT_PAGE is ? ", 4);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, (long) tab_type);
        _statement.bindLong(3, (long) sub_tab);
        _statement.bindLong(4, (long) current_page);
        this.__db.assertNotSuspendingTransaction();
        HistoryEntity _result = null;
        // The cursor is read directly, without being copied and without a cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read, and throw if a
            // column is missing.
            int _cursorIndexOfStsGlUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "stsGlUserId");
            int _cursorIndexOfTABTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TAB_TYPE");
            int _cursorIndexOfSUBTABTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_TAB_TYPE");
            int _cursorIndexOfTOTALPAGES = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PAGES");
            int _cursorIndexOfCURRENTPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_PAGE");
            int _cursorIndexOfHISTORYDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "HISTORY_DATA");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // Only the first matching row is read; any further rows with the same key are ignored,
            // and with no match the method returns null.
            if (_cursor.moveToFirst()) {
                // The constructor takes six fields; id, type and time stamp are then set through
                // setters.
                _result = new HistoryEntity(_cursor.getString(_cursorIndexOfStsGlUserId), _cursor.getInt(_cursorIndexOfTABTYPE), _cursor.getInt(_cursorIndexOfSUBTABTYPE), _cursor.getInt(_cursorIndexOfTOTALPAGES), _cursor.getInt(_cursorIndexOfCURRENTPAGE), _cursor.getString(_cursorIndexOfHISTORYDATA));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setType(_cursor.getString(_cursorIndexOfType));
                _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getTime(int tab_type, int sub_tab, int current_page, String userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT timeStamp from history WHERE stsGlUserId is? and TAB_TYPE is ? and SUB_TAB_TYPE is ? and CURRENT_PAGE is ? ", 4);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, (long) tab_type);
        _statement.bindLong(3, (long) sub_tab);
        _statement.bindLong(4, (long) current_page);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A result of 0 means either that no row matched or that the stored time stamp was 0
            // or NULL.
            long _result = 0;
            if (_cursor.moveToFirst()) {
                // Index 0 is safe because timeStamp is the only column selected.
                _result = _cursor.getLong(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HistoryEntity> loadAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStsGlUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "stsGlUserId");
            int _cursorIndexOfTABTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TAB_TYPE");
            int _cursorIndexOfSUBTABTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_TAB_TYPE");
            int _cursorIndexOfTOTALPAGES = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PAGES");
            int _cursorIndexOfCURRENTPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_PAGE");
            int _cursorIndexOfHISTORYDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "HISTORY_DATA");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // The list is sized to the row count, so it never has to grow while it fills.
            ArrayList<HistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BaseEntity baseEntity = new HistoryEntity(_cursor.getString(_cursorIndexOfStsGlUserId), _cursor.getInt(_cursorIndexOfTABTYPE), _cursor.getInt(_cursorIndexOfSUBTABTYPE), _cursor.getInt(_cursorIndexOfTOTALPAGES), _cursor.getInt(_cursorIndexOfCURRENTPAGE), _cursor.getString(_cursorIndexOfHISTORYDATA));
                BaseEntity _item = baseEntity;
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                // The item is typed as BaseEntity for the setters and cast back; it was built as a
                // HistoryEntity, so the cast holds.
                _result.add((HistoryEntity) _item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
