/*
 * Builds the My cards screen in code: a toolbar inflated into a vertical root, then a scroll view
 * with one CardComponent row per card. Opening the screen empties CardCache before a CardLoader
 * refresh, so the list always comes from the server. Loader callbacks are moved to the UI thread
 * before any view changes.
 */
package com.fenvario.wooppayapplication.module.card;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.List;

/**
 * The user's linked cards, one row each (profile, "My cards").
 */
public class UserCardsActivity extends BaseActivity implements CardLoader.Callback {

    /**
     * The container of rows inside the scroll view, rebuilt on every delivery.
     */
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FenvarioApp) getApplication()).getAppComponent().injectUserCardsActivity(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        // The toolbar with its title and back arrow first, as on the other screens (the theme has
        // no action bar of its own).
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.toolbar_black_arrow, root);
        root.addView(scrollView);
        setContentView(root);
        ToolbarHelper.setToolbarTitle(this, R.string.my_cards);
        // Clearing first guarantees that refresh misses the cache and asks the server.
        CardCache.instance().clear(new CardLoader(this, this)::refresh);
    }

    @Override
    public void onCardsLoaded(List<Card> cards) {
        // Network replies come on the HTTP thread. runOnUiThread runs the block at once when the
        // caller is already on the main thread.
        runOnUiThread(() -> showCards(cards));
    }

    private void showCards(List<Card> cards) {
        // Clearing first keeps a second delivery from duplicating rows.
        list.removeAllViews();
        if (cards.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_linked_cards);
            list.addView(empty);
            return;
        }
        for (Card card : cards) {
            CardComponent row = new CardComponent(this);
            row.setCardData(card);
            list.addView(row);
        }
    }

    @Override
    public void onCardsCounted(int size) {
    }

    @Override
    public void onPreloadError(List<RequestError> errors) {
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Shows the first server message. A null or empty list, as CardLoader sends for a non-list
        // body, falls back to the generic card error text.
        runOnUiThread(() -> Toast.makeText(this, errors != null && !errors.isEmpty()
                ? errors.get(0).getMessage() : getString(R.string.card_request_error), Toast.LENGTH_SHORT).show());
    }
}
