/*
 * Runs one database or measurement task, chosen by the integer kind, with owner as the DAO or
 * service and argument as the data the task works on. Kinds 0 to 7 change the database: they
 * delete by uid through a pooled statement, delete a list of uids with a statement built for that
 * list's size, or pass entities to insert or reconcile adapters, each inside its own transaction.
 * Kinds 8 to 10 serve measurement requests, and every other kind runs a boolean query. Each branch
 * casts owner and argument to its own types, so a mismatched pairing fails with ClassCastException
 * when call() runs.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import analytics.AppMetadata;
import analytics.ConsentState;
import analytics.ConsentType;
import analytics.DataResult;
import analytics.MeasurementBinder;
import analytics.MeasurementService;
import analytics.MeasurementStore;

import app.broker.SyncReport;
import app.vault.entity.FileEntity;
import app.vault.entity.FolderEntity;

import android.database.Cursor;

import common.Preconditions;

import androidx.room.util.UUIDUtil;

import dbcore.WorkRequestBuilder;

import dbquery.QueryRunner;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

import records.RecordDao;

import shared.QueryDao;


import text.StringUtils;

public final class QueryCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The Object parameter is stored as owner and the int parameter as kind.
     */
    public QueryCallable(Object kind, int owner, Object argument) {
        this.kind = owner;
        this.owner = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        // Each nested test removes one kind. The outermost fall-through at the end handles kind 0,
        // and the innermost block handles any value outside 0 to 10, including 11 and negative
        // values.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    RoomDatabase database = (RoomDatabase) ((QueryDao) owner).database;
                                                    RoomSQLiteQuery request = (RoomSQLiteQuery) argument;
                                                    // Passing false runs the query without wrapping it
                                                    // in a transaction. The finally block closes the
                                                    // cursor on every exit, including the early return
                                                    // for an empty result.
                                                    Cursor cursor = QueryRunner.run(database, request, false);
                                                    try {
                                                        boolean result = false;
                                                        // An empty result reads as false. Otherwise only the
                                                        // first column of the first row counts, so 0 gives
                                                        // false and 3 gives true.
                                                        if (!cursor.moveToFirst()) {
                                                            return false;
                                                        }
                                                        if (cursor.getInt(0) != 0) {
                                                            result = true;
                                                        }
                                                        return result;
                                                    } finally {
                                                        cursor.close();
                                                    }
                                                }
                                                AppMetadata eventData = (AppMetadata) argument;
                                                String appId = eventData.appId;
                                                SyncReport.checkNotEmpty(appId);
                                                MeasurementService owningService = (MeasurementService) owner;
                                                // Kind 10 checks the appId before looking up the
                                                // consent stored for that app.
                                                ConsentState consent =
                                                        owningService.consentFor(appId);
                                                ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
                                                // Both the stored and the event's consent must allow analytics storage.
                                                if (consent.allows(storageType)) {
                                                    // The event's own consentSettings are parsed only
                                                    // after the stored consent already allows analytics
                                                    // storage.
                                                    ConsentState eventConsent =
                                                            ConsentState.parse(eventData.consentSettings, 100);
                                                    if (eventConsent.allows(storageType)) {
                                                        return owningService.appInfoFor(eventData).appInstanceId();
                                                    }
                                                }
                                                // A denial from either source ends here: a warning
                                                // is logged and null is returned in place of an
                                                // instance id.
                                                owningService.logger().warn.log("Analytics storage consent denied. Returning null app instance id");
                                                return null;
                                            }
                                            // Kind 9 confirms it is on the worker thread and
                                            // checks the store before querying it with the String
                                            // argument, so queryFor is reached only after that
                                            // check.
                                            MeasurementBinder client = (MeasurementBinder) owner;
                                            MeasurementService helper = client.service;
                                            helper.ensureOnWorkerThread();
                                            MeasurementStore audience = helper.store;

                                            MeasurementService.checkInitialized(audience);
                                            return audience.queryFor((String) argument);
                                        }
                                        // Kind 8 loads data for the appId of an AppMetadata
                                        // argument on the worker thread and wraps the result in a
                                        // DataResult.
                                        MeasurementBinder client = (MeasurementBinder) owner;
                                        MeasurementService helper = client.service;
                                        helper.ensureOnWorkerThread();
                                        return new DataResult(helper.loadData(((AppMetadata) argument).appId));
                                    }
                                    // Kind 7 binds the uid at position 1 of the RecordDao's pooled
                                    // statement. The outer finally returns the statement to its
                                    // pool even if the transaction throws.
                                    RecordDao recordDao = (RecordDao) owner;
                                    WorkRequestBuilder builder = recordDao.uidStatementPool;
                                    RoomDatabase database = recordDao.database;
                                    SupportSQLiteStatement statement = builder.acquire();
                                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte((UUID) argument));
                                    try {
                                        database.beginTransaction();
                                        try {
                                            statement.executeUpdateDelete();
                                            database.setTransactionSuccessful();
                                            return Unit.INSTANCE;
                                        } finally {
                                            database.endTransaction();
                                        }
                                    } finally {
                                        builder.release(statement);
                                    }
                                }
                                // Kind 6 builds its SQL per call because the text depends on the
                                // list size, so the statement cannot come from a pool. The loop
                                // binds positions 1 to n, so appendPlaceholders must leave exactly
                                // ids.size() slots. For example, with three ids the 16-byte forms
                                // fill positions 1, 2 and 3 in list order.
                                StringBuilder sql = StringUtils.newBuilder("DELETE FROM note WHERE uid IN (");
                                List ids = (List) argument;
                                Preconditions.appendPlaceholders(ids.size(), sql);
                                sql.append(")");
                                String query = sql.toString();
                                NoteDao dao = (NoteDao) owner;
                                SupportSQLiteStatement statement = dao.database.compileStatement(query);
                                int position = 1;

                                UUID id;
                                for (Iterator iterator = ids.iterator(); iterator.hasNext(); ++position) {
                                    id = (UUID) iterator.next();
                                    statement.bindBlob(position, UUIDUtil.convertUUIDToByte(id));
                                }

                                RoomDatabase database = dao.database;
                                // endTransaction in the finally block commits only if
                                // setTransactionSuccessful ran; any exception from the update
                                // rolls the deletion back.
                                database.beginTransaction();

                                try {
                                    statement.executeUpdateDelete();
                                    database.setTransactionSuccessful();
                                    return Unit.INSTANCE;
                                } finally {
                                    database.endTransaction();
                                }
                            }
                            // Kind 5 runs the EmojiCodec's pooled uid statement with the uid at
                            // position 1 inside one transaction, then releases the statement
                            // whatever the outcome.
                            EmojiCodec folderDao = (EmojiCodec) owner;
                            WorkRequestBuilder builder = folderDao.uidStatementPool;
                            RoomDatabase database = folderDao.database;
                            SupportSQLiteStatement statement = builder.acquire();
                            statement.bindBlob(1, UUIDUtil.convertUUIDToByte((UUID) argument));
                            try {
                                database.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    database.setTransactionSuccessful();
                                    return Unit.INSTANCE;
                                } finally {
                                    database.endTransaction();
                                }
                            } finally {
                                builder.release(statement);
                            }
                        }
                        // Kind 4 passes the whole FolderEntity array to
                        // reconcileChunk.handleMultiple inside one transaction. If an exception
                        // escapes for any element, none of the array's changes are committed.
                        EmojiCodec folderDao = (EmojiCodec) owner;
                        RoomDatabase database = folderDao.database;
                        database.beginTransaction();
                        try {
                            folderDao.reconcileChunk.handleMultiple((FolderEntity[]) argument);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                    // Kind 3 hands a single FolderEntity to reconcileFolder.insert in its own
                    // transaction.
                    EmojiCodec folderDao = (EmojiCodec) owner;
                    RoomDatabase database = folderDao.database;
                    database.beginTransaction();
                    try {
                        folderDao.reconcileFolder.insert((FolderEntity) argument);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
                // Kind 2 inserts one FileEntity through the FileDao's insertAdapter, committing
                // only if the insert returns normally.
                FileDao fileDao = (FileDao) owner;
                RoomDatabase database = fileDao.database;
                database.beginTransaction();
                try {
                    fileDao.insertAdapter.insert((FileEntity) argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 1 follows the same per-call build as kind 6 but targets the file table, with
            // the ids bound from position 1 in list order.
            StringBuilder sql = StringUtils.newBuilder("DELETE FROM file WHERE uid IN (");
            List ids = (List) argument;
            Preconditions.appendPlaceholders(ids.size(), sql);
            sql.append(")");
            String query = sql.toString();
            FileDao dao = (FileDao) owner;
            SupportSQLiteStatement statement = dao.database.compileStatement(query);
            int position = 1;

            for (Iterator iterator = ids.iterator(); iterator.hasNext(); ++position) {
                UUID id = (UUID) iterator.next();
                statement.bindBlob(position, UUIDUtil.convertUUIDToByte(id));
            }

            RoomDatabase database = dao.database;
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }
        // Kind 0 uses the DatabaseHolder's secondary pool, the same pool DatabaseHolder.delete
        // passes to DaoStatements.pooled, and binds the uid at position 1.
        DatabaseHolder databaseHolder = (DatabaseHolder) owner;
        WorkRequestBuilder pool = databaseHolder.secondaryStatementPool;
        RoomDatabase database = databaseHolder.database;
        SupportSQLiteStatement updateStatement = pool.acquire();
        updateStatement.bindBlob(1, UUIDUtil.convertUUIDToByte((UUID) argument));
        // The release sits in the outer finally, so the statement returns to the pool even when
        // beginTransaction or the update throws.
        try {
            database.beginTransaction();
            try {
                updateStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            pool.release(updateStatement);
        }
    }

    /**
     * Only kind 11 releases its RoomSQLiteQuery here. Every other kind, including the higher
     * boolean-query kinds, defers to super.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        if (kind != 11) {
            super.finalize();
        } else {
            ((RoomSQLiteQuery) argument).release();
        }
    }
}
