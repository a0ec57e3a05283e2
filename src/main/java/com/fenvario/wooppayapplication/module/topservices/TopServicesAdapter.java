/*
 * RecyclerView adapter that shows popular payment services as icons; tapping one logs analytics
 * and opens the payment screen for that service. The public constructor starts with an empty list
 * and setServices swaps in a new one later. getItemCount, onBindViewHolder and the click handler
 * all read the current list.
 */
package com.fenvario.wooppayapplication.module.topservices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import analytics.service.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class TopServicesAdapter extends RecyclerView.Adapter<TopServicesAdapter.ServiceViewHolder> {

  /**
   * Non-null after construction; setServices replaces it with whatever list it is given, and
   * getItemCount still guards against null.
   */
  private List<TopServicesResponse> services;
  private LayoutInflater inflater;
  private Context context;
  private ProfileKeeper profileKeeper;

  private FenvarioApp app;

  public TopServicesAdapter(
      Context context,
      ProfileKeeper profileKeeper,
      FenvarioApp app) {
    this(context, null, profileKeeper, app);
  }

  private TopServicesAdapter(
      Context context,
      List<TopServicesResponse> services,
      ProfileKeeper profileKeeper,
      FenvarioApp app) {
    if (services != null) {
      this.services = services;
    } else {
      this.services = new ArrayList<>();
    }

    // The inflater is taken from the given context once and reused for every row.
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.profileKeeper = profileKeeper;
    this.app = app;
  }

  @Override
  public void onBindViewHolder(final @NonNull ServiceViewHolder holder, int position) {
    final TopServicesResponse service = services.get(position);
    // The listener captures the bound item, so a recycled holder is rebound to its new service
    // each time.
    holder.root.setOnClickListener(v -> onServiceClick(service, v));
    // The icon is loaded by URL from the response, and a failed load shows the grey logo drawable.
    Picasso.get().load(service.getImage())
        .error(R.drawable.ic_fenvario_logo_grey)
        .into(holder.icon);
  }

  private void onServiceClick(TopServicesResponse service, View v) {
    Bundle bundle = new Bundle();
    bundle.putString("service", service.getName());
    // Each tap records two things: an analytics event keyed by service name, and a tracker event
    // under the source "top".
    AnalyticsLogger.logEvent("payment_popular_choice", bundle, app);
    AnalyticsTracker.startEventWithService(
        profileKeeper,
        "top",
        service.getName()
    );

    // Opens the payment screen by the tapped service's name, started from the adapter's context.
    context.startActivity(
        PaymentActivity.Companion.newIntent(
            context,
            service.getName(),
            false,
            false,
            null
        )
    );
  }

  @Override
  public @NonNull ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    final View view = inflater.inflate(R.layout.item_topservices, parent, false);
    return new ServiceViewHolder(view);
  }

  /**
   * Keeps the given list by reference rather than a copy, so later changes to that list show
   * through.
   */
  public void setServices(@NonNull List<TopServicesResponse> services) {
    this.services = services;
  }

  @Override
  public int getItemCount() {
    return services != null ? services.size() : 0;
  }

  class ServiceViewHolder extends RecyclerView.ViewHolder {

    ImageView icon;
    View root;

    /**
     * Both views are looked up once per holder: service_icon for the image and root as the tap
     * target.
     */
    ServiceViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.service_icon);
      root = itemView.findViewById(R.id.root);
    }
  }
}
