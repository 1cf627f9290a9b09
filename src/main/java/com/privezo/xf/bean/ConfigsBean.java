package com.privezo.xf.bean;

import lombok.Data;

/**
 * Map zoom settings: scaling and polymerization are kept as strings and parsed to float when read back.
 */
@Data
public class ConfigsBean {

    /**
     * Both are null until set, and Float.parseFloat(null) throws.
     */
    private String scaling;
    private String polymerization;
}
