/*
 * Keeps the profile screen state in one StateFlow. At construction it fills in a fixed menu list,
 * a default phone and an identification status, and the name arrives later from a coroutine.
 * Screens collect `state` and send menu taps to onAction; only Support changes state, setting
 * isShowSpp until hideSpp clears it. Every write goes through update with copy, so fields set by
 * one call are kept by the others.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvario.wooppayapplication.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(ProfileState())
    /**
     * Exposed read-only so only this class can change the state.
     */
    val state = mutableState.asStateFlow()

    init {
        val contentList = arrayListOf(
            ProfileContent(R.drawable.ic_psafety, R.string.safety, ProfileAction.Safety),
            ProfileContent(R.drawable.ic_pcard, R.string.attached_cards, ProfileAction.AttachedCards),
            ProfileContent(R.drawable.ic_psupport, R.string.support, ProfileAction.Support),
            ProfileContent(R.drawable.ic_pidea, R.string.suggest_an_idea, ProfileAction.SuggestIdea),
            ProfileContent(R.drawable.ic_pdocument, R.string.documents, ProfileAction.Documents),
            ProfileContent(R.drawable.ic_pexit, R.string.menu_exit, ProfileAction.Exit),
        )
        // The order of entries in contentList is the order of the menu.
        mutableState.update { it.copy(contentList = contentList) }

        // getUserFio only launches a coroutine and returns at once, so the phone and status below
        // are set before the name appears.
        getUserFio()
        setDefaultPhone()
        setIdentificationStatus()
    }

    private fun getUserFio() {
        viewModelScope.launch {
            // The name arrives three seconds after construction; if the ViewModel is cleared
            // first, viewModelScope cancels this and fio stays null.
            delay(3000)
            mutableState.update { it.copy(fio = "\u0422\u0435\u0441\u0442\u043e\u0432\u043e\u0435 \u0418\u043c\u0435") }
        }
    }

    private fun setIdentificationStatus() {
        mutableState.update {
            it.copy(
                identificationStatus = ProfileGridSpec.Compact(
                    size = 0.8f,
                    columns = R.string.status_1,
                    rows = R.string.status_info_1,
                    spacing = R.string.status_action_1
                )
            )
        }
    }

    private fun setDefaultPhone() {
        mutableState.update { it.copy(phone = "77000000000") }
    }

    fun onAction(action: ProfileAction) {
        when (action) {
            ProfileAction.AttachedCards -> TODO()
            ProfileAction.Documents -> TODO()
            ProfileAction.Exit -> TODO()
            ProfileAction.SuggestIdea -> TODO()
            ProfileAction.Safety -> TODO()
            // Support sets a flag rather than navigating; it stays true until hideSpp, and a
            // repeat tap while shown emits nothing because StateFlow skips equal values.
            ProfileAction.Support -> mutableState.update { it.copy(isShowSpp = true) }

        }
    }

    fun hideSpp() = mutableState.update { it.copy(isShowSpp = false) }
}
