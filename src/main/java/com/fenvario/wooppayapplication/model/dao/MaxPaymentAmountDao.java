/*
 * Declares the RxJava access contract for max_payment_amount: rows are written by replace, read by
 * user status and deleted by id. MaxPaymentAmountDao_Impl supplies the SQL.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.MaxPaymentAmount;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface MaxPaymentAmountDao {
  @Insert(onConflict = 1)
  Completable insert(MaxPaymentAmount amount);

  @Query("SELECT * FROM max_payment_amount WHERE userStatus = :status")
  Single<MaxPaymentAmount> loadMaxPaymentAmountByUserStatus(int status);

  @Query("DELETE FROM max_payment_amount WHERE id = :id")
  Completable deleteMaxPaymentAmountById(int id);
}
