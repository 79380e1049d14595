/*
 * Holds the login result. The identity and token fields are read-only; the three profile flags
 * have setters so they can be changed on a held instance.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.receive;

/**
 * Login result, stored whole in PrefsManager: the user, the access token (oauthToken, sent with
 * every request) and the refresh token, plus profile flags.
 */
public class OauthTokenMo {

    private String userId;
    private String username;
    private String oauthToken;
    private String refreshToken;
    /**
     * Raw flag string from the login reply, stored unparsed.
     */
    private String pwdResetFlag;
    private String isClickGesture;
    private String hideUserName;
    private String avatarPhoto;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getPwdResetFlag() {
        return pwdResetFlag;
    }

    public String getIsClickGesture() {
        return isClickGesture;
    }

    /**
     * Changes this object only. Nothing in the class writes the new value back to the stored copy.
     */
    public void setIsClickGesture(String isClickGesture) {
        this.isClickGesture = isClickGesture;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    /**
     * Like the other setters, this updates the field in memory only.
     */
    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }

    public String getAvatarPhoto() {
        return avatarPhoto;
    }

    public void setAvatarPhoto(String avatarPhoto) {
        this.avatarPhoto = avatarPhoto;
    }
}
