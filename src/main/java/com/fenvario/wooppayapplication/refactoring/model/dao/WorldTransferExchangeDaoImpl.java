/*
 * Room implementation of WorldTransferExchangeDao that reads and writes exchange-rate rows through
 * the given RoomDatabase. The constructor builds an insertion adapter whose INSERT OR REPLACE
 * statement maps the entity's four properties to columns. insertExchangeInfo runs that adapter
 * inside a transaction, and findExchangeInfo runs a bound SELECT and maps at most one row back
 * into a WorldTransferExchangeInfo. Both pass a Callable to CoroutinesRoom.execute, which suspends
 * the caller through the given Continuation, and the static getters let those anonymous Callables
 * reach the private fields.
 */
package com.fenvario.wooppayapplication.refactoring.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer.WorldTransferExchangeInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorldTransferExchangeDaoImpl implements WorldTransferExchangeDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<WorldTransferExchangeInfo> insertionAdapter;

   public WorldTransferExchangeDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<WorldTransferExchangeInfo>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, WorldTransferExchangeInfo entity) {
            // Bind indexes are 1-based and must follow the column order in createQuery: idService,
            // timeLastRequest, rate, symbolCurrency.
            statement.bindLong(1, entity.getIdService());
            statement.bindLong(2, entity.getTimeLastRequest());
            statement.bindDouble(3, entity.getRate());
            // A missing currency symbol is stored as SQL NULL through bindNull instead of being
            // passed to bindString.
            if (entity.getSymbolCurrency() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getSymbolCurrency());
            }

         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `world_transfer_exchange_rate` (`idService`,`timeLastRequest`,`rate`,`symbolCurrency`) VALUES (?,?,?,?)";
         }
      };
   }

   static RoomDatabase getDatabase(WorldTransferExchangeDaoImpl dao) {
      return dao.database;
   }

   static EntityInsertionAdapter getInsertionAdapter(WorldTransferExchangeDaoImpl dao) {
      return dao.insertionAdapter;
   }

   /**
    * Every column maps to a long, double or String, so no type converters are required.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object findExchangeInfo(final long idService, final Continuation<? super WorldTransferExchangeInfo> continuation) {
      // Takes a pooled query with one argument slot, which the finally block below releases after
      // the cursor is read.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM world_transfer_exchange_rate WHERE idService = ?", 1);
      statement.bindLong(1, idService);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // false runs the read outside a transaction, and the cancellation signal lets a cancelled
      // coroutine stop the running query.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<WorldTransferExchangeInfo>() {
         @Override
         public WorldTransferExchangeInfo call() throws Exception {
            WorldTransferExchangeInfo result = null;
            Cursor _cursor = DBUtil.query(WorldTransferExchangeDaoImpl.getDatabase(WorldTransferExchangeDaoImpl.this), statement, false, null);
            try {
               // Columns are found by name and a missing one throws, so a schema that no longer
               // matches fails here.
               int _cursorIndexOfIdService = CursorUtil.getColumnIndexOrThrow(_cursor, "idService");
               int _cursorIndexOfTimeLastRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLastRequest");
               int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
               int _cursorIndexOfSymbolCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolCurrency");
               // Only the first row is read, so any other rows with the same idService are
               // ignored; with no match, result stays null and the caller gets null.
               if (_cursor.moveToFirst()) {
                  long _tmpIdService = _cursor.getLong(_cursorIndexOfIdService);
                  long _tmpTimeLastRequest = _cursor.getLong(_cursorIndexOfTimeLastRequest);
                  double _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                  String _tmpSymbolCurrency;
                  if (_cursor.isNull(_cursorIndexOfSymbolCurrency)) {
                     _tmpSymbolCurrency = null;
                  } else {
                     _tmpSymbolCurrency = _cursor.getString(_cursorIndexOfSymbolCurrency);
                  }

                  result = new WorldTransferExchangeInfo(_tmpIdService, _tmpTimeLastRequest, _tmpRate, _tmpSymbolCurrency);
               }
            } finally {
               // Closing the cursor and releasing the statement in finally returns the pooled
               // query even when mapping throws.
               _cursor.close();
               statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertExchangeInfo(final WorldTransferExchangeInfo exchangeInfo, final Continuation<? super Unit> continuation) {
      // true makes Room run this write in a transaction context.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // setTransactionSuccessful is reached only if insert returns normally, so
            // endTransaction in finally commits on success and rolls back when insert throws.
            WorldTransferExchangeDaoImpl.getDatabase(WorldTransferExchangeDaoImpl.this).beginTransaction();
            try {
               WorldTransferExchangeDaoImpl.getInsertionAdapter(WorldTransferExchangeDaoImpl.this).insert(exchangeInfo);
               WorldTransferExchangeDaoImpl.getDatabase(WorldTransferExchangeDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               WorldTransferExchangeDaoImpl.getDatabase(WorldTransferExchangeDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }
}
