package com.privezo.xf.bean;

import lombok.Data;

/**
 * <Pre>
 *     微信授权后获取的信息
 * </Pre>
 */
@Data
public class WXAccessTokenBean {

    /**
     * access_token : YOUR_ACCESS_TOKEN
     * expires_in : 7200
     * refresh_token : YOUR_REFRESH_TOKEN
     * scope : snsapi_userinfo
     */

    private String access_token;
    /**
     * Lifetime of access_token in seconds; the sample 7200 is two hours.
     */
    private int expires_in;
    private String refresh_token;
    /**
     * Snake_case field names match the keys of the WeChat response, so renaming them breaks
     * mapping.
     */
    private String openid;
    private String scope;
    private String unionid;
}
