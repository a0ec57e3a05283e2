package com.fenvario.wooppayapplication.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.history.OperationTypeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.binding.PaymentHistoryItemBinding;

/**
 * Job 35, the history tab's list: a payment made on the stand-in backend comes back from the
 * history query the tab sends, and PaymentHistoryAdapter lists it under its date header.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryListTest {

    @Test
    public void paidOperationIsListed() throws Exception {
        Gson gson = new Gson();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = gson.fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class)
                .get("token").getAsString();
        String check = StubServer.call("PUT", "/v1/payment/check",
                "{\"service_name\":\"almaty_energo\",\"fields\":{\"account\":\"123456789\",\"amount\":\"1500\"}}", token);
        StubServer.call("POST", "/v1/payment/pay-from-wallet", check, token);

        // The query PaymentHistoryPresenter builds for the first page of all operations.
        String json = StubServer.call("GET", "/v1/history?expand=service.categories,service.promo&status=12,14,19&"
                + OperationTypeEnum.ALL.getName() + "&per-page=15&page=1", null, token);
        List<PaymentHistory> page = gson.fromJson(json, new TypeToken<List<PaymentHistory>>() { }.getType());
        assertEquals(1, page.size());

        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Fenvario);
        Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(context, paymentHistory -> { });
        adapter.addItems(page, false);

        assertEquals(2, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        PaymentHistoryItemBinding row = ((PaymentHistoryAdapter.PaymentViewHolder) holder).getBinding();
        assertEquals(page.get(0).getDescription(), row.label1.getText().toString());
        assertTrue(row.amount.getText().toString(), row.amount.getText().toString().contains("1"));
    }
}
