/*
 * Decides which cached payment services to discard by comparing category modification dates from
 * the server with the dates stored locally. startPreload reads the category and subcategory ids on
 * an RxJava io thread and posts them as "category_id" to "/service/last-modified". onSuccess
 * passes the returned LastModifiedCategory list to saveLastModified, which deletes the services of
 * changed categories, stores the new dates and reports success. An empty local category table ends
 * the step at once as FINISHED, and an unusable response reaches state ERROR through onError.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.LastModifiedCategory;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.dao.CategoryDao;
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CategoryPreloader extends BasePreloadTask {

      public CategoryPreloader(Context context, PreloadListener preloadListener) {
            super(context, preloadListener);
      }

      /**
       * Category ids and subcategory ids go into one list under one key, categories first, and
       * null entries are skipped. With categories 1 and 2 and subcategory 10, the map holds
       * category_id with [1, 2, 10].
       */
      private void collectCategoryIds(Map<String, List<Long>> currentModifiedCategory, CategoryDao categoryDao) {
            List<Category> categoryList = categoryDao.selectAll();
            // With no cached categories there is nothing to invalidate, so the step reports
            // success without sending any request.
            if (categoryList == null || categoryList.isEmpty()) {
                  state = PreloadState.FINISHED;
                  listener.onSuccess();
                  return;
            }

            List<SubCategory> subCategoryList = database.subCategoryDao().selectAll();

            List<Long> categoryIds = new ArrayList<>();

            for (Category category : categoryList) {
                  if (category != null)
                        categoryIds.add(category.getId());
            }

            for (SubCategory subCategory : subCategoryList) {
                  if (subCategory != null)
                        categoryIds.add(subCategory.getId());
            }

            currentModifiedCategory.put("category_id", categoryIds);

            requestLastModified(currentModifiedCategory);
      }


      private void requestLastModified(Map<String, List<Long>> currentModifiedCategory) {
            httpCallService.postJson(null, "/service/last-modified", currentModifiedCategory, this, LastModifiedCategory.class);
      }

      /**
       * If no dates are stored, every category in the response counts as changed. For each, the
       * services linked to it are deleted, then its link rows. Otherwise a category is cleared
       * only when a stored entry with the same id has a different date; Objects.equals treats two
       * null dates as equal, and a category with no stored entry is left alone. Example: stored 5
       * with date A and response 5 with date B clears category 5; a response of 5 with date A
       * clears nothing.
       */
      private void saveLastModified(List<LastModifiedCategory> serviceCategories) {
            LastModifiedCategoryDao modifiedCategoryDao = database.lastModifiedCategoryDao();
            ServiceDao serviceDao = database.serviceDao();
            ServiceByCategoryDao servByCatDao = database.serviceByCategoryDao();

            List<LastModifiedCategory> modifiedCategoryList = modifiedCategoryDao.getAll();

            if (modifiedCategoryList.isEmpty()) {

                  for (LastModifiedCategory lastModifiedCategory : serviceCategories) {
                        List<ServiceByCategory> list = servByCatDao.selectAllByCategoryId(lastModifiedCategory.getCategoryId());

                        for (ServiceByCategory serviceByCategory : list) {
                              new StringBuilder().append("Deleting services: ").append(serviceByCategory.getServiceId());
                              serviceDao.deleteById(serviceByCategory.getServiceId());
                        }

                        // Links are deleted after the services because the service ids are read
                        // from those links.
                        servByCatDao.deleteAllByCategoryId(lastModifiedCategory.getCategoryId());
                  }
            } else {

                  for (LastModifiedCategory lastModifiedCategory : serviceCategories) {
                        for (LastModifiedCategory modifiedCategory : modifiedCategoryList) {
                              if (lastModifiedCategory.getCategoryId() == modifiedCategory.getCategoryId()) {

                                    String oldDate = modifiedCategory.getDateModifyCategory();
                                    String newDate = lastModifiedCategory.getDateModifyCategory();

                                    if (!Objects.equals(oldDate, newDate)) {
                                          List<ServiceByCategory> modifyServiceByCategoryList = servByCatDao.selectAllByCategoryId(lastModifiedCategory.getCategoryId());

                                          for (ServiceByCategory serviceByCategory : modifyServiceByCategoryList) {
                                                new StringBuilder().append("Deleting services: ").append(serviceByCategory.getServiceId());
                                                serviceDao.deleteById(serviceByCategory.getServiceId());
                                          }

                                          servByCatDao.deleteAllByCategoryId(lastModifiedCategory.getCategoryId());
                                          // Stops scanning the stored entries once this category
                                          // has been cleared.
                                          break;
                                    }
                              }
                        }
                  }
            }

            // The response is stored whether or not anything was deleted, so the next run compares
            // against these dates.
            modifiedCategoryDao.insert(serviceCategories);

            state = PreloadState.FINISHED;
            listener.onSuccess();
      }

      /**
       * The callable only fetches the DAO. The queries and the request run in doOnNext on the io
       * scheduler. An exception there is only printed, and the listener is not told.
       */
      public void startPreload() {

            // Filled on the io thread inside collectCategoryIds and then sent as the request body.
            Map<String, List<Long>> currentModifiedCategory = new HashMap<>();

            Observable.fromCallable(() -> database.categoryDao())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(categoryDao -> collectCategoryIds(currentModifiedCategory, categoryDao))
                    .doOnError(Throwable::printStackTrace)
                    .subscribe();
      }


      @Override
      public void onSuccess(Object object) {
            if (object instanceof List) {
                  List<?> categories = (List<?>) object;
                  // An empty list reaches onError as well. Any other payload is
                  // reported as a failure.
                  if (!categories.isEmpty() && categories.get(0) instanceof LastModifiedCategory) {
                        // The cast is unchecked; only the type of the first element is tested.
                        saveLastModified((List<LastModifiedCategory>) categories);
                        return;
                  }
            }
            onError(null);
      }


}
