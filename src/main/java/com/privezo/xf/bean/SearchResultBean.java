/*
 * Holds one search result; because isCollection is an int, Lombok names its accessors
 * getIsCollection()/setIsCollection().
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SearchResultBean {
    private int id;
    private String shopName;
    private String address;
    private int isCollection;
}
