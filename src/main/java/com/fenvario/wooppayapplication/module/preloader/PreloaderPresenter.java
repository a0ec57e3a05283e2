/*
 * Drives the splash screen. startPreload starts the summary, CategoryPreloader and MRP loads, and
 * their listeners call checkAllFinished. That method opens the update dialog or the main screen
 * once both the summary and the CategoryPreloader are FINISHED. A failure of the summary,
 * CategoryPreloader or CategoryTreePreloader clears the stored last-modified value and resets the
 * view. The context passed to the constructor must be a PreloaderView, and also a BaseActivity for
 * the loaders started on category success.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.Summary;
import com.fenvario.wooppayapplication.module.BaseActivity;

import javax.inject.Inject;

public class PreloaderPresenter {

    private static final String TAG = "PreloaderPresenter";

    private final Context context;
    private final PreloaderView view;

    private SummaryPreloader summaryPreloader;
    private CategoryPreloader servicePreloader;
    private CategoryTreePreloader categoryPreloader;
    private MrpPreloader mrpPreloader;
    private PromoServiceLoader profilePreloader;

    /**
     * Set only by the summary's deprecation callback, which sets summary in the same step; once
     * true, the end of preloading shows the update dialog instead of the main screen.
     */
    private boolean updateRequired;
    private Summary summary;

    /**
     * Set only after the network check passes, so startPreload can be called again after a
     * no-connection result.
     */
    private boolean started = false;
    private boolean finished = false;

    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Casts the context to PreloaderView, so an Activity that does not implement it fails here
     * with ClassCastException. Injection runs before initPreloaders, so profileKeeper is filled
     * before any loader is built.
     */
    PreloaderPresenter(Context context) {
        this.view = (PreloaderView) context;
        this.context = context;

        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectPreloaderView(this);

        initPreloaders(context);
    }

    private void checkAllFinished() {
        // MRP callbacks call this too, but the MRP state is not part of the condition, so an MRP
        // result only gives another chance to finish once the other two are done.
        if (!finished && servicePreloader.state == BasePreloadTask.PreloadState.FINISHED &&
                summaryPreloader.state == BasePreloadTask.PreloadState.FINISHED) {
            // The main screen may be asked for again: the view opens it once the splash animation
            // is shown, and only once. The update screen opens at once, so it is asked for once.
            finished = updateRequired;
            onPreloadFinished();
        }
    }

    private void initPreloaders(final Context context) {
        categoryPreloader = new CategoryTreePreloader(context, new PreloadListener() {
            @Override
            public void onFailure() {
                resetPreloaders();
            }

            @Override
            public void onSuccess() {
                // Success here does not feed checkAllFinished; it only tops up bookmakers and
                // mobile services when ServiceHolder holds none.
                if (ServiceHolder.getInstance().isBookmakersEmpty()) {
                    BookmakerLoader bookmakerLoader = new BookmakerLoader((BaseActivity) context, null);
                    bookmakerLoader.load();
                }

                if (ServiceHolder.getInstance().isMobilesEmpty()) {
                    ServiceLoader loader = new ServiceLoader((BaseActivity) context, null);
                    loader.load();
                }
            }
        });

        servicePreloader = new CategoryPreloader(context, new PreloadListener() {
            @Override
            public void onFailure() {
                resetPreloaders();
            }

            @Override
            public void onSuccess() {
                checkAllFinished();
            }
        });

        summaryPreloader = new SummaryPreloader(context, new SummaryPreloader.SummaryCallback() {
            @Override
            public void onFailure() {
                resetPreloaders();
            }

            @Override
            public void onAppDeprecated(Summary s) {
                updateRequired = true;
                summary = s;
            }

            @Override
            public void onCategoryChanged() {
                categoryPreloader.loadCategories();
            }

            @Override
            public void onSuccess() {
                checkAllFinished();
            }
        });
        // Success and failure are handled alike, so an MRP failure never resets the splash.
        mrpPreloader = new MrpPreloader(context, new PreloadListener() {
            @Override
            public void onFailure() {
                checkAllFinished();
            }

            @Override
            public void onSuccess() {
                checkAllFinished();
            }
        });

        profilePreloader = new PromoServiceLoader(context);

        // Promo services start loading as soon as the presenter is built, before startPreload and
        // its network check.
        profilePreloader.loadPromoServices();
    }

    /**
     * Clearing the stored last-modified value makes the next summary treat categories as changed;
     * the view closes the splash.
     */
    private void resetPreloaders() {
        summaryPreloader.clearLastModified();

        view.onReset();
    }

    public void onPreloadFinished() {
        if (updateRequired) {
            view.showUpdateDialog(summary.getUpdateAppInfo().getCritical(), summary.getUpdateAppInfo().getUpdateReason());
        } else {
            view.openMainScreen();
        }
    }

    public void startPreload() {
        if (!started) {
            if (NetworkChecker.isNetworkAvailable(context)) {
                started = true;
                view.showLoading();
                summaryPreloader.fetchSummary();
                servicePreloader.startPreload();
                mrpPreloader.loadMRP();
            } else {
                view.showNoConnection();
            }
        }
    }

    /**
     * Another way into checkAllFinished; it opens nothing until both the summary and the
     * CategoryPreloader are FINISHED.
     */
    public void onDependencyReady() {
        checkAllFinished();
    }
}
