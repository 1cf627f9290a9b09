/*
 * Bottom popup showing LabelBean items in a vertical RecyclerView with single selection. A tap
 * marks only the tapped item as selected, posts that item on the default EventBus as a
 * MessageEvent with code 5, and redraws the list. The popup stays open until cancel is pressed.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CarAdapter;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarPopDialog extends BottomPopupView {

    /**
     * The same list backs CarAdapter, and its items' selection flags are changed in place, so the
     * caller's objects see the change; it must be non-null, which only the two-argument
     * constructor provides.
     */
    private List<LabelBean> carList;
    private CarAdapter mCarAdapter;
    private LabelBean mLabelBean;

    public CarPopDialog(Context context) {
        super(context);
    }

    public CarPopDialog(Context context, List<LabelBean> carList) {
        super(context);
        this.carList=carList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mCarAdapter = new CarAdapter(R.layout.item_car_layout, carList));

        mCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every other item's flag so exactly one stays selected; for example,
                // tapping position 2 among three items leaves the flags false, false, true.
                for (int i = 0; i < carList.size(); i++) {
                    LabelBean labelBean = carList.get(i);
                    if (i==position){
                        mLabelBean=labelBean;
                        labelBean.setSelect(true);
                    }else {
                        labelBean.setSelect(false);
                    }
                }

                EventBus.getDefault().post(new MessageEvent(5,carList.get(position)));

                // Every item's flag may have changed, so all rows are redrawn rather than just the
                // tapped one.
                mCarAdapter.notifyDataSetChanged();
            }
        });
        TextView cancel=findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.car_pop_layout;
    }
}
