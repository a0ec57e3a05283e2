/*
 * Request body for a social-account sign-in. It holds an access token code and a social identity,
 * which Gson writes as access_token_code and social_identity.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class SocialAuth {

    @SerializedName("access_token_code")
    private String accessTokenCode;
    @SerializedName("social_identity")
    private String socialIdentity;

    /**
     * Both values are stored as given, with no checks, so either may be null.
     */
    public SocialAuth(String accessTokenCode, String socialIdentity) {
        this.accessTokenCode = accessTokenCode;
        this.socialIdentity = socialIdentity;
    }

    public String getAccessTokenCode() {
        return accessTokenCode;
    }

    public String getSocialIdentity() {
        return socialIdentity;
    }

    public void setAccessTokenCode(String accessTokenCode) {
        this.accessTokenCode = accessTokenCode;
    }

    public void setSocialIdentity(String socialIdentity) {
        this.socialIdentity = socialIdentity;
    }
}
