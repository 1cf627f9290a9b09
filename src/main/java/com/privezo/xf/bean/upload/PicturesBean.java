/*
 * Holds a picture type code with its image URLs; Lombok generates accessors and both constructors.
 */
package com.privezo.xf.bean.upload;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PicturesBean {
    private int pictureType;
    private List<String> imgUrls;
}
