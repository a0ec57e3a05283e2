/*
 * Preload step that fetches MRP data through MrpRepository, which calls back into this class. The
 * listener hears success only when the repository reports the data saved, and failure when
 * fetching or saving fails. The value passed to getMRP and the generic onSuccess are ignored, and
 * these callbacks leave state as it was.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;

import com.fenvario.wooppayapplication.model.MRP;
import com.fenvario.wooppayapplication.model.db.MRPCallback;
import com.fenvario.wooppayapplication.model.repository.MrpRepository;

public class MrpPreloader extends BasePreloadTask implements MRPCallback {

      private final MrpRepository repository;

      public MrpPreloader(Context context, PreloadListener preloadListener) {
            super(context, preloadListener);
            // Registers this class as the repository's MRPCallback, so the results arrive in the
            // methods below.
            repository = new MrpRepository(context, this);
      }

      public void loadMRP() {
            repository.loadMRPFromAPI();
      }

      @Override
      public void getMRP(MRP mrpResult) {

      }

      @Override
      public void onErrorGetMRP() {
            listener.onFailure();
      }

      @Override
      public void onErrorSaveMRP() {
            listener.onFailure();
      }

      @Override
      public void onSuccessSaveMRP() {
            listener.onSuccess();
      }

      @Override
      public void onSuccess(Object object) {

      }
}
