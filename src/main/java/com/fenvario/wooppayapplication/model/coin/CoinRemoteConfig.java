/*
 * Holds coin feature settings parsed by Gson from "is_coin_enabled", "services", "amount", "text"
 * and "banner". The last three use their field names as keys. The class has an implicit
 * no-argument constructor, so fields missing from the JSON keep their initial empty list and empty
 * strings. An explicit JSON null still replaces them with null.
 */
package com.fenvario.wooppayapplication.model.coin;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CoinRemoteConfig {

    @SerializedName("is_coin_enabled")
    private boolean isCoinEnabled;
    @SerializedName("services")
    private List<CoinServices> coinServicesList = new ArrayList<>();
    private int amount;
    private String text = "";
    private String banner = "";

    public boolean isCoinEnabled() {
        return isCoinEnabled;
    }

    public List<CoinServices> getCoinServicesList() {
        return coinServicesList;
    }

    public int getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Accepts null, which removes the empty-list default that readers may rely on.
     */
    public void setCoinServicesList(List<CoinServices> coinServicesList) {
        this.coinServicesList = coinServicesList;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCoinEnabled(boolean coinEnabled) {
        isCoinEnabled = coinEnabled;
    }
}
