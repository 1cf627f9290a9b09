/*
 * Pairs a grade type code with a float grade value, with Lombok-generated accessors and
 * constructors.
 */
package com.privezo.xf.bean.upload;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShopGradesBean {
    private int gradeType;
    private float grade;
}
