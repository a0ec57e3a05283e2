/*
 * Loads the list of citizenship countries for the identification flow and hands their titles to a
 * CountryListView. loadCountries reuses titles already held by the injected IdentificationKeeper,
 * and otherwise sends a GET with a Russian "language" header through the inherited
 * httpCallService, with this presenter as the callback. On success the titles are built, the
 * title-to-code pairs go into the keeper, and the view shows the titles. Errors, failures and
 * unexpected payloads are reported as an analytics event instead. getCountryCode later reads a
 * code back from the keeper's map by its displayed title.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.app.Activity;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.Country;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class CountryListPresenter extends AbstractPresenter {

    private final static String COUNTRY_LIST_URL = "https://id.wallet.example/api/v1/list/country";
    @Inject
    IdentificationKeeper keeper;
    private final CountryListView view;
    /**
     * Title-to-code pairs gathered from each successful load; a duplicate title keeps the code of
     * the last country seen with it.
     */
    private Map<String, String> countryCodeMap;
    private FenvarioApp app;

    public CountryListPresenter(Activity activity, CountryListView view) {
        super(activity);
        this.app = (FenvarioApp) activity.getApplication();
        app.getAppComponent().inject(this);
        this.view = view;
        this.countryCodeMap = new HashMap<>();
    }

    private List<String> toTitleList(List<Country> countries) {
        List<String> result = new ArrayList<>();
        // Keeps the server order, except for the entry that addCountryTitle also places first.
        countries.stream().forEach(country -> addCountryTitle(result, country));
        return result;
    }

    private void cacheCountries(List<Country> countries) {
        for (Country country : countries)
            countryCodeMap.put(country.getTitle(), country.getCode());
        keeper.setCountryMap(countryCodeMap);
    }

    // Kazakhstan is additionally put at the top of the list
    private static void addCountryTitle(List result, Country country) {
        // The code match ignores case, and the title is inserted at index 0 and then appended
        // again. Trace: [A, Kaz, B] gives [A], then [Kaz, A, Kaz], then [Kaz, A, Kaz, B].
        if (country.getCode().equalsIgnoreCase("Kaz"))
            result.add(0, country.getTitle());
        result.add(country.getTitle());
    }

    /**
     * Only logs a personal_data_enter analytics event naming the citizenship-country field and the
     * message; the view is not changed here.
     */
    private void showError(String error) {
        Bundle params = new Bundle();
        params.putString("fields", "Страна гражданства");
        params.putString("error", error);
        AnalyticsLogger.sendEvent2("personal_data_enter", params, app);
    }

    public String getCountryCode(String titleCountry) {
        // Reads the map stored by cacheCountries; a title that is not in it yields null.
        return keeper.getCountryMap().get(titleCountry);
    }

    public void loadCountries() {
        // A cached list is shown as is, with no request. Otherwise each request gets a fresh
        // random UUID as its id, and the answer returns through onSuccess, onError or onFailure.
        if (keeper.getIdentificationCountries() != null)
            view.showCountries(keeper.getIdentificationCountries());
        else
            httpCallService.getWithHeaders(UUID.randomUUID().toString(), COUNTRY_LIST_URL, this, Country.class,
                    Collections.singletonMap("language", "ru"));
    }

    @Override
    public void onError(List<RequestError> data) {
        view.hideLoading();
        // Uses the first error's message when there is one; otherwise it logs a fixed "unknown
        // error" text tagged with the callback name.
        if (data != null && !data.isEmpty() && data.get(0) != null && data.get(0).getMessage() != null)
            showError(data.get(0).getMessage());
        else showError("Неизвестная ошибка (onError)");
    }

    @Override
    public void onFailure(RequestFailure response) {
        // The base class handles the failure first; this override only adds the analytics event.
        super.onFailure(response);
        if (response != null && response.getMessage() != null)
            showError(response.getMessage());
        else showError("Неизвестная ошибка (onFailure)");
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof List) {
            List<Country> countries = (List<Country>) data;
            // Generic types are erased, so only the first element is checked. An empty list falls
            // through to the error branch and is logged through toString(), for example "[]".
            if (countries.size() > 0 && countries.get(0) instanceof Country) {
                List<String> countryTitles = toTitleList(countries);
                // The map and the titles are stored in the keeper before the view is updated, so
                // getCountryCode works as soon as the list is visible.
                cacheCountries(countries);
                keeper.setIdentificationCountries(countryTitles);
                view.showCountries(countryTitles);
                return;
            }
        }
        view.hideLoading();
        if (data != null) showError(data.toString());
        else showError("Неизвестная ошибка (onSuccess)");
    }
}
