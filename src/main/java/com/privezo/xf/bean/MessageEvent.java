/*
 * Carries an int code with an optional message, data string or LabelBean; each overloaded
 * constructor fills only the fields it takes and leaves the others null.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageEvent {
    private int code ;
    private String message ;
    private String data ;
    private LabelBean labelBean ;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public MessageEvent(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Leaves message and data null, setting only code and labelBean.
     */
    public MessageEvent(int code, LabelBean labelBean) {
        this.code = code;
        this.labelBean = labelBean;
    }
    public MessageEvent(int code, String message,LabelBean labelBean) {
        this.code = code;
        this.message = message;
        this.labelBean = labelBean;
    }
}
