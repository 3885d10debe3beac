/*
 * Shows a paged list of balance transactions that can be filtered by type and by a start and end
 * date. The filters live in startTime, endTime and type; changing any of them, or pulling to
 * refresh, calls setReflush. That method resets page to 1 and asks the presenter for the first
 * page again. Scrolling to the end increments page and requests the next one. The presenter
 * replies through getmoneyHistroyLstSucc, which replaces or appends rows depending on page and
 * stops paging when a short page arrives.
 */
package com.ys.txedriver.ui.mywallet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.MoneyHistroyBean;
import com.ys.txedriver.ui.mywallet.adapter.MoneyHistroyAdapter;
import com.ys.txedriver.ui.mywallet.presenter.MoneyHistroyPresenter;
import com.ys.txedriver.ui.mywallet.view.MoneyHistroyView;
import com.ys.txedriver.utils.TimeUtils;
import com.ys.txedriver.weight.RecycleViewDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MoneyHistroyActivity extends BaseActivity<MoneyHistroyView, MoneyHistroyPresenter> implements MoneyHistroyView {

    RecyclerView histroyRecy;
    SwipeRefreshLayout swipRefresh;
    TextView histroyType;
    TextView histroyStartDate;
    TextView histroyEndDate;
    MoneyHistroyAdapter moneyHistroyAdapter;
    /**
     * 1 means the next result replaces the list; any higher value means it is appended. Load-more
     * raises it and setReflush puts it back to 1.
     */
    int page = 1;
    /**
     * An empty type means no type filter, matching the first option, "全部".
     */
    String startTime = "", endTime = "", type = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_histroy;
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("余额流水");
        // Both dates default to today, so the first load covers a single day.
        startTime = TimeUtils.today();
        endTime = TimeUtils.today();
        histroyStartDate.setText(startTime);
        histroyEndDate.setText(endTime);
        // The pickers must exist before any row click, because click shows them without checking
        // for null.
        initLocalDefault();
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A refresh always restarts from page 1 with the current filters.
                swipRefresh.setRefreshing(true);
                setReflush();
            }
        });

        moneyHistroyAdapter = new MoneyHistroyAdapter();

        histroyRecy.setLayoutManager(new LinearLayoutManager(this));
        histroyRecy.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        histroyRecy.setAdapter(moneyHistroyAdapter);

        moneyHistroyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // page is raised before the request, so getmoneyHistroyLstSucc sees the new value
                // and appends instead of replacing.
                page++;
                mPresenter.getHistroyLst(page, startTime, endTime, type);
            }
        });

        // The first load runs only after the adapter is attached, so the success callback always
        // has a list to fill.
        setReflush();
    }

    TimePickerView startPick, endPick;
    OptionsPickerView pvOptions;

    private void initLocalDefault() {
        ArrayList<String> types = new ArrayList<>();
        types.add("全部");
        types.add("收入");
        types.add("提现");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 indexes types directly, so the label shown matches the position that
                // was picked.
                String tx = types.get(options1);
                histroyType.setText(tx);

                // Positions map to the server value: 0 becomes "", 1 becomes "add", and 2 becomes
                // "subtract". Picking 2 sends "subtract" and reloads from page 1.
                if (options1 == 0) {
                    type = "";
                } else if (options1 == 1) {
                    type = "add";
                } else if (options1 == 2) {
                    type = "subtract";
                }

                setReflush();
            }
        }).build();
        pvOptions.setPicker(types, null, null);
        startPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are selectable (see setType), so the date is sent as
                // yyyy-MM-dd, for example 2-digit month and day padded with zeros.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                histroyStartDate.setText(time);
                startTime = time;
                setReflush();
            }

        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).build();

        Dialog mDialog = startPick.getDialog();

        // The picker is built in dialog mode, so its container is given full app width (MyApp.W)
        // and pinned to the bottom.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    MyApp.W,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPick.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
                // A low dim amount keeps the list behind the picker visible.
                dialogWindow.setDimAmount(0.1f);
            }

            // The end picker is built only inside this branch, so it exists only when the start
            // picker produced a dialog.
            endPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    histroyEndDate.setText(time);
                    endTime = time;
                    setReflush();
                }

            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {

                }
            }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).build();

            Dialog mDialog2 = endPick.getDialog();
            if (mDialog2 != null) {

                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                        MyApp.W,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                endPick.getDialogContainerLayout().setLayoutParams(params2);

                Window dialogWindow2 = mDialog2.getWindow();
                if (dialogWindow2 != null) {
                    dialogWindow2.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow2.setGravity(Gravity.BOTTOM);//底部显示
                    dialogWindow2.setDimAmount(0.1f);
                }
            }
        }
    }

    /**
     * Every filter change goes through here, so a new filter never gets appended after rows from
     * the old one.
     */
    private void setReflush() {

        page = 1;
        mPresenter.getHistroyLst(page, startTime, endTime, type);
    }

    @Override
    protected MoneyHistroyPresenter createPresenter() {
        return new MoneyHistroyPresenter(this);
    }

    /**
     * Opens the picker that matches the tapped row's id; ids outside these three are ignored.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.histroyStartDateRe:
                startPick.show();
                break;
            case R.id.histroyEndDateRe:
                endPick.show();
                break;
            case R.id.histroyTypeRe:
                pvOptions.show();
                break;
        }
    }

    @Override
    public void getmoneyHistroyLstSucc(MoneyHistroyBean bean) {
        swipRefresh.setRefreshing(false);
        // page is still 1 after setReflush or a refresh, so the list is replaced; later pages are
        // appended.
        if (page == 1) {
            moneyHistroyAdapter.setNewData(bean.getData());
        } else {
            moneyHistroyAdapter.addData(bean.getData());
        }
        moneyHistroyAdapter.loadMoreComplete();
        // The page size is taken as 20. A page of 20 keeps load-more active, while a page of 12
        // ends paging and hides the footer (true means gone).
        if (bean.getData().size() < 20) {
            moneyHistroyAdapter.loadMoreEnd(true);
        }
    }
}
