/*
 * Supplies the wallet's promo data as RxJava observables. getPromos wraps a GET request for promo
 * news in an Observable that runs on whatever scheduler its subscriber picks. getPromoAction turns
 * one News into a PromoAction that tells the presenter to open a landing page, run the news action
 * or do nothing. The HTTP client and ProfileKeeper are injected in the constructor.
 */
package com.fenvario.wooppayapplication.module.wallet;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.network.HttpCallService;

public class WalletPromoInteractor {
    private final Context context;
    @Inject
    HttpCallService httpCallService;
    @Inject
    ProfileKeeper profileKeeper;

    public WalletPromoInteractor(Context context) {
        this.context = context;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().inject(this);
    }

    private void fetchPromos(io.reactivex.rxjava3.core.ObservableEmitter<List<News>> e) throws Throwable {
        try {
            // Requests news of the promo content type with its service expanded; the result is
            // cast to a raw List.
            List newsList = (List) httpCallService.executeGet("/news?expand=service&content_type=promo", News.class, context);
            // Only the first element's type is checked. An empty list or a non-News first element
            // emits an empty list, so a successful request always sends exactly one list.
            if (!newsList.isEmpty() && newsList.get(0) instanceof News) {
                e.onNext(newsList);
            } else {
                e.onNext(Collections.emptyList());
            }
            // Completes only after that single onNext; the error path skips both calls.
            e.onComplete();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception goes to onError, which WalletPresenter.handleNewsError turns into the
            // empty promo state.
            e.onError(ex);
        }
    }

    io.reactivex.rxjava3.core.Observable<List<News>> getPromos() {
        // Deferred: nothing runs until subscription, and each subscription sends its own request.
        return io.reactivex.rxjava3.core.Observable.create(e -> fetchPromos(e));
    }

    // A full description opens the landing page; otherwise the button decides whether there is an action
    io.reactivex.rxjava3.core.Observable<PromoAction> getPromoAction(News news) {
        // The description is checked before the button, so a news item with both a full
        // description and an enabled button yields VIEW_LANDING.
        if (news.getDescriptionFull() != null && !news.getDescriptionFull().isEmpty()) {
            return io.reactivex.rxjava3.core.Observable.just(new PromoAction(PromoActionType.VIEW_LANDING, news));
        } else if (news.isButtonEnabled()) {
            return io.reactivex.rxjava3.core.Observable.just(new PromoAction(PromoActionType.GO_TO_ACTION, news));
        } else {
            // WalletPresenter has no branch for NOTHING, so this result is ignored.
            return io.reactivex.rxjava3.core.Observable.just(new PromoAction(PromoActionType.NOTHING, news));
        }
    }

    /**
     * Pairs the chosen action type with the news it came from; both fields are final.
     */
    class PromoAction {
        private final PromoActionType type;
        private final News news;

        PromoAction(PromoActionType type, News news){
            this.type = type;
            this.news = news;
        }

        public News getNews() {
            return news;
        }

        public PromoActionType getType() {
            return type;
        }
    }

   enum PromoActionType {
        NOTHING,
        VIEW_LANDING,
        GO_TO_ACTION,
    }
}
