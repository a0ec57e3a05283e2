/*
 * Lists search results by title and turns a tap into navigation to the matching service screen. A
 * tap stores the service on the injected ProfileKeeper, logs "select_service" and starts a
 * "search" analytics event. It then opens a transfer, ATM withdrawal, prepaid, sub-service or
 * payment screen, while other payment templates only show a loading dialog. Some routes also
 * report the tapped title through SearchPresenter.logSearchEvent. setServices replaces the whole
 * list reference.
 */
package com.fenvario.wooppayapplication.module.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidActivity;
import com.fenvario.wooppayapplication.module.search.SearchPresenter;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.LoadingDialogs;

import java.util.ArrayList;
import java.util.List;

import analytics.service.AnalyticsTracker;

public class SimpleServiceAdapter extends RecyclerView.Adapter<SimpleServiceAdapter.ServiceViewHolder> {
    /**
     * Extra name for the service id passed to SubServiceActivity.
     */
    private static final String SERVICE_ID_KEY = "SERVICE_ID";
    @javax.inject.Inject
    ProfileKeeper profileKeeper;
    private final Context context;
    private List<ServiceResponse> services;
    private FenvarioApp app;
    private SearchPresenter searchHandler;

    /**
     * The context must be an Activity whose application is a FenvarioApp. Injection happens here,
     * so profileKeeper is ready before any tap.
     */
    public SimpleServiceAdapter(Context context, SearchPresenter callback) {
        this.context = context;
        this.services = new ArrayList<>();
        app = (FenvarioApp) ((Activity) context).getApplication();
        app.getAppComponent().inject(this);
        this.searchHandler = callback;
    }

    /**
     * The service is stored and analytics recorded before routing, for every service type.
     */
    private void openService(Service serv, View v) {
        profileKeeper.setService(serv);

        Bundle log = new Bundle();
        log.putString("service", serv.getTitle());
        AnalyticsLogger.logEvent("select_service", log, app);

        AnalyticsTracker.startEvent(profileKeeper, "search");
        AnalyticsTracker.recordService(profileKeeper, serv.getName());

        // Type 8 opens transfer directly, with no identification check and no search log.
        if (serv.getType() == 8) {
            context.startActivity(new Intent(context, TransferActivity.class));
        } else {
            // Type 16 and the "prepaid_create" name (any case) return early, so they skip
            // logSearchEvent too.
            if (serv.getType() == 16) {
                context.startActivity(new Intent(context, AtmWithdrawalActivity.class).putExtra("service_name", serv.getName()));
                return;
            }
            if (serv.getName().equalsIgnoreCase("prepaid_create")) {
                context.startActivity(PrepaidActivity.createIntent(context, false, false));
                return;
            }
            // Payment opens for simple services, for the debtInfo, balanceInfo and taxInfo
            // templates (any case) and for non-simple services with no template. For example,
            // template "debtInfo" opens payment, while any other template only shows a loading
            // dialog.
            if (serv.isWithChildren()) {
                context.startActivity(new Intent(context, SubServiceActivity.class).putExtra(SERVICE_ID_KEY, serv.getId()));
            } else if (serv.isSimple() || "debtInfo".equalsIgnoreCase(serv.getTemplate())
                    || "balanceInfo".equalsIgnoreCase(serv.getTemplate())
                    || "taxInfo".equalsIgnoreCase(serv.getTemplate())
                    || (!serv.isSimple() && serv.getTemplate() == null)) {
                context.startActivity(PaymentActivity.Companion.newIntent(context, serv.getName(), false, false, null));
            } else {
                LoadingDialogs.create(context).show();
            }

            // Reached only by the sub-service, payment and loading-dialog routes.
            searchHandler.logSearchEvent(serv.getTitle());
        }
    }

    public ServiceResponse getServiceAt(int position) {
        return services.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, final int position) {
        final Service serv = getServiceAt(position).getService();

        // service 5418 gets neither a click handler nor a title
        if (serv.getId() != 5418) {
            holder.rootView.setOnClickListener(v -> openService(serv, v));
            holder.titleView.setText(serv.getTitle());
        } else {
            // Cleared explicitly because holders are recycled; otherwise this row would keep the
            // previous service's listener and title.
            holder.rootView.setOnClickListener(null);
            holder.titleView.setText("");
        }
    }

    @Override
    @NonNull
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view itself.
        View serviceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_service, parent, false);
        return new ServiceViewHolder(serviceView);
    }

    /**
     * Stores the given list as is and calls no notify method; a null list makes getItemCount
     * return 0.
     */
    public void setServices(List<ServiceResponse> services) {
        this.services = services;
    }

    @Override
    public int getItemCount() {
        if (services == null) {
            return 0;
        }
        return services.size();
    }

    /**
     * Looks up the root and title views once per holder.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        View rootView;

        ServiceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
