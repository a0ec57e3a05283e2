/*
 * Declares blocking access to the services table: inserts, lookups by id, name, id list or
 * category, and deletes. Most of the list reads sort by priority, highest first.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.List;

@Dao
public interface ServiceDao {
  /**
   * This uses the same conflict value 1 that the implementations in this package turn into INSERT
   * OR REPLACE.
   */
  @Insert(onConflict = 1)
  void insert(Service service);

  @Insert(onConflict = 1)
  void insertAll(List<Service> services);

  /**
   * The ORDER BY decides which row is returned if more than one row matches the id.
   */
  @Query("SELECT * FROM services WHERE id = :serviceId ORDER BY priority DESC")
  Service selectById(Long serviceId);

  @Query("DELETE FROM services WHERE id = :id")
  void deleteById(long id);

  @Query("SELECT * FROM services WHERE name = :serviceName")
  Service selectByName(String serviceName);

  @Query("SELECT * FROM services ORDER BY priority DESC")
  List<Service> selectAll();

  /**
   * The array overload returns ServiceResponse rows and runs inside a transaction. The list
   * overload below returns plain Service rows sorted by priority.
   */
  @Transaction
  @Query("SELECT * FROM services WHERE id IN (:ids)")
  List<ServiceResponse> selectAllById(Long[] ids);

  @Query("SELECT * FROM services WHERE id IN (:ids) ORDER BY priority DESC")
  List<Service> selectAllById(List<Long> ids);

  /**
   * Takes the service ids from category_services, the table that ServiceByCategoryDao fills, and
   * returns the matching services.
   */
  @Query("SELECT * FROM services WHERE id IN(SELECT serviceId FROM category_services WHERE categoryId=:id) ORDER BY priority DESC")
  List<Service> selectAllByCategoryId(Long id);

  @Delete
  void delete(Service service);

  @Query("DELETE FROM services")
  public void deleteAll();
}
