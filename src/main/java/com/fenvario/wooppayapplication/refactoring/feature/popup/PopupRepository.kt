/*
 * Decides whether the popup should appear and builds its fixed content. Two independent flags gate
 * it, a SharedPreferences boolean and profileKeeper.isShowPopup, and both must be true. The
 * interactor clears one flag or the other depending on how the user closed the popup.
 */
package com.fenvario.wooppayapplication.refactoring.feature.popup

import android.content.SharedPreferences
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.ProfileKeeper

class PopupRepository(
    private val profileKeeper: ProfileKeeper,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * A missing preference key reads as true, so on first run only the profile flag decides. If
     * either flag is false, the result is null.
     */
    fun loadPopup(): Popup? {
        return if (
            sharedPreferences.getBoolean(SHOW_POPUP_KEY, true)
            && profileKeeper.isShowPopup
        ) {
            Popup(
                image = R.drawable.image_pop_up,
                title = "Переводы на карты стран ближнего зарубежья!",
                label = "Пополняйте напрямую карты VISA, Mastercard, HUMO, Uzcard и Банк Эсхата с мгновенным зачислением и низким курсом!",
                primaryButtonLabel = "Полезная информация",
                secondaryButtonLabel = "Не показывать в таком формате",
            )
        } else {
            null
        }
    }

    fun suppressPopupPreference() {
        // apply() writes to disk asynchronously but updates the in-memory value at once, so the
        // next loadPopup already sees false.
        sharedPreferences.edit().putBoolean(SHOW_POPUP_KEY, false).apply()
    }

    fun hidePopup() {
        profileKeeper.isShowPopup = false
    }

    companion object {
        /**
         * Renaming this key would orphan stored false values and make the popup reappear for users
         * who suppressed it.
         */
        private const val SHOW_POPUP_KEY = "show popup"
    }
}
