/*
 * Binds Service items to ServicePropertyComponent rows on top of InfinityServiceAdapter, which
 * calls createItemViewHolder and bindItem. Each row shows the title and either the remote picture
 * or a placeholder icon. A tap stores the service in ProfileKeeper, then either shows a loading
 * dialog or starts PaymentActivity with an extra marking it as opened from the sub-service list.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import analytics.service.AnalyticsTracker;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.LoadingDialogs;

public class ServiceAdapter extends InfinityServiceAdapter<ServiceAdapter.ServiceViewHolder, Service> {

    /**
     * Extra key added to the payment Intent; the receiving side must read this exact string.
     */
    private static final String FROM_SUB_SERVICE_KEY = "FROM_SUB_SERVICE_KEY";
    private Activity activity;

    private ProfileKeeper profileKeeper;

    /**
     * Package-private, so it is created from within this package; the Activity is used for the
     * dialog, resources and starting the payment screen.
     */
    ServiceAdapter(Activity context, ProfileKeeper profileKeeper) {
        this.activity = context;
        this.profileKeeper = profileKeeper;

    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {

        private final ServicePropertyComponent component;

        ServiceViewHolder(View itemView) {
            super(itemView);
            this.component = (ServicePropertyComponent) itemView;
        }

        static ServicePropertyComponent componentOf(ServiceViewHolder holder) {
            return holder.component;
        }

        public ServicePropertyComponent getComponent() {
            return component;
        }
    }


    private void onServiceClick(Service service, View v) {
        // Stored on both branches, so ProfileKeeper always holds the last tapped service.
        this.profileKeeper.setService(service);
        // Services with a template other than the info ones are not opened for payment
        if (!service.isSimple() && !"balanceInfo".equalsIgnoreCase(service.getTemplate()) &&
                !"debtInfo".equalsIgnoreCase(service.getTemplate()) && !"taxInfo".equalsIgnoreCase(service.getTemplate()) &&
                (service.isSimple() || service.getTemplate() != null)) {
            // The condition reduces to: not simple, template non-null, and template not
            // balanceInfo, debtInfo or taxInfo, ignoring case. A non-simple service with template
            // "form" lands here, while one with "TAXINFO" or a null template goes to payment.
            LoadingDialogs.create(this.activity).show();
        } else {

            // Same rule as for subcategory taps but keyed on the sub-service count: a new event
            // starts when none exists or the current one has counted one or more sub-service taps,
            // and the tap is counted afterwards.
            if(profileKeeper.getServiceUseAnalyticsEvent() == null) AnalyticsTracker.startEvent(profileKeeper, "subcategory");
            else if(profileKeeper.getServiceUseAnalyticsEvent().getCountClickableSubService() >= 1){
                AnalyticsTracker.startEvent(profileKeeper, "subcategory");
            }

            if(profileKeeper.getServiceUseAnalyticsEvent() != null)profileKeeper.getServiceUseAnalyticsEvent().increaseClickableSubService();

            activity.startActivity(PaymentActivity.Companion.newIntent(this.activity, service.getName(), false, false,
                    null).putExtra(FROM_SUB_SERVICE_KEY, true));
        }
    }

    @Override
    public void bindItem(ServiceViewHolder holder, int position, final Service service) {
        ServicePropertyComponent component = ServiceViewHolder.componentOf(holder);
        // Set again on each bind so a recycled row reports the service it now shows.
        component.setOnClickListener(v -> onServiceClick(service, v));
        component.setLabel1Text(service.getTitle());
        component.getLabel2().setVisibility(View.GONE);
        if (service.getPictureUrl() != null) {
            Picasso.get().load(service.getPictureUrl()).into(component.getIconStart());
        } else {
            // Setting the placeholder explicitly also replaces any image left from a previously
            // bound service.
            component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_service_icon_holder, null));
        }
    }

    @Override
    public ServiceViewHolder createItemViewHolder(ViewGroup parent) {
        ServicePropertyComponent component = new ServicePropertyComponent(parent.getContext());
        component.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServiceViewHolder(component);
    }
}
