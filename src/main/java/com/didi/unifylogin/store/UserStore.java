package com.didi.unifylogin.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;

/**
 * The signed-in user: ticket, uid, phone, role and the flags the pages read, kept in shared
 * preferences so a restart keeps the session.
 */
public class UserStore {
    private static final String PREFS = "unify_login_user";
    private static final UserStore INSTANCE = new UserStore();
    /**
     * This holds the application context, so the static field keeps no activity alive. Before
     * init, reads give null and writes are dropped.
     */
    private static Context appContext;

    /**
     * These fields live only in memory, and a restart puts them back to these starting values.
     */
    private int userType = -1;
    private boolean multiRole;
    private int roleId = -1;
    private int appId;
    private String authInfo;
    private Object allBizStatus;
    private Object navAppData;

    public static UserStore getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return appContext == null ? null : prefs().getString(key, null);
    }

    private void putString(String key, String value) {
        if (appContext != null) {
            // apply() writes to disk later, but a read right after it already sees the new value.
            prefs().edit().putString(key, value).apply();
        }
    }

    public void saveLoginInfo(BaseLoginSuccessResponse response, FragmentMessenger messenger) {
        if (response == null) {
            return;
        }
        // The reply's phone wins. An empty one falls back to the flow's phone, and that may be
        // null.
        String cell = !TextUtils.isEmpty(response.cell) ? response.cell
                : messenger != null ? messenger.getCell() : null;
        saveLoginInfo(response.ticket, response.uid, cell);
    }

    public void saveLoginInfo(BaseLoginSuccessResponse.LoginInfo info) {
        if (info != null) {
            saveLoginInfo(info.ticket, info.uid, info.cell);
        }
    }

    /**
     * Ticket and uid are written first. An empty phone leaves the stored one as it was, and the
     * refresh time is stamped last.
     */
    private void saveLoginInfo(String ticket, long uid, String cell) {
        setTicket(ticket);
        setUid(uid);
        if (!TextUtils.isEmpty(cell)) {
            saveCell(cell);
        }
        saveRefreshTime();
    }

    public void setUserInfo(BaseLoginSuccessResponse.LoginInfo info) {
        saveLoginInfo(info);
    }

    public void clearLoginInfo() {
        if (appContext != null) {
            // Only ticket, uid and refresh time go. Phone, email, role, the law flag and the
            // in-memory fields stay.
            prefs().edit().remove("ticket").remove("uid").remove("refresh_time").apply();
        }
    }

    public String getTicket() {
        return getString("ticket");
    }

    public String getToken() {
        return getTicket();
    }

    public void setTicket(String ticket) {
        putString("ticket", ticket);
    }

    public long getUid() {
        String uid = getString("uid");
        // A missing uid reads as 0. setUid always writes digits, for example 42 is stored as "42".
        return TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid);
    }

    public void setUid(long uid) {
        putString("uid", String.valueOf(uid));
    }

    public String getCell() {
        return getString("cell");
    }

    public void saveCell(String cell) {
        putString("cell", cell);
    }

    public void setCell(String cell) {
        saveCell(cell);
    }

    public void updateCell(String cell) {
        saveCell(cell);
    }

    public boolean isNewPhone() {
        // This is true whenever no phone is stored, even while a session exists.
        return TextUtils.isEmpty(getCell());
    }

    public String getCredential() {
        return getString("credential");
    }

    public void saveEmail(String email) {
        putString("email", email);
    }

    public void setEmail(String email) {
        saveEmail(email);
    }

    public String getEmail() {
        return getString("email");
    }

    /** The masked phone the service gave for the account, until the user confirms it. */
    public String getEncryptedCell() {
        return getString("encrypted_cell");
    }

    public void setEncryptedCell(String cell) {
        putString("encrypted_cell", cell);
    }

    public long getRefreshTime() {
        String time = getString("refresh_time");
        return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
    }

    public void saveRefreshTime() {
        // This is milliseconds since the epoch, stored as text.
        putString("refresh_time", String.valueOf(System.currentTimeMillis()));
    }

    public boolean isNewDevice() {
        // This is true before the first login and again after clearLoginInfo.
        return TextUtils.isEmpty(getString("uid"));
    }

    public boolean isLawChecked() {
        // The flag is stored as "1" or "0". Anything else, or nothing, reads as false.
        return "1".equals(getString("law_checked"));
    }

    public void setLawChecked(boolean checked) {
        putString("law_checked", checked ? "1" : "0");
    }

    public boolean isAgreed() {
        return isLawChecked();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setMultiRole(boolean multiRole) {
        this.multiRole = multiRole;
    }

    public boolean isMultiRole() {
        return multiRole;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
        // The role is kept both in memory and in preferences.
        putString("role", String.valueOf(roleId));
    }

    public void setRole(int role) {
        setRoleId(role);
    }

    public int getRole() {
        String role = getString("role");
        // The stored role wins. roleId (-1 at first) is used only when none is stored.
        return TextUtils.isEmpty(role) ? roleId : Integer.parseInt(role);
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public String getLastThirdLoginChannel() {
        return getString("third_channel");
    }

    public String getIdentityHint() {
        return getString("identity_hint");
    }

    public void setAllBizStatus(Object allBizStatus) {
        this.allBizStatus = allBizStatus;
    }

    public void setNavAppData(Object navAppData) {
        this.navAppData = navAppData;
    }
}
