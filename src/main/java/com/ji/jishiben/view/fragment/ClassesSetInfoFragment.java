/*
 * Lets the user reorder the saved classes list by long-press dragging and then write that order
 * back. initViewData loads the list from DataHelper into classesData and showClassesList displays
 * it. The itemTouchHelper callback swaps entries of classesData as rows are dragged and tints the
 * dragged row while it moves. Tapping save clears the stored classes, re-saves one ClassesBean per
 * name in the current list order, posts an IndexDataEvent and closes the screen.
 */
package com.ji.jishiben.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hh.baselibrary.util.LogUtil;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.data.DataHelper;
import com.ji.jishiben.data.EventClass;
import com.ji.jishiben.data.bean.ClassesBean;
import com.ji.jishiben.view.BaseUI;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassesSetInfoFragment extends BaseUI.MyFragment {
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;

    /**
     * Built on the first call to showClassesList; later calls only replace its items.
     */
    private CommonRecyclerAdapter<ClassesBean> classesAdapter;
    /**
     * The working list that drag moves reorder in place and that the save button writes out, in
     * this order.
     */
    private List<ClassesBean> classesData;

    public static ClassesSetInfoFragment newInstance() {
        return new ClassesSetInfoFragment();
    }

    @Override
    protected void initView(View views) {
        initViewData(views);
    }

    private void initViewData(View views) {
        // Swipe-back is turned off, presumably so a horizontal gesture is not taken for leaving
        // the screen while rows are being dragged.
        setSwipeBackEnable(false);

        views.findViewById(R.id.saveBtn).setVisibility(View.VISIBLE);

        // A LinearLayoutManager makes getMovementFlags pick the up/down-only branch.
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        classesData = DataHelper.getInstance().getClassesList();
        showClassesList(classesData);
    }

    private void showClassesList(List<ClassesBean> classesData) {
        // The adapter and the touch helper are set up only once; a later call with new data reuses
        // the adapter through replaceAll, so the helper is never attached twice.
        if (classesAdapter == null) {
            classesAdapter = new CommonRecyclerAdapter<ClassesBean>(context,
                    R.layout.item_classes_classes_set_recycler, classesData) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, ClassesBean item, int position) {
                    TextView classesTv = helper.getView(R.id.classesTv);
                    classesTv.setText(item.name);

                    // Every bound row is reset to the normal background and text colour, so a
                    // recycled row does not keep the red drag tint.
                    classesTv.setBackgroundResource(R.color.baseMainBg);
                    classesTv.setTextColor(ContextCompat.getColor(context, R.color.baseTextColor87));
                }
            };
            typeRecyclerView.setAdapter(classesAdapter);


            // itemTouchHelper is a field initializer, so it already exists by the time initView
            // runs and can be attached here.
            itemTouchHelper.attachToRecyclerView(typeRecyclerView);
        } else {
            classesAdapter.replaceAll(classesData);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_set;
    }

    @OnClick({R.id.saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveBtn:

                // An empty or null list does nothing: no delete, no toast, and the screen stays
                // open.
                if (classesData != null && classesData.size() > 0) {
                    // The old rows are cleared before saving; saving first would leave the old
                    // entries next to the new ones.
                    DataHelper.getInstance().deleteClassesTable();

                    for (ClassesBean classesBean : classesData) {
                        // A new ClassesBean is built from each name instead of saving the loaded
                        // object, so only the name is carried over, and rows are saved in the
                        // dragged order.
                        new ClassesBean(classesBean.name).save();
                    }

                    // Posted after all saves, so anything that reloads on this event reads the new
                    // order.
                    EventBus.getDefault().post(new EventClass.IndexDataEvent(0));

                    ToastUtil.showMsg("分类修改成功");

                    pop();
                }

                break;
        }
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "分类管理";
    }

    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // No drag directions are allowed if the layout manager is neither a grid nor a linear
            // one.
            int dragFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//网格布局上下左右拖拽
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //竖向布局上下拖拽
            }
            // Swipe flags are 0, so rows can only be dragged, never swiped away, and onSwiped is
            // never reached.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            LogUtil.i(fromPosition + "***" + toPosition);
            // Swapping neighbours one step at a time moves a single item and shifts the rest.
            // Example: from 1 to 3 swaps (1,2) then (2,3), so the item at 1 ends at 3 and the
            // items at 2 and 3 move up to 1 and 2. From 3 to 1 walks back the same way.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(classesData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(classesData, i, i - 1);
                }
            }
            // Tells the adapter about the same single move, so the rows on screen match
            // classesData.
            classesAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any active state, here dragging, turns the picked row red; the idle state is left to
            // clearView.
            if (ItemTouchHelper.ACTION_STATE_IDLE != actionState) {
                //变红
                viewHolder.itemView.setBackgroundColor(Color.RED);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when the drag ends and sets the row's background back to transparent after the
            // red tint.
            super.clearView(recyclerView, viewHolder);
            //还原
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        //长按拖动
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    });

}
