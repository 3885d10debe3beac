/*
 * Shows a centred popup with a list of bank cards and an add-or-edit button, and reports the
 * user's choice through the Click callback. The constructor inflates the layout and then bindEvent
 * wires the list and the button, so setData can only be used on a constructed popup. setData
 * replaces the rows and forgets the previous selection. A row click moves the sel flag from the
 * last chosen row to the clicked one, redraws the list, passes the index to selCard and closes the
 * popup. Without a Click set, the button does nothing and a row click only moves the mark.
 */
package com.ys.txedriver.ui.withdraw.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.ui.withdraw.adapter.SelBankCardAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelBankCardPopup extends BasePopupWindow {
    TextView popAddOrEdit;
    RecyclerView popRecy;
    SelBankCardAdapter selBankCardAdapter;
    /**
     * Index of the row selected last, or -1 while nothing has been picked in the current list.
     */
    int oldposition=-1;
    Click click;
    Context context_;
    public SelBankCardPopup(Context context) {
        super(context);
        context_=context;
        // The content view has to be set before bindEvent, whose findViewById calls look inside
        // it.
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full parent height below its place and slides up into position over 10 ms.
        return getTranslateVerticalAnimation(1, 0, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 10);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_selbankcard);
    }

    // BasePopup 3.x has no getTranslateVerticalAnimation: the same vertical slide, relative to the parent
    private Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(duration);
        return animation;
    }

    private void bindEvent() {
        popAddOrEdit=findViewById(R.id.popAddOrEdit);
        popRecy=findViewById(R.id.popRecy);
        selBankCardAdapter=new SelBankCardAdapter();
        popRecy.setLayoutManager(new LinearLayoutManager(context_));
        popRecy.setAdapter(selBankCardAdapter);
        popAddOrEdit.setOnClickListener((view -> {
            if(click!=null){
                click.editBankcard();
                dismiss();
            }

        }));

        selBankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old index refers into the list from the last setData, which is why setData
                // resets it to -1.
                if(oldposition!=-1){
                    selBankCardAdapter.getData().get(oldposition).setSel(false);
                }
                selBankCardAdapter.getData().get(position).setSel(true);
                selBankCardAdapter.notifyDataSetChanged();
                oldposition=position;
                if(click!=null){
                    // The index is the clicked row's position in the list given to setData.
                    click.selCard(oldposition);
                    dismiss();
                }
            }
        });


    }
    public void setdismiss(){
        SelBankCardPopup.this.dismiss();
    }
    public void setData(List<BankCardLstBean.DataBean> cards){
        selBankCardAdapter.setNewData(cards);
        // Resets the tracker so a click on the new list never clears a row by an index from the
        // old one.
        oldposition=-1;

    }

    public void setClick(Click click) {
        this.click = click;
    }

    public interface Click{
        void editBankcard();
        void selCard(int position);
    }
}
