/*
 * Dialog that only shows a background image chosen by type: 0 uses collectionbg and any other
 * value uses homedialog. Touching outside does not close it.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privezo.xf.R;

public class CollectionDialog extends Dialog {

    private TextView confirm;
    private LinearLayout linearLayout;
    /**
     * Defaults to 0, so the one-argument constructor shows collectionbg.
     */
    private int type=0;

    public CollectionDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    public CollectionDialog(Context context,int type) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.type=type;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_collection);
        linearLayout=findViewById(R.id.linearLayout);
        if (type==0){
            linearLayout.setBackground(getContext().getResources().getDrawable(R.mipmap.collectionbg));
        }else {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.mipmap.homedialog));
        }

    }

}
