// Stands in for PictureSelector 2.x's PictureParameterStyle: the look of the picker's screens. The
// screens here have one fixed look, so it holds nothing.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
}
