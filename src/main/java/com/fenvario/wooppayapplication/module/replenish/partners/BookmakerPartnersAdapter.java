/*
 * RecyclerView adapter showing bookmaker services from ServiceHolder, limited to names listed in a
 * private preference. The constructor reads the preference, splits it into allowed names and
 * filters the holder's list once. Later changes to the preference or the holder are not picked up.
 * Each row loads the service icon through ServiceIcons and shows the title; a click passes the
 * service name to BookmakerPartnerListener.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.binding.ReplenishPartnersBinding;

public class BookmakerPartnersAdapter extends RecyclerView.Adapter<BookmakerPartnersAdapter.BookmakerPartnerViewHolder> {
    private Activity activity;
    private final BookmakerPartnerListener listener;
    /**
     * Stays null when the holder's list is null or empty, and getItemCount reports that as zero
     * rows.
     */
    private List<Service> services;

    /**
     * Exact names from the preference; List.contains uses equals, so matching is case-sensitive.
     */
    private List<String> allowedNames;

    public interface BookmakerPartnerListener {
        void onServiceSelected(String serviceName);
    }

    public static class BookmakerPartnerViewHolder extends RecyclerView.ViewHolder {
        private final ReplenishPartnersBinding binding;

        public BookmakerPartnerViewHolder(ReplenishPartnersBinding replenishPartnersBinding) {
            super(replenishPartnersBinding.getRoot());
            this.binding = replenishPartnersBinding;
        }

        static ReplenishPartnersBinding bindingOf(BookmakerPartnerViewHolder serviceTabHolder) {
            return serviceTabHolder.binding;
        }
    }

    public BookmakerPartnersAdapter(Activity activity, BookmakerPartnerListener bookmakerServiceListener) {
        this.activity = activity;
        this.listener = bookmakerServiceListener;
        SharedPreferences sharedPref = activity.getSharedPreferences("FENVARIO_APP_PREF", Context.MODE_PRIVATE);

        List<Service> bookmakerServices = ServiceHolder.getInstance().getBookmakerServiceList();
        // Only services listed in the "|"-separated preference are shown
        allowedNames = Arrays.asList(sharedPref.getString("replenishment_services", "").split("\\|"));
        // allowedNames is assigned before this early return, so it is set whichever way the
        // constructor ends.
        if ((bookmakerServices == null || bookmakerServices.isEmpty())) {
            return;
        }
        filterServices(bookmakerServices);
    }

    private void filterServices(List<Service> list) {
        // Keeps the holder's order and collects into a new list, so the holder's own list is not
        // changed.
        this.services = list.stream().filter(service -> isAllowed(service)).collect(Collectors.toList());


    }

    private boolean isAllowed(Service service) {
        return allowedNames.contains(service.getName());
    }

    private void onServiceClicked(Service service, View view) {
        this.listener.onServiceSelected(service.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull BookmakerPartnerViewHolder serviceTabHolder, int i) {
        // The title is shown, but the click reports the name, since that is the value the
        // allow-list matched.
        Service serviceBookmaker = this.services.get(i);
        ServiceIcons.loadServiceIcon(serviceBookmaker.getName(), serviceBookmaker.getPictureUrl(), this.activity, BookmakerPartnerViewHolder.bindingOf(serviceTabHolder).logoService);
        BookmakerPartnerViewHolder.bindingOf(serviceTabHolder).nameService.setText(serviceBookmaker.getTitle());
        BookmakerPartnerViewHolder.bindingOf(serviceTabHolder).rootLayout.setOnClickListener(view -> onServiceClicked(serviceBookmaker, view));
    }

    @Override
    @NonNull
    public BookmakerPartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ReplenishPartnersBinding replenishPartnersBinding = ReplenishPartnersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BookmakerPartnerViewHolder(replenishPartnersBinding);
    }

    @Override
    public int getItemCount() {
        List<Service> list = this.services;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
