/*
 * Implements AllCallDao on a Room RoomDatabase, reading and writing rows of the all_call table,
 * whose 28 columns mirror the AllCallEntity getters and setters. Writes go through adapters and
 * shared statements built once in the constructor. Each method that changes rows through them runs
 * inside its own transaction, which commits only if the statement returns without throwing. Reads
 * compile a pooled RoomSQLiteQuery or take a caller-built SupportSQLiteQuery, walk the Cursor and
 * copy columns, looked up by name, into new AllCallEntity objects. Pending rows and removable rows
 * are split by the uploaded flag and a retry limit of five, and every cursor is closed in a
 * finally block.
 */
package com.brimevia.clicktocall.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every database call funnels through the single RoomDatabase passed to the constructor. The
 * adapters and shared statements below hold SQL tied to that database and are reused across calls
 * instead of being rebuilt each time.
 */
public final class AllCallDao_Impl implements AllCallDao {
    /**
     * Database that all methods run against; it also supplies the begin, mark-successful and end
     * transaction calls that wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT used by insert and by both insertAll overloads.
     */
    private final EntityInsertionAdapter<AllCallEntity> __insertionAdapterOfAllCallEntity;

    /**
     * Deletes one row matched by the entity's id; only delete uses it.
     */
    private final EntityDeletionOrUpdateAdapter<AllCallEntity> __deletionAdapterOfAllCallEntity;

    /**
     * Rewrites every column of the row whose id matches the entity's id; only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<AllCallEntity> __updateAdapterOfAllCallEntity;

    /**
     * Shared DELETE-by-id statement; deleteAllById acquires it and must release it after each use
     * so that later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;

    /**
     * Shared statement that empties the table; clearAll uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public AllCallDao_Impl(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAllCallEntity = new EntityInsertionAdapter<AllCallEntity>(database) {
            @Override
            public String createQuery() {
                // Column order here fixes the parameter positions that bind fills: position 1 is
                // phoneNumber, 26 is id and 28 is timeStamp. The id parameter passes through
                // nullif(?, 0), so an entity with id 0 stores NULL there, which for an integer
                // primary key lets SQLite pick the key, while id 42 is written as 42. OR ABORT
                // makes a constraint clash throw and undo this statement rather than replace the
                // existing row.
                return "INSERT OR ABORT INTO `all_call` (`phoneNumber`,`beginTimestamp`,`endTimestamp`,`inProgress`,`simOperator`,`simSerialNumber`,`networkOperator`,`audioSource`,`outputFormat`,`audioEncoder`,`outputFile`,`isSaved`,`callType`,`empId`,`empName`,`glId`,`companyName`,`callStatus`,`duration`,`uploaded`,`recordingUrl`,`screenName`,`number_type`,`callId`,`retryNumber`,`id`,`type`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }

            // Copies entity fields into the 28 positions in the same order as the column list.
            // Adding or reordering a column means changing both together, or values land in the
            // wrong columns.
            @Override
            public void bind(final SupportSQLiteStatement statement, final AllCallEntity entity) {
                // Each String field is checked first because bindString rejects null; a null field
                // is stored as SQL NULL instead.
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPhoneNumber());
                }
                // Numeric fields are bound with bindLong directly, with no null branch.
                statement.bindLong(2, entity.getBeginTimestamp());
                statement.bindLong(3, entity.getEndTimestamp());
                statement.bindLong(4, entity.getInProgress());
                if (entity.getSimOperator() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSimOperator());
                }
                if (entity.getSimSerialNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSimSerialNumber());
                }
                if (entity.getNetworkOperator() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNetworkOperator());
                }
                statement.bindLong(8, entity.getAudioSource());
                statement.bindLong(9, entity.getOutputFormat());
                statement.bindLong(10, entity.getAudioEncoder());
                if (entity.getOutputFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOutputFile());
                }
                statement.bindLong(12, entity.getIsSaved());
                statement.bindLong(13, entity.getCallType());
                if (entity.getEmpId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmpId());
                }
                if (entity.getEmpName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEmpName());
                }
                if (entity.getGlId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGlId());
                }
                if (entity.getCompanyName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCompanyName());
                }
                if (entity.getCallStatus() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCallStatus());
                }
                statement.bindLong(19, entity.getDuration());
                statement.bindLong(20, entity.getUploaded());
                if (entity.getRecordingUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getRecordingUrl());
                }
                if (entity.getScreenName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getScreenName());
                }
                if (entity.getNumber_type() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getNumber_type());
                }
                if (entity.getCallId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getCallId());
                }
                statement.bindLong(25, entity.getRetryNumber());
                // Raw id goes to position 26, where the SQL's nullif turns 0 into NULL.
                statement.bindLong(26, entity.getId());
                if (entity.getType() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getType());
                }
                statement.bindLong(28, entity.getTimeStamp());
            }
        };
        this.__deletionAdapterOfAllCallEntity = new EntityDeletionOrUpdateAdapter<AllCallEntity>(database) {
            @Override
            public String createQuery() {
                // Only the id identifies the row. Every other field of the passed entity is
                // ignored, so an entity whose id matches no row deletes nothing.
                return "DELETE FROM `all_call` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AllCallEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfAllCallEntity = new EntityDeletionOrUpdateAdapter<AllCallEntity>(database) {
            @Override
            public String createQuery() {
                // 29 placeholders: 1 to 28 set the columns in the same order as the insert, and
                // the 29th is the id in the WHERE clause. OR ABORT makes a constraint clash throw
                // and leaves the row as it was.
                return "UPDATE OR ABORT `all_call` SET `phoneNumber` = ?,`beginTimestamp` = ?,`endTimestamp` = ?,`inProgress` = ?,`simOperator` = ?,`simSerialNumber` = ?,`networkOperator` = ?,`audioSource` = ?,`outputFormat` = ?,`audioEncoder` = ?,`outputFile` = ?,`isSaved` = ?,`callType` = ?,`empId` = ?,`empName` = ?,`glId` = ?,`companyName` = ?,`callStatus` = ?,`duration` = ?,`uploaded` = ?,`recordingUrl` = ?,`screenName` = ?,`number_type` = ?,`callId` = ?,`retryNumber` = ?,`id` = ?,`type` = ?,`timeStamp` = ? WHERE `id` = ?";
            }

            // Binds the same 28 values as the insert adapter, then binds the id again for the
            // WHERE clause.
            @Override
            public void bind(final SupportSQLiteStatement statement, final AllCallEntity entity) {
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPhoneNumber());
                }
                statement.bindLong(2, entity.getBeginTimestamp());
                statement.bindLong(3, entity.getEndTimestamp());
                statement.bindLong(4, entity.getInProgress());
                if (entity.getSimOperator() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSimOperator());
                }
                if (entity.getSimSerialNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSimSerialNumber());
                }
                if (entity.getNetworkOperator() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNetworkOperator());
                }
                statement.bindLong(8, entity.getAudioSource());
                statement.bindLong(9, entity.getOutputFormat());
                statement.bindLong(10, entity.getAudioEncoder());
                if (entity.getOutputFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOutputFile());
                }
                statement.bindLong(12, entity.getIsSaved());
                statement.bindLong(13, entity.getCallType());
                if (entity.getEmpId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmpId());
                }
                if (entity.getEmpName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEmpName());
                }
                if (entity.getGlId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGlId());
                }
                if (entity.getCompanyName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCompanyName());
                }
                if (entity.getCallStatus() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCallStatus());
                }
                statement.bindLong(19, entity.getDuration());
                statement.bindLong(20, entity.getUploaded());
                if (entity.getRecordingUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getRecordingUrl());
                }
                if (entity.getScreenName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getScreenName());
                }
                if (entity.getNumber_type() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getNumber_type());
                }
                if (entity.getCallId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getCallId());
                }
                statement.bindLong(25, entity.getRetryNumber());
                // Unlike the insert, id is bound verbatim, so SET id = ? writes back the same id
                // that the WHERE clause matches and the key does not change.
                statement.bindLong(26, entity.getId());
                if (entity.getType() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getType());
                }
                statement.bindLong(28, entity.getTimeStamp());
                // Position 29 selects the row. An id with no matching row makes the update change
                // nothing, and no error is raised.
                statement.bindLong(29, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // IS behaves like = here because deleteAllById always binds a non-null integer.
                final String _query = "DELETE FROM all_call WHERE id is ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row in all_call is removed.
                final String _query = "DELETE FROM all_call";
                return _query;
            }
        };
    }

    /**
     * Single-row insert. Nothing is returned, so any key the database assigns is not reported back
     * to the caller through this method.
     */
    @Override
    public void insert(final AllCallEntity call) {
        // Room check that this blocking call is not running inside a suspending transaction's
        // context; it throws if it is.
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. setTransactionSuccessful is reached
        // only if the insert returns normally. endTransaction in finally then commits, or rolls
        // back when an exception skipped that mark.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAllCallEntity.insert(call);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts every given entity inside one transaction. If the third of five aborts on a
     * constraint, the exception leaves setTransactionSuccessful unreached, and the first two are
     * rolled back as well. An empty array inserts no rows.
     */
    @Override
    public void insertAll(final AllCallEntity... call) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAllCallEntity.insert(call);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List form of insertAll, with the same single-transaction, all-or-nothing behavior.
     */
    @Override
    public void insertAll(final List<AllCallEntity> call) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAllCallEntity.insert(call);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row with the entity's id inside a transaction. The count of removed rows that
     * handle returns is dropped, so a missing row goes unreported.
     */
    @Override
    public void delete(final AllCallEntity call) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfAllCallEntity.handle(call);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Full-row update keyed by id inside a transaction. Like delete, it does not report how many
     * rows changed.
     */
    @Override
    public void update(final AllCallEntity repos) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfAllCallEntity.handle(repos);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes rows whose id equals the argument and returns how many were removed, which is 0 when
     * no row has that id.
     */
    @Override
    public int deleteAllById(final int id) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. The matching release in finally returns
        // it, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllById.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens. The argument is a plain int, so no null
        // case exists.
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE touched. That count
            // becomes the result only after the transaction is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Runs on success and on failure alike, so an exception from the delete still hands
            // the shared statement back.
            this.__preparedStmtOfDeleteAllById.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction; the deleted-row count is discarded.
     */
    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Runs a caller-built query and returns the first column of its first row as an int, or 0 when
     * the query yields no rows. For example, a query whose single row holds 12 returns 12. It
     * opens no transaction, and only the cursor is closed here, not the passed query.
     */
    @Override
    public int deleteAllByDayChange(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(query);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Finds the row whose outputFile equals outputPath and returns it as an entity, or returns
     * null when no row matches. IS is used instead of =, so a null path matches rows with a NULL
     * outputFile. When several rows share the path, only the first one the cursor returns is used,
     * and the SQL fixes no order.
     */
    @Override
    public AllCallEntity getByPath(final String outputPath) {
        final String _sql = "SELECT * FROM all_call WHERE outputFile is ?";
        // Takes a pooled query object sized for one argument; release in finally returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (outputPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, outputPath);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once by name, so the mapping below does not depend on
            // the order in which SELECT * returns columns. getColumnIndexOrThrow throws if a
            // column is missing.
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfBeginTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTimestamp");
            final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
            final int _cursorIndexOfSimOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "simOperator");
            final int _cursorIndexOfSimSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "simSerialNumber");
            final int _cursorIndexOfNetworkOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOperator");
            final int _cursorIndexOfAudioSource = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
            final int _cursorIndexOfOutputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFormat");
            final int _cursorIndexOfAudioEncoder = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEncoder");
            final int _cursorIndexOfOutputFile = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFile");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
            final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
            final int _cursorIndexOfGlId = CursorUtil.getColumnIndexOrThrow(_cursor, "glId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
            final int _cursorIndexOfRetryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retryNumber");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final AllCallEntity _result;
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new AllCallEntity();
                // Text columns are null-checked before getString, so SQL NULL becomes a Java null
                // field.
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _result.setPhoneNumber(null);
                } else {
                    _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                // Integer columns are read with getLong and set without a null check.
                _result.setBeginTimestamp(_cursor.getLong(_cursorIndexOfBeginTimestamp));
                _result.setEndTimestamp(_cursor.getLong(_cursorIndexOfEndTimestamp));
                _result.setInProgress(_cursor.getLong(_cursorIndexOfInProgress));
                if (_cursor.isNull(_cursorIndexOfSimOperator)) {
                    _result.setSimOperator(null);
                } else {
                    _result.setSimOperator(_cursor.getString(_cursorIndexOfSimOperator));
                }
                if (_cursor.isNull(_cursorIndexOfSimSerialNumber)) {
                    _result.setSimSerialNumber(null);
                } else {
                    _result.setSimSerialNumber(_cursor.getString(_cursorIndexOfSimSerialNumber));
                }
                if (_cursor.isNull(_cursorIndexOfNetworkOperator)) {
                    _result.setNetworkOperator(null);
                } else {
                    _result.setNetworkOperator(_cursor.getString(_cursorIndexOfNetworkOperator));
                }
                _result.setAudioSource(_cursor.getLong(_cursorIndexOfAudioSource));
                _result.setOutputFormat(_cursor.getLong(_cursorIndexOfOutputFormat));
                _result.setAudioEncoder(_cursor.getLong(_cursorIndexOfAudioEncoder));
                if (_cursor.isNull(_cursorIndexOfOutputFile)) {
                    _result.setOutputFile(null);
                } else {
                    _result.setOutputFile(_cursor.getString(_cursorIndexOfOutputFile));
                }
                _result.setIsSaved(_cursor.getLong(_cursorIndexOfIsSaved));
                _result.setCallType(_cursor.getLong(_cursorIndexOfCallType));
                if (_cursor.isNull(_cursorIndexOfEmpId)) {
                    _result.setEmpId(null);
                } else {
                    _result.setEmpId(_cursor.getString(_cursorIndexOfEmpId));
                }
                if (_cursor.isNull(_cursorIndexOfEmpName)) {
                    _result.setEmpName(null);
                } else {
                    _result.setEmpName(_cursor.getString(_cursorIndexOfEmpName));
                }
                if (_cursor.isNull(_cursorIndexOfGlId)) {
                    _result.setGlId(null);
                } else {
                    _result.setGlId(_cursor.getString(_cursorIndexOfGlId));
                }
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _result.setCompanyName(null);
                } else {
                    _result.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                }
                if (_cursor.isNull(_cursorIndexOfCallStatus)) {
                    _result.setCallStatus(null);
                } else {
                    _result.setCallStatus(_cursor.getString(_cursorIndexOfCallStatus));
                }
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setUploaded(_cursor.getLong(_cursorIndexOfUploaded));
                if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
                    _result.setRecordingUrl(null);
                } else {
                    _result.setRecordingUrl(_cursor.getString(_cursorIndexOfRecordingUrl));
                }
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _result.setScreenName(null);
                } else {
                    _result.setScreenName(_cursor.getString(_cursorIndexOfScreenName));
                }
                if (_cursor.isNull(_cursorIndexOfNumberType)) {
                    _result.setNumber_type(null);
                } else {
                    _result.setNumber_type(_cursor.getString(_cursorIndexOfNumberType));
                }
                if (_cursor.isNull(_cursorIndexOfCallId)) {
                    _result.setCallId(null);
                } else {
                    _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
                }
                _result.setRetryNumber(_cursor.getLong(_cursorIndexOfRetryNumber));
                // id is read with getInt, unlike the other numeric columns, which are read as
                // long.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.setType(null);
                } else {
                    _result.setType(_cursor.getString(_cursorIndexOfType));
                }
                _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled query released on every path, including when a
            // column lookup throws.
            _statement.release();
        }
    }

    /**
     * Returns rows still waiting for upload: uploaded equal to 0 and at most five retries. An
     * empty table yields an empty list, never null.
     */
    @Override
    public List<AllCallEntity> loadAll() {
        // retryNumber<=5 includes 5: a row with uploaded 0 and retryNumber 5 is returned, while
        // one with retryNumber 6 is not. Any row with uploaded 1 is skipped, and so is a row whose
        // uploaded is NULL, because NULL IS 0 is false.
        final String _sql = "SELECT * FROM all_call WHERE uploaded is 0 and retryNumber<=5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfBeginTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTimestamp");
            final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
            final int _cursorIndexOfSimOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "simOperator");
            final int _cursorIndexOfSimSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "simSerialNumber");
            final int _cursorIndexOfNetworkOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOperator");
            final int _cursorIndexOfAudioSource = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
            final int _cursorIndexOfOutputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFormat");
            final int _cursorIndexOfAudioEncoder = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEncoder");
            final int _cursorIndexOfOutputFile = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFile");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
            final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
            final int _cursorIndexOfGlId = CursorUtil.getColumnIndexOrThrow(_cursor, "glId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
            final int _cursorIndexOfRetryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retryNumber");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // List capacity is preset from the cursor's row count, so adding rows does not grow
            // the backing array.
            final List<AllCallEntity> _result = new ArrayList<AllCallEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop body never runs on an empty result.
            while (_cursor.moveToNext()) {
                final AllCallEntity _item;
                _item = new AllCallEntity();
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _item.setPhoneNumber(null);
                } else {
                    _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                _item.setBeginTimestamp(_cursor.getLong(_cursorIndexOfBeginTimestamp));
                _item.setEndTimestamp(_cursor.getLong(_cursorIndexOfEndTimestamp));
                _item.setInProgress(_cursor.getLong(_cursorIndexOfInProgress));
                if (_cursor.isNull(_cursorIndexOfSimOperator)) {
                    _item.setSimOperator(null);
                } else {
                    _item.setSimOperator(_cursor.getString(_cursorIndexOfSimOperator));
                }
                if (_cursor.isNull(_cursorIndexOfSimSerialNumber)) {
                    _item.setSimSerialNumber(null);
                } else {
                    _item.setSimSerialNumber(_cursor.getString(_cursorIndexOfSimSerialNumber));
                }
                if (_cursor.isNull(_cursorIndexOfNetworkOperator)) {
                    _item.setNetworkOperator(null);
                } else {
                    _item.setNetworkOperator(_cursor.getString(_cursorIndexOfNetworkOperator));
                }
                _item.setAudioSource(_cursor.getLong(_cursorIndexOfAudioSource));
                _item.setOutputFormat(_cursor.getLong(_cursorIndexOfOutputFormat));
                _item.setAudioEncoder(_cursor.getLong(_cursorIndexOfAudioEncoder));
                if (_cursor.isNull(_cursorIndexOfOutputFile)) {
                    _item.setOutputFile(null);
                } else {
                    _item.setOutputFile(_cursor.getString(_cursorIndexOfOutputFile));
                }
                _item.setIsSaved(_cursor.getLong(_cursorIndexOfIsSaved));
                _item.setCallType(_cursor.getLong(_cursorIndexOfCallType));
                if (_cursor.isNull(_cursorIndexOfEmpId)) {
                    _item.setEmpId(null);
                } else {
                    _item.setEmpId(_cursor.getString(_cursorIndexOfEmpId));
                }
                if (_cursor.isNull(_cursorIndexOfEmpName)) {
                    _item.setEmpName(null);
                } else {
                    _item.setEmpName(_cursor.getString(_cursorIndexOfEmpName));
                }
                if (_cursor.isNull(_cursorIndexOfGlId)) {
                    _item.setGlId(null);
                } else {
                    _item.setGlId(_cursor.getString(_cursorIndexOfGlId));
                }
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _item.setCompanyName(null);
                } else {
                    _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                }
                if (_cursor.isNull(_cursorIndexOfCallStatus)) {
                    _item.setCallStatus(null);
                } else {
                    _item.setCallStatus(_cursor.getString(_cursorIndexOfCallStatus));
                }
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setUploaded(_cursor.getLong(_cursorIndexOfUploaded));
                if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
                    _item.setRecordingUrl(null);
                } else {
                    _item.setRecordingUrl(_cursor.getString(_cursorIndexOfRecordingUrl));
                }
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _item.setScreenName(null);
                } else {
                    _item.setScreenName(_cursor.getString(_cursorIndexOfScreenName));
                }
                if (_cursor.isNull(_cursorIndexOfNumberType)) {
                    _item.setNumber_type(null);
                } else {
                    _item.setNumber_type(_cursor.getString(_cursorIndexOfNumberType));
                }
                if (_cursor.isNull(_cursorIndexOfCallId)) {
                    _item.setCallId(null);
                } else {
                    _item.setCallId(_cursor.getString(_cursorIndexOfCallId));
                }
                _item.setRetryNumber(_cursor.getLong(_cursorIndexOfRetryNumber));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getString(_cursorIndexOfType));
                }
                _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                // Each row becomes a fresh entity, so no entity is shared between list elements.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row, whatever its upload or retry state.
     */
    @Override
    public int getTotalAllCallCount() {
        final String _sql = "SELECT COUNT(*) from all_call";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the 0 fallback covers only a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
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
     * Runs a caller-built query and returns its first column from every row as a Long array in
     * cursor order, keeping SQL NULL as a null element. For example, rows holding 100, NULL and
     * 300 give {100, null, 300}, and no rows give an empty array. Only the cursor is closed here,
     * not the passed query.
     */
    @Override
    public Long[] getTimeOfCDRQueued(final SupportSQLiteQuery beforeQuery) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(beforeQuery);
        try {
            // Array length is fixed from getCount, and _index advances once per row, so each slot
            // is filled in order.
            final Long[] _result = new Long[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns rows that can be removed: those already uploaded or retried more than five times.
     */
    @Override
    public List<AllCallEntity> loadAllDeletable() {
        // This filter and the one in loadAll split rows on uploaded and retryNumber. A row with
        // uploaded 0 and retryNumber 6 appears here and not in loadAll, and a row with uploaded 1
        // appears here at any retry count. A row with retryNumber of at most 5 whose uploaded is
        // neither 0 nor 1, or is NULL, appears in neither list.
        final String _sql = "SELECT * FROM all_call WHERE uploaded is 1 or retryNumber>5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfBeginTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTimestamp");
            final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
            final int _cursorIndexOfSimOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "simOperator");
            final int _cursorIndexOfSimSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "simSerialNumber");
            final int _cursorIndexOfNetworkOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOperator");
            final int _cursorIndexOfAudioSource = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
            final int _cursorIndexOfOutputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFormat");
            final int _cursorIndexOfAudioEncoder = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEncoder");
            final int _cursorIndexOfOutputFile = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFile");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
            final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
            final int _cursorIndexOfGlId = CursorUtil.getColumnIndexOrThrow(_cursor, "glId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "callStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
            final int _cursorIndexOfRetryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retryNumber");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // Same row-to-entity copy as in loadAll; only the WHERE clause differs.
            final List<AllCallEntity> _result = new ArrayList<AllCallEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AllCallEntity _item;
                _item = new AllCallEntity();
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _item.setPhoneNumber(null);
                } else {
                    _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                _item.setBeginTimestamp(_cursor.getLong(_cursorIndexOfBeginTimestamp));
                _item.setEndTimestamp(_cursor.getLong(_cursorIndexOfEndTimestamp));
                _item.setInProgress(_cursor.getLong(_cursorIndexOfInProgress));
                if (_cursor.isNull(_cursorIndexOfSimOperator)) {
                    _item.setSimOperator(null);
                } else {
                    _item.setSimOperator(_cursor.getString(_cursorIndexOfSimOperator));
                }
                if (_cursor.isNull(_cursorIndexOfSimSerialNumber)) {
                    _item.setSimSerialNumber(null);
                } else {
                    _item.setSimSerialNumber(_cursor.getString(_cursorIndexOfSimSerialNumber));
                }
                if (_cursor.isNull(_cursorIndexOfNetworkOperator)) {
                    _item.setNetworkOperator(null);
                } else {
                    _item.setNetworkOperator(_cursor.getString(_cursorIndexOfNetworkOperator));
                }
                _item.setAudioSource(_cursor.getLong(_cursorIndexOfAudioSource));
                _item.setOutputFormat(_cursor.getLong(_cursorIndexOfOutputFormat));
                _item.setAudioEncoder(_cursor.getLong(_cursorIndexOfAudioEncoder));
                if (_cursor.isNull(_cursorIndexOfOutputFile)) {
                    _item.setOutputFile(null);
                } else {
                    _item.setOutputFile(_cursor.getString(_cursorIndexOfOutputFile));
                }
                _item.setIsSaved(_cursor.getLong(_cursorIndexOfIsSaved));
                _item.setCallType(_cursor.getLong(_cursorIndexOfCallType));
                if (_cursor.isNull(_cursorIndexOfEmpId)) {
                    _item.setEmpId(null);
                } else {
                    _item.setEmpId(_cursor.getString(_cursorIndexOfEmpId));
                }
                if (_cursor.isNull(_cursorIndexOfEmpName)) {
                    _item.setEmpName(null);
                } else {
                    _item.setEmpName(_cursor.getString(_cursorIndexOfEmpName));
                }
                if (_cursor.isNull(_cursorIndexOfGlId)) {
                    _item.setGlId(null);
                } else {
                    _item.setGlId(_cursor.getString(_cursorIndexOfGlId));
                }
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _item.setCompanyName(null);
                } else {
                    _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                }
                if (_cursor.isNull(_cursorIndexOfCallStatus)) {
                    _item.setCallStatus(null);
                } else {
                    _item.setCallStatus(_cursor.getString(_cursorIndexOfCallStatus));
                }
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setUploaded(_cursor.getLong(_cursorIndexOfUploaded));
                if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
                    _item.setRecordingUrl(null);
                } else {
                    _item.setRecordingUrl(_cursor.getString(_cursorIndexOfRecordingUrl));
                }
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _item.setScreenName(null);
                } else {
                    _item.setScreenName(_cursor.getString(_cursorIndexOfScreenName));
                }
                if (_cursor.isNull(_cursorIndexOfNumberType)) {
                    _item.setNumber_type(null);
                } else {
                    _item.setNumber_type(_cursor.getString(_cursorIndexOfNumberType));
                }
                if (_cursor.isNull(_cursorIndexOfCallId)) {
                    _item.setCallId(null);
                } else {
                    _item.setCallId(_cursor.getString(_cursorIndexOfCallId));
                }
                _item.setRetryNumber(_cursor.getLong(_cursorIndexOfRetryNumber));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getString(_cursorIndexOfType));
                }
                _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: every entity field is mapped to a String or numeric column through
     * the cursor and statement calls above, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
