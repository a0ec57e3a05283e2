/*
 * Gets the country titles to display from CountryListPresenter and is told when to hide its
 * loading state.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import java.util.List;

public interface CountryListView {
    void hideLoading();

    void showCountries(List<String> countries);
}
