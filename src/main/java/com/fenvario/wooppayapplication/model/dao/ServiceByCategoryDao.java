/*
 * Declares blocking access to category_services, the table that pairs service ids with category
 * ids. ServiceDao.selectAllByCategoryId reads from this table.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.service.ServiceByCategory;

import java.util.List;

@Dao
public abstract class ServiceByCategoryDao {
  @Insert(
      onConflict = 1
  )
  public abstract void insertServiceByCategory(ServiceByCategory serviceByCategory);

  @Insert(
      onConflict = 1
  )
  public abstract void insertAllServicesByCategory(List<ServiceByCategory> servicesByCategory);

  /**
   * Passing a null categoryId matches no rows, as the implementation's NULL binding shows.
   */
  @Query("SELECT * FROM category_services WHERE categoryId = :categoryId")
  public abstract List<ServiceByCategory> selectAllByCategoryId(Long categoryId);

  @Query("DELETE FROM category_services WHERE categoryId = :categoryId")
  public abstract void deleteAllByCategoryId(Long categoryId);
}
