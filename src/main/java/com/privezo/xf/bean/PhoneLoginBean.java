package com.privezo.xf.bean;

import lombok.Data;

/**
 * OAuth token answer; the field names follow the token JSON keys.
 */
@Data
public class PhoneLoginBean {

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Token lifetime in seconds, as in OAuth 2.0.
     */
    private int expires_in;
    private String scope;
}
