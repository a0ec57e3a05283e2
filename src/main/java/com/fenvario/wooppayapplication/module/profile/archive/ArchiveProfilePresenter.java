/*
 * Builds the archive request body as a single "reason" entry and posts it as JSON through the
 * httpCallService inherited from AbstractPresenter, with itself as callback. Both callbacks switch
 * to the activity's UI thread because the activity replaces views in them.
 */
package com.fenvario.wooppayapplication.module.profile.archive;

import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Sends the archive (close account) request with the reason the user picked.
 */
public class ArchiveProfilePresenter extends AbstractPresenter {
    @Inject
    ProfileKeeper profileKeeper;

    private final ArchiveProfileActivity view;

    public ArchiveProfilePresenter(ArchiveProfileActivity view) {
        super(view);
        this.view = view;
    }

    public void archive(String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        // Each call passes a new random UUID string as the first argument. Passing ResponseBody as
        // the type leaves the body unparsed, and onSuccess does not read it.
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.securityArchive, params, this,
                ResponseBody.class);
    }

    @Override
    public void onSuccess(Object response) {
        view.runOnUiThread(view::showSuccess);
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.runOnUiThread(() -> view.showError(errors));
    }
}
