/*
 * Groups a RecyclerView, a TextView and an EditText so they travel as one object; Lombok adds
 * accessors and a three-argument constructor.
 */
package com.privezo.xf.bean;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
public class SubmitBean {
    private RecyclerView mLayout;
    private TextView submitTv;
    private EditText caiName;

    /**
     * Leaves caiName null until setCaiName is called.
     */
    public SubmitBean(RecyclerView mLayout, TextView submitTv) {
        this.mLayout = mLayout;
        this.submitTv = submitTv;
    }
}
