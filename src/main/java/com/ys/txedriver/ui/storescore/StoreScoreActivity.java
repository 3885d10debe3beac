/*
 * Merchant rating screen. initView sets the toolbar and title and adds a listener to the switch.
 * It also fills the list with five rows through StoreScoreAdapter. The presenter is created
 * through createPresenter, but no presenter method is called here. The tab layout and rating radio
 * group have no listeners in this class.
 */
package com.ys.txedriver.ui.storescore;

import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.ui.storescore.adapter.StoreScoreAdapter;
import com.ys.txedriver.ui.storescore.presenter.StoreScorePresenter;
import com.ys.txedriver.ui.storescore.view.StoreScoreView;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreScoreActivity extends BaseActivity<StoreScoreView, StoreScorePresenter> implements StoreScoreView {

    TabLayout scoreTab;

    RadioButton scoreGoodRB;
    RadioButton scoreBetterRB;
    RadioButton scoreBadRB;
    RadioGroup scoreRg;

    Switch scoreSwitchBtn;
    RecyclerView scoreRecy;
    StoreScoreAdapter storeScoreAdapter;

    @Override
    public void init() {
        super.init();
        // Posted to the main looper, so the status bar is styled 10 ms after init and the base
        // class setup have returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(StoreScoreActivity.this, false, true);

            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));
        setActivityTitle("商家评分", R.color.white);

        scoreSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Shows the new checked state as the text "true" or "false". The value is neither
                // stored nor sent.
                UIUtils.showToast(b + "");
            }
        });
        storeScoreAdapter = new StoreScoreAdapter();
        scoreRecy.setLayoutManager(new LinearLayoutManager(this));
        scoreRecy.setAdapter(storeScoreAdapter);
        List<String> list = new ArrayList<>();
        // Each pass adds the literal "i", not the index, so the adapter receives five identical
        // strings.
        for (int i = 0; i < 5; i++) {
            list.add("i");
        }
        storeScoreAdapter.setNewData(list);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_storescore;
    }

    @Override
    protected StoreScorePresenter createPresenter() {
        return new StoreScorePresenter(this);
    }
}
