/*
 * Pairs a username with a password string. The class does no encoding itself, so the password must
 * already be encoded when setPassword is called.
 */
package com.cs.ldms.entity;

/**
 * Request of sysuser/loginSysUser.action. The password is sent 3DES-encoded.
 */
public class LoginRequestPwdDTO {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
