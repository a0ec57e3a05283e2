/*
 * Bottom sheet that lets the user look up a named cash partner in one of two map services.
 * newInstance stores the name in the fragment arguments. onViewCreated reads it back and connects
 * each map button to an ACTION_VIEW intent for a search URL built from that name.
 */
package com.fenvario.wooppayapplication.module.replenish.cash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.BottomSheetMapListBinding;

public class CashPartnerMapsSheet extends BottomSheetDialogFragment {

    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static String ARG_NAME = "NAME";
    private BottomSheetMapListBinding binding;

    public static CashPartnerMapsSheet newInstance(String partnerName) {
        CashPartnerMapsSheet bottomSheetMapPartner = new CashPartnerMapsSheet();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NAME, partnerName);
        bottomSheetMapPartner.setArguments(bundle);
        return bottomSheetMapPartner;
    }

    private void openUri(Uri uri) {
        // The action string is Intent.ACTION_VIEW, so the system picks an app able to show the web
        // URI.
        startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    private void openTwoGis(String partnerName, View view) {
        // The partner name is appended to the search URL exactly as stored in the arguments.
        openUri(Uri.parse("https://2gis.kz/search/" + partnerName));
    }

    private void openYandexMaps(String partnerName, View view) {
        openUri(Uri.parse("https://yandex.ru/maps/?text=" + partnerName));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without a parent; the returned root becomes the sheet's content.
        this.binding = BottomSheetMapListBinding.inflate(LayoutInflater.from(getContext()));
        return this.binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments are only set on sheets made through newInstance.
        String partnerName = getArguments().getString(ARG_NAME);
        this.binding.map2gis.setOnClickListener(v -> openTwoGis(partnerName, v));
        this.binding.mapYandex.setOnClickListener(v -> openYandexMaps(partnerName, v));
    }
}
