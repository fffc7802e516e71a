package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's set cell call; setters return this for chaining.
 */
public class SetCellParam extends BaseParam {
    /**
     * Unset fields keep Java defaults: null for the strings, 0 for code_type and new_country_id,
     * false for the boolean flags. So false cannot be told apart from a flag never set.
     */
    private String access_token;
    private String auth_cell;
    private String cell;
    private String cell_country;
    private String cell_number;
    private String cell_ticket;
    /**
     * check and skip_check are separate flags, as are force_set and force_update. Nothing here
     * stops both of a pair being true.
     */
    private boolean check;
    private String code;
    private int code_type;
    private String email;
    private boolean force_set;
    private boolean force_update;
    private boolean need_confirm;
    private boolean need_verify;
    /**
     * new_cell, new_code and new_country_id are separate from cell, cell_country and cell_number.
     * Each setter fills only its own field.
     */
    private String new_cell;
    private String new_code;
    private int new_country_id;
    private String phone;
    private String session_id;
    private boolean skip_check;
    private String sms_code;
    private String ticket;
    private String token;

    /**
     * scene is passed straight to BaseParam unchecked.
     */
    public SetCellParam(Context context, int scene) {
        super(context, scene);
    }

    public SetCellParam setAccessToken(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public SetCellParam setAuthCell(String auth_cell) {
        this.auth_cell = auth_cell;
        return this;
    }

    public SetCellParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SetCellParam setCellCountry(String cell_country) {
        this.cell_country = cell_country;
        return this;
    }

    public SetCellParam setCellNumber(String cell_number) {
        this.cell_number = cell_number;
        return this;
    }

    public SetCellParam setCellTicket(String cell_ticket) {
        this.cell_ticket = cell_ticket;
        return this;
    }

    public SetCellParam setCheck(boolean check) {
        this.check = check;
        return this;
    }

    public SetCellParam setCode(String code) {
        this.code = code;
        return this;
    }

    public SetCellParam setCodeType(int code_type) {
        this.code_type = code_type;
        return this;
    }

    public SetCellParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public SetCellParam setForceSet(boolean force_set) {
        this.force_set = force_set;
        return this;
    }

    public SetCellParam setForceUpdate(boolean force_update) {
        this.force_update = force_update;
        return this;
    }

    public SetCellParam setNeedConfirm(boolean need_confirm) {
        this.need_confirm = need_confirm;
        return this;
    }

    public SetCellParam setNeedVerify(boolean need_verify) {
        this.need_verify = need_verify;
        return this;
    }

    public SetCellParam setNewCell(String new_cell) {
        this.new_cell = new_cell;
        return this;
    }

    public SetCellParam setNewCode(String new_code) {
        this.new_code = new_code;
        return this;
    }

    public SetCellParam setNewCountryId(int new_country_id) {
        this.new_country_id = new_country_id;
        return this;
    }

    public SetCellParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain keeps SetCellParam after setRole.
     * BaseParam stores the role itself.
     */
    @Override
    public SetCellParam setRole(int role) {
        super.setRole(role);
        return this;
    }

    public SetCellParam setSessionId(String session_id) {
        this.session_id = session_id;
        return this;
    }

    public SetCellParam setSkipCheck(boolean skip_check) {
        this.skip_check = skip_check;
        return this;
    }

    public SetCellParam setSmsCode(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }

    public SetCellParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SetCellParam setToken(String token) {
        this.token = token;
        return this;
    }
}
