/*
 * Hosts the service search screen: a search box, a list of past queries and a list of matching
 * services. Typed and submitted text goes to SearchPresenter, which reads and writes the stored
 * history and asks ServicePresenter for services. Results come back through the SearchContract,
 * ServiceListCallback and HistoryListener methods here. Each of those callbacks posts its UI work
 * through runOnUiThread, so they may be called from a background thread. Tapping a history row
 * fills the box and resubmits it, so it goes through the same submit path as typed text.
 */
package com.fenvario.wooppayapplication.module.search;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.search.search_history.HistoryListener;
import com.fenvario.wooppayapplication.module.search.search_history.SearchHistoryAdapter;
import com.fenvario.wooppayapplication.module.service.SimpleServiceAdapter;
import com.fenvario.wooppayapplication.refactoring.feature.suggest_service.SuggestServiceActivity;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

import java.util.List;

import app.ui.binding.SearchBinding;
import javax.inject.Inject;
import screenshot.ScreenshotListener;
import app.service.ServicePresenter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class SearchActivity extends BaseActivity implements SearchContract, ServicePresenter.ServiceListCallback, HistoryListener, ScreenshotListener {

    private SearchBinding binding;
    @Inject
    ProfileKeeper profileKeeper;
    private SearchPresenter presenter;
    private SimpleServiceAdapter serviceAdapter;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((FenvarioApp) getApplication()).getAppComponent().inject(this);

        historyAdapter = new SearchHistoryAdapter(this);
        binding.searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchHistoryRecyclerView.setAdapter(historyAdapter);
        // The presenter is given this activity three times: as Context, as the service-list
        // callback and as the view it drives. It must exist before SimpleServiceAdapter, which is
        // given it.
        presenter = new SearchPresenter(this, this, this);
        serviceAdapter = new SimpleServiceAdapter(this, presenter);
        binding.searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultsRecyclerView.setAdapter(serviceAdapter);

        setupQueryListener();

        binding.searchView.setOnClickListener(this::onSearchViewClicked);
        binding.searchView.setOnSearchClickListener(this::onSearchOpened);
        // The box opens expanded and focused so typing can start at once; focus is dropped again
        // when the keyboard hides (see onKeyboardVisibilityChanged).
        binding.searchView.setIconified(false);
        binding.searchView.requestFocus();
        // Shows the stored history before any text is typed.
        presenter.showHistory();
        // The caller's "from" extra is kept for analytics events and is null when the extra is
        // absent.
        presenter.setAnalyticsFrom(getIntent().getStringExtra("from"));

        KeyboardVisibilityEvent.setEventListener(this, this::onKeyboardVisibilityChanged);

        binding.serviceSearchNoElements.suggestService.setOnClickListener(this::openSuggestService);
    }

    /**
     * Both click handlers keep the box expanded instead of letting it collapse back to an icon.
     */
    private void onSearchViewClicked(View view) {
        binding.searchView.setIconifiedByDefault(false);
    }

    private void onSearchOpened(View view) {
        binding.searchView.setIconifiedByDefault(false);
    }

    private void onKeyboardVisibilityChanged(boolean isOpen) {
        if (!isOpen) {
            binding.searchView.clearFocus();
        }
    }

    /**
     * Opens the suggestion screen, tagged as reached from search.
     */
    private void openSuggestService(View view) {
        startActivity(new Intent(this, SuggestServiceActivity.class).putExtra("from", "search"));
    }

    @Override
    public void onSearchStarted() {
        runOnUiThread(this::resetSearch);
    }

    @Override
    public void onCancelled() {

    }

    /**
     * Empties the result list, hides the empty-state hint and the spinner, and toasts the first
     * error's message when a list is given.
     */
    private void showRequestErrors(List<RequestError> list) {
        serviceAdapter.notifyItemRangeRemoved(0, serviceAdapter.getItemCount());
        serviceAdapter.setServices(null);
        setHintVisibility(View.GONE);
        binding.progressBar.setVisibility(View.INVISIBLE);
        if (list != null) {
            Toast.makeText(this, list.get(0).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The empty-state panel and the try-again text always change visibility together.
     */
    private void setHintVisibility(int visibility) {
        binding.serviceSearchNoElements.getRoot().setVisibility(visibility);
        binding.trySearchAgain.setVisibility(visibility);
    }

    @Override
    public void clearResults() {
        runOnUiThread(this::hideResults);
    }

    @Override
    public void onNoServices() {
        runOnUiThread(this::showNoResults);
    }

    /**
     * Runs when a valid query is submitted: hides the keyboard, hides the history list through
     * showProgress(false), shows the spinner and empties the results until onServicesLoaded or an
     * error arrives.
     */
    private void resetSearch() {
        KeyboardUtils.hideKeyboard(this);
        showProgress(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        serviceAdapter.notifyItemRangeRemoved(0, serviceAdapter.getItemCount());
        serviceAdapter.setServices(null);
        binding.searchView.clearFocus();
    }

    @Override
    public void showSearchError() {
        runOnUiThread(this::showErrorToast);
    }

    private void showErrorToast() {
        Toast.makeText(this, getString(R.string.message_search_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs when a search finds nothing: empties the list, shows the empty-state hint with its
     * suggest-service button and stops the spinner.
     */
    private void showNoResults() {
        serviceAdapter.notifyItemRangeRemoved(0, serviceAdapter.getItemCount());
        serviceAdapter.setServices(null);
        setHintVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Runs on every text change, so a stale empty-state hint disappears as soon as the query is
     * edited.
     */
    private void hideResults() {
        setHintVisibility(View.GONE);
    }

    @Override
    public void showProgress(boolean visible) {
        runOnUiThread(() -> setProgressVisible(visible));
    }

    @Override
    public void showSuggestions(boolean visible) {
        runOnUiThread(() -> setSuggestionsVisible(visible));
    }

    /**
     * Shows or hides the history list and its header; the spinner is binding.progressBar, which is
     * set separately.
     */
    private void setProgressVisible(boolean visible) {
        binding.searchHistoryRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.searchHistory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSuggestionsVisible(boolean visible) {
        binding.searchResultsRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServicesError(List<RequestError> errors) {
        runOnUiThread(() -> showRequestErrors(errors));
    }

    /**
     * Swaps in the new services, stops the spinner, shows the results list and hides the history
     * list.
     */
    private void showServiceResults(List<ServiceResponse> services) {
        setHintVisibility(View.GONE);
        serviceAdapter.notifyItemRangeRemoved(0, serviceAdapter.getItemCount());
        serviceAdapter.setServices(services);
        serviceAdapter.notifyItemRangeInserted(0, serviceAdapter.getItemCount());
        binding.progressBar.setVisibility(View.GONE);
        showSuggestions(true);
        showProgress(false);
    }

    @Override
    public void onServicesLoaded(List<ServiceResponse> services) {
        runOnUiThread(() -> showServiceResults(services));
    }

    @Override
    public void onHistoryClicked(String query) {
        runOnUiThread(() -> setQueryText(query));
    }

    /**
     * The adapter keeps the given list itself, and the whole list is redrawn.
     */
    private void updateHistory(List<String> searchHistoryList) {
        historyAdapter.setItems(searchHistoryList);
        historyAdapter.notifyDataSetChanged();
    }

    private void setupQueryListener() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Trailing spaces are removed and written back without resubmitting (second
                // argument false). For example, "gas  " becomes "gas", which has three characters
                // and so passes the presenter's length check.
                String stripped = query.stripTrailing();
                binding.searchView.setQuery(stripped, false);
                // Returning true (query accepted) tells SearchView the submit was handled.
                return presenter.onQuerySubmitted(stripped);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the box, refilters the history and hides the
                // empty-state hint; returning false leaves SearchView's default handling in place.
                presenter.onQueryChanged(newText);
                return false;
            }
        });
    }

    @Override
    public void showSearchHistory(List<String> searchHistoryList) {
        runOnUiThread(() -> updateHistory(searchHistoryList));
    }

    private void setQueryText(String query) {
        // Passing true sends the text through onQueryTextSubmit, so a tapped history item is
        // searched and moved to the newest history slot.
        binding.searchView.setQuery(query, true);
    }

    @Override
    public void onBackgroundReady(BitmapDrawable background) {
        runOnUiThread(() -> setWindowBackground(background));
    }

    /**
     * Replaces the whole window background with the bitmap supplied through the screenshot
     * listener.
     */
    private void setWindowBackground(BitmapDrawable background) {
        getWindow().getDecorView().setBackground(background);
    }
}
