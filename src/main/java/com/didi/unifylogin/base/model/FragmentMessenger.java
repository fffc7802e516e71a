package com.didi.unifylogin.base.model;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.utils.LoginState;

import java.io.Serializable;

/**
 * What the pages of one login flow hand on to each other: the phone, code, scene, the gatekeeper's
 * answers and the tokens of the steps done so far.
 */
public class FragmentMessenger implements Serializable {
    /**
     * The messenger is serialized when pages pass it on. Every field type added must also be
     * serializable, or writing fails with NotSerializableException. Fields left unset stay null, 0
     * or false.
     */
    private String cell;
    private String code;
    private int codeType;
    private String countryCode;
    private int countryId;
    private String credential;
    private int credentialType;
    private String email;
    private String boundEmail;
    private String password;
    /**
     * Starts as SCENE_LOGIN so getSceneNum always has a scene. setScene(null) makes getSceneNum
     * throw NullPointerException.
     */
    private LoginScene scene = LoginScene.SCENE_LOGIN;
    private int userType;
    private String faceDes;
    private String backUpEntry;
    private String signupText;
    private int loginType;
    private String channel;
    private String authInfo;
    private String thirdToken;
    private String bindType;
    /** The flow binds the phone it signs in with to the third-party account. */
    private boolean bindFlag;
    private String accessToken;
    private String sessionId;
    private String accountName;
    private String accountCode;
    private String accountType;
    private String captchaPhone;
    private String captchaToken;
    private String verifyEmailTexts;
    private boolean voiceSupport;
    /**
     * newCell, newCode and newCountryId are separate from cell, code and countryId, so a flow can
     * hold the old and new phone at once.
     */
    private String newCell;
    private String newCode;
    private int newCountryId;
    /**
     * oldCode and smsCode are separate from code; setting one leaves the others unchanged.
     */
    private String oldCode;
    private String smsCode;
    /**
     * cellTicket and ticket are separate fields.
     */
    private String cellTicket;
    private String authCell;
    private String cellCountry;
    private String newEmail;
    private String loginEmail;
    private String url;
    /**
     * -1 marks a role that was never set, apart from a role of 0.
     */
    private int role = -1;
    private int sendType;
    /**
     * Kept as text, not as a number.
     */
    private String remainCount;
    private String ticket;
    private int otherWayType;
    private int signupType;
    private String account;
    private String personInfo;
    private String recommendedLoginId;
    private LoginState loginState;
    private String prompt;
    private GateKeeperResponse.BannerInfo bannerInfo;
    private GateKeeperResponse.NoticeInfo noticeInfo;
    private PromptPageData promptPageData;

    /** The phone of the flow; phone and cell are one value under two names. */
    public String getPhone() {
        return cell;
    }

    /**
     * setPhone and setCell write the same field, so the last call wins and getPhone, getCell and
     * getCellNumber all return it.
     */
    public FragmentMessenger setPhone(String phone) {
        this.cell = phone;
        return this;
    }

    public String getCell() {
        return cell;
    }

    public FragmentMessenger setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public String getCode() {
        return code;
    }

    public FragmentMessenger setCode(String code) {
        this.code = code;
        return this;
    }

    public int getCodeType() {
        return codeType;
    }

    public FragmentMessenger setCodeType(int codeType) {
        this.codeType = codeType;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public FragmentMessenger setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public int getCountryId() {
        return countryId;
    }

    public FragmentMessenger setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public String getCredential() {
        return credential;
    }

    public FragmentMessenger setCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public int getCredentialType() {
        return credentialType;
    }

    public FragmentMessenger setCredentialType(int credentialType) {
        this.credentialType = credentialType;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public FragmentMessenger setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getBoundEmail() {
        return boundEmail;
    }

    public FragmentMessenger setBoundEmail(String boundEmail) {
        this.boundEmail = boundEmail;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public FragmentMessenger setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginScene getScene() {
        return scene;
    }

    public FragmentMessenger setScene(LoginScene scene) {
        this.scene = scene;
        return this;
    }

    public int getUserType() {
        return userType;
    }

    public FragmentMessenger setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public String getFaceDes() {
        return faceDes;
    }

    public FragmentMessenger setFaceDes(String faceDes) {
        this.faceDes = faceDes;
        return this;
    }

    public String getBackUpEntry() {
        return backUpEntry;
    }

    public FragmentMessenger setBackUpEntry(String backUpEntry) {
        this.backUpEntry = backUpEntry;
        return this;
    }

    public String getSignupText() {
        return signupText;
    }

    public FragmentMessenger setSignupText(String signupText) {
        this.signupText = signupText;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public FragmentMessenger setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public FragmentMessenger setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public FragmentMessenger setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
        return this;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public FragmentMessenger setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
        return this;
    }

    public String getBindType() {
        return bindType;
    }

    public FragmentMessenger setBindType(String bindType) {
        this.bindType = bindType;
        return this;
    }

    public boolean isBindFlag() {
        return bindFlag;
    }

    public FragmentMessenger setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
        return this;
    }

    /** The token a proven code gave; the session id of the next step is the same value. */
    public String getAccessToken() {
        // accessToken and sessionId fall back to each other. Only setAccessToken("t") means
        // getSessionId returns "t" too. With both set, each getter returns its own value; with
        // neither set, both return null.
        return accessToken != null ? accessToken : sessionId;
    }

    public FragmentMessenger setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getSessionId() {
        // Falls back to accessToken when no session id was set.
        return sessionId != null ? sessionId : accessToken;
    }

    public FragmentMessenger setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getAccountName() {
        return accountName;
    }

    public FragmentMessenger setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public FragmentMessenger setAccountCode(String accountCode) {
        this.accountCode = accountCode;
        return this;
    }

    public String getAccountType() {
        return accountType;
    }

    public FragmentMessenger setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public String getCaptchaPhone() {
        return captchaPhone;
    }

    public FragmentMessenger setCaptchaPhone(String captchaPhone) {
        this.captchaPhone = captchaPhone;
        return this;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public FragmentMessenger setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
        return this;
    }

    public String getVerifyEmailTexts() {
        return verifyEmailTexts;
    }

    public FragmentMessenger setVerifyEmailTexts(String verifyEmailTexts) {
        this.verifyEmailTexts = verifyEmailTexts;
        return this;
    }

    public boolean isVoiceSupport() {
        return voiceSupport;
    }

    public FragmentMessenger setVoiceSupport(boolean voiceSupport) {
        this.voiceSupport = voiceSupport;
        return this;
    }

    public String getNewCell() {
        return newCell;
    }

    public FragmentMessenger setNewCell(String newCell) {
        this.newCell = newCell;
        return this;
    }

    public String getNewCode() {
        return newCode;
    }

    public FragmentMessenger setNewCode(String newCode) {
        this.newCode = newCode;
        return this;
    }

    public int getNewCountryId() {
        return newCountryId;
    }

    public FragmentMessenger setNewCountryId(int newCountryId) {
        this.newCountryId = newCountryId;
        return this;
    }

    public String getOldCode() {
        return oldCode;
    }

    public FragmentMessenger setOldCode(String oldCode) {
        this.oldCode = oldCode;
        return this;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public FragmentMessenger setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public String getCellTicket() {
        return cellTicket;
    }

    public FragmentMessenger setCellTicket(String cellTicket) {
        this.cellTicket = cellTicket;
        return this;
    }

    public String getAuthCell() {
        return authCell;
    }

    public FragmentMessenger setAuthCell(String authCell) {
        this.authCell = authCell;
        return this;
    }

    public String getCellCountry() {
        return cellCountry;
    }

    public FragmentMessenger setCellCountry(String cellCountry) {
        this.cellCountry = cellCountry;
        return this;
    }

    public String getNewEmail() {
        return newEmail;
    }

    public FragmentMessenger setNewEmail(String newEmail) {
        this.newEmail = newEmail;
        return this;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    public FragmentMessenger setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public FragmentMessenger setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getRole() {
        return role;
    }

    public FragmentMessenger setRole(int role) {
        this.role = role;
        return this;
    }

    public int getSendType() {
        return sendType;
    }

    public FragmentMessenger setSendType(int sendType) {
        this.sendType = sendType;
        return this;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public FragmentMessenger setRemainCount(String remainCount) {
        this.remainCount = remainCount;
        return this;
    }

    public String getTicket() {
        return ticket;
    }

    public FragmentMessenger setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public int getOtherWayType() {
        return otherWayType;
    }

    public FragmentMessenger setOtherWayType(int otherWayType) {
        this.otherWayType = otherWayType;
        return this;
    }

    public int getSignupType() {
        return signupType;
    }

    public FragmentMessenger setSignupType(int signupType) {
        this.signupType = signupType;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public FragmentMessenger setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getPersonInfo() {
        return personInfo;
    }

    public FragmentMessenger setPersonInfo(String personInfo) {
        this.personInfo = personInfo;
        return this;
    }

    public String getRecommendedLoginId() {
        return recommendedLoginId;
    }

    public FragmentMessenger setRecommendedLoginId(String recommendedLoginId) {
        this.recommendedLoginId = recommendedLoginId;
        return this;
    }

    /**
     * Reads the same field as isVoiceSupport.
     */
    public boolean isVoiceSupported() {
        return voiceSupport;
    }

    /**
     * Same as setSignupText; both write signupText.
     */
    public FragmentMessenger setSignUpText(String signupText) {
        this.signupText = signupText;
        return this;
    }

    /**
     * Writes captchaPhone, which getCaptchaPhone reads.
     */
    public FragmentMessenger setCaptchaCell(String captchaPhone) {
        this.captchaPhone = captchaPhone;
        return this;
    }

    /** The cell without its country prefix; the pages keep it whole. */
    public String getCellNumber() {
        // Same value as getCell and getPhone.
        return cell;
    }

    /**
     * Returns countryCode. countryId is a separate int and is not derived from it.
     */
    public String getCellPrefix() {
        return countryCode;
    }

    public String getPrompt() {
        return prompt;
    }

    public FragmentMessenger setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public GateKeeperResponse.BannerInfo getBannerInfo() {
        return bannerInfo;
    }

    public FragmentMessenger setBannerInfo(GateKeeperResponse.BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
        return this;
    }

    public GateKeeperResponse.NoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    public FragmentMessenger setNoticeInfo(GateKeeperResponse.NoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
        return this;
    }

    private String certInfo;

    /**
     * Sets promptPageData, not the prompt text. Because both setPrompt overloads take a reference,
     * setPrompt(null) does not compile without a cast.
     */
    public FragmentMessenger setPrompt(PromptPageData promptPageData) {
        return setPromptPageData(promptPageData);
    }

    /**
     * Same as setPromptPageData.
     */
    public FragmentMessenger setPromptInfo(PromptPageData promptPageData) {
        return setPromptPageData(promptPageData);
    }

    public String getCertInfo() {
        return certInfo;
    }

    public FragmentMessenger setCertInfo(String certInfo) {
        this.certInfo = certInfo;
        return this;
    }

    /**
     * promptTitle is separate from prompt and from promptPageData.
     */
    private String promptTitle;

    public String getPromptTitle() {
        return promptTitle;
    }

    public FragmentMessenger setPromptTitle(String promptTitle) {
        this.promptTitle = promptTitle;
        return this;
    }

    /**
     * Same value as getPromptPageData.
     */
    public PromptPageData getPromptData() {
        return promptPageData;
    }

    public PromptPageData getPromptPageData() {
        return promptPageData;
    }

    public FragmentMessenger setPromptPageData(PromptPageData promptPageData) {
        this.promptPageData = promptPageData;
        return this;
    }

    /**
     * Throws NullPointerException if setScene(null) was called.
     */
    public int getSceneNum() {
        return scene.getSceneNum();
    }

    /** The page the flow returns to after a detour (captcha); null clears it. */
    public FragmentMessenger showState(LoginState loginState) {
        // showState and setLoginState write the same field.
        this.loginState = loginState;
        return this;
    }

    public LoginState getLoginState() {
        return loginState;
    }

    public FragmentMessenger setLoginState(LoginState loginState) {
        this.loginState = loginState;
        return this;
    }
}
