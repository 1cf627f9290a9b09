/*
 * Holds a WeChat user's profile through Lombok accessors; sex is numeric and privilege is a list,
 * empty in the sample.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * <Pre>
 *  微信验证用户后得到的其用户的信息
 * </Pre>
 */
@Data
public class WXUserInfoBean {
    /**
     * sex : 1
     * language : zh_CN
     * privilege : []
     */

    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;
    private List<String> privilege;

}
